/*
 * Covers search from the Home box through SearchActivity and its per-type history, the history
 * rules of SearchRegisterQueryStore, the paged result lists in SearchListActivity and
 * ApplicantTmActivity, and the detail and flow screens, all against the stub BackendServer.
 * Screens are opened either by checking a queued intent's target and building that activity with
 * it, or by building an intent with string extras directly. Result lists are BaseQuickAdapter
 * lists inside a SmartRefreshLayout; a list counts as settled only when the row count matches, no
 * refresh runs and load-more is not loading. awaitRunning advances the main looper's clock, so
 * delayed refresh work can finish.
 */
package com.aldavik.activity.ui.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.bean.ScreenItemInfo;
import com.aldavik.activity.sort.SearchRegisterQueryStore;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.activity.ui.search.applicant.ApplicantTmActivity;
import com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity;
import com.aldavik.activity.ui.search.detail.FlowActivity;
import com.aldavik.activity.ui.search.detail.SearchTmDetailActivity;
import com.aldavik.activity.ui.search.result.SearchListActivity;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;
import com.aldavik.stubs.backend.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Search page, results (trademarks and applicants), an applicant's trademarks, the details and their flow. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static Intent nextStarted() {
        // Takes the oldest queued start off the queue; null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the queued intent targets a different screen from the one the test
        // expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in key, value pairs: intent(X, "keyword", "3", "type", "5") puts keyword=3
        // and type=5; an odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rows) {
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }

    /** Like TestSupport.await, but lets the main looper's clock run too (pull-to-refresh delays and animations). */
    private static boolean awaitRunning(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds, each advancing the looper clock 100 ms and then sleeping 50 ms, so a
        // condition gets about 10 s of looper time and 5 s of real time before false is returned.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits until the list shows size rows and no refresh or load-more is running. */
    private static boolean awaitRows(RecyclerView rows, SmartRefreshLayout refresh, int size) throws InterruptedException {
        // The adapter check comes first because a list can have no adapter before its first
        // answer; requiring RefreshState.None and a load-more status other than Loading keeps the
        // count from being read mid-page.
        return awaitRunning(() -> rows.getAdapter() != null && adapter(rows).getData().size() == size
                && refresh.getState() == RefreshState.None
                && adapter(rows).getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
    }

    /** Scrolls to the list's end, where the load-more row asks for the next page. */
    private static void scrollToEnd(RecyclerView rows) {
        // The last adapter position is the load-more row, so showing it makes the module ask for
        // the next page; idling lets the scroll take effect.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    private static void tapRow(RecyclerView rows, int position) {
        // Scrolls first, so a holder exists even for a position that was off screen.
        rows.scrollToPosition(position);
        assertTrue(TestSupport.await(() -> rows.findViewHolderForAdapterPosition(position) != null));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        assertTrue(TestSupport.await(() -> rows.findViewHolderForAdapterPosition(position) != null));
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static List<String> history(SearchActivity search) {
        RecyclerView his = search.findViewById(R.id.searchHis);
        // Idles first, so a history change posted to the main looper shows before the list is
        // read.
        ShadowLooper.idleMainLooper();
        return ((BaseQuickAdapter<?, ?>) his.getAdapter()).getData().stream()
                .map(item -> ((ScreenItemInfo) item).getName()).collect(Collectors.toList());
    }

    /**
     * Each search must start SearchListActivity with the typed keyword and the type code of the
     * selected tab; the start is taken off the queue here.
     */
    private static void search(SearchActivity search, String keyword, String type) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        Intent list = nextStarted();
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(keyword, list.getStringExtra("keyword"));
        assertEquals(type, list.getStringExtra("type"));
    }

    @Test
    public void homeSearchBoxSearchesEachTypeWithItsOwnHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_search).performClick();
        SearchActivity page = open(SearchActivity.class, nextStarted());
        // History is empty at first after freshProcess.
        assertEquals(List.of(), history(page));
        int reports = BackendServer.records("report").size();

        // Brand-name searches use type 3: "雪", "云", "雪" again, then a blank.
        search(page, "雪", "3");
        search(page, "云", "3");
        search(page, "雪", "3");
        search(page, "", "3");           // a blank keyword still searches but is not kept
        // Each type has its own history: switching to number (type 5) and then applicant (type 0)
        // shows an empty list before their first search.
        page.findViewById(R.id.tv_selector_brandnumber).performClick();
        assertEquals(List.of(), history(page));
        search(page, "31235377", "5");
        page.findViewById(R.id.tv_selector_proposer).performClick();
        assertEquals(List.of(), history(page));
        search(page, "青禾", "0");
        // counted from the first search, reported from the second on
        assertTrue(TestSupport.await(() -> BackendServer.records("report").size() == reports + 5));

        page.findViewById(R.id.tv_selector_brandname).performClick();
        // Back on brand name, newest first: the repeated "雪" is at the front once, "云" follows,
        // and the blank search is absent.
        assertEquals(List.of("雪", "云"), history(page));
        RecyclerView his = page.findViewById(R.id.searchHis);
        // Tapping a history row repeats that search with its keyword and the tab's type.
        tapRow(his, 1);
        Intent again = nextStarted();
        assertEquals("云", again.getStringExtra("keyword"));
        assertEquals("3", again.getStringExtra("type"));

        // ivFavorites on a history row removes that entry without starting a search.
        his.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavorites).performClick();
        assertEquals(List.of("云"), history(page));
        assertNull(nextStarted());
        page.findViewById(R.id.tv_selector_proposer).performClick();
        // Removing from the brand-name history leaves the other types' histories as they were.
        assertEquals(List.of("青禾"), history(page));
        page.findViewById(R.id.tv_selector_brandnumber).performClick();
        assertEquals(List.of("31235377"), history(page));
    }

    @Test
    public void historyKeepsTenNewestWithoutDuplicates() {
        // Works on the store directly: k1 to k11, then k5 again. Newest first, k5 moves to the
        // front instead of appearing twice, and the oldest, k1, does not survive, leaving ten.
        SearchRegisterQueryStore store = new SearchRegisterQueryStore();
        for (int i = 1; i <= 11; i++) {
            store.saveSearchHistory(new ScreenItemInfo(0, "k" + i, false, ""));
        }
        store.saveSearchHistory(new ScreenItemInfo(0, "k5", false, ""));
        List<String> names = store.getSearchHistory().stream().map(ScreenItemInfo::getName).collect(Collectors.toList());
        assertEquals(List.of("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), names);
    }

    @Test
    public void numberResultsPageToTheEndSearchAgainAndOpenDetailAfterLogin() throws Exception {
        SearchListActivity list = open(SearchListActivity.class, intent(SearchListActivity.class, "keyword", "3", "type", "5"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // A number search for "3" has 63 results: 20 on first load, then pages of 20 up to 60 and
        // a last page of 3, after which load-more must report End.
        assertTrue(awaitRows(rows, refresh, 20));
        for (int size : new int[]{40, 60, 63}) {
            scrollToEnd(rows);
            assertTrue("page up to " + size, awaitRows(rows, refresh, size));
        }
        assertEquals(LoadMoreStatus.End, adapter(rows).getLoadMoreModule().getLoadMoreStatus());

        // autoRefresh reloads from the first page: 20 rows again, and load-more goes back to
        // Complete.
        refresh.autoRefresh();
        assertTrue(awaitRows(rows, refresh, 20));
        assertEquals(LoadMoreStatus.Complete, adapter(rows).getLoadMoreModule().getLoadMoreStatus());

        EditText editor = list.findViewById(R.id.et_textbar_center);
        assertEquals("3", editor.getText().toString());
        editor.setText("");
        list.findViewById(R.id.tv_textbar_right).performClick();
        // An empty box only toasts; no new search is made.
        assertEquals("请输入您想要查询的内容！", ShadowToast.getTextOfLatestToast());
        editor.setText("31235377");
        list.findViewById(R.id.tv_textbar_right).performClick();
        // Searching the number 31235377 gives one row.
        assertTrue(awaitRows(rows, refresh, 1));
        assertEquals("雪和", rowText(rows, 0, R.id.tv_item_brand_name));

        tapRow(rows, 0);
        Intent login = nextStarted();
        assertEquals(AuthLoginActivity.class.getName(), login.getComponent().getClassName());
        // Logged out, tapping the row starts login with a label built from 商标详情, number, class and
        // name; after login the same tap opens TrademarkDetailActivity with id number_class, here
        // 31235377_25.
        assertEquals("商标详情_31235377_25_雪和", login.getStringExtra("label"));
        TestSupport.login();
        tapRow(rows, 0);
        Intent detail = nextStarted();
        assertEquals(TrademarkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("31235377_25", detail.getStringExtra("id"));
    }

    @Test
    public void applicantResultsOpenTheApplicantsTrademarksPagedThenTheirDetail() throws Exception {
        TestSupport.login();
        SearchListActivity list = open(SearchListActivity.class, intent(SearchListActivity.class, "keyword", "有限公司", "type", "0"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // An applicant search for "有限公司" fits in one page of 8 rows, so load-more ends at once.
        assertTrue(awaitRows(rows, refresh, 8));
        assertEquals(LoadMoreStatus.End, adapter(rows).getLoadMoreModule().getLoadMoreStatus());
        assertEquals("青禾文化传播有限公司", rowText(rows, 0, R.id.tv_item_proposer_name));

        tapRow(rows, 0);
        ApplicantTmActivity tms = open(ApplicantTmActivity.class, nextStarted());
        // The applicant's registrant_hash travels as an extra to the trademark list.
        assertEquals("880100010001", tms.getIntent().getStringExtra("registrant_hash"));
        RecyclerView tmRows = tms.findViewById(R.id.recyclerView);
        SmartRefreshLayout tmRefresh = tms.findViewById(R.id.refreshLayout);
        // The applicant's trademarks load 20 first, then 10 more on scrolling, after which
        // load-more reports End.
        assertTrue(awaitRows(tmRows, tmRefresh, 20));
        scrollToEnd(tmRows);
        assertTrue(awaitRows(tmRows, tmRefresh, 30));
        assertEquals(LoadMoreStatus.End, adapter(tmRows).getLoadMoreModule().getLoadMoreStatus());

        tapRow(tmRows, 0);
        Intent detail = nextStarted();
        assertEquals(ApplicantTmDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the trademark's id as its id extra.
        assertEquals("3162954835", detail.getStringExtra("id"));
    }

    @Test
    public void applicantTrademarkDetailShowsItTakesAPhoneAndOpensItsFlow() {
        ApplicantTmDetailActivity detail = open(ApplicantTmDetailActivity.class,
                intent(ApplicantTmDetailActivity.class, "id", "3162954835"));
        TextView name = detail.findViewById(R.id.tv_detail_brand_name);
        // The fields fill in after the backend answers, so the name is awaited before the rest is
        // compared.
        assertTrue(TestSupport.await(() -> name.getText().toString().equals("然晴")));
        assertEquals("31629548", ((TextView) detail.findViewById(R.id.tv_detail_brand_number)).getText().toString());
        assertEquals("35", ((TextView) detail.findViewById(R.id.tv_detail_brand_category)).getText().toString());
        assertEquals("2013-05-08", ((TextView) detail.findViewById(R.id.tv_detail_apply_time)).getText().toString());
        assertEquals("2014-07-08至2024-07-07", ((TextView) detail.findViewById(R.id.tv_detail_validity_time)).getText().toString());
        TextView goods = (TextView) ((ViewGroup) detail.findViewById(R.id.ll_detail_product)).getChildAt(0);
        // The goods list is a single text view, one "code - name" line per item.
        assertTrue(goods.getText().toString().startsWith("3501 - 广告\n3502 - 商业管理\n"));

        int clues = BackendServer.records("clue").size();
        detail.findViewById(R.id.btn_detail_buy).performClick();
        // A seven-digit phone is rejected with the invalid-phone toast; the eleven-digit one adds
        // a clue whose btn_title joins class and name, here 35_然晴.
        TestSupport.submitPhone(detail, "1381234");
        assertEquals(detail.getString(R.string.please_input_correct_phone_number), ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_detail_buy).performClick();
        TestSupport.submitPhone(detail, "13912345678");
        assertTrue(TestSupport.await(() -> BackendServer.records("clue").size() == clues + 1));
        Map<String, String> clue = BackendServer.records("clue").get(clues);
        assertEquals("13912345678", clue.get("phone"));
        assertEquals("35_然晴", clue.get("btn_title"));
        // The success toast follows the backend's answer, so it is awaited.
        assertTrue(TestSupport.await(() -> "提交成功！请注意接听电话，我们将尽快与您联系！".equals(ShadowToast.getTextOfLatestToast())));

        detail.findViewById(R.id.ll_detail_status).performClick();
        FlowActivity flow = open(FlowActivity.class, nextStarted());
        RecyclerView steps = flow.findViewById(R.id.recyclerView);
        // The flow screen lists 4 steps for this trademark.
        assertEquals(4, steps.getAdapter().getItemCount());
    }

    @Test
    public void trademarkSearchDetailFlowHasTheTrademarksSteps() {
        SearchTmDetailActivity detail = open(SearchTmDetailActivity.class,
                intent(SearchTmDetailActivity.class, "id", "31235377_25"));
        TextView name = detail.findViewById(R.id.tv_detail_brand_name);
        assertTrue(TestSupport.await(() -> name.getText().toString().equals("雪和")));
        detail.findViewById(R.id.ll_detail_status).performClick();
        FlowActivity flow = open(FlowActivity.class, nextStarted());
        // The trademark search detail leads to a flow of 4 steps as well.
        assertEquals(4, ((RecyclerView) flow.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void backendErrorStopsTheSpinnerAndLeavesTheListEmpty() throws Exception {
        // With this applicant the backend answers with an error; the view model's refresh status
        // must become FALSE and the refresh layout return to None, leaving no rows and the empty
        // view set.
        ApplicantTmActivity tms = open(ApplicantTmActivity.class,
                intent(ApplicantTmActivity.class, "applicantCn", "无此申请人", "registrant_hash", "1"));
        RecyclerView rows = tms.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = tms.findViewById(R.id.refreshLayout);
        assertTrue(awaitRunning(() -> Boolean.FALSE.equals(tms.getMViewModel().getRefreshStatus().getValue())
                && refresh.getState() == RefreshState.None));
        assertEquals(0, adapter(rows).getData().size());
        assertTrue(adapter(rows).hasEmptyView());
    }
}
