/*
 * Native destinations screen, which BaseFragment fills from the Destinations item's settings
 * entry. create stores an int in the fragment's arguments. Unlike a field, arguments are kept by
 * the fragment manager and handed back when it rebuilds the fragment after a recreate.
 */
package com.ixtadex.aicn.c;

import android.os.Bundle;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The destinations screen.
 */
public class DestinationsFragment extends BaseFragment {
    // region -- constants
    private static final String ARG_DESTINATION = "destination";
    // endregion

    // region -- static methods
    /**
     * The start screen passes 0. The value is kept in the arguments; no caller shows a use for it.
     */
    public static DestinationsFragment create(int destination) {
        DestinationsFragment fragment = new DestinationsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_DESTINATION, destination);
        // Arguments must be set before the fragment is added to a manager.
        fragment.setArguments(arguments);
        return fragment;
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Destinations;
    }
    // endregion
}
