/*
 * Hosts a TicketFragment in frame_container inside a drawer layout whose drawers are locked
 * closed. A drawer item click either starts the board screen after storing a restart flag in
 * shared preferences or opens a share chooser. The back key records backTrue in the same
 * preferences file. It then closes an open drawer or, when the ticket fragment is showing, returns
 * to TicketHome and finishes this activity.
 */
package com.alrilin.housie.Tickets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrilin.housie.Board.BoardMainActivity;
import com.alrilin.housie.R;

public class TicketActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Two drawer lists; onBackPressed checks each one separately for an open state.
     */
    private ListView mDrawerList;
    private ListView mDrawerList1;
    private DrawerLayout mDrawerLayout;
    Fragment fragment;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        getIntent().getExtras();

    }

    @Override
    protected void onStart() {
        // Because this runs on every start, not only on creation, the views are looked up again
        // and a fresh TicketFragment replaces whatever frame_container holds each time the
        // activity becomes visible.
        super.onStart();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        mDrawerList1 = (ListView) findViewById(R.id.list_slidermenu1);
        // Locking closed stops swipe gestures from opening either drawer, while code can still
        // close them as onBackPressed does.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        fragment = TicketFragment.newInstance();
        setTitle("ListView");


        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 starts the board and position 2 shares; every other position only reaches the
        // drawer close below.
        switch (position) {
            case 1:
                Intent intentGame = new Intent(TicketActivity.this, BoardMainActivity.class);
                SharedPreferences sharedRestart = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
                SharedPreferences.Editor editorRestart = sharedRestart.edit();
                editorRestart.putBoolean("restartFlag", true);
                // commit writes synchronously, so restartFlag is stored before BoardMainActivity
                // is started.
                editorRestart.commit();
                startActivity(intentGame);
                break;

            case 2:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "EHousie KitApp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "share this");

                startActivity(Intent.createChooser(sendIntent, "Share via!"));
                break;
            default:
                break;
        }
        // Runs after every item, including positions that trigger no action.
        if (mDrawerLayout.isShown()) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void onBackPressed() {
        // backTrue is set on every back press, before deciding whether the press closes a drawer
        // or leaves the screen.
        SharedPreferences shared = getApplicationContext().getSharedPreferences(getResources().getString(R.string.sharedRestart), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean("backTrue", true);
        editor.commit();
        // An open drawer takes priority, so the first press only closes it and stays on this
        // screen.
        if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
            mDrawerLayout.closeDrawer(mDrawerList);
            getSupportFragmentManager().findFragmentById(R.id.frame_container);
        } else if (mDrawerLayout.isDrawerOpen(mDrawerList1)) {
            mDrawerLayout.closeDrawer(mDrawerList1);
        } else {
            Fragment ft = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            // When the container holds anything other than a TicketFragment, the press is consumed
            // without navigating, because super.onBackPressed is never called.
            if (ft instanceof TicketFragment) {

                Intent intent = new Intent(TicketActivity.this, TicketHome.class);
                intent.addCategory(Intent.CATEGORY_HOME);
                // CLEAR_TOP returns to an existing TicketHome in the task and removes the
                // activities above it; finish then removes this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }


}
