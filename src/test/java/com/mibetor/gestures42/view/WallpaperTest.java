/*
 * Robolectric tests of the wallpaper flow. Each test builds GestureMainActivity, clicks a grid
 * entry and checks the Intent it would start, then builds DetailGesture from that Intent by hand,
 * because Robolectric records started activities rather than launching them. The ad test idles the
 * main looper so the NativeBannerAd load callback posted there runs before its views are checked.
 */
package com.mibetor.gestures42.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.mibetor.gestures42.util.AppConstant;
import com.mibetor.kuanyin33manifestation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Taps entry {@code position} in the wallpaper grid and opens the pager it starts. */
    private static DetailGesture openFromGrid(int position, boolean useImageView) {
        GestureMainActivity main = Robolectric.buildActivity(GestureMainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_view);
        // performItemClick with a null view calls the grid's click listener directly, so no touch
        // or layout is needed. The position doubles as the item id.
        grid.performItemClick(null, position, position);

        // This is the Intent the click asked to start, or null if there was none. getComponent is
        // dereferenced directly, so a missing start fails with a NullPointerException.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailGesture.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail this check instead of matching position 0.
        assertEquals(position, intent.getIntExtra(AppConstant.POSITION, -1));
        // The flag is added to the captured Intent before DetailGesture is built from it, and it
        // chooses which icon view the ad test expects to see.
        intent.putExtra(DetailGesture.USE_IMAGE_VIEW, useImageView);
        // setup runs create, start, postCreate, resume and visible, so the pager already holds its
        // pages when it is returned.
        return Robolectric.buildActivity(DetailGesture.class, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingAnEntryOpensThePagerOnThatPage() {
        DetailGesture detail = openFromGrid(7, false);

        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(7, pager.getCurrentItem());
        assertEquals(33, pager.getAdapter().getCount());
        // A child view means the adapter's instantiateItem ran for at least one page.
        assertTrue(pager.getChildCount() > 0);
    }

    @Test
    public void nextOnTheLastPageAndPreviousOnTheFirstWrapAround() {
        // Starting on 32, the last of 33 pages, next wraps to 0 and next again gives 1. Two
        // previous steps then go to 0 and wrap back to 32.
        DetailGesture detail = openFromGrid(32, false);
        ViewPager pager = detail.findViewById(R.id.pager);

        detail.findViewById(R.id.nextButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        detail.findViewById(R.id.nextButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        detail.findViewById(R.id.preButton).performClick();
        detail.findViewById(R.id.preButton).performClick();
        assertEquals(32, pager.getCurrentItem());
    }

    @Test
    public void theLoadedAdIsBoundWithTheChosenIconView() {
        DetailGesture detail = openFromGrid(3, false);
        // This runs the Runnable that the stubbed loadAd posted, so onAdLoaded has been called
        // before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdLayout container = detail.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        View unit = container.getChildAt(0);
        // The expected texts are the fixed advertiser name and call to action that the stub
        // returns.
        assertEquals("Test Advertiser", text(unit, R.id.native_ad_title));
        assertEquals("Learn More", text(unit, R.id.native_ad_call_to_action));
        assertEquals(detail.getString(R.string.sponsored), text(unit, R.id.native_ad_sponsored_label));
        FrameLayout choices = unit.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.VISIBLE, unit.findViewById(R.id.native_icon_view).getVisibility());
        assertEquals(View.GONE, unit.findViewById(R.id.image_view_icon_view).getVisibility());

        // A second run with USE_IMAGE_VIEW true expects the reverse: the ImageView icon is shown
        // with the stub's colour drawable set, and the MediaView icon is gone.
        DetailGesture withImageView = openFromGrid(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = withImageView.findViewById(R.id.image_view_icon_view);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        assertEquals(View.GONE, withImageView.findViewById(R.id.native_icon_view).getVisibility());
    }
}
