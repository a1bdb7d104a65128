/*
 * Native screen for the Activities item. Overriding getMenuItem is all it takes for BaseFragment
 * to fill it from that item's settings entry, so create needs no arguments.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The activities screen.
 */
public class ActivitiesFragment extends BaseFragment {
    // region -- static methods
    public static ActivitiesFragment create() {
        return new ActivitiesFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Activities;
    }
    // endregion
}
