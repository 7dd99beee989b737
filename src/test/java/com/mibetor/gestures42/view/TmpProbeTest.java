package com.mibetor.gestures42.view;
import android.view.LayoutInflater;
import com.mibetor.kuanyin33manifestation.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
    @Test public void probe() {
        GestureMainActivity main = Robolectric.buildActivity(GestureMainActivity.class).setup().get();
        System.out.println("A");
        LayoutInflater.from(main).inflate(R.layout.native_banner_ad_unit, null, false);
        System.out.println("B");
    }
}
