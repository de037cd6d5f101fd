/*
 * Shows the start screen: a list whose first two entries open the board and ticket screens, image
 * buttons for sharing, rating and rules, and a banner ad. onCreate finds the ad view, sizes views
 * from screen metrics, then wires the click listeners. If the homeShared flag firstTime is unset,
 * it also starts LoadViewTask1, which runs AppLoader behind a non-cancelable dialog, and resets
 * the board and ticket restart preference files. The task shares progresBar and appLoader with the
 * activity, and onDestroy dismisses that dialog.
 */
package com.alrilin.housie;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alrilin.housie.Adapter.CustomAdapter;
import com.alrilin.housie.Board.BoardMainActivity;
import com.alrilin.housie.Database.AppLoader;
import com.alrilin.housie.GameRules.GameRulesActivity;
import com.alrilin.housie.Tickets.TicketHome;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity  extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener{
    RelativeLayout relativeButton;
    String [] strHomeTitle;
    AdView mAdView;
    ImageView imgHome,imgShare,imgRate,imgRule;
    LinearLayout linearHome;
    ListView listViewHome;
    AppLoader appLoader;
    ProgressDialog progresBar;

    /**
     * Passed with the titles to the adapter constructor that stores it as img.
     */
    int image[]={
            R.drawable.tambola1,
            R.drawable.tambola1,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // finish() only marks the activity to close: the rest of onCreate still runs, and
        // super.onCreate must still be called.
        if (getIntent().getBooleanExtra("EXIT",false)){
           finish();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
         // Must be looked up before initializeComponents, which sets the ad view's layout params.
         mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // initializeComponents must come first because registerEvents and setAdapter use the views
        // it looks up.
        initializeComponents();
        registerEvents();
        SharedPreferences pref = getApplicationContext().getSharedPreferences("homeShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // First launch: load board and tickets, and reset restart state
        if(!pref.getBoolean("firstTime",false)) {
            // firstTime is only set in onPostExecute after a load that did not fail, so if the app
            // is killed or the load throws, the load and these resets run again on the next launch.
            new LoadViewTask1().execute();
            // The load runs in the background while these writes happen on the main thread; commit
            // writes each file synchronously before onCreate goes on.
            SharedPreferences prefBoard = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
            SharedPreferences.Editor editorBoard = prefBoard.edit();
            editorBoard.putBoolean("RestartEnable",false);
            editorBoard.putBoolean("FirstBoard",true);
            editorBoard.commit();
            SharedPreferences prefTicket = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTicket = prefTicket.edit();
            editorTicket.putBoolean("RestartEnable",false);
            editorTicket.putBoolean("FirstTicket",true);
            editorTicket.commit();

        }
        // Flag 2 renders each title in the solid.ttf asset font.
        listViewHome.setAdapter(new CustomAdapter(HomeActivity.this,strHomeTitle,image,2));
    }

    public void initializeComponents(){

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        linearHome=(LinearLayout)findViewById(R.id.linearHome);
        // The params type must match the parent layout, so this fills the screen only under a
        // FrameLayout parent.
        linearHome.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        relativeButton=(RelativeLayout)findViewById(R.id.relativeButtons);
        imgShare=(ImageView)relativeButton.findViewById(R.id.imgShare);
        imgRate=(ImageView)relativeButton.findViewById(R.id.imgRate);
        imgRule=(ImageView)relativeButton.findViewById(R.id.imgRule);

        imgHome=(ImageView)findViewById(R.id.imageViewHome);
        // Multiplying before dividing keeps precision: a 1920 px tall screen gives an 864 px
        // image, a 480 px list and a 384 px ad.
        imgHome.setLayoutParams(new LinearLayout.LayoutParams(width,height*45/100));
        strHomeTitle= getResources().getStringArray(R.array.homeTitle);
        listViewHome=(ListView)findViewById(R.id.listViewHome);
        listViewHome.setLayoutParams(new LinearLayout.LayoutParams(width, height*25/100));

        mAdView.setLayoutParams(new LinearLayout.LayoutParams(width,height/5));
    }
    public void registerEvents(){
        listViewHome.setOnItemClickListener(this);
        imgShare.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgRule.setOnClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                // Both list entries clear backTrue in the sharedRestart preference file before
                // opening their screen.
                SharedPreferences pref = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("backTrue",false);
                editor.commit();
                Intent intent=new Intent(HomeActivity.this,BoardMainActivity.class);
                startActivity(intent);
                break;
            case 1:
                SharedPreferences prefTicket = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editorTicket = prefTicket.edit();
                editorTicket.putBoolean("backTrue",false);
                editorTicket.commit();
                Intent intentTicket=new Intent(HomeActivity.this,TicketHome.class);
                startActivity(intentTicket);
                break;
        }
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // Releases the load dialog's window when the screen goes mid-load (as on rotation); the
        // recreated screen's task runs after this load and shows its own dialog.
        if (progresBar != null)
            progresBar.dismiss();
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgShare:
                shareApp();
                break;
            case R.id.imgRule:
                rule();
                break;
            case R.id.imgRate:
                rateApp();
                break;
        }
    }
    public void shareApp(){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                "eHousie Kit App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share this");
        // The second EXTRA_TEXT replaces the first, so the shared text is the app_url string
        // resource.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_url));
        startActivity(Intent.createChooser(sendIntent, "Share via!"));
    }
    public void rateApp()
    {
        try
        {
            // When no app handles the market scheme, startActivity throws
            // ActivityNotFoundException and the catch opens the store's web page instead.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.alrilin.housie"));
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent rateIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.alrilin.housie"));
            startActivity(rateIntent);
        }
    }
    public void rule(){
        Intent intent = new Intent(HomeActivity.this, GameRulesActivity.class);
        startActivity(intent);
    }

    /**
     * Runs AppLoader.loadApp off the main thread; loaded records whether it returned without
     * throwing.
     */
    private class LoadViewTask1 extends AsyncTask<Void, Integer, Void> {
        boolean loaded;
        @Override
        protected void onPreExecute() {
            //init the progress dialog
            progresBar = new ProgressDialog(HomeActivity.this);
            progresBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progresBar.setMessage("Printing Board and Tickets....Please Wait. DO NOT CLOSE!!");
            // Non-cancelable so the back key cannot close the dialog mid-load; as an indeterminate
            // spinner it shows no progress figure.
            progresBar.setCancelable(false);
            progresBar.setIndeterminate(true);
            progresBar.setMax(100);
            progresBar.setProgress(10);
            progresBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Assigned from the background thread into the activity's field.
                appLoader = new AppLoader(getApplicationContext());
                appLoader.loadApp();
                loaded = true;
            } catch (Exception e) {
                // Exceptions are only logged; loaded stays false, so onPostExecute leaves firstTime
                // unset and the next launch loads again.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progresBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            // hide the progress dialog
            progresBar.dismiss();
            // Setting firstTime only after a finished load means an interrupted or failed load is
            // not skipped next time.
            if (!loaded)
                return;
            // Written to the same homeShared file that onCreate checks, so the next launch skips
            // the load.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("homeShared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("firstTime",true);
            editor.commit();
        }
    }
}
