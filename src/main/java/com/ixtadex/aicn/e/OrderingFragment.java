/*
 * Native ordering screen: getMenuItem selects the Ordering entry, id 11, and BaseFragment fills
 * the screen from it.
 */
package com.ixtadex.aicn.e;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The ordering screen.
 */
public class OrderingFragment extends BaseFragment {
    // region -- static methods
    public static OrderingFragment create() {
        return new OrderingFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Ordering;
    }
    // endregion
}
