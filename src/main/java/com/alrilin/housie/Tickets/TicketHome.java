/*
 * Menu screen for tickets that offers a new set of tickets or resuming the last one, plus share,
 * rate and rules buttons, with a banner ad sized to a share of the screen. Choosing New Ticket
 * opens a single-choice dialog of ticket counts. Confirming a count saves it as restartTicketNo
 * and sets RestartEnable, and that flag is what adds the Resume Ticket entry the next time the
 * list is built. Resume reuses the saved count, or "1" when none is stored. Both paths clear
 * backTrue, set restartFlag (false for new, true for resume) and pass the count to TicketActivity
 * as the ticketNo extra.
 */
package com.alrilin.housie.Tickets;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alrilin.housie.Adapter.CustomAdapter;
import com.alrilin.housie.GameRules.GameRulesActivity;
import com.alrilin.housie.HomeActivity;
import com.alrilin.housie.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TicketHome extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ImageView imgHome;
    ListView mListView;
    RelativeLayout relativeButton;
    LinearLayout linearHome;
    ImageView imgShare;
    ImageView imgRate;
    ImageView imgRule;
    AdView mAdView;
    /**
     * Holds the dialog's current ticket choice, never more than one item. It is a field because
     * the dialog's anonymous listeners reassign it, which a captured local variable would not
     * allow.
     */
    List<String> seletedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boardmain_layout);
        SharedPreferences shared = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
        if (shared.getBoolean("backTrue", false)) {
        }
        // The banner has to be found here, before initializeComponents, because that method
        // resizes it.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        initializeComponents();
        registerEvents();

    }

    public void initializeComponents() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        linearHome = (LinearLayout) findViewById(R.id.linearHome);
        // The root takes the full display size in pixels.
        linearHome.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        relativeButton = (RelativeLayout) findViewById(R.id.relativeButtons);
        imgShare = (ImageView) relativeButton.findViewById(R.id.imgShare);
        imgRate = (ImageView) relativeButton.findViewById(R.id.imgRate);
        imgRule = (ImageView) relativeButton.findViewById(R.id.imgRule);
        imgHome = (ImageView) findViewById(R.id.imageViewHome);
        // Heights are split by share of the display height. On a 1920 px tall screen the image
        // gets 1920*45/100 = 864, the list 1920*25/100 = 480 and the ad 1920/5 = 384. Multiplying
        // before dividing keeps the integer result exact.
        imgHome.setLayoutParams(new LinearLayout.LayoutParams(width, height * 45 / 100));
        mListView = (ListView) findViewById(R.id.mListView);
        mListView.setLayoutParams(new LinearLayout.LayoutParams(width, height * 25 / 100));
        mAdView.setLayoutParams(new LinearLayout.LayoutParams(width, height / 5));

        SharedPreferences sharedTicketRestart = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), Context.MODE_PRIVATE);
        // RestartEnable is only written when a count is confirmed in gameSetting, so Resume Ticket
        // appears only after a game has been started once. It sits at index 1 to match the
        // position switch in onItemClick.
        if (sharedTicketRestart.getBoolean("RestartEnable", false)) {
            String[] title = {"New Ticket", "Resume Ticket"};
            mListView.setAdapter(new CustomAdapter(this, title, 4));
        } else {
            String[] title = {"New Ticket"};
            mListView.setAdapter(new CustomAdapter(this, title, 4));
        }
    }

    public void registerEvents() {
        mListView.setOnItemClickListener(this);
        imgShare.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgRule.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the title array: 0 is New Ticket and 1 is Resume Ticket, which exists
        // only when RestartEnable was true.
        switch (position) {
            case 0:
                SharedPreferences shared = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                // backTrue is cleared on both paths; the back handlers on this screen and in
                // TicketActivity set it again.
                editor.putBoolean("backTrue", false);
                editor.commit();
                SharedPreferences sharedRestart = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editorRestart = sharedRestart.edit();
                // restartFlag is cleared before the dialog opens, so it stays false even if the
                // dialog is then cancelled.
                editorRestart.putBoolean("restartFlag", false);
                editorRestart.commit();
                gameSetting();
                break;

            case 1:
                SharedPreferences shared1 = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = shared1.edit();
                editor1.putBoolean("backTrue", false);
                editor1.commit();
                Intent ticket = new Intent(getApplicationContext(), TicketActivity.class);
                SharedPreferences sharedRestart1 = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), Context.MODE_PRIVATE);
                // Resumes with the last confirmed ticket count, falling back to "1" when none was
                // saved.
                String RestartTicketNo = sharedRestart1.getString("restartTicketNo", "1");
                SharedPreferences.Editor editorRestart1 = sharedRestart1.edit();
                editorRestart1.putBoolean("restartFlag", true);
                // commit finishes before TicketActivity is started, so restartFlag is already
                // stored when it runs.
                editorRestart1.commit();
                ticket.putExtra("ticketNo", RestartTicketNo);
                startActivity(ticket);

                break;
            default:
                break;
        }
    }

    public void gameSetting() {
        // Offers the counts from the ticketNo array; the chosen string itself is what gets passed
        // on and saved.
        final CharSequence[] category = getResources().getStringArray(R.array.ticketNo);
        // The list opens with nothing chosen, so no earlier choice may count for Allow.
        seletedItems = new ArrayList<>();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Select the number of tickets !!");
        alertDialogBuilder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Allow with nothing picked starts nothing. newDialog explains this and then
                // reopens this dialog, which starts over with an empty choice.
                if (seletedItems.size() > 0) {
                    dialog.cancel();
                    Intent ticket = new Intent(getApplicationContext(), TicketActivity.class);
                    ticket.putExtra("ticketNo", seletedItems.get(0));

                    SharedPreferences sharedRestart1 = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorRestart1 = sharedRestart1.edit();
                    editorRestart1.putString("restartTicketNo", seletedItems.get(0));
                    // Saving the count together with RestartEnable is what lets the next visit
                    // offer Resume Ticket with the same count.
                    editorRestart1.putBoolean("RestartEnable", true);
                    editorRestart1.commit();
                    startActivity(ticket);
                } else {
                    newDialog();
                }
            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (seletedItems.size() > 0) {
                            // Cancel drops the pick, so the field holds nothing once the dialog is
                            // gone.
                            seletedItems = new ArrayList<>();
                        }
                        dialog.dismiss();
                    }
                })


                .setSingleChoiceItems(category, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Each tap replaces the list instead of appending to it. Tapping the
                        // second entry and then the fifth leaves only the fifth, so get(0) in
                        // Allow is always the latest pick.
                        seletedItems = new ArrayList<>();
                        seletedItems.add((String) category[which]);
                    }
                });
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key closes the dialog here, after dropping the pick.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (seletedItems.size() > 0) {
                        seletedItems = new ArrayList<>();
                    }
                    dialog.dismiss();
                }
                // Returning true for every key, not only back, consumes them all, so the dialog's
                // default key handling never runs.
                return true;
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window size in pixels is set after create and before show.
        alertDialog.getWindow().setLayout(1000, 600);
        alertDialog.show();
    }

    /**
     * Reached only from Allow when no count has been picked; its OK button leads straight back
     * into gameSetting.
     */
    public void newDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle("Select atleast one ticket!!");

        alertDialogBuilder
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // close this dialog and reopen the ticket selection
                        dialog.cancel();
                        gameSetting();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(500, 300);
        // show it
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Routes the three header buttons; any other id is ignored.
        switch (v.getId()) {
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


    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "eHousie Kit App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share this");
        // The message body sent is the app_url string, which replaces the text put just before
        // under the same key.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_url));
        startActivity(Intent.createChooser(sendIntent, "Share via!"));
    }

    public void rateApp() {
        // Tries the store app first. If no app can handle that URI, startActivity throws
        // ActivityNotFoundException and the same listing opens as a web page instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alrilin.housie"));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.alrilin.housie")));
        }
    }

    public void rule() {
        Intent intent = new Intent(TicketHome.this, GameRulesActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        SharedPreferences shared = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        // Sets backTrue, the same flag that New Ticket and Resume Ticket clear, before returning
        // home.
        editor.putBoolean("backTrue", true);
        editor.commit();
        Intent intent = new Intent(TicketHome.this, HomeActivity.class);
        // CLEAR_TOP brings back an existing HomeActivity in the task and removes the screens above
        // it; finish removes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
