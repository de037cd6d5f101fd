/*
 * Robolectric tests open the rules screen the way the home screen does: click imgRule, then build
 * GameRulesActivity from the started intent. They check that the expandable rule list shows each
 * body under its heading, and that both video controls open the video link.
 */
package com.alrilin.housie.GameRules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alrilin.housie.HomeActivity;
import com.alrilin.housie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    GameRulesActivity openRules() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgRule).performClick();
        Intent rules = shadowOf(home).getNextStartedActivity();
        // Clears dialogs left by the home screen, so the later null check sees only what the rules
        // screen showed.
        ShadowDialog.reset();
        return Robolectric.buildActivity(GameRulesActivity.class, rules).setup().get();
    }

    @Test
    public void tappingARuleHeadingShowsItsBody() {
        GameRulesActivity rules = openRules();
        String[] heads = rules.getResources().getStringArray(R.array.ruleHead);
        String[] bodies = rules.getResources().getStringArray(R.array.ruleChild);
        ExpandableListView list = (ExpandableListView) rules.findViewById(R.id.expandableListView);
        // While collapsed, the list has one flat row per heading.
        assertEquals(heads.length, list.getAdapter().getCount());

        // Clicks the second heading at flat position 1; idling the main looper runs the expansion
        // and any work posted by the click.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The expanded group adds one row, its body, at flat position 2 directly below heading 1,
        // and it must be bodies[1].
        assertEquals(heads.length + 1, list.getAdapter().getCount());
        TextView body = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals(bodies[1], body.getText().toString());
        // The interstitial goes through the ad stand-in, which never shows anything.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoTextAndImageOpenTheVideoLink() {
        GameRulesActivity rules = openRules();
        String link = rules.getString(R.string.videoLink);
        // The text and the image must each start the same ACTION_VIEW intent for
        // R.string.videoLink.
        for (int id : new int[]{R.id.txt2, R.id.imgVideo}) {
            rules.findViewById(id).performClick();
            Intent video = shadowOf(rules).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, video.getAction());
            assertEquals(link, video.getDataString());
        }
    }
}
