/*
 * Robolectric tests for the older news screens: the tab pager of InformationActivity and the
 * article screen, InfoDetailActivity. Each tab's list is filled by an asynchronous reply, so the
 * tests click a tab and then poll with TestSupport.await until the adapter count matches the TABS
 * table before they read titles. The first test visits every tab, pages one tab's list up and down
 * by simulated finger drags, and follows an article into its detail screen. The other two tests
 * check that the loading dialogs close when the first tab is rebuilt quickly, and that an unknown
 * article id shows the no-data toast.
 */
package com.aldavik.older.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldavik.activity.InfoDetailActivity;
import com.aldavik.activity.InformationActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.view.LoadingDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The older news screens: the tabs of InformationActivity and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Per tab: rows of its first page, then the titles of its first two rows (the backend's data). */
    private static final String[][] TABS = {
            {"20", "2024年商标申请量稳中有升", "商标局发布最新审查周期"},
            {"2", "商标局发布最新审查周期", "商标注册证书全面电子化"},
            {"20", "2024年商标申请量稳中有升", "知识产权服务业发展报告发布"},
            {"2", "某餐饮企业成功受让核心商标", "驳回复审成功助力品牌上市"},
            {"2", "商标转让全流程专题", "商标续展与变更专题"},
            {"2", "商标法实施条例要点解读", "商标代理监督管理规定解读"},
            {"2", "商标和商号有什么区别", "如何选择商标注册类别"},
            {"2", "商标异议案件审查提速", "恶意注册商标集中打击行动"},
            {"2", "商标转让需要多长时间", "个人可以注册商标吗"},
            {"2", "商标注册需要准备哪些材料", "商标注册被驳回怎么办"},
    };

    /**
     * Runs before each test, so each test starts from the state TestSupport.freshProcess sets up.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    @Test
    public void eachTabListsItsCategoryPagesAndOpensAnArticle() {
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        RadioGroup tabs = news.findViewById(R.id.rg_nav_content);
        // The tab count must equal the TABS row count, so a new tab needs a new TABS row as well.
        assertEquals(TABS.length, tabs.getChildCount());
        for (int i = 0; i < TABS.length; i++) {
            // The click comes first because list(news, i) reads the view of the fragment the pager
            // holds for position i.
            tabs.getChildAt(i).performClick();
            ListView list = list(news, i);
            // The row count of the first page, for example 20 for tab 0 and 2 for tab 1.
            int rows = Integer.parseInt(TABS[i][0]);
            // The message names the tab whose reply never filled its list.
            assertTrue("tab " + i, TestSupport.await(() -> list.getAdapter().getCount() == rows));
            assertEquals(TABS[i][1], title(list, 0));
            assertEquals(TABS[i][2], title(list, 1));
            if (i == 0) {
                // the first tab's carousel: the flagged articles with pictures
                ViewPager carousel = tab(news, 0).findViewById(R.id.vp);
                // Only the first tab has the carousel, so only it is checked for its 4 pages.
                assertEquals(4, carousel.getAdapter().getCount());
            }
        }

        // back on a tab whose view the pager dropped: its first page once; then paging: pulling up
        // past the last row appends the next page, pulling down reloads the first
        tabs.getChildAt(2).performClick();
        // Tab 2 is paged through the PullToRefreshListView wrapper, because the drags are sent to
        // it and not to the inner list.
        PullToRefreshListView pull = tab(news, 2).findViewById(R.id.normal_listview);
        ListView list = pull.getRefreshableView();
        // The height must be above zero too, since select measures the list at its current size
        // and a zero-height list lays out no rows.
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() == 20 && list.getHeight() > 0));
        select(list, 19);
        // A finger going from 300 up to 50 over the last row asks for the next page. That page has
        // 3 rows, so the count grows from 20 to 23.
        pull(pull, 300, 50);
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() == 23));
        // Row 20 is the first row of the appended second page.
        assertEquals("服装行业商标转让活跃", title(list, 20));
        select(list, 0);
        // From the top, a finger going from 50 down to 300 reloads the first page. The count drops
        // back from 23 to 20 and row 0 again holds the first title.
        pull(pull, 50, 300);
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() == 20));
        assertEquals(TABS[2][1], title(list, 0));

        // an article opens its detail
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity is built from the intent the list started, so it gets the same
        // extras.
        InfoDetailActivity article = Robolectric.buildActivity(InfoDetailActivity.class, detail).setup().get();
        TextView content = article.findViewById(R.id.content);
        // The body arrives asynchronously, so the test waits for it before reading the header
        // fields.
        assertTrue(TestSupport.await(() -> content.getText().toString().contains("本文由示例商标网编辑整理")));
        assertEquals(TABS[2][2], ((TextView) article.findViewById(R.id.info_title)).getText().toString());
        assertEquals("2024-06-21", ((TextView) article.findViewById(R.id.time)).getText().toString());
        assertEquals("资讯", ((TextView) article.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aFirstTabMadeAgainBeforeItsReplyClosesEveryWaitingDialog() {
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The pager is driven directly, with no smooth scroll, so each page change is immediate.
        ViewPager pager = news.findViewById(R.id.mViewPager);
        // away to the last tab and back, twice at once: the pager drops the first tab's view and
        // makes it again each time, so two carousel requests wait together
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(TABS.length - 1, false);
            // No await runs between these calls, so neither rebuild's reply has arrived when the
            // next one starts.
            pager.setCurrentItem(0, false);
        }
        // Three loading dialogs are shown: one from setup and one for each of the two rebuilds.
        assertEquals(3, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count());
        // The test passes only once none of the shown dialogs, the first one included, is still
        // showing.
        assertTrue(TestSupport.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
    }

    @Test
    public void unknownArticleSaysNoData() {
        // Id "999" matches no article in the backend data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class).putExtra("newsid", "999");
        InfoDetailActivity article = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
        assertTrue(TestSupport.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        // After the no-data reply the title view is still empty.
        assertEquals("", ((TextView) article.findViewById(R.id.info_title)).getText().toString());
    }

    /**
     * Looks a page up by the tag "android:switcher:<pager id>:<position>", the tag
     * FragmentPagerAdapter gives its fragments. It throws NullPointerException when no fragment
     * has that tag.
     */
    private static View tab(InformationActivity news, int position) {
        return news.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + position).getView();
    }

    private static ListView list(InformationActivity news, int position) {
        View tab = tab(news, position);
        // The first tab holds a plain ListView. Every other tab wraps its list in a
        // PullToRefreshListView.
        return position == 0 ? tab.findViewById(R.id.info_listview)
                : ((PullToRefreshListView) tab.findViewById(R.id.normal_listview)).getRefreshableView();
    }

    private static String title(ListView list, int position) {
        // Builds a fresh row with a null convertView, so the title can be read even for rows that
        // are off screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.info_title)).getText().toString();
    }

    /** Scrolls the list to show the row, laying it out at its size. */
    private static void select(ListView list, int position) {
        list.setSelection(position);
        // Measuring and laying out at once with EXACTLY specs puts the rows in place now, without
        // waiting for a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** A finger drawn over the list from one height to another and lifted. */
    private static void pull(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        // All four events share one down time and are 10 ms apart. x stays at 100, and y moves
        // through the midpoint, for example 300, 175, 50.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
