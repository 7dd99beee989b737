/*
 * Lists the entries of a DataSource in a grid, each drawn as a centered caption with its picture
 * above it. On a tap it stores the index in the static chant_id and starts DetailGrid with no
 * extras. The static fields are the only state passed on, so chant_id keeps its value across
 * screens until the next tap changes it.
 */
package com.mibetor.kuanyin33manifestation.Gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.mibetor.kuanyin33manifestation.R;

/**
 * The grid of the 33 manifestations. Tapping entry i sets chant_id to i and opens DetailGrid.
 */
public class GridActivity extends Activity {
    /** Index of the entry DetailGrid shows, 0 to 32. */
    public static int chant_id = 0;
    /** Description text size in sp, shared by every DetailGrid. */
    public static int textsize = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);

        // One DataSource serves the whole adapter. getCount uses its length, while items read its
        // quote and photo pools by the same index, so both pools need at least that many entries.
        final DataSource dataSource = new DataSource();
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new BaseAdapter() {
            public int getCount() {
                return dataSource.getDataSourceLength();
            }

            public Object getItem(int position) {
                return dataSource.getmQuotePool().get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled TextView is rebound in full: gravity, top drawable and text are set
                // on every call.
                TextView item = convertView == null ? new TextView(GridActivity.this) : (TextView) convertView;
                item.setGravity(Gravity.CENTER);
                // The photo becomes the top compound drawable at its own size, so it sits above
                // the quote text.
                item.setCompoundDrawablesWithIntrinsicBounds(0, dataSource.getmPhotoPool().get(position), 0, 0);
                item.setText(dataSource.getmQuotePool().get(position));
                return item;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is assigned before startActivity, so the new screen already sees the tapped
                // index.
                chant_id = position;
                startActivity(new Intent(GridActivity.this, DetailGrid.class));
            }
        });
    }
}
