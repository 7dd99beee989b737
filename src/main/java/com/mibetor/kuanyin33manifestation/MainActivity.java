/*
 * The app's entry screen: bt_gallery starts GridActivity and bt_wallpapers starts
 * GestureMainActivity. Each is started with a plain Intent carrying no extras. This activity is
 * not finished, so it stays beneath them on the back stack.
 */
package com.mibetor.kuanyin33manifestation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mibetor.gestures42.view.GestureMainActivity;
import com.mibetor.kuanyin33manifestation.Gallery.GridActivity;

/**
 * The launcher: one button opens the 33 manifestations, the other the wallpapers.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.bt_gallery).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GridActivity.class));
            }
        });

        findViewById(R.id.bt_wallpapers).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GestureMainActivity.class));
            }
        });
    }
}
