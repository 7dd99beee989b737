/*
 * Decodes image resources and resizes bitmaps. One path stretches a bitmap to the wallpaper
 * manager's desired minimum size. The other scales it by a single factor taken from
 * GestureMainActivity.deviceWidth. SUCCESS and FAIL are public result codes exposed to callers.
 */
package com.mibetor.gestures42.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import com.mibetor.gestures42.view.GestureMainActivity;

/**
 * Loads image resources and scales them for display.
 */
public class HeavyLifter
{
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    private WallpaperManager manager;
    private final Context context;
    public HeavyLifter(final Context context, final Handler callback)
    {
        this.context = context;
    }

    /**
     * Decodes the drawable at its natural size, then stretches it to the wallpaper manager's
     * desired minimum width and height with filtering, so the aspect ratio can change.
     */
    private Bitmap getImage(final int id)
    {
        final Resources resources = context.getResources();
        final Bitmap bitmap = BitmapFactory.decodeResource(resources, id, null);
        return Bitmap.createScaledBitmap(bitmap,
                manager.getDesiredMinimumWidth(),
                manager.getDesiredMinimumHeight(), true);
    }

    /**
     * Scales the bitmap uniformly so that its width matches the device width.
     */
    public Bitmap scaleToFill(Bitmap b, int width, int height)
    {
        // The same factor is applied to both axes, so the aspect ratio is kept: a 540x960 bitmap
        // on a device 1080 pixels wide gets factor 2.0 and becomes 1080x1920.
        float factor = GestureMainActivity.deviceWidth / (float) b.getWidth();
        Matrix transformation = new Matrix();
        transformation.postScale(factor, factor);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), transformation, true);
    }

}
