/*
 * Native welcome screen: getMenuItem selects the Welcome entry, id 1, which BaseFragment turns
 * into background, title and content.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The welcome screen.
 */
public class WelcomeFragment extends BaseFragment {
    // region -- static methods
    public static WelcomeFragment create() {
        return new WelcomeFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Welcome;
    }
    // endregion
}
