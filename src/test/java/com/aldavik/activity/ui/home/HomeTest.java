/*
 * Builds MainActivity before each test and takes it through pause, stop and destroy afterwards.
 * The main test waits until the Home fragment's menu (6 entries), banner (3 pages) and logo have
 * all arrived, then taps each entry, both "more" popup rows and the first banner page. After every
 * tap, started() idles the main looper and takes the first start from MainActivity's shadow, then
 * empties that queue, so each check sees only its own tap. Entries that start nothing return null:
 * entry 5 opens a popup, and entry 0 switches to the buy tab, which is checked through fragment
 * visibility.
 */
package com.aldavik.activity.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.business.BusinessListActivity;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.activity.ui.buytm.BuyTmFragment;
import com.aldavik.activity.ui.home.menu.TMztActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.activity.ui.registertm.TmRegisterActivity;
import com.aldavik.activity.ui.trademark.TrademarkListActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Home tab: menu, banner and logo from the backend; what each menu entry, "more" item and banner opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        TestSupport.freshProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The screen started by a tap. Home screens left running by other tests also hear the "more" bus: their starts are dropped. */
    private Intent started() {
        ShadowLooper.idleMainLooper();
        Intent first = shadowOf(main).getNextStartedActivity();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return first;
    }

    private Intent tapMenu(RecyclerView menu, int position) {
        TestSupport.row(menu, position).itemView.performClick();
        return started();
    }

    private static boolean visible(MainActivity main, Class<?> type) {
        // isVisible is true only for a fragment that is added, not hidden and has a shown view,
        // which tells the active tab apart from a hidden one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    @Test
    public void menuBannerLogoAndWhatTheyOpen() {
        // Takes the first fragment in the manager as the Home tab.
        View home = main.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView menu = home.findViewById(R.id.menu);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertTrue(TestSupport.await(() -> menu.getAdapter().getItemCount() == 6
                && banner.getRealCount() == 3
                && ((ImageView) home.findViewById(R.id.iv_logo)).getDrawable() != null));

        Intent next = tapMenu(menu, 1);
        assertEquals(TmRegisterActivity.class.getName(), next.getComponent().getClassName());
        // Positions 2 to 4 map to these lists in order: i = 0 taps position 2 and expects "专利版权".
        String[] lists = {"专利版权", "商标信息变化", "商标维权保护"};
        for (int i = 0; i < 3; i++) {
            next = tapMenu(menu, 2 + i);
            assertEquals(BusinessListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(lists[i], next.getStringExtra("bus"));
        }

        // Entry 5 opens the "more" popup instead of starting a screen, so it returns null.
        assertNull(tapMenu(menu, 5));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        RecyclerView moreList = more.getContentView().findViewById(R.id.recyclerView);
        TestSupport.row(moreList, 0).itemView.performClick();
        next = started();
        assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first "more" row opens a service detail with id "130"; the second opens the shop
        // page.
        assertEquals("130", next.getStringExtra("id"));
        TestSupport.row(moreList, 1).itemView.performClick();
        assertEquals(TMztActivity.class.getName(), started().getComponent().getClassName());
        more.dismiss();

        // the first banner links to the transfer list of class 25
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // ViewPager2's first child is its inner RecyclerView; tapping the row at the current item
        // hits the page that is actually shown.
        TestSupport.row(pages, banner.getViewPager2().getCurrentItem()).itemView.performClick();
        next = started();
        assertEquals(TrademarkListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("25", next.getStringExtra("cls"));

        // Entry 0 starts nothing and swaps tabs: the buy fragment becomes visible and Home is
        // hidden.
        assertNull(tapMenu(menu, 0));
        assertTrue(visible(main, BuyTmFragment.class));
        assertFalse(visible(main, HomeFragment.class));
    }

    @Test
    public void shopPageConsultWithoutWeChatShowsToast() {
        TMztActivity shop = Robolectric.buildActivity(TMztActivity.class).setup().get();
        // Robolectric has no other apps installed, so the consult button's check for the required
        // app fails and it shows the toast instead of starting anything.
        shop.findViewById(R.id.btn).performClick();
        assertEquals("此功能需要您安装微信！", ShadowToast.getTextOfLatestToast());
    }
}
