/*
 * Shows the game rules as an expandable list built from two string-array resources, with a banner
 * ad and an interstitial ad that shows itself as soon as it finishes loading. onCreate starts the
 * interstitial load and loads the banner. It then binds the views before registering listeners and
 * attaching the adapter, because both later steps use views found in initializeComponents. Tapping
 * either the video caption or the video image opens the configured video link through a view
 * intent.
 */
package com.alrilin.housie.GameRules;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrilin.housie.Adapter.ExpandableListAdapter;
import com.alrilin.housie.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GameRulesActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout relativeRules;
    TextView txtTile;
    ExpandableListView expandableListView;
    AdView mAdView;
    /**
     * Created and loaded in loadInterstitalAd; it is shown only from its own load callback.
     */
    InterstitialAd mInterstitialAd;
    LinearLayout linearLayout;
    ImageView imgVideo;
    TextView txt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamerules_layout);
        // Runs before any layout view is bound; the ad appears later through its listener,
        // independent of the rest of onCreate.
        loadInterstitalAd();
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Must come before registerEvents and before the adapter is built, since both use views
        // assigned there and would hit null references otherwise.
        initializeComponents();
        registerEvents();

        // The adapter receives the rule headings and the rule bodies as two separate arrays.
        String[] groupHead = getResources().getStringArray(R.array.ruleHead);
        String[] childHead = getResources().getStringArray(R.array.ruleChild);

        ExpandableListAdapter expAdapter = new ExpandableListAdapter(GameRulesActivity.this, groupHead, childHead, expandableListView);
        expandableListView.setAdapter(expAdapter);
    }

    public void initializeComponents() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        relativeRules = (RelativeLayout) findViewById(R.id.relalativeRule);
        // Forces the root to the full display size in pixels, for example 1080 by 1920 on a screen
        // of that size.
        relativeRules.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        txtTile = (TextView) findViewById(R.id.txtHead);
        Typeface santa = Typeface.createFromAsset(getApplicationContext().getAssets(),  "solid.ttf");
        txtTile.setTypeface(santa);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        linearLayout = (LinearLayout) findViewById(R.id.linear1);
        // Both clickable views are looked up inside linear1 rather than across the whole window.
        txt2 = (TextView) linearLayout.findViewById(R.id.txt2);
        imgVideo = (ImageView) linearLayout.findViewById(R.id.imgVideo);
    }

    public void loadInterstitalAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstetialAdId));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.loadAd(adRequestBuilder.build());
        // Showing the ad from onAdLoaded makes the interstitial appear without any user action
        // once loading completes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // Guards show so it is only called on an ad that has finished loading.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void registerEvents() {
        txt2.setOnClickListener(this);
        imgVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The caption and the image lead to the same video; any other id is ignored.
        switch (v.getId()) {
            case R.id.imgVideo:
                watchVideo();
                break;
            case R.id.txt2:
                watchVideo();
                break;
        }
    }

    public void watchVideo() {
        // The link comes from the videoLink string resource and is opened by whatever app handles
        // that URI.
        String url = getApplication().getResources().getString(R.string.videoLink);
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(goToMarket);
    }
}
