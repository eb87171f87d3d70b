/*
 * Drives the older trade screens end to end under Robolectric, against the data that BackendServer
 * serves after each reset. Each test builds an activity, waits with TestSupport.await until its
 * adapters or text views show the expected counts, then taps a row or grid cell. It reads the
 * Intent that the tap started from the activity's shadow and feeds that Intent into the next
 * buildActivity call, so one screen's output becomes the next screen's input. The text helpers and
 * pullUp are shared by all three tests.
 */
package com.aldavik.older.trade;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aldavik.activity.BoutiqueListActivity;
import com.aldavik.activity.DetailActivity;
import com.aldavik.activity.DetailListActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TMClassActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.TmBoutiqueActivity;
import com.aldavik.activity.TmBoutiqueDetailActivity;
import com.aldavik.activity.TradeMarkDetailActivity;
import com.aldavik.fragment.TMClassFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.view.MyGridView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The older screens of trademarks for sale: by class, at special prices, boutiques and their details. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    /**
     * Runs before each test, so the counts asserted below never see users, favourites or records
     * left behind by an earlier test.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset();
        // Stores the fixed id "test-device" under the name Settings.Secure.ANDROID_ID, so screens
        // that read the device id get the same value in every run.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    /**
     * Throws NullPointerException if no view has this id, and ClassCastException if the view is
     * not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so it also finds views inside a fragment added to
     * android.R.id.content, as in the special-prices test.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The class list and its trademark grid share one screen: picking a class reloads the grid and
     * the total shown in list_num.
     */
    @Test
    public void tradeByClassListsTheClassAndItsPromotedTrademarks() {
        // setup() takes the activity through create, start and resume, so the first loads have
        // already been requested when get() returns.
        TMClassActivity trade = Robolectric.buildActivity(TMClassActivity.class).setup().get();
        ListView classes = trade.findViewById(R.id.listview);
        // The pull-to-refresh wrapper holds the real GridView, and only that inner grid carries
        // the adapter.
        GridView grid = ((PullToRefreshGridView) trade.findViewById(R.id.detail_grid)).getRefreshableView();
        assertTrue(TestSupport.await(() -> classes.getAdapter().getCount() == 15));
        // Before any class is picked, the total is 63.
        assertEquals("63", text(trade, R.id.list_num));
        assertEquals(20, grid.getAdapter().getCount());

        // Builds row 5 without a recycled view, only to read its label. The click below passes
        // position 5 and id 5, which is what the item listener receives.
        View row = classes.getAdapter().getView(5, null, classes);
        assertEquals("25类服装鞋帽", text(row, R.id.cls_name));
        classes.performItemClick(row, 5, 5);
        // The total falls from 63 to the chosen class's 8.
        assertTrue(TestSupport.await(() -> "8".equals(text(trade, R.id.list_num))));
        // the class's 7 promoted trademarks, then its 8 trademarks
        assertEquals(15, grid.getAdapter().getCount());
        // A null view is enough here, because the assertion only uses the position.
        grid.performItemClick(null, 0, 0);
        Intent detail = shadowOf(trade).getNextStartedActivity();
        assertEquals(TradeMarkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first grid cell is trademark "8", the first of the class's promoted entries.
        assertEquals("8", detail.getStringExtra("sbid"));

        // Opens the class's hot list directly with classid 25 and type 1, instead of through a
        // tap.
        Intent hot = new Intent(trade, DetailListActivity.class).putExtra("classid", "25").putExtra("type", "1");
        DetailListActivity list = Robolectric.buildActivity(DetailListActivity.class, hot).setup().get();
        assertEquals("第25类 商标转让", text(list, R.id.title));
        assertTrue(TestSupport.await(() -> "8".equals(text(list, R.id.list_num))));
        // Gives the same 8 and 15 as the class screen for class 25.
        assertEquals(15, ((PullToRefreshGridView) list.findViewById(R.id.detail_grid)).getRefreshableView().getAdapter().getCount());
    }

    /**
     * The fragment lives in a bare FragmentActivity, so the whole screen consists of this one
     * fragment.
     */
    @Test
    public void specialPricesPageThroughThePriceRangeAndOpenADetail() {
        // The price filter and the special flag are extras on the host's Intent; the fragment
        // itself is only constructed with "0" and "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("special", "1").putExtra("minprice", "5000").putExtra("maxprice", "10000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TMClassFragment("0", "2")).commitNow();
        View page = host.findViewById(R.id.detail_grid);
        PullToRefreshGridView pull = (PullToRefreshGridView) page;
        GridView grid = pull.getRefreshableView();
        // the first page is the plain list
        assertTrue(TestSupport.await(() -> grid.getAdapter().getCount() == 20));
        assertEquals("63", text(host, R.id.list_num));

        // After a pull-down refresh the total drops from 63 to 22, yet the first page is still
        // full at 20 items.
        pull.setRefreshing();
        assertTrue(TestSupport.await(() -> "22".equals(text(host, R.id.list_num))));
        assertEquals(20, grid.getAdapter().getCount());
        // Runs the main-thread work queued by the refresh before the grid is positioned.
        ShadowLooper.idleMainLooper();
        // Selects the last loaded cell, then re-measures and re-lays the grid at its current size
        // so that the grid really rests at its end. The pull-up gesture needs a list that cannot
        // scroll further.
        grid.setSelection(19);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        pullUp(pull);
        // 22 = the 20 already shown + the 2 of the second page.
        assertTrue(TestSupport.await(() -> grid.getAdapter().getCount() == 22));

        grid.performItemClick(null, 0, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        // This screen sends the detail under "Sbid"; the class screen uses "sbid".
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // the cheapest, most viewed first
        assertEquals("16", detail.getStringExtra("Sbid"));
        // Opens the detail from the captured Intent, so the id checked above is the one that gets
        // loaded.
        DetailActivity product = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertTrue(TestSupport.await(() -> "禾溪".equals(text(product, R.id.title))));
        assertEquals("6800", text(product, R.id.money));
        assertEquals(View.VISIBLE, product.findViewById(R.id.money_view).getVisibility());
        assertEquals("31861487", text(product, R.id.trademark_number));
        assertEquals("第35类 广告销售", text(product, R.id.trademark_class));
        assertEquals("暂无", text(product, R.id.transaction_type));
    }

    /**
     * The boutique class grid shows 6 entries collapsed and 46 expanded, and choosing a class
     * collapses it again.
     */
    @Test
    public void boutiquesFilterByClassAndOpenTheirDetails() {
        TmBoutiqueActivity boutiques = Robolectric.buildActivity(TmBoutiqueActivity.class).setup().get();
        MyGridView items = boutiques.findViewById(R.id.tm_grid);
        MyGridView classes = boutiques.findViewById(R.id.tm_cls_grid);
        assertTrue(TestSupport.await(() -> items.getAdapter().getCount() == 6));
        assertEquals(6, classes.getAdapter().getCount());
        // xl_img is the expand control: after the click the class grid holds 46 entries.
        boutiques.findViewById(R.id.xl_img).performClick();
        assertEquals(46, classes.getAdapter().getCount());
        // Position 25 gives class 25, as the label below shows.
        classes.performItemClick(null, 25, 25);
        assertEquals("第25类 服装鞋帽", text(boutiques, R.id.cls_name));
        // The boutique list narrows from 6 to the 3 of class 25.
        assertTrue(TestSupport.await(() -> items.getAdapter().getCount() == 3));
        assertEquals(6, classes.getAdapter().getCount());

        items.performItemClick(null, 0, 0);
        Intent open = shadowOf(boutiques).getNextStartedActivity();
        // The boutique is passed on by its eid, not by its registration number.
        assertEquals("9001", open.getStringExtra("eid"));
        TmBoutiqueDetailActivity detail = Robolectric.buildActivity(TmBoutiqueDetailActivity.class, open).setup().get();
        assertTrue(TestSupport.await(() -> "云川".equals(text(detail, R.id.tm_name))));
        // The price is shown in units of ten thousand: "1.68万".
        assertEquals("1.68万", text(detail, R.id.price));
        assertEquals("31284454", text(detail, R.id.tm_number));
        assertTrue(TestSupport.await(() -> text(detail, R.id.details).contains("云出山川")));
        // the other boutiques of the class, without this one
        assertTrue(TestSupport.await(() -> ((MyGridView) detail.findViewById(R.id.relevant_grid)).getAdapter().getCount() == 2));

        // Built without extras, so the list shows all 6 boutiques.
        Intent list = new Intent(detail, BoutiqueListActivity.class);
        BoutiqueListActivity older = Robolectric.buildActivity(BoutiqueListActivity.class, list).setup().get();
        assertTrue(TestSupport.await(() -> "6".equals(text(older, R.id.list_num))));
        ListView rows = older.findViewById(R.id.boutique_list);
        // Row 1 opens the boutique that was viewed above: it has the same registration number,
        // 31284454.
        rows.performItemClick(null, 1, 1);
        Intent hub = shadowOf(older).getNextStartedActivity();
        assertEquals("31284454", hub.getStringExtra("Sbid"));
        assertEquals("3", hub.getStringExtra("type"));
        // With type "3" the general detail screen shows the boutique and hides the collect
        // control.
        DetailActivity product = Robolectric.buildActivity(DetailActivity.class, hub).setup().get();
        assertTrue(TestSupport.await(() -> "云川".equals(text(product, R.id.title))));
        assertEquals("第25类 服装鞋帽", text(product, R.id.trademark_class));
        assertEquals(View.GONE, product.findViewById(R.id.collect).getVisibility());

        // A registration number that the data doesn't hold: only the toast is checked, so the
        // activity is never fetched.
        Intent gone = new Intent(detail, DetailActivity.class).putExtra("Sbid", "30000000").putExtra("type", "3");
        Robolectric.buildActivity(DetailActivity.class, gone).setup();
        assertTrue(TestSupport.await(() -> "该精品商标不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A finger drawn up over a list that can't scroll further, and lifted. */
    private static void pullUp(View view) {
        // The gesture runs from 10 px above the bottom to 10 px below the top at x = 100, with a
        // midway move. For a height of 800 that is 790, then 400, then 10, spaced 10 ms apart from
        // one down time.
        long down = SystemClock.uptimeMillis();
        float from = view.getHeight() - 10, to = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 100, to, 0));
    }
}
