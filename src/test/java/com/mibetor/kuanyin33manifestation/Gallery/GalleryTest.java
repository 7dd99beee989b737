/*
 * Robolectric tests of the manifestation gallery, whose screens share state through the static
 * GridActivity.chant_id and textsize. resetSharedState restores both before each test so one
 * test's taps or size changes don't reach the next. DetailGrid is built directly, either from a
 * recorded Intent or with a null Intent after chant_id has been set. Ad checks idle the main
 * looper first so posted work has run.
 */
package com.mibetor.kuanyin33manifestation.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.mibetor.kuanyin33manifestation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void resetSharedState() {
        // Without this reset, a value left by an earlier test in the same run could carry over,
        // for example a chant_id of 11 or a textsize of 21.
        GridActivity.chant_id = 0;
        GridActivity.textsize = 18;
    }

    private static DetailGrid open(Intent intent) {
        return Robolectric.buildActivity(DetailGrid.class, intent).setup().get();
    }

    private static DetailGrid open(int chantId) {
        GridActivity.chant_id = chantId;
        // The cast makes the call resolve to open(Intent), with no Intent at all. The entry
        // therefore comes only from chant_id.
        return open((Intent) null);
    }

    private static Intent nextStarted(android.app.Activity activity, Class<?> expected) {
        // If nothing was started, intent is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(DetailGrid detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static float descriptionSp(DetailGrid detail) {
        TextView description = detail.findViewById(R.id.textView4);
        // getTextSize is in pixels, and dividing by scaledDensity gives sp. For example, 27 px at
        // a scaledDensity of 1.5 is 18 sp.
        return description.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void tappingAGridEntryOpensDetailGridOnIt() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        GridView gridView = grid.findViewById(R.id.gridview);
        assertEquals(33, gridView.getAdapter().getCount());

        // Position 5 is the sixth entry. String names count from 01, so the title expected below
        // is icon06.
        gridView.performItemClick(null, 5, 5);

        assertEquals(5, GridActivity.chant_id);
        DetailGrid detail = open(nextStarted(grid, DetailGrid.class));
        assertEquals(detail.getString(R.string.icon06), text(detail, R.id.textView5));
    }

    @Test
    public void showsTheChosenEntryAndHidesPreviousAtTheFirstAndNextAtTheLast() {
        DetailGrid first = open(0);
        assertEquals(first.getString(R.string.icon01), text(first, R.id.textView5));
        assertEquals(first.getString(R.string.desc01), text(first, R.id.textView4));
        // Entry 0 hides previous and shows next; entry 32 below does the reverse.
        assertEquals(View.GONE, first.findViewById(R.id.previous).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.next).getVisibility());

        DetailGrid last = open(32);
        assertEquals(last.getString(R.string.icon33), text(last, R.id.textView5));
        assertEquals(last.getString(R.string.desc33), text(last, R.id.textView4));
        assertEquals(View.VISIBLE, last.findViewById(R.id.previous).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void nextAndPreviousStepTheEntryAndOpenANewDetailGrid() {
        DetailGrid detail = open(10);

        // From entry 10, next sets chant_id to 11 and the new screen is titled icon12. Previous
        // from there sets it back to 10.
        detail.findViewById(R.id.next).performClick();
        assertEquals(11, GridActivity.chant_id);
        DetailGrid next = open(nextStarted(detail, DetailGrid.class));
        assertEquals(next.getString(R.string.icon12), text(next, R.id.textView5));

        next.findViewById(R.id.previous).performClick();
        assertEquals(10, GridActivity.chant_id);
        // Here only the fact that a DetailGrid start was recorded is checked.
        nextStarted(next, DetailGrid.class);
    }

    @Test
    public void textSizeStepsByThreeAndANewDetailGridKeepsIt() {
        DetailGrid detail = open(3);
        assertEquals(18f, descriptionSp(detail), 0.01f);

        // Each step is 3 sp: 18 + 3 + 3 = 24, then 24 - 3 = 21. A newly opened screen also shows
        // 21 because textsize is static.
        detail.findViewById(R.id.bt_frontup).performClick();
        detail.findViewById(R.id.bt_frontup).performClick();
        assertEquals(24f, descriptionSp(detail), 0.01f);
        detail.findViewById(R.id.bt_frontdown).performClick();
        assertEquals(21f, descriptionSp(detail), 0.01f);

        detail.findViewById(R.id.next).performClick();
        assertEquals(21f, descriptionSp(open(nextStarted(detail, DetailGrid.class))), 0.01f);
    }

    @Test
    public void aBannerIsPlacedOnceTheContainerIsLaidOut() {
        DetailGrid detail = open(4);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = detail.findViewById(R.id.ad_view_container);
        // Exactly one child is expected, so a second banner added to the container would fail this
        // test.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backReturnsToTheGridAndClearsTheDetailScreens() {
        DetailGrid detail = open(7);

        // onBackPressed is called directly. The test expects a GridActivity start carrying
        // FLAG_ACTIVITY_CLEAR_TOP, and this screen finishing.
        detail.onBackPressed();

        Intent intent = nextStarted(detail, GridActivity.class);
        // This is a bit test because other flags may be set on the Intent too.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(detail.isFinishing());
    }
}
