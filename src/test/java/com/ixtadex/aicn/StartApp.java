/*
 * Puts optional settings into the app's shared preferences and then starts MainActivity from the
 * package's launch intent, so tests see the start screen as a device would. start() prints the
 * title, the menu rows and the visible languages.
 */
package com.ixtadex.aicn;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtadex.aicn.Classes.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nl.recreatieapps.Brilon.R;

/**
 * Starts the app under Robolectric as a device starts the manifest's launcher, and prints what the
 * start screen shows: mvn -q test -Dtest=StartApp. Not named *Test, so the test run skips it; the
 * tests start the app through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    // region -- static methods
    /**
     * The app given these settings (null: the ones it ships), started through its launch intent.
     */
    public static ActivityController<MainActivity> launch(String settings) {
        // commit() writes synchronously, so MainActivity reads the new settings when setup()
        // creates it; null leaves whatever is stored untouched.
        Context context = RuntimeEnvironment.getApplication();
        if (settings != null) {
            AppPrefs.get(context).edit().putString(AppPrefs.KEY_SETTINGS, settings).commit();
        }
        // The manifest's launch intent is passed along so the activity's getIntent() matches a
        // real launch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
    // endregion

    @Test
    public void start() {
        MainActivity activity = launch(null).get();
        System.out.println("Title: " + activity.getTitle());

        LinearLayout menu = (LinearLayout) activity.findViewById(R.id.activity_start_menulist);
        for (View button : menu.getTouchables()) {
            // Index 2 of getCompoundDrawables() is the right-hand drawable; a row that has one is
            // reported as a web page.
            boolean page = ((Button) button).getCompoundDrawables()[2] != null;
            System.out.println("Button: " + ((Button) button).getText() + (page ? "  (web page)" : ""));
        }

        int[] languages = {R.id.activity_start_language_nl, R.id.activity_start_language_en,
                R.id.activity_start_language_de, R.id.activity_start_language_fr, R.id.activity_start_language_dk};
        for (int id : languages) {
            View language = activity.findViewById(id);
            // Only languages whose button is visible are listed.
            if (language.getVisibility() == View.VISIBLE) {
                System.out.println("Language: " + language.getContentDescription());
            }
        }
    }
}
