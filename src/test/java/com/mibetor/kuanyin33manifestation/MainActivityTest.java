/*
 * Checks that each launcher button starts the expected activity. It clicks bt_gallery and then
 * bt_wallpapers on one MainActivity and reads each recorded start in turn. Only the component's
 * class name is compared, not extras or flags.
 */
package com.mibetor.kuanyin33manifestation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mibetor.gestures42.view.GestureMainActivity;
import com.mibetor.kuanyin33manifestation.Gallery.GridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theTwoButtonsOpenTheGalleryAndTheWallpapers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.bt_gallery).performClick();
        // Each recorded start is read right after its click, so each Intent is matched to its own
        // button.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridActivity.class.getName(), gallery.getComponent().getClassName());

        activity.findViewById(R.id.bt_wallpapers).performClick();
        Intent wallpapers = shadowOf(activity).getNextStartedActivity();
        assertEquals(GestureMainActivity.class.getName(), wallpapers.getComponent().getClassName());
    }
}
