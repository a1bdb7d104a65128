/*
 * Hosts every screen in one content frame and controls the app's language. onCreate first forces
 * the stored language onto the activity's resources, then inflates the layout and, only on a fresh
 * start, adds the start screen. The static helpers are shared with the fragments: applyBackground
 * and applyCategory style a screen from the settings, and setLanguage stores a code and recreates
 * the activity so every view is rebuilt in the new locale.
 */
package com.ixtadex.aicn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtadex.aicn.Classes.AppPrefs;
import com.ixtadex.aicn.b.AppSettings;
import com.ixtadex.aicn.c.StartFragment;
import com.ixtadex.aicn.d.MenuItem;
import com.ixtadex.aicn.f.Config;

import java.io.File;
import java.util.Locale;

import nl.recreatieapps.Brilon.R;

/**
 * The launcher. Every screen shows in activity_main_content_frame, under one of the tags below;
 * the start screen comes first.
 */
public class MainActivity extends FragmentActivity {
    // region -- fragment tags
    public static final String TAG_WELCOME = "welcome";
    public static final String TAG_DESTINATIONS = "destinations";
    public static final String TAG_FACILITIES = "facilities";
    public static final String TAG_ACTIVITIES = "activities";
    public static final String TAG_EVENTS = "events";
    public static final String TAG_COMPLAINTS = "complaints";
    public static final String TAG_VIDEOS = "videos";
    public static final String TAG_CHAT = "chat";
    public static final String TAG_ORDERING = "ordering";
    public static final String TAG_BULLETIN = "bulletin";
    public static final String TAG_CAMERA = "camera";
    public static final String TAG_PAGE = "page";
    public static final String TAG_EDITOO = "editoo";
    public static final String TAG_EDITOO_PAGE = "editoo_page";
    public static final String TAG_VARIABLE = "variable";
    public static final String TAG_VARIABLE_PAGE = "variable_page";
    // endregion

    // region -- override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before anything reads a string, so every screen shows in the stored language.
        applyLanguage(this, this);
        // The Resources already carry the chosen locale here, so fragments that super.onCreate
        // restores after a recreate also inflate in the stored language.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After a recreate the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null) {
            // Without this check, a recreate such as the one setLanguage causes would add a second
            // start screen on top of the restored one.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_main_content_frame, StartFragment.newInstance())
                    .commit();
        }
    }
    // endregion

    // region -- static methods
    /**
     * Gives the view the item's background colour from the settings, if it has one.
     */
    public static void applyBackground(Context context, View view, MenuItem item) {
        String colour = AppSettings.getBackground(context, item);
        // getBackground returns an empty string, never null, when there is no colour. A value that
        // Color.parseColor can't read throws IllegalArgumentException, and the screen is not
        // built.
        if (!colour.isEmpty()) {
            view.setBackgroundColor(Color.parseColor(colour));
        }
    }

    /**
     * The section title, shown in the action bar.
     */
    public static void applyCategory(Activity activity, String category) {
        // Activity.setTitle also updates the action bar when one is shown.
        activity.setTitle(category);
    }

    public static void openImage(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        context.startActivity(intent);
    }

    /**
     * Stores the language code and brings the activity back in that language.
     */
    public static void setLanguage(Context context, Activity activity, int code) {
        // The order matters: the code is stored first so that applyLanguage reads the new one, and
        // recreate runs last so the new instance's onCreate applies it again.
        AppPrefs.setStartPage(context, code);
        applyLanguage(context, activity);
        activity.recreate();
    }

    /**
     * Drops the stored language code (0 stands for none), so the device's language applies.
     */
    public static void clearLanguage(Context context, Activity activity) {
        // Only the stored code changes here. The locale already set on the resources stays until
        // applyLanguage runs again, as it does in the next onCreate.
        AppPrefs.setStartPage(context, 0);
    }

    /**
     * Sets the locale of the activity's resources from the stored language code: 1 nl, 2 en, 3 de,
     * 4 fr (da for site 515); with none stored, the device's.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context, Activity activity) {
        Locale locale;
        // Every code other than 1 to 4, including 0, takes the device locale. For example, code 3
        // gives German, and code 4 gives Danish when Config.siteId is 515.
        switch (AppPrefs.getStartPage(context)) {
            case 1:
                locale = new Locale("nl");
                break;
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 3:
                locale = Locale.GERMAN;
                break;
            case 4:
                locale = Config.siteId == 515 ? new Locale("da") : Locale.FRENCH;
                break;
            default:
                // Resources.getSystem reports the device's own configuration, which
                // updateConfiguration on the app's resources leaves alone, so going back to the
                // device language works.
                locale = Resources.getSystem().getConfiguration().locale;
        }

        Resources resources = activity.getResources();
        // A copy is changed rather than the live configuration. updateConfiguration then applies
        // it to these Resources, and every string read after that uses the new locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    // endregion
}
