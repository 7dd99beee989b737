/*
 * Shows every resource id in backgrounds as a square, center-cropped tile in a grid and, on a tap,
 * starts DetailGesture with the tapped index under AppConstant.POSITION. onCreate first records
 * the screen width in the public static deviceWidth, then derives the tile size from it. Until
 * some instance has run onCreate, deviceWidth holds Java's default of 0.
 */
package com.mibetor.gestures42.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mibetor.gestures42.util.AppConstant;
import com.mibetor.kuanyin33manifestation.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The wallpaper grid. Tapping entry i opens DetailGesture on page i.
 */
public class GestureMainActivity extends Activity {
    /** The screen's width in pixels, which HeavyLifter.scaleToFill scales pictures to. */
    public static int deviceWidth;

    /**
     * Filled once and never replaced: DetailGesture keeps this reference and counts it once.
     */
    public static final List<Integer> backgrounds = Collections.unmodifiableList(Arrays.asList(
            R.drawable.kuanyin01, R.drawable.kuanyin02, R.drawable.kuanyin03, R.drawable.kuanyin04,
            R.drawable.kuanyin05, R.drawable.kuanyin06, R.drawable.kuanyin07, R.drawable.kuanyin08,
            R.drawable.kuanyin09, R.drawable.kuanyin10, R.drawable.kuanyin11, R.drawable.kuanyin12,
            R.drawable.kuanyin13, R.drawable.kuanyin14, R.drawable.kuanyin15, R.drawable.kuanyin16,
            R.drawable.kuanyin17, R.drawable.kuanyin18, R.drawable.kuanyin19, R.drawable.kuanyin20,
            R.drawable.kuanyin21, R.drawable.kuanyin22, R.drawable.kuanyin23, R.drawable.kuanyin24,
            R.drawable.kuanyin25, R.drawable.kuanyin26, R.drawable.kuanyin27, R.drawable.kuanyin28,
            R.drawable.kuanyin29, R.drawable.kuanyin30, R.drawable.kuanyin31, R.drawable.kuanyin32,
            R.drawable.kuanyin33));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesture_main);

        // This is set before the grid is built because columnWidth below depends on it. It is
        // overwritten on every onCreate, for example when rotation recreates the activity.
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        // Four paddings cover the two outer edges and the two gaps between three columns. With a
        // 1080-pixel screen and a padding of 8, (1080 - 32) / 3 = 349 pixels per tile, and integer
        // division drops any remainder.
        final int columnWidth = (deviceWidth - 4 * AppConstant.GRID_PADDING) / 3;

        GridView gridView = findViewById(R.id.grid_view);
        // Padding and spacing use the same GRID_PADDING that the width formula subtracts, so the
        // two must change together for three tiles to fill the row.
        gridView.setPadding(AppConstant.GRID_PADDING, AppConstant.GRID_PADDING,
                AppConstant.GRID_PADDING, AppConstant.GRID_PADDING);
        gridView.setHorizontalSpacing(AppConstant.GRID_PADDING);
        gridView.setVerticalSpacing(AppConstant.GRID_PADDING);
        // Count, item and id all come from the index into backgrounds, so grid position i is
        // always background i.
        gridView.setAdapter(new BaseAdapter() {
            public int getCount() {
                return backgrounds.size();
            }

            public Object getItem(int position) {
                return backgrounds.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused as it is, but its size is still set on every call. A
                // new ImageView has no layout params of its own, and tiles must be columnWidth
                // square.
                ImageView item = convertView == null ? new ImageView(GestureMainActivity.this) : (ImageView) convertView;
                item.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
                item.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // setImageResource loads the drawable on the UI thread as each tile is bound.
                item.setImageResource(backgrounds.get(position));
                return item;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GestureMainActivity.this, DetailGesture.class);
                // Only the tapped index is passed, not the resource id.
                intent.putExtra(AppConstant.POSITION, position);
                startActivity(intent);
            }
        });
    }
}
