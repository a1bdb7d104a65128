/*
 * Styles one start menu button in place: margins converted from dp, a newly built GradientDrawable
 * as the background, then alpha. The short overload is the square-cornered case of the long one.
 * Each call makes a new drawable, so corner radii set on one button never carry over to another.
 */
package com.ixtadex.aicn.Classes;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.Button;

import nl.recreatieapps.Brilon.R;

/**
 * The look of a start menu button. Margins go on the button's own params: the rows share one
 * params object, so a change there would move every row.
 */
public class ButtonUtils {
    // region -- static methods
    /**
     * A row with square corners.
     */
    public static void applyLayout(Button button, int sideMargin, int topMargin, float alpha) {
        // Radius 0 with every flag false gives eight zero radii, that is, square corners.
        applyLayout(button, sideMargin, topMargin, 0, alpha, false, false, false, false);
    }

    /**
     * Margins in dp; the corners flagged (top-left, top-right, bottom-right, bottom-left) are
     * rounded by radius pixels.
     */
    @SuppressWarnings("deprecation")
    public static void applyLayout(Button button, int sideMargin, int topMargin, int radius, float alpha, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        Context context = button.getContext();
        // The button must already have layout params of the MarginLayoutParams type. Otherwise the
        // cast throws, or setMargins hits a null reference.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        int side = ViewUtils.toPixels(context, sideMargin);
        // The bottom margin is 0, so the space between rows comes only from each row's top margin.
        // For example, 16 dp at the sides and 8 dp on top at density 2 give 32 px left and right
        // and 16 px above.
        params.setMargins(side, ViewUtils.toPixels(context, topMargin), side, 0);
        button.setLayoutParams(params);

        // A solid shape in the button colour; the colour state list darkens it while pressed.
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColorStateList(R.color.menu_button));
        // The radius is taken in pixels here, unlike the margins, which are converted from dp.
        background.setCornerRadii(ViewUtils.cornerRadii(radius, topLeft, topRight, bottomRight, bottomLeft));
        button.setBackground(background);

        ViewUtils.setAlpha(button, alpha);
    }
    // endregion
}
