/*
 * Shows the board menu screen. It sizes the header image, option list and ad banner as fractions
 * of the screen height, then offers "New Board" and, when the saved RestartEnable flag is true,
 * "Resume Board". Picking either item writes flags to the preferences file named by
 * R.string.sharedRestart and opens BoardGameActivity: a new board clears restartFlag and
 * RestartEnable, and a resumed one sets both. onCreate loads the ad view before
 * initializeComponents resizes it, and registerEvents runs last because it needs the views already
 * found. Back writes backTrue and returns to HomeActivity, while the share, rate and rule icons
 * start other activities.
 */
package com.alrilin.housie.Board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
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

public class BoardMainActivity extends AppCompatActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener{

    //Initialize Components
    LinearLayout linearHome;
    /**
     * Holds one or two options, depending on RestartEnable; its positions are what onItemClick
     * switches on.
     */
    ListView mListView;
    RelativeLayout relativeButton;
    /**
     * The first three are looked up inside relativeButton, while imgHome is looked up on the whole
     * layout.
     */
    ImageView imgShare, imgRate, imgRule, imgHome;

    //Animation
    AnimationSet buttonAnimationSet;

    //Ads
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boardmain_layout);

        SharedPreferences shared = getApplicationContext().getSharedPreferences(
                this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);

        if(shared.getBoolean("backTrue",false) == false) {

        }

        //Ad Mob code
        mAdView = (AdView) findViewById(R.id.adView);
        // The request has no targeting options set; the banner is sized later in
        // initializeComponents.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // mAdView is assigned above, so initializeComponents can set its layout params without a
        // null reference; calling it earlier would break that.
        initializeComponents();
        registerEvents();

    }

    // All The Components are initialize and add Custom Adaptor
    public void initializeComponents() {

        //Get Display Metrics
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Pixel size of the whole display; every view below takes the full width and a share of
        // this height.
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        linearHome = (LinearLayout) findViewById(R.id.linearHome);
        linearHome.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        relativeButton = (RelativeLayout) findViewById(R.id.relativeButtons);
        imgShare = (ImageView) relativeButton.findViewById(R.id.imgShare);
        imgRate = (ImageView) relativeButton.findViewById(R.id.imgRate);
        imgRule = (ImageView) relativeButton.findViewById(R.id.imgRule);

        imgHome = (ImageView) findViewById(R.id.imageViewHome);
        // The image takes 45% of the height: on a 1920-pixel display, 1920 * 45 / 100 = 864
        // pixels, with integer division dropping any fraction.
        imgHome.setLayoutParams(new LinearLayout.LayoutParams(width, (height * 45) / 100));

        mListView = (ListView) findViewById(R.id.mListView);
        // The list takes 25%, so 480 pixels on the same 1920-pixel display.
        mListView.setLayoutParams(new LinearLayout.LayoutParams(width, (height * 25) / 100));

        // The banner takes a fifth, 384 pixels at 1920, so image, list and banner together fill
        // 90% of the height.
        mAdView.setLayoutParams(new LinearLayout.LayoutParams(width, (height) / 5));

        SharedPreferences shared = getApplicationContext().getSharedPreferences(
                this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);

        // RestartEnable defaults to false, so on first run only "New Board" is listed and position
        // 1 cannot be clicked.
        if(shared.getBoolean("RestartEnable",false) == true) {
            String value[] = {"New Board", "Resume Board"};
            mListView.setAdapter(new CustomAdapter(this, value, 4));
        }else{
            String value[] = {"New Board"};
            mListView.setAdapter(new CustomAdapter(this, value, 4));
        }



    }

    // Registered All Events
    public void registerEvents() {
        mListView.setOnItemClickListener(this);

        imgShare.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgRule.setOnClickListener(this);
    }

    // ListView Item Clicks
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {

            // New board: both restart flags go false, so the next visit to this screen lists only
            // "New Board".
            case 0:
                SharedPreferences shared = getApplicationContext().getSharedPreferences(
                        this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
                SharedPreferences.Editor parentDesEditor = shared.edit();

                parentDesEditor.putBoolean("backTrue",false);
                // commit writes synchronously, so the values are stored before the game activity
                // is started below.
                parentDesEditor.commit();

                buttonAnimationSet = buttonAnimations();

                SharedPreferences sharedRestartFlag = getApplicationContext().getSharedPreferences(
                        this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
                SharedPreferences.Editor restartEditor = sharedRestartFlag.edit();
                restartEditor.putBoolean("restartFlag", false);
                restartEditor.putBoolean("RestartEnable",false);
                restartEditor.commit();

                Intent intent = new Intent(BoardMainActivity.this, BoardGameActivity.class);
                startActivity(intent);
                break;

            // Resume is only listed when RestartEnable was true; setting restartFlag and
            // RestartEnable to true keeps "Resume Board" listed on the next visit.
            case 1:
                SharedPreferences shared1 = getApplicationContext().getSharedPreferences(
                        this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
                SharedPreferences.Editor parentDesEditor1 = shared1.edit();

                parentDesEditor1.putBoolean("backTrue",false);
                parentDesEditor1.commit();

                buttonAnimationSet = buttonAnimations();

                Intent intent1 = new Intent(BoardMainActivity.this, BoardGameActivity.class);

                SharedPreferences sharedRestartFlag2 = getApplicationContext().getSharedPreferences(
                        this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
                SharedPreferences.Editor restartEditor1 = sharedRestartFlag2.edit();
                restartEditor1.putBoolean("restartFlag", true);
                restartEditor1.putBoolean("RestartEnable",true);
                restartEditor1.commit();

                startActivity(intent1);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        SharedPreferences shared = getApplicationContext().getSharedPreferences(
                this.getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
        SharedPreferences.Editor parentDesEditor = shared.edit();

        // Marks that the user left with back; picking either list item sets it to false again.
        parentDesEditor.putBoolean("backTrue",true);
        parentDesEditor.commit();

        Intent intent = new Intent(BoardMainActivity.this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP closes the activities above it instead
        // of adding another copy; finish then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    //Load Animations
    public AnimationSet buttonAnimations() {
        // Passing true makes the set's bounce interpolator apply to the scale animation it holds.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillAfter(true);
        animSet.setInterpolator(new BounceInterpolator());
        // Shrinks from full size to 90% on both axes around a point 75% across and 75% down the
        // view itself; setFillAfter keeps the 90% size once the 1000 ms run ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.75f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.75f);
        scaleAnimation.setDuration(1000);

        animSet.addAnimation(scaleAnimation);
        return animSet;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id other than the three icons matches no case and does
        // nothing.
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
        // Sends plain text through the system chooser titled "Share via!", so the user picks the
        // receiving app.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "eHousie Kit App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share this");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_url));
        startActivity(Intent.createChooser(sendIntent, "Share via!"));
    }

    public void rateApp() {
        // Tries the Play Store app first through the market scheme; if no activity handles it,
        // ActivityNotFoundException falls back to the same details page opened as a web link.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + "com.alrilin.housie")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + "com.alrilin.housie")));
        }
    }

    public void rule() {
        Intent intent = new Intent(BoardMainActivity.this, GameRulesActivity.class);
        startActivity(intent);
    }
}
