/*
 * Shows one of 33 entries picked by the static GridActivity.chant_id: a title string, a
 * description string and a background image, all with the same number. The previous and next
 * buttons move that shared index and start a fresh DetailGrid, whose onCreate reads it again. Two
 * other buttons resize the description through the shared GridActivity.textsize. A banner ad is
 * built once its container has been laid out, and its pause, resume and destroy calls follow the
 * activity's lifecycle. Back returns to GridActivity.
 */
package com.mibetor.kuanyin33manifestation.Gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetor.kuanyin33manifestation.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;

public class DetailGrid extends Activity {
    /**
     * Root layout whose background is swapped to the image for the current entry.
     */
    RelativeLayout relDetail;
    /**
     * b4 and b5 step the entry index down and up; b6 and b7 grow and shrink the description text.
     */
    Button b4, b5, b6, b7;
    /**
     * tx4 shows the iconNN title string and tx3 shows the descNN description, whose size the user
     * can change.
     */
    TextView tx3, tx4;

    private FrameLayout adContainerView;
    /**
     * Stays null until loadBanner runs from the posted Runnable, so each lifecycle method below
     * checks it first.
     */
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, which looks views up in this layout.
        setContentView(R.layout.detail_grid);

        // Registers the listed ID as a test device for ad requests; this runs before loadBanner,
        // which is only posted to run later.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());

        this.adContainerView = findViewById(R.id.ad_view_container);

// Load the banner once the container has been laid out.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        relDetail = findViewById(R.id.relative_detail);

        b4 = findViewById(R.id.previous);
        b5 = findViewById(R.id.next);
        b6 = findViewById(R.id.bt_frontup);
        b7 = findViewById(R.id.bt_frontdown);

        tx4 = findViewById(R.id.textView5);
        tx4.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/joes_str.ttf"));

        tx3 = findViewById(R.id.textView4);
        tx3.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Risque-Regular.ttf"));
        // Applied on every create, so a size chosen on an earlier detail screen carries over to
        // this one.
        tx3.setTextSize(GridActivity.textsize);

        // Entry n uses the resources numbered n + 1; chant_id 4, for example, shows icon05, desc05
        // and kuanyin05. A value outside 0 to 32 matches no branch and leaves whatever text and
        // background the layout supplies.
        if (GridActivity.chant_id == 0) {
            tx4.setText(getResources().getText(R.string.icon01));
            tx3.setText(getResources().getText(R.string.desc01));
            relDetail.setBackgroundResource(R.drawable.kuanyin01);
        } else if (GridActivity.chant_id == 1) {
            tx4.setText(getResources().getText(R.string.icon02));
            tx3.setText(getResources().getText(R.string.desc02));
            relDetail.setBackgroundResource(R.drawable.kuanyin02);
        } else if (GridActivity.chant_id == 2) {
            tx4.setText(getResources().getText(R.string.icon03));
            tx3.setText(getResources().getText(R.string.desc03));
            relDetail.setBackgroundResource(R.drawable.kuanyin03);
        } else if (GridActivity.chant_id == 3) {
            tx4.setText(getResources().getText(R.string.icon04));
            tx3.setText(getResources().getText(R.string.desc04));
            relDetail.setBackgroundResource(R.drawable.kuanyin04);
        } else if (GridActivity.chant_id == 4) {
            tx4.setText(getResources().getText(R.string.icon05));
            tx3.setText(getResources().getText(R.string.desc05));
            relDetail.setBackgroundResource(R.drawable.kuanyin05);
        } else if (GridActivity.chant_id == 5) {
            tx4.setText(getResources().getText(R.string.icon06));
            tx3.setText(getResources().getText(R.string.desc06));
            relDetail.setBackgroundResource(R.drawable.kuanyin06);
        } else if (GridActivity.chant_id == 6) {
            tx4.setText(getResources().getText(R.string.icon07));
            tx3.setText(getResources().getText(R.string.desc07));
            relDetail.setBackgroundResource(R.drawable.kuanyin07);
        } else if (GridActivity.chant_id == 7) {
            tx4.setText(getResources().getText(R.string.icon08));
            tx3.setText(getResources().getText(R.string.desc08));
            relDetail.setBackgroundResource(R.drawable.kuanyin08);
        } else if (GridActivity.chant_id == 8) {
            tx4.setText(getResources().getText(R.string.icon09));
            tx3.setText(getResources().getText(R.string.desc09));
            relDetail.setBackgroundResource(R.drawable.kuanyin09);
        } else if (GridActivity.chant_id == 9) {
            tx4.setText(getResources().getText(R.string.icon10));
            tx3.setText(getResources().getText(R.string.desc10));
            relDetail.setBackgroundResource(R.drawable.kuanyin10);
        } else if (GridActivity.chant_id == 10) {
            tx4.setText(getResources().getText(R.string.icon11));
            tx3.setText(getResources().getText(R.string.desc11));
            relDetail.setBackgroundResource(R.drawable.kuanyin11);
        } else if (GridActivity.chant_id == 11) {
            tx4.setText(getResources().getText(R.string.icon12));
            tx3.setText(getResources().getText(R.string.desc12));
            relDetail.setBackgroundResource(R.drawable.kuanyin12);
        } else if (GridActivity.chant_id == 12) {
            tx4.setText(getResources().getText(R.string.icon13));
            tx3.setText(getResources().getText(R.string.desc13));
            relDetail.setBackgroundResource(R.drawable.kuanyin13);
        } else if (GridActivity.chant_id == 13) {
            tx4.setText(getResources().getText(R.string.icon14));
            tx3.setText(getResources().getText(R.string.desc14));
            relDetail.setBackgroundResource(R.drawable.kuanyin14);
        } else if (GridActivity.chant_id == 14) {
            tx4.setText(getResources().getText(R.string.icon15));
            tx3.setText(getResources().getText(R.string.desc15));
            relDetail.setBackgroundResource(R.drawable.kuanyin15);
        } else if (GridActivity.chant_id == 15) {
            tx4.setText(getResources().getText(R.string.icon16));
            tx3.setText(getResources().getText(R.string.desc16));
            relDetail.setBackgroundResource(R.drawable.kuanyin16);
        } else if (GridActivity.chant_id == 16) {
            tx4.setText(getResources().getText(R.string.icon17));
            tx3.setText(getResources().getText(R.string.desc17));
            relDetail.setBackgroundResource(R.drawable.kuanyin17);
        } else if (GridActivity.chant_id == 17) {
            tx4.setText(getResources().getText(R.string.icon18));
            tx3.setText(getResources().getText(R.string.desc18));
            relDetail.setBackgroundResource(R.drawable.kuanyin18);
        } else if (GridActivity.chant_id == 18) {
            tx4.setText(getResources().getText(R.string.icon19));
            tx3.setText(getResources().getText(R.string.desc19));
            relDetail.setBackgroundResource(R.drawable.kuanyin19);
        } else if (GridActivity.chant_id == 19) {
            tx4.setText(getResources().getText(R.string.icon20));
            tx3.setText(getResources().getText(R.string.desc20));
            relDetail.setBackgroundResource(R.drawable.kuanyin20);
        } else if (GridActivity.chant_id == 20) {
            tx4.setText(getResources().getText(R.string.icon21));
            tx3.setText(getResources().getText(R.string.desc21));
            relDetail.setBackgroundResource(R.drawable.kuanyin21);
        } else if (GridActivity.chant_id == 21) {
            tx4.setText(getResources().getText(R.string.icon22));
            tx3.setText(getResources().getText(R.string.desc22));
            relDetail.setBackgroundResource(R.drawable.kuanyin22);
        } else if (GridActivity.chant_id == 22) {
            tx4.setText(getResources().getText(R.string.icon23));
            tx3.setText(getResources().getText(R.string.desc23));
            relDetail.setBackgroundResource(R.drawable.kuanyin23);
        } else if (GridActivity.chant_id == 23) {
            tx4.setText(getResources().getText(R.string.icon24));
            tx3.setText(getResources().getText(R.string.desc24));
            relDetail.setBackgroundResource(R.drawable.kuanyin24);
        } else if (GridActivity.chant_id == 24) {
            tx4.setText(getResources().getText(R.string.icon25));
            tx3.setText(getResources().getText(R.string.desc25));
            relDetail.setBackgroundResource(R.drawable.kuanyin25);
        } else if (GridActivity.chant_id == 25) {
            tx4.setText(getResources().getText(R.string.icon26));
            tx3.setText(getResources().getText(R.string.desc26));
            relDetail.setBackgroundResource(R.drawable.kuanyin26);
        } else if (GridActivity.chant_id == 26) {
            tx4.setText(getResources().getText(R.string.icon27));
            tx3.setText(getResources().getText(R.string.desc27));
            relDetail.setBackgroundResource(R.drawable.kuanyin27);
        } else if (GridActivity.chant_id == 27) {
            tx4.setText(getResources().getText(R.string.icon28));
            tx3.setText(getResources().getText(R.string.desc28));
            relDetail.setBackgroundResource(R.drawable.kuanyin28);
        } else if (GridActivity.chant_id == 28) {
            tx4.setText(getResources().getText(R.string.icon29));
            tx3.setText(getResources().getText(R.string.desc29));
            relDetail.setBackgroundResource(R.drawable.kuanyin29);
        } else if (GridActivity.chant_id == 29) {
            tx4.setText(getResources().getText(R.string.icon30));
            tx3.setText(getResources().getText(R.string.desc30));
            relDetail.setBackgroundResource(R.drawable.kuanyin30);
        } else if (GridActivity.chant_id == 30) {
            tx4.setText(getResources().getText(R.string.icon31));
            tx3.setText(getResources().getText(R.string.desc31));
            relDetail.setBackgroundResource(R.drawable.kuanyin31);
        } else if (GridActivity.chant_id == 31) {
            tx4.setText(getResources().getText(R.string.icon32));
            tx3.setText(getResources().getText(R.string.desc32));
            relDetail.setBackgroundResource(R.drawable.kuanyin32);
        } else if (GridActivity.chant_id == 32) {
            tx4.setText(getResources().getText(R.string.icon33));
            tx3.setText(getResources().getText(R.string.desc33));
            relDetail.setBackgroundResource(R.drawable.kuanyin33);
        }

        // At the first entry the previous button is disabled and set to GONE, which also removes
        // it from layout. The else branch only re-enables the button and leaves its visibility as
        // the layout sets it.
        if (GridActivity.chant_id == 0) {
            b4.setEnabled(false);
            b4.setVisibility(View.GONE);
        } else {
            b4.setEnabled(true);
        }

        // 32 is the last index mapped above, so the next button is hidden there in the same way.
        if (GridActivity.chant_id == 32) {
            b5.setEnabled(false);
            b5.setVisibility(View.GONE);
        } else {
            b5.setEnabled(true);
        }

        // The value is kept on GridActivity and outlives this screen; onCreate applies it, so a
        // new DetailGrid keeps the size, and each tap adds 3 scaled-pixel units: 18 becomes 21.
        b6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GridActivity.textsize += 3;
                tx3.setTextSize(GridActivity.textsize);
            }

        });

        // Same shared value, 3 units smaller per tap; the guard keeps it above 0 so the text stays.
        b7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (GridActivity.textsize > 3) {
                    GridActivity.textsize -= 3;
                }
                tx3.setTextSize(GridActivity.textsize);
            }

        });

        // Previous: moves the shared index down one and opens a new DetailGrid rather than
        // updating the views here, because the entry is only read in onCreate.
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Keeps the index from reaching -1, which no branch above maps.
                if (GridActivity.chant_id != 0) {
                    GridActivity.chant_id--;
                }

                // This instance is not finished here, so it stays below the new one until
                // something else closes it.
                Intent intent = new Intent(getApplicationContext(), DetailGrid.class);
                startActivity(intent);

            }

        });


        // Next: the mirror of the previous button, bounded by the last mapped index; chant_id 31
        // becomes 32 and the new screen shows icon33.
        b5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (GridActivity.chant_id < 32) {
                    GridActivity.chant_id++;
                }

                Intent intent = new Intent(getApplicationContext(), DetailGrid.class);
                startActivity(intent);


            }
        });
    }


    /**
     * Builds a new AdView on each call; removeAllViews first means the container holds only this
     * one. The size has to be set before loadAd.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

// Determine the screen width (less decorations) to use for the ad width.
// If the ad hasn't been laid out, default to the full screen width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

// Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Converts the container width from pixels to density-independent units, cutting off any
     * fraction. With a width of 1080 px and a density of 2.75 this gives 392.7, which becomes 392.
     * The SDK then returns an anchored adaptive size for that width in the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels per density-independent unit; dividing a pixel width by it gives dp.
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

// If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            // A width of 0 means the container has not been measured yet, so the full display
            // width in pixels is used.
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Pauses the banner before the framework pause; the null check covers a pause that comes
     * before the posted loadBanner has run.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner to match onPause, under the same null check.
     */
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Releases the banner's resources before the activity is torn down, under the same null check.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

/**
 * With FLAG_ACTIVITY_CLEAR_TOP, if a GridActivity is already in the task, every activity above it
 * closes, including the DetailGrid instances stacked by the previous and next buttons.
 * super.onBackPressed then finishes this one.
 */
@Override
public void onBackPressed() {

    Intent intent = new Intent(this, GridActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);

    super.onBackPressed();
}
}
