// Stand-in for the Audience Network SDK, which is not served here: only the members the app calls.
// A small labelled box in place of the ad-choices icon.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public enum Orientation {
        HORIZONTAL
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
        setText("AdChoices");
        setTextSize(iconSizeDp / 2f);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(66, 103, 178));
    }
}
