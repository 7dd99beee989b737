/*
 * Pages a ViewPager through a list of drawable resource ids, one ImageView per id. When the pager
 * asks for a page, instantiateItem decodes that resource, passes it with the screen's pixel width
 * and height to the lifter's scaleToFill, shows the result center-cropped, adds the view to the
 * container and returns that view as the page key. destroyItem later removes that same view.
 */
package com.mibetor.gestures42.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One full-screen page per picture resource, each scaled to the device width.
 */
public class FullScreenImageAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<Integer> imageIds;
    private final HeavyLifter lifter;

    public FullScreenImageAdapter(Activity activity, List<Integer> imageIds) {
        this.activity = activity;
        this.imageIds = imageIds;
        this.lifter = new HeavyLifter(activity, null);
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a match is a plain identity
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The bitmap is decoded again each time a page is created; the adapter keeps no copy
        // between calls.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageIds.get(position));
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageBitmap(lifter.scaleToFill(bitmap, metrics.widthPixels, metrics.heightPixels));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
