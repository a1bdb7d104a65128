/*
 * Native bulletin board screen: getMenuItem selects the BulletinBoard entry, whose background,
 * label and content BaseFragment shows. create only calls the constructor.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The bulletin board.
 */
public class BulletinBoardFragment extends BaseFragment {
    // region -- static methods
    public static BulletinBoardFragment create() {
        return new BulletinBoardFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.BulletinBoard;
    }
    // endregion
}
