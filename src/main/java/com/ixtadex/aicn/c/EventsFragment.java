/*
 * Native events screen: getMenuItem returns Events, so BaseFragment takes that item's background,
 * its label or category text, and its content from the settings.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The events screen; also the animation row's screen while the iframe setting is off.
 */
public class EventsFragment extends BaseFragment {
    // region -- static methods
    public static EventsFragment create() {
        return new EventsFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.Events;
    }
    // endregion
}
