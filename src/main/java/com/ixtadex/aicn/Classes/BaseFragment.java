/*
 * Builds the one layout shared by every native item screen: a subclass only overrides getMenuItem,
 * and onCreateView pulls that item's background, title and body text from AppSettings. The title
 * goes to the activity through MainActivity.applyCategory, not into the layout, so showing a
 * screen also renames the window. The base class itself answers Start, so a plain instance uses
 * the Start item's settings entry.
 */
package com.ixtadex.aicn.Classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.b.AppSettings;
import com.ixtadex.aicn.d.MenuItem;

import nl.recreatieapps.Brilon.R;

/**
 * The native screen of a menu item: the item's background, its title and its native content text,
 * all from the settings. The start screen builds a view of its own.
 */
public class BaseFragment extends Fragment {
    // region -- protected methods
    /**
     * The item whose screen this is. Each native screen names its own here rather than in a field,
     * so a screen that the fragment manager rebuilds after a recreate still knows it.
     */
    protected MenuItem getMenuItem() {
        return MenuItem.Start;
    }
    // endregion

    // region -- override
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        MenuItem item = getMenuItem();
        View view = inflater.inflate(R.layout.fragment_base, container, false);

        // Keeps the layout's own background when the item has no colour in the settings.
        MainActivity.applyBackground(activity, view, item);

        // The label from the settings, else the localized category text, as on the start menu.
        String title = AppSettings.getMenuLabel(activity, item);
        // getMenuLabel never returns null, so a missing or empty label falls back to the category
        // text. Variable has no category, so its title stays empty.
        if (title.isEmpty() && item.getCategory() != null) {
            title = AppSettings.getLocalizedString(activity, item.getCategory());
        }
        MainActivity.applyCategory(activity, title);

        TextView content = view.findViewById(R.id.fragment_base_content);
        // An item with no content entry gets an empty text view rather than an error.
        content.setText(AppSettings.getContent(activity, item));
        return view;
    }
    // endregion
}
