/*
 * Small stateless helpers for the start screen's views: dp to pixel conversion, a corner-radius
 * array builder, a bitmap clipper and an alpha setter. cornerRadii is package-private, and both
 * ButtonUtils and roundCorners build their corner arrays through it.
 */
package com.ixtadex.aicn.Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;

/**
 * Sizes, corners and alpha for the start screen's views. Corner flags always come in the order
 * top-left, top-right, bottom-right, bottom-left.
 */
public class ViewUtils {
    // region -- static methods
    public static int toPixels(Context context, int dp) {
        // applyDimension multiplies by the display density and Math.round picks the nearest whole
        // pixel. For example, 4 dp at density 1.5 is 6.0 px, and 3 dp at 1.5 is 4.5, which rounds
        // to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The eight radii (x and y per corner) that Path and GradientDrawable take, with radius at the
     * flagged corners and 0 elsewhere.
     */
    static float[] cornerRadii(int radius, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        boolean[] flags = {topLeft, topRight, bottomRight, bottomLeft};
        float[] radii = new float[8];
        for (int i = 0; i < flags.length; i++) {
            // Each corner fills a pair of slots, x then y. For example, radius 12 with only
            // bottom-right and bottom-left flagged gives {0,0,0,0,12,12,12,12}, which is what
            // MenuTest expects of the last row.
            radii[2 * i] = radii[2 * i + 1] = flags[i] ? radius : 0;
        }
        return radii;
    }

    /**
     * A copy of the bitmap with the flagged corners rounded by radius pixels; outside them the copy
     * is transparent.
     */
    public static Bitmap roundCorners(Context context, Bitmap bitmap, int radius, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        // ARGB_8888 has an alpha channel, so the pixels left outside the path stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                cornerRadii(radius, topLeft, topRight, bottomRight, bottomLeft), Path.Direction.CW);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints each source pixel at its own coordinates, and the path never leaves
        // the bitmap's bounds, so the clamp mode never comes into play.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The anti-alias flag smooths the curved edges. Only the output is drawn on; the source
        // bitmap is left as it was.
        new Canvas(output).drawPath(path, paint);
        return output;
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
    // endregion
}
