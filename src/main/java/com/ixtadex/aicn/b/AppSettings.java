/*
 * Reads item properties from the park's JSON settings, preferring the stored document over the
 * shipped raw resource. Every public getter goes through load, which returns a cached JSONObject
 * and parses again only when the source string has changed. A newly stored document therefore
 * takes effect on the next call, without a restart. Missing entries never yield null: lookups fall
 * back to an empty string, false or an empty id array, so callers test for emptiness rather than
 * null.
 */
package com.ixtadex.aicn.b;

import android.content.Context;

import com.ixtadex.aicn.Classes.AppPrefs;
import com.ixtadex.aicn.d.MenuItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import nl.recreatieapps.Brilon.R;

/**
 * The park's settings: the JSON document stored under the preference key "settings", else the one
 * shipped as res/raw/settings.json. It lists the languages, the menu ids in order, and under
 * "items" each item's entry by id.
 */
public class AppSettings {
    // region -- fields
    /**
     * The start screen asks for several values of every row, so the shipped document is read once
     * and each document is parsed once, until the stored one changes.
     */
    private static String shippedJson;
    /**
     * parsedJson is the exact string that produced parsed; comparing against it is how a changed
     * stored document is noticed.
     */
    private static String parsedJson;
    private static JSONObject parsed;
    // endregion

    // region -- private methods
    private static synchronized JSONObject load(Context context) {
        String json = AppPrefs.getSettings(context);
        if (json == null) {
            if (shippedJson == null) {
                InputStream in = context.getResources().openRawResource(R.raw.settings);
                try (Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter matches only at the start of the input, so next returns the
                    // whole stream as one token; an empty resource makes next throw
                    // NoSuchElementException. Closing the scanner also closes the resource stream.
                    shippedJson = scanner.useDelimiter("\\A").next();
                }
            }
            json = shippedJson;
        }
        // equals compares content, so storing the same document again costs no new parse. The
        // first call always parses, because parsedJson starts as null.
        if (!json.equals(parsedJson)) {
            try {
                parsed = new JSONObject(json);
            } catch (JSONException e) {
                // A malformed document makes every settings read fail with this unchecked
                // exception; there is no fallback to the shipped document. parsedJson is left as
                // it was, so the next call tries to parse again.
                throw new IllegalStateException("The park's settings are not a JSON object", e);
            }
            parsedJson = json;
        }
        return parsed;
    }

    private static int[] getIds(Context context, String key) {
        // optJSONArray gives null for a missing key or a value that is not an array, and that null
        // yields an empty id array.
        JSONArray array = load(context).optJSONArray(key);
        int[] ids = new int[array == null ? 0 : array.length()];
        for (int i = 0; i < ids.length; i++) {
            // optInt gives 0 for an element it can't read as a number; for example, [5, "x", 12]
            // reads as {5, 0, 12}.
            ids[i] = array.optInt(i);
        }
        return ids;
    }

    /**
     * The item's entry, or null when the settings have none (or the item is null).
     */
    private static JSONObject getItem(Context context, MenuItem item) {
        JSONObject items = load(context).optJSONObject("items");
        // Entries are keyed by the item's ordinal written as a string; for example, Events has id
        // 5, so its entry sits under "5".
        return items == null || item == null ? null : items.optJSONObject(String.valueOf(item.getId()));
    }

    private static String getItemString(Context context, MenuItem item, String key) {
        JSONObject entry = getItem(context, item);
        // A value that is not a string, such as a number, comes back as its text form.
        return entry == null ? "" : entry.optString(key, "");
    }
    // endregion

    // region -- static methods
    /**
     * The string resource of that name in the app's current locale, or the key itself when there
     * is none.
     */
    public static String getLocalizedString(Context context, String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // Because the lookup is by name, a category key with no string resource shows the raw key
        // on screen.
        return id == 0 ? key : context.getString(id);
    }

    public static int[] getLanguages(Context context) {
        return getIds(context, "languages");
    }

    public static int[] getMenuIds(Context context) {
        return getIds(context, "menu");
    }

    public static boolean isMenuItemEnabled(Context context, MenuItem item) {
        JSONObject entry = getItem(context, item);
        // An item with no entry, or with no enabled key, counts as disabled.
        return entry != null && entry.optBoolean("enabled");
    }

    public static String getMenuLabel(Context context, MenuItem item) {
        return getItemString(context, item, "label");
    }

    /**
     * Never null. A target "x#URL" opens URL as a web page.
     */
    public static String getMenuTarget(Context context, MenuItem item) {
        return getItemString(context, item, "target");
    }

    public static String getMenuUrl(Context context, MenuItem item) {
        return getItemString(context, item, "url");
    }

    /**
     * The text that the item's native screen shows.
     */
    public static String getContent(Context context, MenuItem item) {
        return getItemString(context, item, "content");
    }

    public static boolean hasNativeContent(Context context, MenuItem item) {
        // True whenever the content string is not empty, so whitespace alone still counts as
        // native content.
        return !getContent(context, item).isEmpty();
    }

    /**
     * A colour such as "#RRGGBB", or "" when the item has none.
     */
    public static String getBackground(Context context, MenuItem item) {
        return getItemString(context, item, "background");
    }
    // endregion
}
