/*
 * Native screen for the Variable item. Variable has no category, so the title is only the label
 * from the settings and stays empty without one.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The variable item's screen, for when the settings give it native content.
 */
public class VariableFragment extends BaseFragment {
    // region -- static methods
    public static VariableFragment create() {
        return new VariableFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Variable;
    }
    // endregion
}
