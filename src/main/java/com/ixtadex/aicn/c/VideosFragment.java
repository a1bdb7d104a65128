/*
 * Native video screen, mapped to VideoImpression, so BaseFragment reads settings entry 8 and falls
 * back to the category_videos string for its title.
 */
package com.ixtadex.aicn.c;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The video impression screen.
 */
public class VideosFragment extends BaseFragment {
    // region -- static methods
    public static VideosFragment create() {
        return new VideosFragment();
    }
    // endregion

    // region -- override
    @Override
    protected MenuItem getMenuItem() {
        return MenuItem.VideoImpression;
    }
    // endregion
}
