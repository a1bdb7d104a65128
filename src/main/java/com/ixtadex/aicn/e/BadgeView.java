/*
 * A text label with white text on a solid background. It configures itself in the constructor and
 * adds itself to the given container, so constructing one is enough to show it.
 */
package com.ixtadex.aicn.e;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtadex.aicn.Classes.ViewUtils;

/**
 * A small badge that shows a label; it puts itself into its container.
 */
public class BadgeView extends TextView {
    /**
     * The boolean has no use that the callers show; it stays for the callers' form.
     */
    public BadgeView(Context context, String label, ViewGroup container, boolean option) {
        super(context);
        setText(label);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFD84315);
        // The padding is 4 dp above and below and twice that at the sides; at density 2 that is 8
        // px vertical and 16 px horizontal.
        int padding = ViewUtils.toPixels(context, 4);
        setPadding(2 * padding, padding, 2 * padding, padding);
        container.addView(this);
    }
}
