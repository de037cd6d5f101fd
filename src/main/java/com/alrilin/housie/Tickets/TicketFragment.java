/*
 * Runs a housie ticket screen for one or two tickets: a grid of number cells the player marks, a
 * category setup dialog, claim detection, and state saved to SharedPreferences for resuming.
 * onViewCreated either draws fresh tickets through LoadViewTask1 and then opens gameSetting, or
 * rebuilds ticketNum, clickedFlag and the category lists from the stored keys. Each tap on a
 * number cell toggles clickedFlag and runs checkNumbers, which moves finished categories from
 * copySelectedItems to listGone, shows claimDialog and saves both lists. Drawers add manual
 * eyes-down removal, the gone list and TicketHint hints, and onPause saves state or returns to
 * TicketHome.
 */
package com.alrilin.housie.Tickets;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrilin.housie.Adapter.CustomAdapter;
import com.alrilin.housie.Database.DbHelper;
import com.alrilin.housie.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for grid taps, drawer list taps and icon clicks, so onItemClick and
 * onClick switch on the id of the source view. The Animation.AnimationListener methods are empty.
 */
public class TicketFragment extends Fragment implements View.OnClickListener, Animation.AnimationListener, AdapterView.OnItemClickListener {
    /**
     * Single grid that holds every cell of the dealt tickets. It is redrawn by replacing its
     * CustomAdapter whenever marks or hint highlights change.
     */
    GridView gridview;
    private ListView mDrawerList, mDrawerList1;
    /**
     * clickedFlag has one entry per grid cell and is true for cells the player has marked.
     * hintFlag is the same size. hintFlag1 holds the cells TicketHint reports for the hint
     * category chosen last.
     */
    boolean[] clickedFlag, hintFlag, hintFlag1;
    /**
     * Pattern categories that checkNumbers passes to TicketResult. It is rebuilt from the open
     * categories on every call, so its order matches the result list.
     */
    String[] category;
    /**
     * Both start at 27 entries, the number count of one ticket, and are replaced by the arrays
     * DbHelper.getNumbers returns when tickets are drawn.
     */
    String[] num = new String[27];
    String[] num2 = new String[27];
    int counter;
    Button btnHelp;
    private String[] menuTitle;
    /**
     * Cell texts of the grid. With 36 cells the layout is 9 header letters, then 27 number cells
     * in three rows of nine. With 81 cells it continues with 9 blank cells, 9 header letters for
     * the second ticket, and that ticket's 27 number cells at 54..80. An empty string marks a cell
     * with no number.
     */
    String[] ticketNum;
    /**
     * ticketIntent is the ticket count as a string, "1" or "2", and it picks array sizes, dialogs
     * and result layouts. ticketIntentRestart is the count saved with a confirmed setup and reused
     * on restore.
     */
    String ticketIntent,ticketIntentRestart;
    String[] finalP;
    ImageView imgDrawer, imgHintDrawer, imgClose;
    LinearLayout linearLayout1, linearLayout6, linearLayout3,linearLayout4;
    RelativeLayout linearLayout2;
    ProgressDialog progresBar;
    TextView txt1, txtHint;
    int counterFlag;
    String[] hintCategory;
    DrawerLayout drawer;
    /**
     * seletedItems holds every category chosen at setup and keeps them for the whole game.
     * copySelectedItems holds the categories still open. At setup it leaves out "Fist / Muthi" and
     * "Unlucky", and checkNumbers and eyesDownTo shrink it as categories finish.
     */
    List<String> seletedItems, copySelectedItems;
    /**
     * Numbers (cell texts, not indices) of all marked cells. checkNumbers refills it before
     * checkPairs reads it.
     */
    List position1;
    TicketResult ticketResult;
    TicketHint ticketHint;
    SharedPreferences shared;
    DbHelper dbHelper;
    /**
     * flagCategory stays true until setup is confirmed with Allow or a saved game is restored.
     * cancelCategoryFlag records a cancelled setup. pauseEyesDown and dialogEyesFlag record which
     * dialog or drawer is open, and onPause uses them to choose where to go.
     */
    boolean flagCategory=true,cancelCategoryFlag,pauseEyesDown=false, dialogEyesFlag=true;
    boolean[] chkBlink;
    /**
     * Categories finished by claims or removed through eyes-down, in the order they left
     * copySelectedItems. It is saved under the sharedTicketGoneCategory keys.
     */
    List<String> listGone=new ArrayList<>();
    List<boolean[]> tlistResult;
    InterstitialAd mInterstitialAd;
    /**
     * Set once the player confirms the all-gone exit dialog, so onPause stops marking the game as
     * resumable.
     */
    boolean flagEye;

    public static TicketFragment newInstance() {

        TicketFragment ticketFragment = new TicketFragment();
        return ticketFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticketmain_layout, container, false);

    }

    /**
     * Loads the banner ad, opens the preference file and binds the views, then chooses between a
     * new game and restoring a saved one. setComponents must run before registerEvents, because
     * registerEvents attaches listeners to the views setComponents finds. restartTicketNo defaults
     * to "1", so a missing key means a one-ticket game.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdView mAdView = (AdView) view.findViewById(R.id.adView);

        AdRequest adRequest =  new AdRequest.Builder()
        .build();

        mAdView.loadAd(adRequest);
        // Created before either branch, because both the restore path and the setup dialog add to
        // it.
        seletedItems=new ArrayList<>();


        dbHelper=new DbHelper(getActivity());
        // One preference file, named by a string resource, holds every saved key for the game:
        // ticket cells, marks, category lists and the restart flags.
        shared = getActivity().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart), getActivity().MODE_PRIVATE);
        ticketIntent = shared.getString("restartTicketNo", "1");
        setComponents(view);
        registerEvents();
        // New game. The arrays are sized for 36 or 81 cells according to the ticket count. A value
        // other than "1" or "2" leaves them unset.
        if (!shared.getBoolean("restartFlag", false)) {
            if (ticketIntent.equals("1")) {
                ticketNum = new String[36];
                clickedFlag = new boolean[36];
                hintFlag = new boolean[36];
                num = new String[36];
            }
            else if(ticketIntent.equals("2")){
                ticketNum = new String[81];
                clickedFlag = new boolean[81];
                hintFlag = new boolean[81];
                num = new String[36];
            }

            // LoadViewTask1 fills ticketNum off the main thread and then opens the category
            // dialog. The hint helper is built right away because it only takes the ticket count
            // and the activity.
            new LoadViewTask1().execute();
            ticketHint = new TicketHint(ticketIntent, getActivity());
        } else if (shared.getBoolean("restartFlag", false)) {
            // restoring the previous game
            loadInterstitalAd();
            // The ticket count is read from ticketIntentResart, the key written when setup was
            // last confirmed. It overrides restartTicketNo so the array sizes match the saved
            // cells.
            ticketIntentRestart=shared.getString("ticketIntentResart","1");
            ticketIntent=ticketIntentRestart;
            if (ticketIntentRestart.equals("1")) {
                ticketNum = new String[36];
                clickedFlag = new boolean[36];
                hintFlag = new boolean[36];
                num = new String[36];
            }
            else if(ticketIntentRestart.equals("2")){
                ticketNum = new String[81];
                clickedFlag = new boolean[81];
                hintFlag = new boolean[81];
                num = new String[36];
            }
            ticketHint = new TicketHint(ticketIntent, getActivity());
            // A restored game has already passed setup, so flagCategory is cleared here. If it
            // stayed true, onPause would treat the game as unconfirmed and clear the restart
            // flags.
            flagCategory=false;
            pauseEyesDown=false;
            // Cells come back one key at a time, from sharedTicketNo_0 up to the saved length. A
            // missing cell reads as "0".
            int ticketNumLength = shared.getInt("sharedTicketLength", 36);
            for (int m = 0; m < ticketNumLength; m++) {
                ticketNum[m] = shared.getString("sharedTicketNo_" + m, "0");

            }
            // Shows the bare ticket first. This adapter is replaced below once the saved marks are
            // known.
            gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, 5, gridview,ticketIntent));
            // Rebuilds seletedItems in saved order from sharedTicketCategoryLength and its indexed
            // keys. A missing length gives an empty list.
            int categoryLength = shared.getInt("sharedTicketCategoryLength", 0);
            String[] categoryType = new String[categoryLength];
            for (int i = 0; i < categoryLength; i++) {
                categoryType[i] = shared.getString("sharedTicketCategory_" + i, "0");
            }
            for (int i=0;i<categoryLength;i++){
                seletedItems.add(categoryType[i]);
            }

            // The open and gone category lists are restored from their own counted key sets, so
            // the game resumes with the same categories still claimable.
            copySelectedItems=new ArrayList<>();
            int copyCatLenght=shared.getInt("sharedTicketCopyCategoryLength",0);
            for(int i=0;i<copyCatLenght;i++){
                copySelectedItems.add(shared.getString("sharedTicketCopyCategory_"+i,"0"));
            }

            listGone=new ArrayList<>();
            int goneLenght=shared.getInt("sharedTicketGoneCategoryLength",0);
            for(int i=0;i<goneLenght;i++){
                listGone.add(shared.getString("sharedTicketGoneCategory_"+i,"0"));
            }

            // Marks are restored only when a count was saved. gameSetting removes these keys when
            // a new setup is confirmed, so a fresh game falls through to the plain adapter below.
            // The adapter variant that takes clickedFlag is used when marks exist.
            int clickedFlagLength = shared.getInt("sharedTicketClickedLength", 0);

            for (int j = 0; j < clickedFlagLength; j++) {
                clickedFlag[j] = shared.getBoolean("sharedTicketClickedFlag_" + j, false);

            }
            if(clickedFlagLength>0){
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
            }else {
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, 5, gridview,ticketIntent));
            }
        }

    }


    /**
     * Shows the setup dialog over mCharSequence. Its first item works as a Select All / Deselect
     * All toggle, and seletedItems follows the boxes as they change. The return value is
     * flagCategory as it stands when the dialog opens, because show() returns at once; the Allow
     * button clears flagCategory later on its own.
     */
    public boolean gameSetting(CharSequence[] mCharSequence) {
        final CharSequence[] category = mCharSequence;
        final boolean[] checkedItems = new boolean[category.length];
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle("Select the Game Category:");

        // set dialog message
        alertDialogBuilder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Allow needs at least one category; with none, newDialog explains this and
                // reopens this dialog. Otherwise the ticket count, the chosen categories and
                // FirstTicket=false are saved, then the cells and their length.
                if (seletedItems.size() > 0) {

                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString("ticketIntentResart",shared.getString("restartTicketNo","1"));
                    editor.putInt("sharedTicketCategoryLength", seletedItems.size());
                    for (int i = 0; i < seletedItems.size(); i++) {
                        editor.putString("sharedTicketCategory_" + i, seletedItems.get(i));
                    }

                    editor.putBoolean("FirstTicket",false);

                    // Committing here lets the reads just below see the category count that was
                    // just written.
                    editor.commit();
                    for (int i = 0; i < ticketNum.length; i++) {
                        editor.putString("sharedTicketNo_" + i, ticketNum[i]);
                    }
                    // Clears marks left from an earlier game, so a later restore does not draw
                    // them on the new tickets. categoryLength1 is positive at this point, so the
                    // removal depends only on whether a clicked count is stored. For example, a
                    // stored count of 36 removes sharedTicketClickedFlag_0 to _35 and the count
                    // key.
                    int clickedFlagLength1 = shared.getInt("sharedTicketClickedLength", 0);
                    int categoryLength1 = shared.getInt("sharedTicketCategoryLength", 0);
                    if (categoryLength1 > 0 && clickedFlagLength1 > 0) {
                        for (int j = 0; j < clickedFlagLength1; j++) {
                            editor.remove("sharedTicketClickedFlag_" + j);
                        }
                        editor.remove("sharedTicketClickedLength");
                    }
                    editor.putInt("sharedTicketLength",ticketNum.length);
                    editor.commit();
                    dialog.cancel();
                    flagCategory=false;
                    // Setup is accepted, so an interstitial is requested; its listener shows it
                    // once loading finishes.
                    loadInterstitalAd();
                    dialog.dismiss();
                } else
                    newDialog();
            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel leaves the game resumable: restartFlag and RestartEnable become true,
                    // and sharedTicketLength is written back with its stored value (0 when
                    // missing). cancelCategoryFlag then makes onPause use FirstTicket to decide
                    // whether older saved data is kept when this fragment pauses for TicketHome.
                    public void onClick(DialogInterface dialog, int id) {
                        cancelCategoryFlag=true;
                        SharedPreferences shared=getActivity().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart),getActivity().MODE_PRIVATE);
                        SharedPreferences.Editor editor=shared.edit();
                        editor.putBoolean("restartFlag",true);
                        editor.putBoolean("RestartEnable", true);
                        editor.putInt("sharedTicketLength",shared.getInt("sharedTicketLength",0));
                        editor.commit();
                        dialog.cancel();
                        Intent intent=new Intent(getActivity(),TicketHome.class);
                        startActivity(intent);
                    }
                })
                .setMultiChoiceItems(category, checkedItems,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                // Every box change rewrites the choice into the separate
                                // "ticketShared1" file as setting_1..setting_n plus listSize1.
                                // Readers loop up to listSize1, so leftover higher keys from a
                                // longer list are ignored.
                                SharedPreferences shared1 = getActivity().getSharedPreferences("ticketShared1", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = shared1.edit();

                                // Ticking item 0 checks every row, relabels item 0 as "Deselect
                                // All" in the array, and rebuilds seletedItems from item 1 onward.
                                // This replaces any partial selection without adding duplicates.
                                if(which==0 && isChecked) {
                                    // "Select All" checked: select every category
                                    AlertDialog d = (AlertDialog) dialog;
                                    ListView v = d.getListView();
                                    v.setItemChecked(which, true);
                                    category[0] = "Deselect All";
                                    seletedItems=new ArrayList<>();
                                    for (int j = 1; j < category.length; j++) {
                                        v.setItemChecked(j, true);
                                        seletedItems.add(category[j].toString());
                                    }
                                }
                                else if(which>0){
                                if (isChecked) {
                                    // If the user checked the item, add it to the selected items
                                    AlertDialog d = (AlertDialog) dialog;
                                    ListView v = d.getListView();
                                    category[0] = "Select All";
                                    v.setItemChecked(0, false);
                                    v.setItemChecked(which, true);
                                    seletedItems.add(category[which].toString());
                                } else if (!isChecked) {
                                    // Else, if the item is already in the array, remove it
                                    AlertDialog d = (AlertDialog) dialog;
                                    ListView v = d.getListView();

                                    category[0] = "Select All";
                                    v.setItemChecked(0, false);
                                    v.setItemChecked(which, false);
                                    seletedItems.remove(category[which].toString());
                                }
                            }
                                else if(which==0 && !isChecked) {
                                    // "Deselect All" unchecked: clear every category
                                    AlertDialog d = (AlertDialog) dialog;
                                    ListView v = d.getListView();
                                    v.setItemChecked(which, false);
                                    category[0] = "Select All";
                                    for (int j = 1; j < category.length; j++) {
                                        v.setItemChecked(j, false);
                                        seletedItems.remove(category[j].toString());
                                    }
                                    seletedItems=new ArrayList<>();
                                }

                                for (int i = 0; i < seletedItems.size(); i++) {
                                    editor1.putString("setting_" + (i + 1), seletedItems.get(i));
                                }
                                editor1.putInt("listSize1", seletedItems.size());
                                editor1.commit();

                                // copySelectedItems is rebuilt from scratch on each change and
                                // leaves out "Fist / Muthi" and "Unlucky". Those two stay only in
                                // seletedItems and reach the hint list through openRightDrawer.
                                // The result is saved at once, and chkBlink is resized to match.
                                copySelectedItems=new ArrayList<>();

                                for(int k=0;k<seletedItems.size();k++){
                                    if(!seletedItems.get(k).contentEquals("Fist / Muthi") && !seletedItems.get(k).contentEquals("Unlucky"))
                                        copySelectedItems.add(seletedItems.get(k));
                                }

                                SharedPreferences.Editor editor2 = shared.edit();


                                editor2.putInt("sharedTicketCopyCategoryLength", copySelectedItems.size());
                                for (int i = 0; i < copySelectedItems.size(); i++) {
                                    editor2.putString("sharedTicketCopyCategory_" + i, copySelectedItems.get(i));
                                }
                                editor2.commit();
                                chkBlink=new boolean[copySelectedItems.size()];


                            }
                        });
        // The back key acts like Cancel. Returning true for every key consumes all key events
        // while the dialog is open, so other keys do nothing here.
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancelCategoryFlag=true;
                    SharedPreferences shared=getActivity().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart),getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor=shared.edit();
                    editor.putBoolean("restartFlag",true);
                    editor.putBoolean("RestartEnable", true);
                    editor.putInt("sharedTicketLength", shared.getInt("sharedTicketLength", 0));
                    editor.commit();
                    Intent intent=new Intent(getActivity(),TicketHome.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
                return true;
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(1000, 600);
        alertDialog.show();
        return flagCategory;
    }

    /**
     * Tells the player that setup needs a category. OK reopens gameSetting with the category array
     * for the current ticket count, so setup repeats until at least one category is allowed.
     */
    public void newDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle("Select atleast one category!!");

        // set dialog message
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
                if(ticketIntent.equals("1"))
                    gameSetting(getResources().getStringArray(R.array.housieTicket1));
                else
                    gameSetting(getResources().getStringArray(R.array.housieTicket2));

            }

        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(500, 300);
        alertDialog.show();

    }

    /**
     * Builds a new interstitial on each call and shows it from onAdLoaded, so it appears as soon
     * as loading finishes. displayInterstitial skips the show when the ad has not loaded.
     */
    public void loadInterstitalAd() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstetialAdId));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.loadAd(adRequestBuilder.build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        
    }


    /**
     * Looks up the views used elsewhere and hides the hint panel (linearLayout1, the nested
     * linearLayout6, the close icon and the hint text) until a hint is chosen. Typefaces are
     * loaded from the app's assets by file name.
     */
    public void setComponents(View view) {
        linearLayout2 = (RelativeLayout) view.findViewById(R.id.relativeLayoutT);
        gridview = (GridView) view.findViewById(R.id.gridView);
        linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);

        linearLayout1.setVisibility(View.INVISIBLE);
        linearLayout6 = (LinearLayout) linearLayout1.findViewById(R.id.linearLayout6);
        imgClose = (ImageView) linearLayout6.findViewById(R.id.imgClose);
        imgClose.setVisibility(View.INVISIBLE);
        txtHint = (TextView) linearLayout6.findViewById(R.id.txtHint);
        txtHint.setVisibility(View.INVISIBLE);
        Typeface customFont1 = Typeface.createFromAsset(getActivity().getAssets(), "immortal.ttf");
        txtHint.setTypeface(customFont1);

        txt1 = (TextView) view.findViewById(R.id.txt1);
        Typeface santa = Typeface.createFromAsset(getActivity().getAssets(), "solid.ttf");
        txt1.setTypeface(santa);
        txt1.setTextSize(25);


        imgDrawer = (ImageView) view.findViewById(R.id.imgDrawer);
        imgHintDrawer = (ImageView) view.findViewById(R.id.imgHintDrawer);
        //Left Side Drawer
        mDrawerList = (ListView) view.findViewById(R.id.list_slidermenu);

    }


    /**
     * Routes grid taps to onItemClick. Clicks on both drawer icons, the close icon and the
     * background layout go to onClick.
     */
    public void registerEvents() {
        gridview.setOnItemClickListener(this);
        imgDrawer.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgHintDrawer.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);


    }

    /**
     * Handles taps from three lists, told apart by parent id: the ticket grid, the left menu and
     * the right hint list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gridView:
                // header cells ("TICKET-01" / "TICKET-02") and empty cells are not clickable
                if ((!ticketNum[position].contentEquals("")) && (position != 0) && (position != 1) && (position != 2) && (position != 3) && (position != 4) && (position != 5) && (position != 6) && (position != 7) && (position != 8)
                        && (position != 45) && (position != 46) && (position != 47) && (position != 48) && (position != 49) && (position != 50) && (position != 51) && (position != 52) && (position != 53)) {
                    gridview.setClickable(true);
                    pauseEyesDown=false;
                    // Any tap on a number first clears a visible hint overlay and redraws the grid
                    // with the current marks.
                    gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview, ticketIntent));
                    linearLayout1.setVisibility(View.INVISIBLE);
                    linearLayout6.setVisibility(View.INVISIBLE);
                    imgClose.setVisibility(View.INVISIBLE);
                    txtHint.setVisibility(View.INVISIBLE);
                    if (clickedFlag == hintFlag)
                        Toast.makeText(getActivity(), "Category is complete!!", Toast.LENGTH_LONG).show();


                    // Tapping a marked cell unmarks it, so marks toggle.
                    if (!clickedFlag[position]) {
                        clickedFlag[position] = true;
                    } else {
                        clickedFlag[position] = false;
                    }
                    // checkNumbers runs after every toggle, including after unmarking. Then all
                    // marks are saved so a restore shows them. Example: on a one-ticket grid,
                    // marking cell 12 saves sharedTicketClickedLength = 36 and
                    // sharedTicketClickedFlag_12 = true.
                    checkNumbers();

                    SharedPreferences.Editor editor = shared.edit();
                    editor.putInt("sharedTicketClickedLength", clickedFlag.length);
                    for (int i = 0; i < clickedFlag.length; i++) {
                        editor.putBoolean("sharedTicketClickedFlag_" + i, clickedFlag[i]);
                    }
                    editor.commit();

                    break;
                } else {
                    // Header or blank cell: nothing is marked or saved.
                    gridview.setClickable(false);
                    pauseEyesDown=false;
                }
                break;
            // Left menu. Item 0 opens the eyes-down dialog while open categories remain, item 1
            // lists gone categories when there are any, and item 2 opens the hint drawer.
            // openRightDrawer resets pauseEyesDown to false as its first step, so the true set for
            // item 2 does not last past that call.
            case R.id.list_slidermenu:
                if (position == 0) {
                    drawer.closeDrawer(Gravity.LEFT);
                    if(copySelectedItems.size()>0) {
                        // eyesDownTo sets pauseEyesDown to true before showing its dialog and
                        // returns it, so the flag stays true until Done sets it back to false.
                        pauseEyesDown=eyesDownTo();
                    }
                    else {
                        Toast.makeText(getActivity(), "All categories are gone!!", Toast.LENGTH_SHORT).show();
                    }
                }
                else if(position==1){
                    drawer.closeDrawer(Gravity.LEFT);
                    if(listGone.size()>0){
                    goneCategory();
                    }
                    else
                    Toast.makeText(getActivity(),"No category is Gone!!",Toast.LENGTH_SHORT).show();

                }
                else if (position == 2) {
                    pauseEyesDown=true;
                    drawer.closeDrawer(Gravity.LEFT);
                    openRightDrawer();
                }
                break;
            // Hint list. Its header row is added as not selectable in openRightDrawer, so item
            // taps start at 1 and position - 1 indexes hintCategory. The cells TicketHint reports
            // for that category are drawn as an overlay, and the text from getHintText appears in
            // the hint panel. pauseEyesDown stays true until the close icon or a background tap
            // clears it.
            case R.id.list_slidermenu1:
                drawer.closeDrawer(Gravity.RIGHT);
                pauseEyesDown=true;
                // position 0 is the list header
                hintFlag1 = ticketHint.getHint(hintCategory[position - 1], ticketNum);
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, hintFlag1, 7, 1, clickedFlag, gridview,ticketIntent));
                linearLayout1.setVisibility(View.VISIBLE);
                linearLayout6.setVisibility(View.VISIBLE);
                imgClose.setVisibility(View.VISIBLE);
                txtHint.setVisibility(View.VISIBLE);
                String hintText1 = getHintText(hintCategory[position - 1]);
                txtHint.setText(hintText1);
                SharedPreferences shared1 = getActivity().getSharedPreferences("ticketShared1", getActivity().MODE_PRIVATE);
                int listSize2 = shared1.getInt("listSize1", 0);
                String[] category1 = new String[listSize2];
                for (int i = 0; i < listSize2; i++) {
                    category1[i] = shared1.getString("setting_" + (i + 1), null);
                }
            break;
        }
    }


    /**
     * Each click first removes the hint overlay, by redrawing the marks and hiding the hint panel,
     * then does its own action. The menu icon opens the left drawer, the bulb icon opens the hint
     * drawer, the close icon calls closeHint, and a background tap only clears the hint and
     * pauseEyesDown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDrawer:
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
                linearLayout1.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                imgClose.setVisibility(View.INVISIBLE);
                txtHint.setVisibility(View.INVISIBLE);
                openDrawer();
                break;
            case R.id.relativeLayoutT:
                pauseEyesDown=false;
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
                linearLayout1.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                imgClose.setVisibility(View.INVISIBLE);
                txtHint.setVisibility(View.INVISIBLE);
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
                break;
            case R.id.imgClose:
                pauseEyesDown=false;
                closeHint();
                break;
            case R.id.imgHintDrawer:
                gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
                linearLayout1.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                imgClose.setVisibility(View.INVISIBLE);
                txtHint.setVisibility(View.INVISIBLE);
                openRightDrawer();
                break;
        }

    }

    /**
     * Opens the right drawer with hint choices while any category is still open. hintCategory
     * lists copySelectedItems first, then "Unlucky" and "Fist / Muthi" if they were chosen at
     * setup, because setup leaves those two out of copySelectedItems. Example: seletedItems
     * [Lucky, Unlucky, Corners] gives copySelectedItems [Lucky, Corners] and hintCategory [Lucky,
     * Corners, Unlucky].
     */
    public void openRightDrawer() {
        pauseEyesDown=false;
        dialogEyesFlag=true;
        if(copySelectedItems.size()>0) {
            drawer = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
            drawer.openDrawer(Gravity.RIGHT);
            mDrawerList1 = (ListView) drawer.findViewById(R.id.list_slidermenu1);
            List<String> extraCategory=new ArrayList<>();
            for(int i=0;i<seletedItems.size();i++){
                if(seletedItems.get(i).contentEquals("Unlucky")){
                    extraCategory.add("Unlucky");
                }
                else if(seletedItems.get(i).contentEquals("Fist / Muthi")){
                    extraCategory.add("Fist / Muthi");
                }
            }
            int count;
            hintCategory=new String[copySelectedItems.size()+extraCategory.size()];
            count = 0;
            for (int i = 0; i < copySelectedItems.size(); i++) {
                hintCategory[count] = copySelectedItems.get(i);
                count++;
            }
            if(extraCategory.size()>0){
                count=copySelectedItems.size();
            for(int j=0;j<extraCategory.size();j++){
                hintCategory[count]=extraCategory.get(j);
            count++;
            }
            }
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View headerView = inflater.inflate(R.layout.eyesdown_layout, null, false);
            // The header is added only while the list has no adapter, which is the first opening.
            // This keeps a single header row, so the position - 1 lookup in onItemClick stays
            // aligned.
            if (mDrawerList1.getAdapter() == null) {
                mDrawerList1.addHeaderView(headerView, null, false);
                mDrawerList1.setHeaderDividersEnabled(true);
            }
            // The hint list is refilled on each opening, so categories that finished since the
            // last opening drop out.
            mDrawerList1.setAdapter(new CustomAdapter(getActivity(), hintCategory, 3));
            mDrawerList1.setOnItemClickListener(this);
        }


        else
            Toast.makeText(getActivity(),"All categories are gone",Toast.LENGTH_LONG).show();

    }

    /**
     * Opens the left drawer and refills its menu from navdrawer_tickets, with three icons, on each
     * opening. onItemClick handles positions 0, 1 and 2.
     */
    public void openDrawer() {
        pauseEyesDown=false;
        dialogEyesFlag=true;
        drawer = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        mDrawerList = (ListView) drawer.findViewById(R.id.list_slidermenu);
        menuTitle = getResources().getStringArray(R.array.navdrawer_tickets);
        mDrawerList.setAdapter(new CustomAdapter(getActivity(), menuTitle, 3, new int[]{R.drawable.ic_visibility_white_48dp, R.drawable.ic_visibility_off_white_48dp, R.drawable.ic_lightbulb_outline_white_18dp}));
        mDrawerList.setOnItemClickListener(this);

    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }




    /**
     * Lets the player tick open categories to retire them by hand. Ticks collect in
     * categoryChecked. Done moves each ticked category from copySelectedItems to listGone, offers
     * the exit dialog when nothing is left, and saves all three category lists. Back closes the
     * dialog without moving anything.
     */
    public boolean eyesDownTo() {
        final CharSequence[] category = new CharSequence[copySelectedItems.size()];
        for (int i = 0; i < copySelectedItems.size(); i++) {
            category[i] = copySelectedItems.get(i);
        }
        final boolean[] checkedItems = new boolean[copySelectedItems.size()];
        final List<String> categoryChecked = new ArrayList<>();
        pauseEyesDown=true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle("Eyes Down To:");

        // set dialog message
        alertDialogBuilder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (categoryChecked.size() > 0) {
                    // Example: open [Lucky, Corners, Pairs] with Corners ticked ends as open
                    // [Lucky, Pairs], with Corners appended to listGone.
                    for (int m = 0; m < categoryChecked.size(); m++) {
                        listGone.add(categoryChecked.get(m));
                        copySelectedItems.remove(categoryChecked.get(m));

                    }
                }
                // The exit dialog does not block, so the lists below are still saved before the
                // player answers.
                if(copySelectedItems.size()==0)
                    eyesDownDialog();
                SharedPreferences.Editor editor = shared.edit();

                editor.putInt("sharedTicketCategoryLength", seletedItems.size());
                for (int i = 0; i < seletedItems.size(); i++) {
                    editor.putString("sharedTicketCategory_" + i, seletedItems.get(i));
                }


                editor.putInt("sharedTicketCopyCategoryLength", copySelectedItems.size());
                for (int i = 0; i < copySelectedItems.size(); i++) {
                    editor.putString("sharedTicketCopyCategory_" + i, copySelectedItems.get(i));
                }

                editor.putInt("sharedTicketGoneCategoryLength", listGone.size());
                for (int i = 0; i < listGone.size(); i++) {
                    editor.putString("sharedTicketGoneCategory_" + i, listGone.get(i));
                }

                pauseEyesDown=false;
                editor.commit();
            }

        })
                .setMultiChoiceItems(category, checkedItems,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                // Each tick also rewrites the setup list into "ticketShared1" from
                                // seletedItems, using the same keys gameSetting writes. The ticked
                                // state itself lives only in categoryChecked until Done.
                                SharedPreferences shared = getActivity().getSharedPreferences("ticketShared1", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = shared.edit();

                                AlertDialog d = (AlertDialog) dialog;
                                ListView v = d.getListView();

                                if (!isChecked) {
                                    v.setItemChecked(which, false);

                                    categoryChecked.remove(category[which].toString());

                                } else {
                                    v.setItemChecked(which, true);

                                    categoryChecked.add(category[which].toString());
                                }

                                for (int i = 0; i < seletedItems.size(); i++) {
                                    editor.putString("setting_" + (i + 1), seletedItems.get(i));
                                }
                                editor.putInt("listSize1", seletedItems.size());
                                editor.commit();
                                pauseEyesDown=true;

                            }
                        });
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    pauseEyesDown=true;

                    dialog.dismiss();

                }
                return true;
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(600, 600);
        alertDialog.show();
        return pauseEyesDown;
    }




    /**
     * Checks every open category against the current marks. Count categories (the labels in the
     * switch below) are judged here from mark counts. The rest go to TicketResult, whose cell sets
     * are compared with the marked numbers. Each finished category moves from copySelectedItems to
     * listGone, which also stops it from being claimed again, and both lists are saved at the end.
     */
    public void checkNumbers() {

        ticketResult = new TicketResult(ticketIntent);


        tlistResult = new ArrayList<>();
        List<String> cSelected = new ArrayList<>();
        List<String> aSelected = new ArrayList<>();

        for(int m=0;m<copySelectedItems.size();m++){
            // Labels listed in this switch go to cSelected and are checked in this method. Any
            // other label goes to aSelected for TicketResult.
            switch (copySelectedItems.get(m)){
            case "Early 5":
                    cSelected.add(copySelectedItems.get(m));
                    break;

            case "Early 7":
                cSelected.add(copySelectedItems.get(m));
                break;

            case "Lucky":
                cSelected.add(copySelectedItems.get(m));
                break;

            case "Unlucky":
                cSelected.add(copySelectedItems.get(m));
                break;

            case "Fist /Muthi":
                cSelected.add(copySelectedItems.get(m));
                break;

            case "Pairs":
                cSelected.add(copySelectedItems.get(m));
                break;

            case "Bumper House":
                cSelected.add(copySelectedItems.get(m));
                break;
                default:
                    aSelected.add(copySelectedItems.get(m));
                    break;

            }
        }

        // Collects the marked number cells. Their numbers go into position1, and their indices are
        // split by ticket: below 36 into p1List, 36 and up into p2List. Example: marks at cells
        // 10, 20 and 60 give p1List [10, 20] and p2List [60].
        int count2 = 0;
        position1 = new ArrayList<>();
        List p1List = new ArrayList();
        List p2List = new ArrayList();
        for (int i = 0; i < clickedFlag.length ; i++) {
            if (clickedFlag[i] && !ticketNum[i].contentEquals("")) {
                position1.add(ticketNum[i]);
                if(i<36)
                    p1List.add(i);
                else
                    p2List.add(i);
                count2++;
            }
        }
        // The checks depend on i only through which ticket half it falls in, so ticket 1's counts
        // are tested first and ticket 2's after them. A count claims only when it equals 5, 7 or 1
        // exactly and that category is still open. Every claim breaks out of the loop, so at most
        // one of Early 5, Early 7 and Lucky is claimed per call. Example: 5 marks on ticket 1 with
        // Early 5 open shows its dialog and moves it to listGone.
        for(int i=0;i<clickedFlag.length;i++){
            if (i<36){
                if (p1List.size()==5){
                    if (cSelected.contains("Early 5")){
                        claimDialog("Early 5");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Early 5")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }

                }
                else if (p1List.size()==7){
                    if (cSelected.contains("Early 7")){
                        claimDialog("Early 7");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Early 7")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }
                }
                else if (p1List.size()==1){
                    if (cSelected.contains("Lucky")){
                        claimDialog("Lucky");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Lucky")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }
                }
            }
            // Reached only on an 81-cell grid. Ticket 2's counts are tested the same way.
            if (i>=36){
                if (p2List.size()==5){
                    if (cSelected.contains("Early 5")){
                        claimDialog("Early 5");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Early 5")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }

                }
                else if (p2List.size()==7){
                    if (cSelected.contains("Early 7")){
                        claimDialog("Early 7");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Early 7")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }
                }
                else if (p2List.size()==1){
                    if (cSelected.contains("Lucky")){
                        claimDialog("Lucky");
                        for(int m=0;m<copySelectedItems.size();m++){
                            if(copySelectedItems.get(m).contentEquals("Lucky")){
                                listGone.add(copySelectedItems.get(m));
                                copySelectedItems.remove(m);
                            }
                        }
                        break;
                    }
                }
        }
        }
        // With two tickets, ticket 2 is checked for Pairs only if ticket 1 did not claim it.
        if (cSelected.contains("Pairs")){
            if (ticketIntent.equals("1"))
                checkPairs(0);
            else if(ticketIntent.equals("2")) {
                boolean flagPair=checkPairs(0);
                if(!flagPair)
                    checkPairs(1);
            }
        }
        // Bumper House needs exactly 15 marked number cells on each ticket at the same time.
        if(cSelected.contains("Bumper House")){
            if (p1List.size()==15 && p2List.size()==15){
                claimDialog("Bumper House");
                for(int m=0;m<copySelectedItems.size();m++){
                    if(copySelectedItems.get(m).contentEquals("Bumper House")){
                        listGone.add(copySelectedItems.get(m));
                        copySelectedItems.remove(m);
                    }
                }
            }
        }

        // category is rebuilt in aSelected order, so its indices line up with the result list
        // TicketResult returns for it.
        category=new String[aSelected.size()];
        for (int i=0;i<aSelected.size();i++){
            category[i]=aSelected.get(i);
        }

        tlistResult = ticketResult.getResult(category, ticketNum);
        List<String> categoryList=new ArrayList<>();
        List<boolean[]> eyeArray=new ArrayList<>();

        int m=0,n=1;
        System.out.println("tlistResultsize"+tlistResult.size());
        // Turns each result into a cell mask. With one ticket, every result becomes a 36-cell
        // copy. With two tickets the results are read in pairs per category: the even one limited
        // to ticket 1's cells 0..35 and the odd one to ticket 2's cells 54..80. m and n keep
        // category[i - m] and category[i - n] on the pair's category. Example: category [Corners,
        // Top Line] reads Corners at i = 0 and 1, and Top Line at i = 2 and 3.
        for(int i=0;i<tlistResult.size();i++){
            if (ticketIntent.contentEquals("1")) {
                boolean[] tr1 = new boolean[36];
                for (int j = 0; j < tr1.length; j++) {
                    if (tlistResult.get(i)[j]) {
                        tr1[j] = true;
                    } else
                        tr1[j] = false;
                }
                eyeArray.add(tr1);
            } else if (ticketIntent.contentEquals("2")) {
                // with two tickets, results come in pairs: ticket 1 (even) and ticket 2 (odd)
                if (i % 2 == 0) {
                    if (category[i - m].contentEquals("Bumper House")) {
                        m++;
                        boolean[] tr1 = new boolean[81];
                        for (int j = 0; j < tr1.length; j++) {
                            if (tlistResult.get(i)[j]) {
                                tr1[j] = true;
                            } else
                                tr1[j] = false;
                        }
                        eyeArray.add(tr1);

                    } else {
                        boolean[] tr1 = new boolean[81];
                        for (int j = 0; j < 36; j++) {
                            if (tlistResult.get(i)[j]) {
                                tr1[j] = true;
                            } else
                                tr1[j] = false;
                        }
                        eyeArray.add(tr1);
                    }
                }
                else if (i % 2 != 0){
                    if (!category[i-n].contentEquals("Bumper House")) {
                        m++;
                        n++;
                        boolean[] tr1 = new boolean[81];
                        for (int j = 54; j < 81; j++) {
                            if (tlistResult.get(i)[j]) {
                                tr1[j] = true;
                            } else
                                tr1[j] = false;
                        }
                        eyeArray.add(tr1);
                    } else {
                        m++;
                        boolean[] tr1 = new boolean[81];
                        for (int j = 0; j < 81; j++) {
                            if (tlistResult.get(i)[j]) {
                                tr1[j] = true;
                            } else
                                tr1[j] = false;
                        }
                        eyeArray.add(tr1);
                    }
            }
        }
        }
        int categoryCount;
        int counterCategory=0;
        categoryList=new ArrayList<>();
        List<List<String>> p1=new ArrayList<>();
        // For each mask, p1 gets the numbers of its true cells and categoryList gets the category
        // name. With one ticket the name is category[x]. With two tickets counterCategory advances
        // after each odd x, so x = 0 and 1 name category[0], and x = 2 and 3 name category[1].
        for(int x=0;x<eyeArray.size();x++) {
            if (ticketIntent.contentEquals("1")) {
                categoryCount = 36;
            } else
                categoryCount = 81;
            List position=new ArrayList<>();
            for (int b = 0; b < categoryCount; b++) {
                boolean[] tr=eyeArray.get(x);
                if (tr[b]){
                    position.add(ticketNum[b]);
                }
            }
            p1.add(position);
            if (ticketIntent.contentEquals("1")) {
            categoryList.add(category[x]);
            }
            else {
                categoryList.add(category[counterCategory]);
             }
            if(x%2==0){
                counterCategory=counterCategory+0;
            }
            else {
                counterCategory=counterCategory+1;
            }
        }
        // copyCatList keeps the names in their original order for lookup by s, because
        // categoryList shrinks as categories finish during the loop.
        int cCount=0,cCountEven=-1;
        List<String> completeCatList=new ArrayList<>();
        List<String> copyCatList=new ArrayList<>();
        System.out.println("cateoryList size"+categoryList.size());
        for(int j=0;j<categoryList.size();j++){
            copyCatList.add(categoryList.get(j));
        }

        // A pattern is complete when every number in it is among the marked numbers. The equality
        // is tested inside the loop, so a pattern with no numbers never completes. On completion
        // the name is added to completeCatList, its first match in copySelectedItems moves to
        // listGone, two entries are removed from categoryList, and the scan of this pattern stops.
        for(int s=0;s<p1.size();s++) {
            int completeCount=0;

            // finalP holds the current pattern's numbers; its length is the count that
            // completeCount must reach.
            finalP =p1.get(s).toArray(new String[p1.get(s).size()]);
            System.out.println(finalP.length);
                try {
                    if (s % 2 != 0) {
                        cCount++;
                    } else {
                        cCountEven++;
                    }
                    for (int p = 0; p < finalP.length; p++) {
                        if (position1.contains(p1.get(s).get(p))) {
                            completeCount++;
                        }
                        if (completeCount == finalP.length) {
                            completeCatList.add(copyCatList.get(s));
                            if (ticketIntent.equals("2")) {
                                if (s % 2 == 0) {
                                    int indexCategory = copyCatList.indexOf(copyCatList.get(s));
                                    for(int n1=0;n1<categoryList.size();n1++){
                                        System.out.println(categoryList.get(n1));
                                    }
                                        for (int k = 0; k < copySelectedItems.size(); k++) {
                                            if (copySelectedItems.get(k).contentEquals(copyCatList.get(indexCategory))) {
                                                listGone.add(copySelectedItems.get(k));
                                                copySelectedItems.remove(k);
                                                if(k==0)
                                                {
                                                categoryList.remove(k);
                                                categoryList.remove(k);
                                                }
                                                else {
                                                    categoryList.remove(k + 1);
                                                    categoryList.remove(k + 1);
                                                }
                                                break;
                                            }
                                        }
                                break;
                                } else {
                                    int indexCategory = copyCatList.indexOf(copyCatList.get(s));
                                    for(int n1=0;n1<categoryList.size();n1++){
                                        System.out.println(categoryList.get(n1));
                                    }
                                    for (int k = 0; k < copySelectedItems.size(); k++) {
                                        if (copySelectedItems.get(k).contentEquals(copyCatList.get(indexCategory))) {
                                            listGone.add(copySelectedItems.get(k));
                                            copySelectedItems.remove(k);
                                            if(k==0)
                                            {
                                            categoryList.remove(k);
                                            categoryList.remove(k);
                                            }
                                            else {
                                                categoryList.remove(k + 1);
                                                categoryList.remove(k + 1);
                                            }
                                            break;
                                        }
                                    }
                                break;
                                }
                            } else {
                                int indexCategory = copyCatList.indexOf(copyCatList.get(s));
                                for (int k = 0; k < copySelectedItems.size(); k++) {
                                    if (copySelectedItems.get(k).contentEquals(copyCatList.get(indexCategory))) {
                                        listGone.add(copySelectedItems.get(k));
                                        copySelectedItems.remove(k);
                                        categoryList.remove(k);
                                        categoryList.remove(k);
                                        break;
                                    }
                                }
                            break;
                            }
                        }

                    }

                } catch (IndexOutOfBoundsException e) {
                    // An index error in this entry skips to the next pattern. Changes already made
                    // for the entry are kept.
                    continue;
                }


            }
        // All categories finished by this check are listed in one dialog.
        if (completeCatList.size()>0){
            StringBuilder str=new StringBuilder();
            for(int i=0;i<completeCatList.size();i++){
                if(completeCatList.size()==1)
                    str.append("  "+completeCatList.get(i));
                else
                    str.append("  "+completeCatList.get(i)+",");
            }
            claimDialog(completeCatList);
        }

        // Saves the open and gone lists, including claims from the count checks above.
        SharedPreferences.Editor editor = shared.edit();

        editor.putInt("sharedTicketCopyCategoryLength", copySelectedItems.size());
        for (int i = 0; i < copySelectedItems.size(); i++) {
            editor.putString("sharedTicketCopyCategory_" + i, copySelectedItems.get(i));
        }

        editor.putInt("sharedTicketGoneCategoryLength", listGone.size());
        for (int i = 0; i < listGone.size(); i++) {
            editor.putString("sharedTicketGoneCategory_" + i, listGone.get(i));
        }
        editor.commit();

    }

    /**
     * Looks for two separate marked pairs on one ticket: type 0 uses cells 9..35 and type 1 uses
     * cells 54..80, in rows of nine cells. A pair is two neighbouring number cells in a row, both
     * marked, whose outer neighbours in that row are blank; a run of three numbers is not a pair.
     * Each row is scanned as a left-edge pair, six inner pairs and a right-edge pair, and Pairs is
     * claimed as soon as countPair reaches 2.
     */
    public boolean checkPairs(int type){
        int countPair =0;
        boolean flagPair=false;
        switch (type) {
            case 0:
                // Left edge of row 1: cells 9 and 10 hold numbers and cell 11 is blank.
                if (!ticketNum[9].contentEquals("") && !ticketNum[10].contentEquals("") && ticketNum[11].contentEquals("")) {
                    if (position1.contains(ticketNum[9]) && position1.contains(ticketNum[10])) {
                        countPair++;
                    }
                }
                if (countPair == 2) {
                    claimDialog("Pairs");

                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                // Inner pairs of row 1: counter runs 10..15 and needs blanks at counter - 1 and
                // counter + 2. Example: numbers at 12 and 13, with 11 and 14 blank and both
                // numbers marked, add one pair.
                int counter = 10;
                for (int i = 1; i < 7; i++) {
                    if (!ticketNum[counter].contentEquals("") && !ticketNum[counter + 1].contentEquals("") && ticketNum[counter - 1].contentEquals("") && ticketNum[counter + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter]) && position1.contains(ticketNum[counter + 1])) {
                            countPair++;

                        }
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter++;
                }
                if (countPair == 2) {
                    claimDialog("Pairs");

                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                // Right edge of row 1: cells 17 and 16 hold numbers and cell 15 is blank.
                if (!ticketNum[17].contentEquals("") && !ticketNum[16].contentEquals("") && ticketNum[15].contentEquals("")) {
                    if (position1.contains(ticketNum[17]) && position1.contains(ticketNum[16])) {
                        System.out.println("3");
                        countPair++;
                    }
                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                // Row 2 repeats the scan on cells 18..26, then row 3 on cells 27..35. Example: a
                // marked edge pair at 9 and 10 plus a marked inner pair at 21 and 22 (with 20 and
                // 23 blank) brings countPair to 2 and claims Pairs.
                if (!ticketNum[18].contentEquals("") && !ticketNum[19].contentEquals("") && ticketNum[20].contentEquals("")) {
                    if (position1.contains(ticketNum[18]) && position1.contains(ticketNum[19]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                int counter1 = 19;

                for (int n = 1; n < 7; n++) {
                    if (!ticketNum[counter1].contentEquals("") && !ticketNum[counter1 + 1].contentEquals("") && ticketNum[counter1 - 1].contentEquals("") && ticketNum[counter1 + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter1]) && position1.contains(ticketNum[counter1 + 1]))
                            countPair++;
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter1++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }

                if (!ticketNum[26].contentEquals("") && !ticketNum[25].contentEquals("") && ticketNum[24].contentEquals("")) {
                    if (position1.contains(ticketNum[26]) && position1.contains(ticketNum[25]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[27].contentEquals("") && !ticketNum[28].contentEquals("") && ticketNum[29].contentEquals("")) {
                    if (position1.contains(ticketNum[27]) && position1.contains(ticketNum[28]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                int counter2 = 28;

                for (int n = 1; n < 7; n++) {
                    if (!ticketNum[counter2].contentEquals("") && !ticketNum[counter2 + 1].contentEquals("") && ticketNum[counter2 - 1].contentEquals("") && ticketNum[counter2 + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter2]) && position1.contains(ticketNum[counter2 + 1]))
                            countPair++;
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter2++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[35].contentEquals("") && !ticketNum[34].contentEquals("") && ticketNum[33].contentEquals("")) {
                    if (position1.contains(ticketNum[35]) && position1.contains(ticketNum[34]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                }
                break;
            case 1:
                // Ticket 2 uses the same scan shifted by 45 cells, over rows 54..62, 63..71 and
                // 72..80.
                if (!ticketNum[54].contentEquals("") && !ticketNum[55].contentEquals("") && ticketNum[56].contentEquals("")) {
                    if (position1.contains(ticketNum[54]) && position1.contains(ticketNum[55])) {
                        countPair++;
                    }
                }
                if (countPair == 2) {
                    claimDialog("Pairs");

                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                int counter11 = 55;
                for (int i = 1; i < 7; i++) {
                    if (!ticketNum[counter11].contentEquals("") && !ticketNum[counter11 + 1].contentEquals("") && ticketNum[counter11 - 1].contentEquals("") && ticketNum[counter11 + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter11]) && position1.contains(ticketNum[counter11 + 1])) {
                            countPair++;

                        }
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter11++;
                }
                if (countPair == 2) {
                    claimDialog("Pairs");

                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[62].contentEquals("") && !ticketNum[61].contentEquals("") && ticketNum[60].contentEquals("")) {
                    if (position1.contains(ticketNum[62]) && position1.contains(ticketNum[61])) {
                        countPair++;
                    }
                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[63].contentEquals("") && !ticketNum[64].contentEquals("") && ticketNum[65].contentEquals("")) {
                    if (position1.contains(ticketNum[63]) && position1.contains(ticketNum[64]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    break;
                }
                int counter12 = 64;

                for (int n = 1; n < 7; n++) {
                    if (!ticketNum[counter12].contentEquals("") && !ticketNum[counter12 + 1].contentEquals("") && ticketNum[counter12 - 1].contentEquals("") && ticketNum[counter12 + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter12]) && position1.contains(ticketNum[counter12 + 1]))
                            countPair++;
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter12++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }

                if (!ticketNum[71].contentEquals("") && !ticketNum[70].contentEquals("") && ticketNum[69].contentEquals("")) {
                    if (position1.contains(ticketNum[71]) && position1.contains(ticketNum[70]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[72].contentEquals("") && !ticketNum[73].contentEquals("") && ticketNum[74].contentEquals("")) {
                    if (position1.contains(ticketNum[72]) && position1.contains(ticketNum[73]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                int counter21 = 73;

                for (int n = 1; n < 7; n++) {
                    if (!ticketNum[counter21].contentEquals("") && !ticketNum[counter21 + 1].contentEquals("") && ticketNum[counter21 - 1].contentEquals("") && ticketNum[counter21 + 2].contentEquals("")) {
                        if (position1.contains(ticketNum[counter21]) && position1.contains(ticketNum[counter21 + 1]))
                            countPair++;
                    }
                    if (countPair == 2) {
                        break;
                    }
                    counter21++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }
                if (!ticketNum[80].contentEquals("") && !ticketNum[79].contentEquals("") && ticketNum[78].contentEquals("")) {
                    if (position1.contains(ticketNum[80]) && position1.contains(ticketNum[79]))
                        countPair++;

                }
                if (countPair == 2) {
                    claimDialog("Pairs");
                    for (int m = 0; m < copySelectedItems.size(); m++) {
                        if (copySelectedItems.get(m).contentEquals("Pairs")) {
                            listGone.add(copySelectedItems.get(m));
                            copySelectedItems.remove(m);
                        }
                    }
                    flagPair = true;
                    break;
                }

                break;
        }
    return flagPair;
    }

    /**
     * Lists the categories finished by one check in a dialog built from the dialoglist layout.
     * Each element is shown by its toString().
     */
    public void claimDialog(List completeCat) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialoglist, null);
        alertDialogBuilder.setTitle("Completed category!!");
        String[] goneArray=new String[completeCat.size()];
        for (int i = 0; i < completeCat.size(); i++) {
            goneArray[i] = completeCat.get(i).toString();
        }
        alertDialogBuilder.setView(convertView);
        ListView lv = (ListView) convertView.findViewById(R.id.lv);
        lv.setAdapter(new CustomAdapter(getActivity(), 11, goneArray));
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Back closes the dialog. Returning true consumes every other key as well.
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();

                }
                return true;
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(1000, 800);
        alertDialog.show();
    }


    /**
     * Hides the hint panel and redraws the grid with the player's marks only.
     */
    public void closeHint() {
        linearLayout1.setVisibility(View.INVISIBLE);
        linearLayout6.setVisibility(View.INVISIBLE);
        imgClose.setVisibility(View.INVISIBLE);
        txtHint.setVisibility(View.INVISIBLE);
        gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, clickedFlag, 7, 0, clickedFlag, gridview,ticketIntent));
    }

    /**
     * Notice for a single claimed category, with the category name in the title.
     */
    public void claimDialog(String category) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialoglist, null);
        alertDialogBuilder.setTitle(category + " completed!!");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();

                }
                return true;
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(1000, 800);
        alertDialog.show();
    }

    /**
     * Maps a category label to the help text shown in the hint panel. An unlisted label returns
     * null. The switch compares whole strings, so a label spelled any other way gets no text.
     */
    public String getHintText(String category){
        String txtHint = null;
        switch (category) {
            case "Early 5":
                txtHint = ("Early 5:\nAny 5 numbers of a ticket");
                break;
            case "Early 7":
                txtHint = ("Early 7:\nAny 7 numbers of a ticket");
                break;
            case "Lucky":
                txtHint = ("Lucky:\nAny 1 number of a ticket");
                break;
            case "Unlucky":
                txtHint = ("Unlucky:\nNo numbers cut in a ticket");
                break;
            case "Top Line":
                txtHint = ("Top Line:\n1st Line- All numbers");
                break;
            case "Middle Line":
                txtHint = ("Middle Line:\n2nd Line- All numbers");
                break;
            case "Bottom Line":
                txtHint = ("Bottom Line:\n3rd Line- All numbers");
                break;
            case "Corners":
                txtHint = ("Corners:\nLine 1 - Number: 1 & 5 \nLine 3 - Number: 1 & 5");
                break;
            case "Sandwich":
                txtHint = ("Sandwich:\nLine 1 - Number: 1 & 5 \nLine 2 - Number: 3\nLine 3 - Number: 1 & 5");
                break;

            case "Small Bamboo":
                txtHint = ("Small Bamboo:\nLine 1 - Number: 3\nLine 2 - Number: 3\nLine 3 - Number: 3");
                break;
            case "Fat Bamboo":
                txtHint = ("Fat Bamboo:\nLine 1 - Number: 2, 3 & 4\nLine 2 - Number: 2, 3 & 4\nLine 3 - Number: 2, 3 & 4");
                break;
            case "Temperature":
                txtHint = ("Temperature:\nMinimum and Maximum number");
                break;
            case "Pairs":
                txtHint = ("Pairs:\nTwo pair of any two numbers together ");
                break;
            case "I Love You":
                txtHint = ("I Love You:\nLine 1 - Number: 1\nLine 2 - Number: 1, 2, 3 & 4\nLine 3 - Number: 1, 2 & 3");
                break;
            case "Fist / Muthi":
                txtHint = ("Fist / Muthi:\nMaximum numbers completed when called from fist/muthi");
                break;

            case "Bull's Eye":
                txtHint = ("Bull's Eye:\nLine 2 - Number: 3\n");
                break;
            case "T":
                txtHint = ("T:\nLine 1 - All numbers\nLine 2 - Number: 3\nLine 3 - Number: 3");
                break;
            case "H":
                txtHint = ("H:\nLine 1 - Numbers: 1 & 5\nLine 2 - All numbers\nLine 3 - Number: 1 & 5");
                break;
            case "L":
                txtHint = ("L:\nLine 1 - Number: 1\nLine 2 - Number: 1\nLine 3 - All numbers");
                break;
            case "King":
                txtHint = ("King:\nLine 1 - Number: 1 \nLine 2 - Number: 1\nLine 3 - Number: 1");
                break;
            case "Queen":
                txtHint = ("Queen:\nLine 1 - Number: 5 \nLine 2 - Number: 5\nLine 3 - Number: 5");
                break;
            case "Frame":
                txtHint = ("Frame:\nLine 1 - All numbers \nLine 2 - Number: 1 & 5\nLine 3 - All numbers");
                break;
            case "Pyramid":
                txtHint = ("Pyramid:\nLine 1 - Number: 3 \nLine 2 - Number: 2 & 4\nLine 3 - All numbers");
                break;
            case "Inverted Pyramid":
                txtHint = ("Inverted Pyramid:\nLine 1 - All numbers \nLine 2 - Number: 2 & 4\nLine 3 - Number: 3");
                break;
            case "Breakfast":
                txtHint = ("Breakfast:\nAll numbers - 1st, 2nd and 3rd Column");
                break;
            case "Lunch":
                txtHint = ("Lunch:\nAll numbers - 4th, 5th and 6th column");
                break;
            case "Dinner":
                txtHint = ("Dinner:\nAll numbers - 7th, 8th and 9th column");
                break;
            case "1st Half":
                txtHint = ("1st Half:\nAll numbers upto 45");
                break;
            case "2nd Half":
                txtHint = ("2nd Half:\nAll numbers greater than 45");
                break;
            case "Full House":
                txtHint = ("Full House:\nAll numbers of a ticket");
                break;
            case "Full House -Ticket 1":
                txtHint = ("All numbers of Ticket 1");
                break;
            case "Full House -Ticket 2":
                txtHint = ("All numbers of Ticket 2");
                break;
            case "Bumper House":
                txtHint = ("Bumper House:\nAll numbers of Ticket 1 & 2");
                break;
            case "Full House -Any Ticket":
                txtHint = ("All numbers of either Ticket 1 or 2");
                break;
        }
        return  txtHint;
    }
    /**
     * Offered when no open category is left. dialogEyesFlag is false while it shows, and onPause
     * reads that to keep the game resumable. Yes clears both restart flags, sets flagEye so
     * onPause stops re-enabling them, and goes to TicketHome. No and back only close it.
     */
    public void eyesDownDialog(){


        dialogEyesFlag=false;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle("All categories are gone !! Exit Game !!");

        // set dialog message
        alertDialogBuilder
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                dialogEyesFlag=true;
                                SharedPreferences shared1=getActivity().getSharedPreferences(getResources().getString(R.string.sharedTicketRestart),getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor1=shared1.edit();
                                editor1.putBoolean("RestartEnable",false);
                                editor1.putBoolean("restartFlag",false);
                                editor1.commit();
                                flagEye=true;
                                Intent intent=new Intent(getActivity(),TicketHome.class);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialogEyesFlag=true;
                                dialog.dismiss();
                            }
                        });
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogEyesFlag=true;
                    dialog.dismiss();

                }
                return true;
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(500, 300);
        // show it
        alertDialog.show();
    }
    /**
     * Shows listGone in order as a dialog list. OK only closes it, and pauseEyesDown stays true
     * after closing.
     */
    public void goneCategory(){
        CharSequence[] categoryGone = new CharSequence[listGone.size()];
        for(int i=0;i<listGone.size();i++){
            categoryGone[i]=listGone.get(i);
        }
        boolean[] checkedItems = new boolean[listGone.size()];
        final List<String> categorySelect = new ArrayList<>();
        pauseEyesDown=true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialoglist, null);
        alertDialogBuilder.setTitle("Gone Category:");
        StringBuilder str=new StringBuilder();
        int c=1;
        for(int m=0;m<listGone.size();m++){
            str.append("      "+c+".  "+listGone.get(m)+"\n");
            c++;
        }
        String[] goneArray=new String[listGone.size()];
        for (int i = 0; i < listGone.size(); i++) {
            goneArray[i] = listGone.get(i);
        }
        alertDialogBuilder.setView(convertView);
        ListView lv = (ListView) convertView.findViewById(R.id.lv);
        lv.setAdapter(new CustomAdapter(getActivity(), 11, goneArray));

        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();


                    }
                });
        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    pauseEyesDown=true;
                    dialog.dismiss();

                }
                return true;
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(600,600);
        alertDialog.show();
    }


    /**
     * Draws fresh tickets off the main thread behind a spinner that cannot be cancelled, then
     * shows them and opens the setup dialog on the main thread.
     */
    private class LoadViewTask1 extends AsyncTask<Void, Integer, Void> {


        @Override
        protected void onPreExecute() {
            progresBar = new ProgressDialog(getActivity());
            progresBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progresBar.setMessage("Loading ticket....Please Wait!!");
            progresBar.setCancelable(false);
            progresBar.setIndeterminate(true);
            progresBar.show();


        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Cells 0..8 spell the ticket header, one letter per cell.
                String[] tNum1 = {"T", "I", "C", "K", "E", "T", "-", "0", "1"};

                for (int i = 0; i < 9; i++) {
                    ticketNum[i] = tNum1[i];
                }
                // Math.random() is in [0, 1), so numGen is an index from 1 to 365 inclusive. It is
                // passed to DbHelper.getNumbers, and the first 27 entries of the result fill cells
                // 9..35 in order.
                int numGen = (int) (Math.random() * 365 + 1);
                num = dbHelper.getNumbers(numGen);
                int a = 0;
                for (int i = 9; i < 36; i++) {
                    ticketNum[i] = num[a];
                    a++;
                }
                // Second ticket: cells 36..44 are blank spacers, 45..53 hold the second header,
                // and a second draw fills 54..80 before checkDuplicateickets compares the two
                // tickets.
                if (ticketIntent.equals("2")) {
                    for (int i = 36; i < 45; i++) {
                        ticketNum[i] = "";
                    }

                    String[] tNum = {"T", "I", "C", "K", "E", "T", "-", "0", "2"};
                    int b = 0;
                    for (int i = 45; i < 54; i++) {
                        ticketNum[i] = tNum[b];
                        b++;
                    }
                    int numGen2 = (int) (Math.random() * 365 + 1);
                    num2 = dbHelper.getNumbers(numGen2);
                    int c = 0;
                    for (int i = 54; i < 81; i++) {
                        ticketNum[i] = num2[c];
                        c++;
                    }
                    if (ticketIntent.contentEquals("2"))
                        checkDuplicateickets();
                }

            } catch (Exception e) {
                // Any exception is printed and dropped. onPostExecute still shows whatever cells
                // were filled.
                e.printStackTrace();
            }

            return null;
        }

        // Reloads ticket 2 when one of its numbers also appears in the same column of ticket 1
        public void checkDuplicateickets() {
            // Scans ticket 2 row by row (54..62, 63..71, 72..80). d is the column, and cells d +
            // 9, d + 18 and d + 27 are that column in ticket 1's three rows. Blank cells are
            // skipped, but d still advances. Example: ticket 2 cell 58 is column 4 and is compared
            // with cells 13, 22 and 31.
            int o = 0, o1 = 0, a1 = 0, a2 = 0, a3 = 0, k1 = 0, k2 = 0, d = 0;

            for (int l = 0; l < 3; l++) {
                o = k1 + 54;
                o1 = k2 + 63;
                d = 0;
                for (int i = o; i < o1; i++) {
                    if (!ticketNum[i].contentEquals("")) {
                        a1 = d + 9;
                        a2 = a1 + 9;
                        a3 = a2 + 9;
                        if (ticketNum[i].contentEquals(ticketNum[a1]) || ticketNum[i].contentEquals(ticketNum[a2]) || ticketNum[i].contentEquals(ticketNum[a3])) {
                            // On a match, the whole second ticket is drawn again and checked from
                            // the start by a recursive call. This pass then leaves the current
                            // row.
                            int numGen2 = (int) (Math.random() * 365 + 1);
                            num2 = dbHelper.getNumbers(numGen2);
                            int c = 0;
                            for (int j = 54; j < 81; j++) {
                                ticketNum[j] = num2[c];
                                c++;
                            }

                            k1 = k1 + 9;
                            k2 = k2 + 9;
                            checkDuplicateickets();
                            break;

                        }

                    }
                    d++;

                }
                k1 = k1 + 9;
                k2 = k2 + 9;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            progresBar.setProgress(values[0]);

        }

        /**
         * Runs on the main thread: closes the spinner, shows the unmarked grid, and opens setup
         * for the ticket count. flagCategory keeps the true it already had, because gameSetting
         * returns before any choice is made.
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            progresBar.cancel();
            gridview.setAdapter(new CustomAdapter(getActivity(), ticketNum, 5, gridview,ticketIntent));
            if (ticketIntent.equals("1"))
                flagCategory=gameSetting(getResources().getStringArray(R.array.housieTicket1));
            else
                flagCategory=gameSetting(getResources().getStringArray(R.array.housieTicket2));


        }
    }

    /**
     * Decides what survives leaving the screen. A cancelled setup keeps older saved data unless
     * FirstTicket is set, an unconfirmed setup clears the restart flags, and otherwise the full
     * game is saved. The first two cases, and an open all-gone exit dialog, send the player to
     * TicketHome.
     */
    @Override
    public void onPause(){
        super.onPause();
        SharedPreferences.Editor editor=shared.edit();
        if(cancelCategoryFlag){
            // With FirstTicket true there is no earlier game to keep, so the restart flags are
            // cleared. Otherwise every stored key is written back with its own value and the
            // restart flags are set.
            if(shared.getBoolean("FirstTicket",false)){
                editor.putBoolean("restartFlag", false);
                editor.putBoolean("RestartEnable", false);
            }
            else {
                editor.putBoolean("restartFlag", true);
                editor.putBoolean("RestartEnable", true);
                int ticketLenght = shared.getInt("sharedTicketLength", 0);
                System.out.println("sharedTicket" + ticketLenght);

                for (int i = 0; i < ticketLenght; i++) {
                    editor.putString("sharedTicketNo_" + i, shared.getString("sharedTicketNo_" + i, ""));
                }

                editor.putInt("sharedTicketCategoryLength", shared.getInt("sharedTicketCategoryLength", 0));
                for (int i = 0; i < shared.getInt("sharedTicketCategoryLength", 0); i++) {
                    editor.putString("sharedTicketCategory_" + i, shared.getString("sharedTicketCategory_" + i, ""));
                }

                editor.putInt("sharedTicketClickedLength", shared.getInt("sharedTicketClickedLength", 0));
                for (int i = 0; i < shared.getInt("sharedTicketClickedLength", 0); i++) {
                    editor.putBoolean("sharedTicketClickedFlag_" + i, shared.getBoolean("sharedTicketClickedFlag_" + i, false));
                }

                editor.putInt("sharedTicketGoneCategoryLength", shared.getInt("sharedTicketGoneCategoryLength", 0));
                for (int i = 0; i < shared.getInt("sharedTicketGoneCategoryLength", 0); i++) {
                    editor.putString("sharedTicketGoneCategory_" + i, shared.getString("sharedTicketGoneCategory_" + i, ""));
                }
            }
            editor.commit();
            Intent intent = new Intent(getActivity(), TicketHome.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        else if(flagCategory){
            // Setup was never confirmed, so nothing is resumable: both restart flags are cleared
            // before returning to TicketHome.
            editor.putBoolean("restartFlag", false);
            editor.putBoolean("RestartEnable", false);
            editor.commit();
            Intent intent = new Intent(getActivity(), TicketHome.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else {
            // Normal pause in a confirmed game: cells, chosen categories and marks are saved with
            // their counts.
            for (int i = 0; i < ticketNum.length; i++) {
                editor.putString("sharedTicketNo_" + i, ticketNum[i]);
            }
            editor.putInt("sharedTicketLength", ticketNum.length);

            editor.putInt("sharedTicketCategoryLength", seletedItems.size());
            for (int i = 0; i < seletedItems.size(); i++) {
                editor.putString("sharedTicketCategory_" + i, seletedItems.get(i));
            }
            editor.putInt("sharedTicketClickedLength", clickedFlag.length);
            for (int i = 0; i < clickedFlag.length; i++) {
                editor.putBoolean("sharedTicketClickedFlag_" + i, clickedFlag[i]);
            }

            // Unless the player chose to exit after all categories were gone, the game stays
            // resumable and the open and gone lists are saved too.
            if (!flagEye) {
                editor.putBoolean("restartFlag", true);
                editor.putBoolean("RestartEnable", true);
                if (copySelectedItems != null) {
                    editor.putInt("sharedTicketCopyCategoryLength", copySelectedItems.size());
                    for (int i = 0; i < copySelectedItems.size(); i++) {
                        editor.putString("sharedTicketCopyCategory_" + i, copySelectedItems.get(i));
                    }
                }
                if (listGone != null) {
                    editor.putInt("sharedTicketGoneCategoryLength", listGone.size());
                    for (int i = 0; i < listGone.size(); i++) {
                        editor.putString("sharedTicketGoneCategory_" + i, listGone.get(i));
                    }
                }

            }

            // A pause while the eyes-down dialog, the gone list or a hint is up starts
            // TicketActivity.
            if(pauseEyesDown){
                Intent intent=new Intent(getActivity(),TicketActivity.class);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // A pause while the all-gone exit dialog is showing keeps the game resumable and goes
            // to TicketHome.
            if(!dialogEyesFlag){
                editor.putBoolean("restartFlag", true);
                editor.putBoolean("RestartEnable", true);
                editor.commit();
                Intent intent = new Intent(getActivity(), TicketHome.class);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

                // Closes whichever drawer is open, then commits everything written in this branch.
                if(drawer!=null) {
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.LEFT);
                    }
                    if(drawer.isDrawerOpen(Gravity.RIGHT)){
                        drawer.closeDrawer(Gravity.RIGHT);
                    }
                }
                editor.commit();
            }



        }
    }
