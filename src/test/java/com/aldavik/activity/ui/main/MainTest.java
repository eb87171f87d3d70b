/*
 * Robolectric tests of the main screen, built fresh before each test. Tapping the bottom tab items
 * switches which fragment is visible, the consult tab without WeChat installed only shows a toast,
 * and back must be pressed twice to finish.
 */
package com.aldavik.activity.ui.main;

import static org.junit.Assert.*;

import android.view.View;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.home.HomeFragment;
import com.aldavik.activity.ui.mine.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen: bottom tabs, the consult tab, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private MainActivity main;

    @Before
    public void start() {
        TestSupport.freshProcess();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int label) {
        ((View) main.findViewById(label).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean visible(Class<?> type) {
        // Every fragment the manager holds is checked. A hidden but still added fragment counts as
        // not visible, so the check follows show and hide.
        return main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isVisible());
    }

    @Test
    public void tabsSwitchBetweenHomeAndMine() {
        assertTrue(visible(HomeFragment.class));
        tap(R.id.tvMine);
        assertTrue(visible(MineFragment.class));
        assertFalse(visible(HomeFragment.class));
        tap(R.id.tvHome);
        assertTrue(visible(HomeFragment.class));
        assertFalse(visible(MineFragment.class));
    }

    @Test
    public void consultWithoutWeChatShowsToastAndKeepsTab() {
        tap(R.id.tvCus);
        assertEquals("此功能需要您安装微信！", ShadowToast.getTextOfLatestToast());
        // The home fragment stays visible: the refused consult does not switch tabs.
        assertTrue(visible(HomeFragment.class));
    }

    @Test
    public void backOnceShowsHintTwiceExits() {
        // The first back press only shows the hint. The second, with no time advanced in between,
        // finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
