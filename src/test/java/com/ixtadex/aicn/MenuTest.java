/*
 * Robolectric tests that launch MainActivity with a given settings document through StartApp and
 * check the start screen it builds. They cover which menu rows appear and how they look, which
 * language buttons show, and that tapping one brings the activity back in that language.
 * Config.siteId is global, so each test instance saves it when built and restores it afterwards.
 */
package com.ixtadex.aicn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtadex.aicn.f.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nl.recreatieapps.Brilon.R;

/**
 * The menu rows and the language buttons follow the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The order is nl, en, de, fr, dk; a test on site 515 shows code 4 lighting the dk button
     * instead of fr.
     */
    private static final int[] LANGUAGE_BUTTONS = {R.id.activity_start_language_nl, R.id.activity_start_language_en,
            R.id.activity_start_language_de, R.id.activity_start_language_fr, R.id.activity_start_language_dk};

    /**
     * Read when the test instance is built, before the test body runs; JUnit makes a new instance
     * for each test method.
     */
    private final int siteId = Config.siteId;

    @After
    public void restoreConfig() {
        Config.siteId = siteId;
    }

    /**
     * Which of nl, en, de, fr and dk show.
     */
    private static boolean[] shownLanguages(MainActivity activity) {
        boolean[] shown = new boolean[LANGUAGE_BUTTONS.length];
        for (int i = 0; i < shown.length; i++) {
            // Only VISIBLE counts as shown, so both INVISIBLE and GONE buttons read as false.
            shown[i] = activity.findViewById(LANGUAGE_BUTTONS[i]).getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    private static String languageSettings(String languages) {
        // Item 5 is enabled so the menu has a row; only the languages list changes between tests.
        return "{\"languages\": " + languages + ", \"menu\": [5], \"items\": {\"5\": {\"enabled\": true}}}";
    }

    @Test
    public void rowsFollowTheMenuIds() {
        // 99 names no item and Camera (13) is disabled: neither adds a row, but both still count
        // towards the position of the last id. Variable (15) has no category text to fall back on.
        MainActivity activity = StartApp.launch("{\"menu\": [5, 99, 15, 1, 13, 12], \"items\": {"
                + "\"5\": {\"enabled\": true, \"label\": \"\"},"
                + "\"15\": {\"enabled\": true, \"label\": \"\"},"
                + "\"1\": {\"enabled\": true, \"label\": \"Hello\"},"
                + "\"13\": {\"enabled\": false, \"label\": \"Beach\"},"
                + "\"12\": {\"enabled\": true, \"target\": \"menu#https://example.org/notices\"}}}").get();

        LinearLayout menu = (LinearLayout) activity.findViewById(R.id.activity_start_menulist);
        // Rows keep the order of the menu list, so the expected labels below follow that list.
        assertEquals(4, menu.getChildCount());
        // Events is item 5's category text standing in for its empty label; Variable's row stays
        // blank because it has no category to fall back on.
        String[] labels = {"Events", "", "Hello", "Notices"};
        for (int i = 0; i < labels.length; i++) {
            // Takes the first touchable view in each row, which the test expects to be the button.
            Button button = (Button) menu.getChildAt(i).getTouchables().get(0);
            assertEquals(labels[i], button.getText().toString());

            // Only the web page row has the go drawable, only the last id's row rounded corners.
            boolean last = i == labels.length - 1;
            // Index 2 of getCompoundDrawables is the right-hand drawable.
            assertEquals(last, button.getCompoundDrawables()[2] != null);
            float[] radii = ((GradientDrawable) button.getBackground()).getCornerRadii();
            // For the fourth row this is 12, so the expected radii are {0,0,0,0,12,12,12,12}: x
            // and y for bottom-right, then for bottom-left, in ViewUtils.cornerRadii's order.
            float bottom = last ? 12 : 0;
            assertArrayEquals(new float[] {0, 0, 0, 0, bottom, bottom, bottom, bottom}, radii, 0.01f);
        }
    }

    @Test
    public void languageButtonTapBringsTheStartScreenBackInThatLanguage() {
        // Languages 2 and 3 should show only the en and de buttons.
        ActivityController<MainActivity> controller = StartApp.launch(languageSettings("[2, 3]"));
        assertArrayEquals(new boolean[] {false, true, true, false, false}, shownLanguages(controller.get()));

        controller.get().findViewById(R.id.activity_start_language_de).performClick();
        // Idling the main looper runs the work that the click queued before the new instance is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity recreated = controller.get();
        // Both the title and a menu button are checked, so the new locale must reach the activity
        // as well as the start screen's views.
        assertEquals("Startseite", recreated.getTitle().toString());
        Button events = (Button) recreated.findViewById(R.id.activity_start_button_events);
        assertEquals("Veranstaltungen", events.getText().toString());
    }

    @Test
    public void site515ShowsDanishAsFourthLanguage() {
        // Set before launch, because the language code is mapped to a locale during onCreate;
        // restoreConfig resets it afterwards.
        Config.siteId = 515;
        ActivityController<MainActivity> controller = StartApp.launch(languageSettings("[1, 4]"));
        // Code 4 shows the fifth button, dk, instead of fr on this site.
        assertArrayEquals(new boolean[] {true, false, false, false, true}, shownLanguages(controller.get()));

        controller.get().findViewById(R.id.activity_start_language_dk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Forside confirms that code 4 now selects Danish rather than French.
        assertEquals("Forside", controller.get().getTitle().toString());
    }

    @Test
    public void oneLanguageShowsNoLanguageButton() {
        MainActivity activity = StartApp.launch(languageSettings("[1]")).get();
        // new boolean[5] is all false: with a single language, no language button shows.
        assertArrayEquals(new boolean[5], shownLanguages(activity));
    }
}
