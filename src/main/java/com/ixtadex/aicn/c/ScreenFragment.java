package com.ixtadex.aicn.c;

/**
 * A screen page: the web page screen under the name StartFragment calls it by.
 */
public class ScreenFragment extends WebFragment {
}
