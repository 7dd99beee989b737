// Stand-in for the Audience Network SDK, which is not served here: only the members the app calls.
// A small square marked "i" in place of the ad-choices icon.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public enum Orientation {
        HORIZONTAL
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
        setText("i");
        setGravity(Gravity.CENTER);
        int sizePx = Math.round(iconSizeDp * context.getResources().getDisplayMetrics().density);
        setMinWidth(sizePx);
        setMinHeight(sizePx);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
    }
}
