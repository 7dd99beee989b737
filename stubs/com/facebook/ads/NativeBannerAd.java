// Stand-in for the Audience Network SDK, which is not served here: only the members the app calls.
// loadAd answers later on the main looper with one test ad; nothing goes to the network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    private static final int ICON_COLOR = Color.rgb(66, 103, 178);

    private final List<View> registeredViews = new ArrayList<>();
    private boolean adLoaded;

    /**
     * This stub ignores both the context and the placement ID, unlike the Audience Network SDK,
     * which uses the placement ID to pick the ad.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Unlike the real SDK, which requests an ad over the network, this stub posts one success to
     * the main looper and never calls onError.
     */
    public void loadAd(final LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
                config.listener.onAdLoaded(NativeBannerAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdvertiserName() {
        return "Test Advertiser";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        iconView.setBackgroundColor(ICON_COLOR);
        register(adView, iconView, clickableViews);
    }

    public void registerViewForInteraction(View adView, ImageView iconView, List<View> clickableViews) {
        iconView.setImageDrawable(new ColorDrawable(ICON_COLOR));
        register(adView, iconView, clickableViews);
    }

    private void register(View adView, View iconView, List<View> clickableViews) {
        unregisterView();
        registeredViews.add(adView);
        registeredViews.add(iconView);
        registeredViews.addAll(clickableViews);
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        for (View view : registeredViews) {
            view.setOnTouchListener(listener);
        }
    }

    public void unregisterView() {
        setOnTouchListener(null);
        registeredViews.clear();
    }

    public static class LoadConfig {
        private final NativeAdListener listener;

        private LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
