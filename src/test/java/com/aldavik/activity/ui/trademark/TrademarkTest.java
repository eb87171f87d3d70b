/*
 * Robolectric tests drive the trademark transfer list and the list for one class through their
 * views, and check the rows held by the list adapter. Each screen is opened with `setup()`, and
 * then the main looper is idled so the refresh that starts on opening can run. Each check polls
 * with `TestSupport.await` until the adapter data reaches an expected size with every row
 * matching. Reaching the last row of a page brings the next page. Row clicks are checked through
 * the next started activity's intent.
 */
package com.aldavik.activity.ui.trademark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.bean.TrademarkInfo;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity;
import com.aldavik.activity.ui.trademark.adapter.TrademarkListAdapter;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** The transfer list (search, clear, class side list, paging, rows) and the list of one class. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkTest {

    /**
     * The first test expects a row click to go to login first, so it depends on each test starting
     * from this fresh state.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /**
     * Counts come from the adapter's data, not from the views that are laid out, so rows that are
     * off screen are counted too.
     */
    private static List<TrademarkInfo> rows(RecyclerView list) {
        return ((TrademarkListAdapter) list.getAdapter()).getData();
    }

    /** Lets the pull-to-refresh started on opening run its delay and animation. */
    private static <T> T opened(T screen) {
        // Advances the main looper by one second, so delayed work posted on opening runs before
        // any assertion.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** Waits until the list shows size rows, all of them matching. */
    private static boolean shows(RecyclerView list, int size, Predicate<TrademarkInfo> each) {
        // Both the size and every row are checked on each poll, so a list of 20 rows that holds
        // one non-matching row keeps the wait going.
        return TestSupport.await(() -> rows(list).size() == size && rows(list).stream().allMatch(each));
    }

    @Test
    public void transferListSearchClearClassPagingAndRow() {
        TrademarkListActivity screen = opened(Robolectric.buildActivity(TrademarkListActivity.class).setup().get());
        RecyclerView list = screen.findViewById(R.id.recycler);
        TextView count = screen.findViewById(R.id.list_num);
        // The first page holds 20 rows, while the count label shows a total of 63, which is more
        // than one page.
        assertTrue(shows(list, 20, t -> true));
        assertEquals("63", count.getText().toString());
        // Reaching row 19, the last one of the first page, loads the next page, so the list grows
        // from 20 to 40 rows.
        TestSupport.row(list, 19);
        assertTrue(shows(list, 40, t -> true));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("雪");
        // The search only starts on the keyboard's search action; setting the text alone does not
        // filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(list, 4, t -> t.getSbName().contains("雪")));
        assertEquals("4", count.getText().toString());
        // Clearing empties the field and goes back to the unfiltered first page, with the total
        // back at 63.
        screen.findViewById(R.id.clearText).performClick();
        assertTrue(shows(list, 20, t -> true));
        assertEquals("", search.getText().toString());
        assertEquals("63", count.getText().toString());

        // In the class side list, position 25 is class 25. Picking it narrows the list to the 8
        // rows of big class 25.
        TestSupport.row(screen.findViewById(R.id.clsRecyclerView), 25).itemView.performClick();
        assertTrue(shows(list, 8, t -> t.getSbBigClassID() == 25));

        // a row opens the detail, behind the login check
        TestSupport.row(list, 0).itemView.performClick();
        // No user is logged in yet, so the click goes to the login screen instead of the detail.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthLoginActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.login();
        TestSupport.row(list, 0).itemView.performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrademarkDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the row's sbID joined to the picked class by an underscore, for example
        // "31235377_25".
        assertEquals(rows(list).get(0).getSbID() + "_25", next.getStringExtra("id"));
    }

    @Test
    public void bannerLinkOpensTheListOnItsClass() {
        // The class comes in as the string extra "cls", the same class that a tap in the side list
        // picks.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), TrademarkListActivity.class).putExtra("cls", "25");
        TrademarkListActivity screen = opened(Robolectric.buildActivity(TrademarkListActivity.class, link).setup().get());
        assertTrue(shows(screen.findViewById(R.id.recycler), 8, t -> t.getSbBigClassID() == 25));
        RecyclerView classes = screen.findViewById(R.id.clsRecyclerView);
        // A visible `txt_left` marks the picked class in the side list: row 25 shows it and row 0
        // does not.
        assertEquals(View.VISIBLE, TestSupport.row(classes, 25).itemView.findViewById(R.id.txt_left).getVisibility());
        assertNotEquals(View.VISIBLE, TestSupport.row(classes, 0).itemView.findViewById(R.id.txt_left).getVisibility());
    }

    @Test
    public void classListPages() {
        // The screen for one class takes its class from the "intCls" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrademarkClsListActivity.class).putExtra("intCls", "35");
        TrademarkClsListActivity screen = opened(Robolectric.buildActivity(TrademarkClsListActivity.class, intent).setup().get());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(shows(list, 20, t -> t.getSbBigClassID() == 35));
        TestSupport.row(list, 19);
        // Class 35 has 23 rows: 20 on the first page, then 3 more after row 19 is reached.
        assertTrue(shows(list, 23, t -> t.getSbBigClassID() == 35));
    }
}
