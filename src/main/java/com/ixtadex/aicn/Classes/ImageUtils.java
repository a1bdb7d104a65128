/*
 * Decodes the image file at a path into a full-size Bitmap with BitmapFactory's default options,
 * returning null when decoding fails.
 */
package com.ixtadex.aicn.Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {
    // region -- static methods
    /**
     * The decoded image file, or null when it can't be read.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }
    // endregion
}
