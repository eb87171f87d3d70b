/*
 * Robolectric test of the About screen opened from the Mine tab. It selects each tab in turn,
 * waits for that tab's HtmlFragment to add a web view, and records either the HTML data loaded
 * with a base URL (first four tabs) or the loaded URL (last two). The titles are then checked in
 * order, with a phrase of each news text and the two agreement URLs.
 */
package com.aldavik.activity.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.mine.about.AboutActivity;
import com.aldavik.activity.ui.mine.about.fragment.HtmlFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** About, from the Mine tab: six tabs; four show news HTML from the backend, two load the agreements' pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    @Test
    public void sixTabsNewsFromTheBackendAndTheTwoAgreementPages() {
        AboutActivity about = MineTab.open().open("关于我们", AboutActivity.class);
        TabLayout tabs = about.findViewById(R.id.main_tab);
        List<String> titles = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
            // Selecting the tab and idling the looper lets the pager create that position's
            // fragment.
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            // A FragmentPagerAdapter tags its fragments android:switcher:<container
            // id>:<position>, which is how each tab's page is found.
            HtmlFragment page = (HtmlFragment) about.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.container + ":" + i);
            ViewGroup container = page.getMBinding().webContainer;
            // The fragment adds its web view to the container later, so the test waits for a child
            // before reading it.
            assertTrue(TestSupport.await(() -> container.getChildCount() > 0));
            WebView web = (WebView) container.getChildAt(0);
            // News tabs load HTML strings, so their data is read; the agreement tabs load a page,
            // so their URL is read.
            shown.add(i < 4 ? shadowOf(web).getLastLoadDataWithBaseURL().data : shadowOf(web).getLastLoadedUrl());
        }
        assertEquals(List.of("公司简介", "董事长介绍", "荣誉资质", "联系我们", "用户协议", "隐私政策"), titles);
        // Only one phrase of each news text is checked, not the whole HTML.
        assertTrue(shown.get(0), shown.get(0).contains("商标交易与知识产权服务"));
        assertTrue(shown.get(1), shown.get(1).contains("专业顾问一对一服务"));
        assertTrue(shown.get(2), shown.get(2).contains("国家知识产权局备案"));
        assertTrue(shown.get(3), shown.get(3).contains("400-000-0000"));
        assertEquals("https://m.trademark-cn.example/xieyi?id=2520", shown.get(4));
        assertEquals("https://m.trademark-cn.example/xieyi?id=2521", shown.get(5));
    }
}
