/*
 * Drives the older home page, trademark tab and more-business fragments, each hosted alone in a
 * plain FragmentActivity, against a reset stub backend. Taps on banner pages, menu grids and popup
 * grids are checked through the intents the application records as started, taken one at a time by
 * next(). checkActivities makes a start that resolves to no activity throw, as on a device.
 * Entries that need a login are tried before and after TestSupport.olderLogin, and the
 * started-intent queue is drained after the login so later reads see only what the following taps
 * start.
 */
package com.aldavik.older.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.aldavik.activity.AppPatentActivity;
import com.aldavik.activity.BusniessListActivity;
import com.aldavik.activity.DetailListActivity;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TMClassActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.TmBoutiqueActivity;
import com.aldavik.activity.WebActivity;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.fragment.MainFragment;
import com.aldavik.fragment.MainPageFragment;
import com.aldavik.fragment.MoreBusFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.UtilString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older home page, trademark tab and more-business grid, and the business list they open. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Each test starts from a fresh process and backend, so logins and stored preferences from one
     * test do not carry over into the next.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset();
        // as on a device, a link that names no screen of the app can't be started
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * commitNow runs the transaction before returning, so the fragment's views exist and
     * findViewById finds them on the host as soon as this helper returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Takes the oldest started intent not yet read, or null when none is left; each call consumes
     * one, so a test has to read them in the order its taps made them.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the banner page at position (the banner stand-ins hold their pages in a ViewPager). */
    private static void tapPage(ViewPager pager, int position) {
        ((View) pager.getAdapter().instantiateItem(pager, position)).performClick();
    }

    @Test
    public void homePageShowsItsBannerAndMenuAndOpensTheBusinesses() {
        FragmentActivity home = host(new MainPageFragment());
        // The banner widget holds its ViewPager as child 0, so the pager is reached by position
        // rather than by id.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.banner_guide_content)).getChildAt(0);
        GridView menu = home.findViewById(R.id.menu_grid);
        // Banner pages and menu entries come from the backend, so both are awaited; the reset
        // backend serves three pages and six menu entries.
        assertTrue(TestSupport.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3));
        // the server's menu up to "more"; entries 4 and 5 keep their business-list titles
        assertTrue(TestSupport.await(() -> menu.getAdapter().getCount() == 6
                && "专利版权".equals(((TextView) menu.getAdapter().getView(2, null, menu).findViewById(R.id.tv_menu_title)).getText())));
        // Entry 3 carries the business-list title that the list screen opened below is expected to
        // receive as its bus extra.
        assertEquals("商标信息变化", ((TextView) menu.getAdapter().getView(3, null, menu).findViewById(R.id.tv_menu_title)).getText());

        // Logged out, banner page 2 opens the half-force login screen instead of its link.
        tapPage(banner, 2);
        assertEquals(HalfForceLoginActivity.class.getName(), next().getComponent().getClassName());
        TestSupport.olderLogin("13800138000");
        // next() returns null once the queue is empty, which ends the loop; after it the queue
        // holds only what later taps start.
        while (next() != null) {
            // what the login screen started
        }
        // Logged in, the same page starts WebActivity with its link in the url extra.
        tapPage(banner, 2);
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.brandmall.example/zt/guide", web.getStringExtra("url"));

        // The item click passes no row view, only position and id 3, the entry whose title was
        // checked above.
        menu.performItemClick(null, 3, 3);
        Intent list = next();
        assertEquals("商标信息变化", list.getStringExtra("bus"));
        // The list screen is built from the very intent the menu started, so it receives the same
        // bus extra.
        BusniessListActivity businesses = Robolectric.buildActivity(BusniessListActivity.class, list).setup().get();
        GridView grid = businesses.findViewById(R.id.bus_grid);
        // Four businesses come back for that title; tapping position 1 starts the detail screen
        // with id 22 from the backend data.
        assertTrue(TestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4));
        assertEquals("商标信息变化", ((TextView) businesses.findViewById(R.id.tv_title)).getText().toString());
        grid.performItemClick(null, 1, 1);
        Intent detail = next();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("22", detail.getStringExtra("id"));

        // "more" shows the rest of the menu; its first entry is the logo design business
        menu.performItemClick(null, 5, 5);
        // The popup is not an activity, so it is read from the application's record of the latest
        // popup window.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView rest = more.getContentView().findViewById(R.id.gv_more_bizz);
        assertEquals(4, rest.getAdapter().getCount());
        rest.performItemClick(null, 0, 0);
        // Choosing an entry dismisses the popup before the business detail is started with id 130.
        assertFalse(more.isShowing());
        assertEquals("130", next().getStringExtra("id"));
    }

    @Test
    public void businessListShowsTheHotBadgeOnHotEntriesOnly() {
        // The list screen is opened directly with the bus extra, without going through the home
        // menu.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), BusniessListActivity.class).putExtra("bus", "商标信息变化");
        BusniessListActivity businesses = Robolectric.buildActivity(BusniessListActivity.class, list).setup().get();
        GridView grid = businesses.findViewById(R.id.bus_grid);
        // The entries load from the backend, so the grid's adapter can still be null at first and
        // is awaited before the badges are read.
        assertTrue(TestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4));
        // 商标变更 is hot, 商标转让 is not
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.hot).getVisibility());
        assertEquals(View.GONE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.hot).getVisibility());
    }

    @Test
    public void trademarkTabOpensItsScreensOnlyAfterLogin() {
        FragmentActivity tab = host(new MainFragment());
        // As on the home page, the banner's pager is child 0 of its container.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) tab.findViewById(R.id.bannerView)).getChildAt(0);
        GridView menu = tab.findViewById(R.id.mygridview);
        GridView hot = tab.findViewById(R.id.hot_grid);
        // Only the banner is awaited; the menu (8 entries) and the hot grid (12 entries) are read
        // straight after it without waiting.
        assertTrue(TestSupport.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2));
        assertEquals(8, menu.getAdapter().getCount());
        assertEquals(12, hot.getAdapter().getCount());
        // the attribute names are kept for the detail pages
        assertTrue(TestSupport.await(() -> UtilString.getSharedPreferences(tab, "SBattrrbute", "sbattrrbute").contains("转让")));

        // Logged out, menu entry 0 leads to the login, while hot entry 0 opens its class list at
        // once with classid 25, so hot classes need no login.
        menu.performItemClick(null, 0, 0);
        assertEquals(HalfForceLoginActivity.class.getName(), next().getComponent().getClassName());
        hot.performItemClick(null, 0, 0);
        Intent hotClass = next();
        assertEquals(DetailListActivity.class.getName(), hotClass.getComponent().getClassName());
        assertEquals("25", hotClass.getStringExtra("classid"));

        TestSupport.olderLogin("13800138000");
        // Drains what the login started, so the reads below see only the menu taps.
        while (next() != null) {
            // what the login screen started
        }
        // After the login, entries 0, 2 and 5 each open their own screen instead of the login.
        menu.performItemClick(null, 0, 0);
        assertEquals(TMClassActivity.class.getName(), next().getComponent().getClassName());
        menu.performItemClick(null, 2, 2);
        assertEquals(TmBoutiqueActivity.class.getName(), next().getComponent().getClassName());
        menu.performItemClick(null, 5, 5);
        assertEquals(AppPatentActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void moreBusinessesAskForLoginWhereTheirEntryNeedsIt() {
        FragmentActivity more = host(new MoreBusFragment());
        GridView grid = more.findViewById(R.id.more_grid);
        // Two entries exist as soon as the view does, before the backend answers; a third arrives
        // with the server data, so the count is checked before and after waiting.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(TestSupport.await(() -> grid.getAdapter().getCount() == 3));

        // Entry 0 needs a login and asks for it with skipable set to true; entry 2 needs none and
        // opens its web page directly.
        grid.performItemClick(null, 0, 0);
        Intent login = next();
        assertEquals(HalfForceLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("skipable", false));
        grid.performItemClick(null, 2, 2);
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.brandmall.example/shop/settle", web.getStringExtra("url"));
    }
}
