/*
 * Native facilities screen: getMenuItem selects the Facilities entry, and BaseFragment shows its
 * background, title and content text.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The park's facilities.
 */
public class FacilitiesFragment extends BaseFragment {
    // region -- static methods
    public static FacilitiesFragment create() {
        return new FacilitiesFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Facilities;
    }
    // endregion
}
