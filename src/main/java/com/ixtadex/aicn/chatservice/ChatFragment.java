/*
 * Native message board screen, which BaseFragment draws from the MessageBoard item's settings
 * entry, id 10.
 */
package com.ixtadex.aicn.chatservice;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The message board. StartFragment makes it with its constructor, so it has no factory.
 */
public class ChatFragment extends BaseFragment {
    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.MessageBoard;
    }
    // endregion
}
