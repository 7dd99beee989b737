/*
 * Shows the shared GestureMainActivity.backgrounds list full screen in a ViewPager, starting at
 * the position passed in the launching intent. Previous and next actions wrap around the ends. A
 * native banner ad starts loading in onCreate and arrives asynchronously in onAdLoaded. That
 * callback attaches the pre-inflated ad layout to its container once, fills it through inflateAd
 * and registers it for clicks. onDestroy unregisters the ad and drops the reference, so any
 * callback that arrives later is ignored.
 */
package com.mibetor.gestures42.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mibetor.gestures42.util.AppConstant;
import com.mibetor.gestures42.util.FullScreenImageAdapter;
import com.mibetor.gestures42.util.HeavyLifter;
import com.mibetor.kuanyin33manifestation.MainActivity;
import com.mibetor.kuanyin33manifestation.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

    /**
     * Acts as its own NativeAdListener, so every ad load result and event is delivered to this
     * activity.
     */
    public class DetailGesture extends Activity implements NativeAdListener {
    public static final String USE_IMAGE_VIEW = "useImageView";
    /**
     * Logs are written under MainActivity's simple name, not this class's name.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    float beginx = 0, beginy = 0;
    ImageButton preB, nxtB;

    /**
     * Holds the same list reference as GestureMainActivity.backgrounds, so the pager adapter and
     * the last-index check read one shared list.
     */
    private static final List<Integer> backgrounds = GestureMainActivity.backgrounds;
    /**
     * When true, the ad icon goes into a plain ImageView; otherwise it goes into the SDK
     * MediaView.
     */
    private boolean mUseImageView;
    private LinearLayout mAdView;
    private NativeAdLayout mNativeBannerAdContainer;
    private FrameLayout mAdChoicesContainer;
    private NativeBannerAd mNativeBannerAd;
    /**
     * Makes sure mAdView is added to the container only once, because a view that already has a
     * parent cannot be added again.
     */
    private boolean isAdViewAdded;

    /**
     * Static, so the value is shared by every instance and kept after the activity is gone.
     */
    public static int currentPosition = 0;

    /**
     * Computed lazily on each thread's first get(): 42 backgrounds give 41, and an empty list
     * gives -1.
     */
    private static final ThreadLocal<Integer> LAST_IMAGE_INDEX = new ThreadLocal<Integer>() {
        @Override
        protected Integer initialValue()
        {
            return backgrounds.size() -1;
        }
    };

    private ViewPager mPager;
    private HeavyLifter heavyLifter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_gesture);


        mNativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching, so the container supplies layout parameters but the ad stays
        // hidden until onAdLoaded adds it.
        mAdView =
                (LinearLayout)
                        LayoutInflater.from(this)
                                .inflate(R.layout.native_banner_ad_unit, mNativeBannerAdContainer, false);
        mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);

        mNativeBannerAd =
                new NativeBannerAd(
                        getApplicationContext(), getResources().getString(R.string.fan_native_banner));

        // Loading runs asynchronously and asks the SDK to cache all ad media. The outcome comes
        // back through onAdLoaded or onError on this listener.
        mNativeBannerAd.loadAd(
                mNativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());



        // Sets the full-screen flag, which hides the status bar for this window.
        final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, flags);

        // The launching intent must carry extras; if the POSITION key is missing, getInt returns
        // 0.
        currentPosition = getIntent().getExtras().getInt(AppConstant.POSITION);
        // Defaults to false, which means the MediaView icon path is used in inflateAd.
        mUseImageView = getIntent().getBooleanExtra(USE_IMAGE_VIEW, false);


        FullScreenImageAdapter adapter = new FullScreenImageAdapter(DetailGesture.this, backgrounds);

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(adapter);

        // Called after setAdapter so the requested index refers to an existing page.
        mPager.setCurrentItem(currentPosition);

        preB = findViewById(R.id.preButton);
        nxtB = findViewById(R.id.nextButton);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Ignore callbacks for an ad that is no longer the current one
        if (mNativeBannerAd == null || mNativeBannerAd != ad) {
            return;
        }
        // Add the Ad view into the ad container.
        if (!isAdViewAdded) {
            isAdViewAdded = true;
            mNativeBannerAdContainer.addView(mAdView);
        }

        // Unregister last ad
        mNativeBannerAd.unregisterView();

        if (!mNativeBannerAd.isAdLoaded() || mNativeBannerAd.isAdInvalidated()) {
            // Ad is invalidated
            return;
        }
        // Add the AdOptionsView
        AdOptionsView adOptionsView =
                new AdOptionsView(this, mNativeBannerAd, mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps repeated loads from stacking several options views in the
        // container.
        mAdChoicesContainer.removeAllViews();
        mAdChoicesContainer.addView(adOptionsView);

        // Must run after unregisterView, because it calls registerViewForInteraction on the same
        // container.
        inflateAd(mNativeBannerAd, mAdView);

        // Set OnTouchListener on the registered native ad template
        mNativeBannerAd.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        if (action != MotionEvent.ACTION_DOWN) {
                            // we are only interested in touch down action to keep this log clean
                            return false;
                        }
                        int id = view.getId();
                        if (id == R.id.native_ad_call_to_action) {
                            Log.d(TAG, "Call to action button clicked");
                        } else if (id == R.id.native_icon_view) {
                            Log.d(TAG, "Main image clicked");
                        } else {
                            Log.d(TAG, "Other ad component clicked");
                        }
                        // Returning false leaves the touch unconsumed, so the SDK's own click
                        // handling still receives it.
                        return false;
                    }
                });

    }

    @Override
    public void onError(final Ad ad, final AdError adError) {}

    @Override
    public void onAdClicked(final Ad ad) {}

    @Override
    public void onLoggingImpression(final Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
        Log.d(TAG, "onMediaDownloaded");
    }

    /**
     * Fills the title, social context, sponsored label and call-to-action text. Only the CTA
     * button goes into the clickable list; the chosen icon view is registered separately as the
     * media view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE instead of GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the icon and CTA button to listen for clicks.
        com.facebook.ads.MediaView nativeIconView = adView.findViewById(R.id.native_icon_view);
        ImageView nativeAdIconView = adView.findViewById(R.id.image_view_icon_view);

        // Only one of the two icon views is shown, and that same view is the one registered with
        // the ad.
        if (mUseImageView) {
            nativeIconView.setVisibility(View.GONE);
            nativeAdIconView.setVisibility(View.VISIBLE);
            nativeBannerAd.registerViewForInteraction(
                    mNativeBannerAdContainer, nativeAdIconView, clickableViews);
        } else {
            nativeIconView.setVisibility(View.VISIBLE);
            nativeAdIconView.setVisibility(View.GONE);
            nativeBannerAd.registerViewForInteraction(
                    mNativeBannerAdContainer, nativeIconView, clickableViews);

        }

        sponsoredLabel.setText(R.string.sponsored);
    }



    /**
     * Moving back from 5 gives 4. Moving back from 0 gives the fixed index 41, which is the last
     * item only when the list holds 42 entries. The View argument is not read.
     */
    public void gotoPreviousImage(View v)
    {
        int position =  mPager.getCurrentItem() - 1;
        if(position < 0)
        {
            position = 41;
        }
        mPager.setCurrentItem(position);
    }

    public void gotoNextImage(View v)
    {
        int position = mPager.getCurrentItem() + 1;
        // Wrap-around is based on the per-thread last index: with 42 items, next from 41 goes to 0
        // and next from 10 goes to 11.
        if(mPager.getCurrentItem() == LAST_IMAGE_INDEX.get())
        {
            position = 0;
        }
        mPager.setCurrentItem(position);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes the identity check in onAdLoaded reject any callback that
        // arrives after destruction.
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
            mNativeBannerAd = null;
        }
        super.onDestroy();
    }


}
