/*
 * Native camera screen with no behaviour of its own: BaseFragment draws the Camera item's settings
 * entry, which getMenuItem selects.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The camera screen.
 */
public class CameraFragment extends BaseFragment {
    // region -- static methods
    public static CameraFragment create() {
        return new CameraFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Camera;
    }
    // endregion
}
