/*
 * Walks through the buy tab once: tapping Home menu entry 0 switches MainActivity to
 * BuyTmFragment, then each of the three menu rows, a hot class row and "more" is tapped in turn to
 * check the screen it starts. The tap helper lays a list out, clicks one row, runs the posted work
 * on the main looper, and takes the next start from MainActivity's shadow. Each assertion
 * therefore sees only the start made by its own tap, and the helper returns null when a tap starts
 * nothing.
 */
package com.aldavik.activity.ui.buytm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.empower.TmEmpowerActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.activity.ui.registertm.TmRegisterActivity;
import com.aldavik.activity.ui.trademark.TrademarkClsListActivity;
import com.aldavik.activity.ui.trademark.TrademarkListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The buy tab (Home menu "购买商标"): banner, menu, hot classes, "more". */
@RunWith(RobolectricTestRunner.class)
public class BuyTmTest {

    private static Intent tap(MainActivity main, RecyclerView list, int position) {
        TestSupport.row(list, position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void bannerMenuHotClassesAndMore() {
        // Called inside the test rather than in a @Before method, which this class does not have.
        TestSupport.freshProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView homeMenu = main.findViewById(R.id.menu);
        assertTrue(TestSupport.await(() -> homeMenu.getAdapter().getItemCount() > 0));
        // Entry 0 switches the tab in place instead of starting a screen, so the returned intent
        // is ignored.
        tap(main, homeMenu, 0);

        // The buy fragment is picked by type from the activity's fragments; it is only there once
        // the tab has switched.
        View buy = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BuyTmFragment).findFirst().get().requireView();
        Banner<?, ?> banner = buy.findViewById(R.id.banner);
        // The banner data arrives asynchronously; the test waits for two real pages before
        // checking visibility.
        assertTrue(TestSupport.await(() -> banner.getRealCount() == 2));
        assertEquals(View.VISIBLE, banner.getVisibility());

        RecyclerView menu = buy.findViewById(R.id.tmMenu);
        // The menu and the hot list are counted without waiting, so they must already be filled by
        // the time the banner is.
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals(TrademarkListActivity.class.getName(), screen(tap(main, menu, 0)));
        assertEquals(TmRegisterActivity.class.getName(), screen(tap(main, menu, 1)));
        assertEquals(TmEmpowerActivity.class.getName(), screen(tap(main, menu, 2)));

        RecyclerView hot = buy.findViewById(R.id.hotCls);
        assertEquals(12, hot.getAdapter().getItemCount());
        // Row 2 of the 12 hot classes must start the class list with "35" in the "intCls" extra.
        Intent cls = tap(main, hot, 2);
        assertEquals(TrademarkClsListActivity.class.getName(), screen(cls));
        assertEquals("35", cls.getStringExtra("intCls"));

        buy.findViewById(R.id.hot_more).performClick();
        assertEquals(TrademarkListActivity.class.getName(), screen(shadowOf(main).getNextStartedActivity()));
    }
}
