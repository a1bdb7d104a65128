/*
 * Wraps one private SharedPreferences file and gives typed getters with fixed defaults, so callers
 * never handle a missing key themselves. Every method opens the file afresh through get, so
 * nothing is cached here. Writes go through apply, which changes the in-memory value at once and
 * writes to disk in the background.
 */
package com.ixtadex.aicn.Classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored preferences. The park's settings document is stored here too, under
 * KEY_SETTINGS; AppSettings reads it.
 */
public class AppPrefs {
    // region -- constants
    private static final String PREFS_NAME = "app";
    public static final String KEY_SETTINGS = "settings";
    private static final String KEY_START_PAGE = "start_page";
    public static final String KEY_START_IMAGE = "start_image";
    public static final String KEY_BADGE = "badge";
    private static final String KEY_SIDE_MARGIN = "side_margin";
    private static final String KEY_TOP_MARGIN = "top_margin";
    // endregion

    // region -- static methods
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored language code, which also picks the animation page; 0 when none is stored.
     */
    public static int getStartPage(Context context) {
        // Any int comes back as stored; MainActivity.applyLanguage treats every code other than 1
        // to 4 like 0 and falls back to the device locale.
        return get(context).getInt(KEY_START_PAGE, 0);
    }

    /**
     * apply updates the in-memory value before it returns, so the getStartPage that
     * MainActivity.setLanguage triggers right after already sees the new code.
     */
    public static void setStartPage(Context context, int code) {
        get(context).edit().putInt(KEY_START_PAGE, code).apply();
    }

    /**
     * The file path of the start image, or null when none is stored.
     */
    public static String getStartImage(Context context) {
        return get(context).getString(KEY_START_IMAGE, null);
    }

    public static boolean isBadgeEnabled(Context context) {
        // False until the key is written, so the badge starts off.
        return get(context).getBoolean(KEY_BADGE, false);
    }

    /**
     * In dp, left and right of each menu button.
     */
    public static int getSideMargin(Context context) {
        // The defaults of 16 and 8 dp hold until a value is stored; ButtonUtils turns them into
        // pixels.
        return get(context).getInt(KEY_SIDE_MARGIN, 16);
    }

    /**
     * In dp, above each menu button.
     */
    public static int getTopMargin(Context context) {
        return get(context).getInt(KEY_TOP_MARGIN, 8);
    }

    /**
     * The settings document that the app was given, or null when it has none.
     */
    public static String getSettings(Context context) {
        // When this is null, AppSettings.load falls back to the shipped document. It parses again
        // whenever the returned string differs from the last one it parsed.
        return get(context).getString(KEY_SETTINGS, null);
    }
    // endregion
}
