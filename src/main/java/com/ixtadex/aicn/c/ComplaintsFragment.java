/*
 * Native complaints screen: getMenuItem selects the Complaints entry, and BaseFragment shows its
 * background, label or category text, and content.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The complaints screen.
 */
public class ComplaintsFragment extends BaseFragment {
    // region -- static methods
    public static ComplaintsFragment create() {
        return new ComplaintsFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Complaints;
    }
    // endregion
}
