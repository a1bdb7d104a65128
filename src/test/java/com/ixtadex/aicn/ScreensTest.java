/*
 * Drives the start menu under Robolectric. Each test stores a one-item menu through
 * StartApp.launch and taps that row with tapOnlyRow. It then checks what the tap opened: a
 * fragment found by its tag in the activity's fragment manager, the URL its WebView last loaded,
 * or the activity intent it started. Some tests change the static Config fields, so each instance
 * saves them when it is created and restoreConfig puts them back after every test.
 */
package com.ixtadex.aicn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtadex.aicn.Classes.AppPrefs;
import com.ixtadex.aicn.c.ActivitiesFragment;
import com.ixtadex.aicn.c.BulletinBoardFragment;
import com.ixtadex.aicn.c.CameraFragment;
import com.ixtadex.aicn.c.ComplaintsFragment;
import com.ixtadex.aicn.c.DestinationsFragment;
import com.ixtadex.aicn.c.EventsFragment;
import com.ixtadex.aicn.c.FacilitiesFragment;
import com.ixtadex.aicn.c.StartFragment;
import com.ixtadex.aicn.c.VariableFragment;
import com.ixtadex.aicn.c.VideosFragment;
import com.ixtadex.aicn.c.WebFragment;
import com.ixtadex.aicn.c.WelcomeFragment;
import com.ixtadex.aicn.chatservice.ChatFragment;
import com.ixtadex.aicn.e.OrderingFragment;
import com.ixtadex.aicn.f.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.recreatieapps.Brilon.R;

/**
 * What a tap on each kind of row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit creates a fresh instance for each test, so these hold the Config values from before
     * the test runs.
     */
    private final String name = Config.name;
    private final int siteId = Config.siteId;
    private final boolean iframeEnabled = Config.iframeEnabled;

    @After
    public void restoreConfig() {
        Config.name = name;
        Config.siteId = siteId;
        Config.iframeEnabled = iframeEnabled;
    }

    /**
     * Starts the app with a menu of this one item, whose entry holds the given fields, and taps
     * its row.
     */
    private static MainActivity tapOnlyRow(int id, String fields) {
        // For id 4 and fields "\"url\": \"u\"" the stored settings read {"menu": [4], "items":
        // {"4": {"enabled": true, "url": "u"}}}; fields must already be valid JSON members, as
        // they are pasted in unescaped.
        MainActivity activity = StartApp.launch("{\"menu\": [" + id + "], \"items\": {\"" + id
                + "\": {\"enabled\": true, " + fields + "}}}").get();
        LinearLayout menu = (LinearLayout) activity.findViewById(R.id.activity_start_menulist);
        // With a one-item menu the first touchable view is that item's row.
        menu.getTouchables().get(0).performClick();
        // Running the pending main-looper work lets the tap's screen change finish before the
        // caller looks for the fragment or started intent.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String loadedUrl(MainActivity activity, String tag) {
        // Only for screens whose fragment's root view is a WebView; the cast fails otherwise.
        return shadowOf((WebView) shown(activity, tag).getView()).getLastLoadedUrl();
    }

    @Test
    public void nativeRowsOpenTheirScreens() {
        // Each row holds the menu id, the fragment tag, the fragment class expected under that tag
        // and the English title; ids 6, 9, 14 and 15 open other kinds of screen and are tested
        // below.
        Object[][] screens = {
                {1, MainActivity.TAG_WELCOME, WelcomeFragment.class, "Welcome"},
                {2, MainActivity.TAG_DESTINATIONS, DestinationsFragment.class, "Destinations"},
                {3, MainActivity.TAG_FACILITIES, FacilitiesFragment.class, "Facilities"},
                {4, MainActivity.TAG_ACTIVITIES, ActivitiesFragment.class, "Activities"},
                {5, MainActivity.TAG_EVENTS, EventsFragment.class, "Events"},
                {7, MainActivity.TAG_COMPLAINTS, ComplaintsFragment.class, "Complaints"},
                {8, MainActivity.TAG_VIDEOS, VideosFragment.class, "Videos"},
                {10, MainActivity.TAG_CHAT, ChatFragment.class, "Messages"},
                {11, MainActivity.TAG_ORDERING, OrderingFragment.class, "Ordering"},
                {12, MainActivity.TAG_BULLETIN, BulletinBoardFragment.class, "Notices"},
                {13, MainActivity.TAG_CAMERA, CameraFragment.class, "Camera"},
        };
        for (Object[] screen : screens) {
            MainActivity activity = tapOnlyRow((Integer) screen[0], "\"content\": \"Text " + screen[0] + "\"");
            Fragment fragment = shown(activity, (String) screen[1]);
            assertSame(screen[2], fragment.getClass());
            // The start screen must be replaced, not left in the fragment manager beneath the new
            // one.
            for (Fragment other : activity.getSupportFragmentManager().getFragments()) {
                assertFalse(other instanceof StartFragment);
            }
            assertEquals(screen[3], activity.getTitle().toString());
            // The row's content, "Text 1" for id 1, must reach the fragment's text view unchanged.
            TextView content = (TextView) fragment.getView().findViewById(R.id.fragment_base_content);
            assertEquals("Text " + screen[0], content.getText().toString());
        }
    }

    @Test
    public void webRowOpensItsPage() {
        // Only the part of the target after the '#' is expected to load in the page.
        MainActivity activity = tapOnlyRow(4, "\"target\": \"x#https://example.org/page\"");
        assertTrue(shown(activity, MainActivity.TAG_PAGE) instanceof WebFragment);
        assertEquals("https://example.org/page", loadedUrl(activity, MainActivity.TAG_PAGE));
    }

    @Test
    public void animatieOpensTheStartPagesIframeOrTheEvents() {
        // With the iframe enabled the URL follows the stored start page: 3 gives
        // Config.iframeDeUrl and 0 gives Config.iframeNlUrl; with it disabled, id 6 opens the
        // events screen instead.
        Config.iframeEnabled = true;
        AppPrefs.setStartPage(RuntimeEnvironment.getApplication(), 3);
        assertEquals(Config.iframeDeUrl, loadedUrl(tapOnlyRow(6, "\"label\": \"\""), MainActivity.TAG_PAGE));

        AppPrefs.setStartPage(RuntimeEnvironment.getApplication(), 0);
        assertEquals(Config.iframeNlUrl, loadedUrl(tapOnlyRow(6, "\"label\": \"\""), MainActivity.TAG_PAGE));

        Config.iframeEnabled = false;
        assertTrue(shown(tapOnlyRow(6, "\"label\": \"\""), MainActivity.TAG_EVENTS) instanceof EventsFragment);
    }

    @Test
    public void plansStartPlanActivityWithThePlansUrl() {
        MainActivity activity = tapOnlyRow(9, "\"url\": \"https://example.org/map\"");
        // The plans row starts an activity rather than showing a fragment, so the intent is read
        // from the shadow activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run started activities, so the captured intent builds PlanActivity
        // here; its content view's first child is taken to be the map WebView.
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class, started).setup().get();
        WebView map = (WebView) ((ViewGroup) plans.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/map", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void photoAlbumPathIsTheListedParksNameElseTheSiteId() {
        // A name the app recognises gives a path of the name lowercased with its spaces removed,
        // "Demo Park Alpha" to "demoparkalpha"; "Sample Park" is not recognised, so the path falls
        // back to the site id, 321.
        Config.name = "Demo Park Alpha";
        assertEquals("https://foto.editoo.nl/demoparkalpha",
                loadedUrl(tapOnlyRow(14, "\"label\": \"\""), MainActivity.TAG_EDITOO_PAGE));

        Config.name = "Sample Park";
        Config.siteId = 321;
        assertEquals("https://foto.editoo.nl/321", loadedUrl(tapOnlyRow(14, "\"label\": \"\""), MainActivity.TAG_EDITOO_PAGE));
    }

    @Test
    public void variableOpensItsNativeContentElseItsUrl() {
        // With content present, the native variable screen opens under its own tag, titled by the
        // label.
        MainActivity activity = tapOnlyRow(15, "\"label\": \"Weather\", \"content\": \"Sunny\"");
        assertTrue(shown(activity, MainActivity.TAG_VARIABLE) instanceof VariableFragment);
        assertEquals("Weather", activity.getTitle().toString());

        activity = tapOnlyRow(15, "\"label\": \"Weather\", \"url\": \"https://example.org/weather\"");
        // The variable page opens under the photo album page's tag, as StartFragment adds it.
        assertEquals("https://example.org/weather", loadedUrl(activity, MainActivity.TAG_EDITOO_PAGE));
    }
}
