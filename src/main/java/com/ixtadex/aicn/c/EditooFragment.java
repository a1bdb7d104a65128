package com.ixtadex.aicn.c;

/**
 * The photo album page: the web page screen under the name StartFragment calls it by.
 */
public class EditooFragment extends WebFragment {
}
