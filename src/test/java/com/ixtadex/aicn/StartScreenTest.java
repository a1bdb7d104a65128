/*
 * Checks the start screen after a launch through StartApp.launch(null): its fragment, title and
 * background, the start image read from a stored file path, and the badge. Each test writes the
 * preference it needs with commit() before launching, since MainActivity reads these values while
 * it is set up.
 */
package com.ixtadex.aicn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtadex.aicn.Classes.AppPrefs;
import com.ixtadex.aicn.c.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import nl.recreatieapps.Brilon.R;

/**
 * The start screen, its start image and its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Edits the same preferences MainActivity reads at launch; callers must commit before
     * launching.
     */
    private static SharedPreferences.Editor editPrefs() {
        return AppPrefs.get(RuntimeEnvironment.getApplication()).edit();
    }

    /**
     * Tapping the image is expected to start an activity; the shadow hands back that intent, or
     * null if none was started.
     */
    private static Intent tapImage(MainActivity activity) {
        activity.findViewById(R.id.activity_start_image).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsStartScreenWithLocalizedTitleAndBackground() {
        MainActivity activity = StartApp.launch(null).get();
        Intent launch = activity.getIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame);
        assertTrue(shown instanceof StartFragment);
        // The device speaks English and no language is stored.
        assertEquals("Home", activity.getTitle().toString());
        // Asserts the exact background colour the start fragment sets.
        assertEquals(0xFFE0F2F1, ((ColorDrawable) shown.getView().getBackground()).getColor());

        // No stored start image: the image view is left as it is.
        ImageView image = (ImageView) activity.findViewById(R.id.activity_start_image);
        assertNull(image.getDrawable());
        assertFalse(image.hasOnClickListeners());
    }

    @Test
    public void startImageShowsRoundedTopCornersAndOpensOnTap() throws Exception {
        // An opaque 60 by 40 all-red PNG is written to a temporary file, whose path is then stored
        // as the start image.
        BufferedImage red = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                red.setRGB(x, y, 0xFF0000);
            }
        }
        File file = File.createTempFile("start", ".png");
        ImageIO.write(red, "png", file);
        editPrefs().putString(AppPrefs.KEY_START_IMAGE, file.getPath()).commit();

        MainActivity activity = StartApp.launch(null).get();
        ImageView image = (ImageView) activity.findViewById(R.id.activity_start_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Pixels (0,0) and (59,0) must have alpha 0, cut away by the rounded top corners, while
        // the bottom corners (0,39) and (59,39) stay opaque red, so only the top is rounded.
        assertEquals(0, shown.getPixel(0, 0) >>> 24);
        assertEquals(0, shown.getPixel(59, 0) >>> 24);
        assertEquals(0xFFFF0000, shown.getPixel(0, 39));
        assertEquals(0xFFFF0000, shown.getPixel(59, 39));
        // The shown image is drawn at 90% opacity.
        assertEquals(0.9f, image.getAlpha(), 0.001f);

        Intent view = tapImage(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file.getPath(), view.getData().getPath());
        assertEquals("image/*", view.getType());
    }

    @Test
    public void unreadableStartImageStillOpensOnTap() {
        // The path points at no file, so no drawable is set, yet the click listener is still
        // attached and the view intent carries that path.
        editPrefs().putString(AppPrefs.KEY_START_IMAGE, "/no/such/image.png").commit();

        MainActivity activity = StartApp.launch(null).get();
        assertNull(((ImageView) activity.findViewById(R.id.activity_start_image)).getDrawable());
        assertEquals("/no/such/image.png", tapImage(activity).getData().getPath());
    }

    @Test
    public void badgeShowsLocalizedTextOnlyWhenEnabled() {
        // Without the badge preference the badge is hidden.
        ViewGroup badge = (ViewGroup) StartApp.launch(null).get().findViewById(R.id.activity_start_badge);
        assertEquals(View.GONE, badge.getVisibility());

        editPrefs().putBoolean(AppPrefs.KEY_BADGE, true).commit();
        badge = (ViewGroup) StartApp.launch(null).get().findViewById(R.id.activity_start_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The first child holds the badge text, English here.
        assertEquals("Setup app", ((TextView) badge.getChildAt(0)).getText().toString());
    }
}
