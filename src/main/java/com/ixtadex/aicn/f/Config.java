/*
 * Per-build park values held as mutable statics. siteId switches language code 4 in
 * MainActivity.applyLanguage, and the iframe fields hold a switch and one animation page url per
 * language.
 */
package com.ixtadex.aicn.f;

/**
 * This build's park. Public and not final, so that a build (or a test) sets its own values.
 */
public class Config {
    public static String name = "Sample Park";
    /**
     * Global, so MenuTest saves it and puts it back after each test.
     */
    public static int siteId = 100;

    // region -- animation page
    public static boolean iframeEnabled = false;
    public static String iframeNlUrl = "https://example.org/animatie/nl";
    public static String iframeEnUrl = "https://example.org/animatie/en";
    public static String iframeDeUrl = "https://example.org/animatie/de";
    public static String iframeFrUrl = "https://example.org/animatie/fr";
    // endregion
}
