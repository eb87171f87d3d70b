/*
 * Exercises the older trademark search screens under Robolectric on BackendServer's data. Covered
 * are registry keyword search with paging, class and state pickers, pull-to-refresh, details and
 * process steps, applicants, voice input, the for-sale searches, and the phone forms that leave
 * CRM leads. Most screens load asynchronously, so assertions poll with TestSupport.await. Taps on
 * ButterKnife-bound views go through click, which idles the main looper after each tap. The
 * pickers, filter menu and pull gestures are driven with hand-built MotionEvents and popup lookups
 * in the helpers at the end. Tests that add leads compare against the record count or the last
 * record, not against an empty store.
 */
package com.aldavik.older.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldavik.activity.ApplicantSearchDetailActivity;
import com.aldavik.activity.BKWSearchResultActivity;
import com.aldavik.activity.BrandDetailActivity;
import com.aldavik.activity.ChoseTmGroupActivity;
import com.aldavik.activity.ProposerActivity;
import com.aldavik.activity.ProposerBrandListActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.SBWSearchResultActivity;
import com.aldavik.activity.SearchResultActivity;
import com.aldavik.activity.StatusActivity;
import com.aldavik.activity.TMGroupIDArrActivity;
import com.aldavik.activity.TMProcessActivity;
import com.aldavik.activity.TMSearchDetailActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.TmClsChoceActivity;
import com.aldavik.activity.TradeMarkDetailActivity;
import com.aldavik.activity.TrademarkActiviry;
import com.aldavik.activity.TrademarkSearchActivity;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.adapter.HistoryAdapter;
import com.aldavik.entity.Brands;
import com.aldavik.base.BaseVoiceActivity;
import com.aldavik.fragment.BKWSearchFragment;
import com.aldavik.fragment.SbSearchFragment;
import com.aldavik.fragment.SearchFragment;
import com.aldavik.fragment.TMSearchFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.UtilString;
import com.aldavik.view.HintDialog;
import com.aldavik.view.HistoryPopWindow;
import com.aldavik.view.PickerView;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
/** The older trademark search screens: registry search, its filters, paging, details and applicants. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Only the process state is reset here. The lead tests therefore read the newest record or
     * count from the size before their own submission.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /**
     * Shows a keyword search paging 40 rows at a time, narrowing by class and then by state, and
     * carrying both into the detail intent.
     */
    @Test
    public void searchPagesFiltersByClassAndStateAndOpensTheDetail() {
        TrademarkSearchActivity search = Robolectric.buildActivity(TrademarkSearchActivity.class).setup().get();
        ListView rows = search.findViewById(R.id.listview);
        // With no keyword, the search only shows a toast.
        search.findViewById(R.id.search).performClick();
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());

        // every tab: 51 numbers hold a "2"; 40 a page, pulling up appends the rest
        ((EditText) search.findViewById(R.id.key_word)).setText("2");
        search.findViewById(R.id.search).performClick();
        // The first page holds 40 of the 51 matches, while the header already shows the total.
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 40));
        assertEquals("共找到51条结果", text(search, R.id.tm_num));
        PullToRefreshScrollView pages = search.findViewById(R.id.data_list);
        // Scrolls to the bottom first, so the upward drag that follows counts as a pull-up that
        // loads the next page, not as a refresh.
        pages.getRefreshableView().scrollTo(0, 100000);
        // The finger moves from near the bottom edge to near the top, which is an upward pull.
        pull(pages, pages.getHeight() - 10, 10);
        // The second page adds the remaining 11 rows: 40 + 11 = 51.
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 51));

        // the name tab with class 35 (class picker) and the state picker's first state
        namesInClass35(search, rows);
        search.findViewById(R.id.tm_state).performClick();
        // Turning the wheel by 0 rows confirms its first entry, here the state 注册. This leaves 2
        // of the 3 class-35 rows.
        pick(0, R.id.search_picker);
        assertEquals("注册", text(search, R.id.tm_state));
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 2));
        assertEquals("朗川", rowText(rows, 0, R.id.search_name));

        // Position 1 with id 0 is passed. The detail intent then carries the active class and
        // state filters.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(TMSearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("朗悦", rowText(rows, 1, R.id.search_name));
        assertEquals("35", detail.getStringExtra("intCls"));
        assertEquals("注册", detail.getStringExtra("now_state"));
    }

    /**
     * A pull-down refresh must reload with the class filter still applied: 3 rows, not the 6
     * unfiltered ones.
     */
    @Test
    public void pullingDownKeepsTheClassFilter() {
        TrademarkSearchActivity search = Robolectric.buildActivity(TrademarkSearchActivity.class).setup().get();
        ListView rows = search.findViewById(R.id.listview);
        namesInClass35(search, rows);

        PullToRefreshScrollView pages = search.findViewById(R.id.data_list);
        // Scrolling to the top first makes the downward drag a pull-down refresh. The wait also
        // needs refreshing to have ended, so the count is read after the reply.
        pages.getRefreshableView().scrollTo(0, 0);
        pull(pages, 10, pages.getHeight() - 10);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() > 0 && !pages.isRefreshing()));
        assertEquals(3, rows.getAdapter().getCount());
    }

    /**
     * The registry detail is built straight from extras. It loads the record and fills the name,
     * applicant, state, validity range and goods list. The process button opens four steps.
     */
    @Test
    public void detailShowsTheRegistryRecordAndItsProcess() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSearchDetailActivity.class)
                .putExtra("intCls", "25").putExtra("regNo", "31235377").putExtra("now_state", "注册");
        TMSearchDetailActivity detail = Robolectric.buildActivity(TMSearchDetailActivity.class, intent).setup().get();
        assertTrue(TestSupport.await(() -> "雪和".equals(text(detail, R.id.tm_name))));
        assertEquals("云岚服饰有限公司", text(detail, R.id.tm_applicant));
        assertEquals("注册", text(detail, R.id.tm_now_state));
        assertEquals("2015-09-23至2025-09-22", text(detail, R.id.tm_exclusive));
        assertTrue(text(detail, R.id.tm_service_list).startsWith("2501--服装;2502--婴儿纺织用品;"));

        detail.findViewById(R.id.tm_process).performClick();
        Intent flow = shadowOf(detail).getNextStartedActivity();
        TMProcessActivity process = Robolectric.buildActivity(TMProcessActivity.class, flow).setup().get();
        ListView steps = process.findViewById(R.id.list_view);
        assertEquals(4, steps.getAdapter().getCount());
        assertEquals("注册公告", rowText(steps, 0, R.id.flow_name));
        assertEquals("2014-06-23", rowText(steps, 3, R.id.time));
    }

    /**
     * The applicant tab lists one applicant for 川 with a count in brackets. That applicant's own
     * screen then lists the same number of trademarks, 10.
     */
    @Test
    public void applicantSearchListsApplicantsAndTheirTrademarks() {
        TrademarkSearchActivity search = Robolectric.buildActivity(TrademarkSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.key_word)).setText("川");
        search.findViewById(R.id.search).performClick();
        search.findViewById(R.id.applicant).performClick();
        ListView applicants = search.findViewById(R.id.applicant_listview);
        assertTrue(TestSupport.await(() -> applicants.getAdapter().getCount() == 1));
        assertEquals("星川食品有限公司(10)", rowText(applicants, 0, R.id.applicantCn));

        applicants.performItemClick(applicants.getAdapter().getView(0, null, applicants), 0, 0);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(ApplicantSearchDetailActivity.class.getName(), started.getComponent().getClassName());
        ApplicantSearchDetailActivity tms = Robolectric.buildActivity(ApplicantSearchDetailActivity.class, started).setup().get();
        ListView rows = tms.findViewById(R.id.listview);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 10));
        assertEquals("星川食品有限公司", rowText(rows, 0, R.id.search_applicant));
    }

    /**
     * Shows voice input: the button opens the voice panel, and the recognizer's results are
     * written into the keyword box.
     */
    @Test
    public void voiceTextLandsInTheKeywordBox() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TrademarkSearchActivity search = Robolectric.buildActivity(TrademarkSearchActivity.class).setup().get();
        search.findViewById(R.id.microphone).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.voice_view).getVisibility());
        View button = search.findViewById(R.id.voice_btn);
        long now = SystemClock.uptimeMillis();
        // A touch down starts dictation. Here it fails at once with the toast, and the touch up
        // still moves the hint to the recognizing text.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // the speech engine's stand-in does not listen
        assertEquals("听写失败", ShadowToast.getTextOfLatestToast());
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("正在识别…", text(search, R.id.voice_hint));

        // what an engine reports, segment by segment, is joined into the keyword box
        Field field = BaseVoiceActivity.class.getDeclaredField("mRecognizerListener");
        field.setAccessible(true);
        RecognizerListener listener = (RecognizerListener) field.get(search);
        // Each result carries one word. The second call passes true for the last segment, so the
        // words are joined into 朗川 and the hint goes back to its idle text.
        listener.onResult(new RecognizerResult("{\"sn\":1,\"ws\":[{\"cw\":[{\"w\":\"朗\"}]}]}"), false);
        listener.onResult(new RecognizerResult("{\"sn\":2,\"ws\":[{\"cw\":[{\"w\":\"川\"}]}]}"), true);
        assertEquals("朗川", text(search, R.id.key_word));
        assertEquals("长按说话", text(search, R.id.voice_hint));
    }

    /**
     * The keyword fragment refuses an empty keyword. With the name kind chosen it starts the
     * result screen with searchType "2", and with the applicant kind it shows the applicant list.
     */
    @Test
    public void keywordFormOpensResultsOfTheChosenKind() {
        FragmentActivity host = host(new BKWSearchFragment());
        click(host, R.id.btn_search);
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) host.findViewById(R.id.key_word)).setText("朗");
        click(host, R.id.brand_name);
        click(host, R.id.btn_search);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("searchType"));
        BKWSearchResultActivity result = Robolectric.buildActivity(BKWSearchResultActivity.class, started).setup().get();
        ListView rows = result.findViewById(R.id.listview);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 6));
        assertEquals("共找到6条结果", text(result, R.id.tm_num));

        // Taps on the same host switch the kind to applicant. The new intent opens a result screen
        // whose applicant list has one entry with 5 trademarks.
        click(host, R.id.applicant);
        click(host, R.id.btn_search);
        BKWSearchResultActivity applicants = Robolectric.buildActivity(BKWSearchResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = applicants.findViewById(R.id.applicant_listview);
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() == 1));
        assertEquals("朗月餐饮管理有限公司(5)", rowText(list, 0, R.id.applicantCn));
    }

    /**
     * A result screen started with class 35 must keep that class when it refreshes.
     */
    @Test
    public void refreshedNameResultsKeepTheirClass() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BKWSearchResultActivity.class)
                .putExtra("keyword", "朗").putExtra("searchType", "2").putExtra("intCls", "35");
        BKWSearchResultActivity result = Robolectric.buildActivity(BKWSearchResultActivity.class, intent).setup().get();
        ListView rows = result.findViewById(R.id.listview);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 3));
        TextView count = result.findViewById(R.id.tm_num);
        // Clearing the count text first means a non-empty text can only come from the refresh's
        // reply. After that reply the count must still be 3 rather than 6.
        count.setText("");
        ((PullToRefreshScrollView) result.findViewById(R.id.data_list)).setRefreshing();
        assertTrue(TestSupport.await(() -> count.getText().length() > 0));
        assertEquals("共找到3条结果", count.getText().toString());
        assertEquals(3, rows.getAdapter().getCount());
    }

    @Test
    public void searchFragmentSearchesLikeTheScreen() {
        FragmentActivity host = host(new TMSearchFragment());
        ((EditText) host.findViewById(R.id.key_word)).setText("朗");
        host.findViewById(R.id.search).performClick();
        ListView rows = host.findViewById(R.id.listview);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 6));
        assertEquals("共找到6条结果", text(host, R.id.tm_num));
    }

    /**
     * After recreation the result screen must still mark the number search type in red and keep
     * the searched number in its title bar.
     */
    @Test
    public void recreatedResultsKeepTheirSearchType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("type", "brand_number").putExtra("condition", "31235377");
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().recreate().get();
        assertEquals(result.getResources().getColor(R.color.red),
                ((TextView) result.findViewById(R.id.tv_selector_tm_number)).getCurrentTextColor());
        assertEquals("31235377", text(result, R.id.et_textbar_center));
    }

    /**
     * The result filter narrows first by status and then by class. A row opens the brand detail,
     * its status steps, and a buy form that leaves a CRM lead.
     */
    @Test
    public void resultsFilterByStatusAndClassAndOpenTheBrandDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("type", "brand_name").putExtra("condition", "朗");
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ListView rows = ((PullToRefreshListView) result.findViewById(R.id.lv_result)).getRefreshableView();
        // The adapter may still be null before the first reply, so that is checked before the
        // count.
        assertTrue(TestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 6));

        // the filter: status 注册 (5 of the 6), then class 35 (3 of the 6)
        click(result, R.id.tv_result_filter);
        // The filter is a support DialogFragment found by its tag. requireView gives its content
        // once it is shown.
        View filter = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("filter")).requireView();
        filterTab(filter, 0);
        ListView states = filter.findViewById(R.id.lv_filter);
        // Status position 1 is 注册 here, and it keeps 5 of the 6 rows.
        states.performItemClick(states.getAdapter().getView(1, null, states), 1, 0);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 5));
        // then the sale flags of those rows (the screen reads one reply at a time)
        assertTrue(TestSupport.await(() -> ((Brands.Item) rows.getAdapter().getItem(0)).isSale));
        click(result, R.id.tv_result_filter);
        filter = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("filter")).requireView();
        filterTab(filter, 1);
        GridView classes = filter.findViewById(R.id.gv_filter);
        // Grid position 34 is class 35 here. The confirm button is a sibling of the grid, so it is
        // found through the grid's parent.
        classes.performItemClick(classes.getAdapter().getView(34, null, classes), 34, 0);
        ((View) classes.getParent()).findViewById(R.id.tv_filter_ok).performClick();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 3));

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent started = shadowOf(result).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), started.getComponent().getClassName());
        BrandDetailActivity detail = Robolectric.buildActivity(BrandDetailActivity.class, started).setup().get();
        assertTrue(TestSupport.await(() -> "第35类 广告销售".equals(text(detail, R.id.tv_detail_brand_category))));
        assertEquals("朗雪工坊", text(detail, R.id.tv_detail_brand_name));
        assertEquals("青禾文化传播有限公司", text(detail, R.id.tv_detail_proposer));
        click(detail, R.id.ll_detail_status);
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView steps = status.findViewById(R.id.lv_status);
        assertEquals(5, steps.getAdapter().getCount());
        assertEquals("申请收文", rowText(steps, 0, R.id.tv_flow_name));

        // buying leaves a phone number with the CRM; a wrong number is refused by the dialog
        TestSupport.olderDevice();
        click(detail, R.id.btn_detail_buy);
        leavePhone(detail, "Tel", "12345", "13800001234");
        // After a valid number the dialog under tag "Tel" is replaced by a HintDialog, and the
        // test waits for that. The newest crmclue record holds the phone, business id and brand
        // name.
        assertTrue(TestSupport.await(() -> detail.getFragmentManager().findFragmentByTag("Tel") instanceof HintDialog));
        List<Map<String, String>> leads = BackendServer.records("crmclue");
        Map<String, String> lead = leads.get(leads.size() - 1);
        assertEquals("13800001234", lead.get("phone"));
        assertEquals("7", lead.get("business_id"));
        assertEquals("朗雪工坊", lead.get("pname"));
    }

    /** In the phone dialog under tag: a wrong number gets the dialog's message, then phone is sent. */
    private static void leavePhone(android.app.Activity host, String tag, String wrong, String phone) {
        // These phone dialogs are platform (android.app) fragments, so they are looked up in the
        // activity's platform fragment manager, not the support one.
        android.app.DialogFragment dialog = (android.app.DialogFragment) host.getFragmentManager().findFragmentByTag(tag);
        EditText tel = dialog.getDialog().findViewById(R.id.et_dialog_tel);
        tel.setText(wrong);
        dialog.getDialog().findViewById(R.id.btn_dialog_commit).performClick();
        // Idling after the wrong-number tap lets the toast post and frees the next tap. Without it
        // the second commit could be ignored.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        tel.setText(phone);
        dialog.getDialog().findViewById(R.id.btn_dialog_commit).performClick();
    }

    /**
     * The applicant list shows all 8 matches on one page. An applicant row opens its trademark
     * list, and a buy button on a row leaves a lead for that row's trademark.
     */
    @Test
    public void applicantTabListsApplicantsAndTheirBrands() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProposerActivity.class).putExtra("condition", "有限公司");
        ProposerActivity proposers = Robolectric.buildActivity(ProposerActivity.class, intent).setup().get();
        PullToRefreshListView pull = proposers.findViewById(R.id.lv_proposer);
        ListView rows = pull.getRefreshableView();
        // every applicant's name holds 有限公司; a page holds 12
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 8));
        assertEquals("青禾文化传播有限公司", rowText(rows, 0, R.id.tv_item_proposer_name));
        assertEquals("企业", rowText(rows, 0, R.id.tv_item_proposer_class));

        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        Intent started = shadowOf(proposers).getNextStartedActivity();
        ProposerBrandListActivity brands = Robolectric.buildActivity(ProposerBrandListActivity.class, started).setup().get();
        assertEquals("星川食品有限公司", text(brands, R.id.tv_textbar_center));
        ListView list = ((PullToRefreshListView) brands.findViewById(R.id.lv_proposer_brands)).getRefreshableView();
        assertTrue(TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        assertEquals("注册号:33202512", rowText(list, 0, R.id.tv_item_brand_number));

        // 购买 on a row leaves a phone with the CRM for that row's trademark; a wrong number is refused by the dialog
        TestSupport.olderDevice();
        // getView builds a fresh row and binds its buy button, so a click on that detached row
        // opens the phone dialog under tag "dialog".
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_item_brand_buy).performClick();
        ShadowLooper.idleMainLooper();
        // Counts the leads before submitting, so the new lead is exactly the one at index before.
        int before = BackendServer.records("crmclue").size();
        // "1380000567" has ten digits and is refused; the eleven-digit number then goes through.
        leavePhone(brands, "dialog", "1380000567", "13800005678");
        assertTrue(TestSupport.await(() -> BackendServer.records("crmclue").size() == before + 1));
        Map<String, String> lead = BackendServer.records("crmclue").get(before);
        assertEquals("13800005678", lead.get("phone"));
        assertEquals("7", lead.get("business_id"));
        assertEquals("朗川", lead.get("pname"));
        assertEquals("30", lead.get("bigclassid"));
    }

    /**
     * The open phone dialog must survive recreating the brand list. After recreation, the number
     * sent from the restored dialog is still tied to the row's trademark.
     */
    @Test
    public void aBrandsPhoneDialogStillSendsAfterTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProposerActivity.class).putExtra("condition", "有限公司");
        ProposerActivity proposers = Robolectric.buildActivity(ProposerActivity.class, intent).setup().get();
        ListView rows = ((PullToRefreshListView) proposers.findViewById(R.id.lv_proposer)).getRefreshableView();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 8));
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        ActivityController<ProposerBrandListActivity> brands =
                Robolectric.buildActivity(ProposerBrandListActivity.class, shadowOf(proposers).getNextStartedActivity()).setup();
        ListView list = ((PullToRefreshListView) brands.get().findViewById(R.id.lv_proposer_brands)).getRefreshableView();
        assertTrue(TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));

        // the dialog is open when the screen is recreated (a rotation); the phone then goes with the row's trademark
        TestSupport.olderDevice();
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_item_brand_buy).performClick();
        ShadowLooper.idleMainLooper();
        // Recreation replaces the activity. brands.get() afterwards returns the new instance,
        // whose platform fragment manager holds the restored dialog.
        brands.recreate();
        ShadowLooper.idleMainLooper();
        int before = BackendServer.records("crmclue").size();
        leavePhone(brands.get(), "dialog", "1380000567", "13800005678");
        assertTrue(TestSupport.await(() -> BackendServer.records("crmclue").size() == before + 1));
        assertEquals("朗川", BackendServer.records("crmclue").get(before).get("pname"));
    }

    /**
     * The for-sale query form needs a class before a group. The class and group pickers return
     * their choices by activity result, and the search lists matching trademarks with the most
     * viewed first.
     */
    @Test
    public void queryFormTakesTheClassAndGroupPickersAndListsForSaleTrademarks() {
        FragmentActivity host = host(new SbSearchFragment());
        assertEquals("商标网查询", ((TabLayout) host.findViewById(R.id.main_tab)).getTabAt(0).getText().toString());
        click(host, R.id.search_group);
        assertEquals("请先选择商标类别！", ShadowToast.getTextOfLatestToast());

        // the class picker answers the chosen class; the group picker the chosen group of that class
        click(host, R.id.search_cls);
        ShadowActivity.IntentForResult classes = shadowOf(host).getNextStartedActivityForResult();
        TmClsChoceActivity clsPicker = Robolectric.buildActivity(TmClsChoceActivity.class, classes.intent).setup().get();
        GridView all = clsPicker.findViewById(R.id.all_cls_gridview);
        // Position 24 is class 25. The picker finishes itself, and its result intent is handed
        // back to the host as if the picker had returned.
        all.performItemClick(all.getAdapter().getView(24, null, all), 24, 0);
        assertTrue(clsPicker.isFinishing());
        shadowOf(host).receiveResult(classes.intent, Activity.RESULT_OK, shadowOf(clsPicker).getResultIntent());
        assertEquals("第25类 服装鞋帽", text(host, R.id.search_cls_text));

        click(host, R.id.search_group);
        ShadowActivity.IntentForResult groups = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("25", groups.intent.getStringExtra("cls_id"));
        ChoseTmGroupActivity groupPicker = Robolectric.buildActivity(ChoseTmGroupActivity.class, groups.intent).setup().get();
        GridView grid = groupPicker.findViewById(R.id.tm_group_gridview);
        // Tapping group position 4 adds 袜子 to the hint with a trailing comma. Confirming returns
        // the group code 2510 to the form.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 0);
        assertEquals("袜子,", text(groupPicker, R.id.group_hint));
        click(groupPicker, R.id.btn_determine);
        shadowOf(host).receiveResult(groups.intent, Activity.RESULT_OK, shadowOf(groupPicker).getResultIntent());
        assertEquals("2510", text(host, R.id.search_group_text));

        click(host, R.id.btn_search);
        Intent started = shadowOf(host).getNextStartedActivity();
        SBWSearchResultActivity result = Robolectric.buildActivity(SBWSearchResultActivity.class, started).setup().get();
        ListView rows = result.findViewById(R.id.search_list);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 4));
        assertEquals("搜索结果：4条记录", text(result, R.id.tm_num));
        // most viewed first
        assertEquals("和桥家", rowText(rows, 0, R.id.trademark_name));
        assertEquals("6800", rowText(rows, 0, R.id.price_text));
        // The detail intent carries the row's Sbid and the type "1".
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals("8", detail.getStringExtra("Sbid"));
        assertEquals("1", detail.getStringExtra("type"));
    }

    /**
     * The sale search narrows 雪 by class 35 and then by the word-count popup. It saves the keyword
     * to a history that the last history row clears.
     */
    @Test
    public void saleSearchFiltersByClassAndWordCountAndKeepsTheHistory() {
        TrademarkActiviry search = Robolectric.buildActivity(TrademarkActiviry.class).setup().get();
        ListView rows = search.findViewById(R.id.search_list);
        ((EditText) search.findViewById(R.id.put_trademark_name)).setText("雪");
        search.findViewById(R.id.search).performClick();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 4));

        search.findViewById(R.id.chose_trademark_class).performClick();
        // Turning the wheel by 35 rows lands on class 35, as the see-more text confirms.
        pick(35, R.id.search_picker);
        assertEquals("点击查看更多“第35类 广告销售”的商标", text(search, R.id.see_more));
        search.findViewById(R.id.search).performClick();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 2));
        search.findViewById(R.id.number_view).performClick();
        ListView counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        // Position 1 in the count popup is "1-2字". That leaves one trademark, 星雪, whose detail
        // gets Sbid 19.
        counts.performItemClick(counts.getAdapter().getView(1, null, counts), 1, 0);
        assertEquals("1-2字", text(search, R.id.search_number));
        search.findViewById(R.id.search).performClick();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 1));
        assertEquals("星雪", rowText(rows, 0, R.id.trademark_name));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals("19", shadowOf(search).getNextStartedActivity().getStringExtra("Sbid"));

        // the keyword went into the history: a tap on it fills the box, the last row clears it
        search.findViewById(R.id.put_trademark_name).performClick();
        ListView history = search.findViewById(R.id.search_history);
        // The history holds three rows: its heading, the one keyword 雪, and the clear row.
        assertEquals(3, history.getAdapter().getCount());
        ((EditText) search.findViewById(R.id.put_trademark_name)).setText("");
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 0);
        assertEquals("雪", text(search, R.id.put_trademark_name));
        // Position 2 is the last row, the clear row. It empties the saved history string.
        history.performItemClick(history.getAdapter().getView(2, null, history), 2, 0);
        assertEquals("", UtilString.getSharedPreferences(search, "search_history"));
    }

    @Test
    public void saleSearchFragmentSearchesLikeTheScreen() {
        FragmentActivity host = host(new SearchFragment());
        ((EditText) host.findViewById(R.id.put_trademark_name)).setText("雪");
        host.findViewById(R.id.search).performClick();
        ListView rows = host.findViewById(R.id.search_list);
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 4));
    }

    /**
     * The trade detail loads its trademark by sbid. Its groups go to the group screen as one
     * comma-joined extra. Collecting needs a login, and a phone number is sent as a ctels record.
     */
    @Test
    public void tradeDetailShowsTheTrademarkItsGroupsAndTakesAPhoneNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeMarkDetailActivity.class)
                .putExtra("sbid", "1").putExtra("type", "1");
        TradeMarkDetailActivity detail = Robolectric.buildActivity(TradeMarkDetailActivity.class, intent).setup().get();
        assertTrue(TestSupport.await(() -> "2025-09-22".equals(text(detail, R.id.tv_private_end))));
        assertTrue(text(detail, R.id.tv_tm_name).startsWith("雪和"));
        assertEquals("第25类 服装鞋帽", text(detail, R.id.tv_tm_category));
        assertEquals("6800元", text(detail, R.id.tv_price));
        assertEquals("2015-09-23", text(detail, R.id.tv_reg_date));

        click(detail, R.id.ll_analogue_group);
        Intent groups = shadowOf(detail).getNextStartedActivity();
        assertEquals(TMGroupIDArrActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals("2501,2502,2507,2508", groups.getStringExtra("group"));
        // When no one is logged in, collecting shows a toast and then opens the login screen.
        click(detail, R.id.tv_collection);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        TestSupport.olderDevice();
        click(detail, R.id.btn_commitTel);
        android.app.DialogFragment phone = (android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("Tel");
        ((EditText) phone.getDialog().findViewById(R.id.et_dialog_tel)).setText("13800004321");
        phone.getDialog().findViewById(R.id.btn_dialog_commit).performClick();
        assertTrue(TestSupport.await(() -> detail.getFragmentManager().findFragmentByTag("Tel") instanceof HintDialog));
        List<Map<String, String>> leads = BackendServer.records("ctels");
        assertEquals("13800004321", leads.get(leads.size() - 1).get("phone"));
        assertEquals("25", leads.get(leads.size() - 1).get("bigclassid"));
    }

    /**
     * Stores two keywords and shows the history window itself. Tapping the last row reports
     * position 3 to the listener, closes the window, and clears the stored keywords.
     */
    @Test
    public void historyWindowClearsTheSavedKeywords() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The value is written into the "aldavik" preferences under "search_history". The
        // read-back below uses the two-argument getter on the same key.
        UtilString.putSharedPreferences(host, "aldavik", "search_history", "雪,朗");
        List<String> rows = new ArrayList<>(Arrays.asList("搜索历史", "雪", "朗", "清除搜索历史"));
        HistoryPopWindow window = new HistoryPopWindow(host);
        window.setAdatper(new HistoryAdapter(host, rows));
        int[] chosen = {-1};
        window.setItemListener(pos -> chosen[0] = pos);
        window.showAsDropDown(host.getWindow().getDecorView());
        ListView list = window.getContentView().findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 0);
        assertEquals(3, chosen[0]);
        assertFalse(window.isShowing());
        assertEquals("", UtilString.getSharedPreferences(host, "search_history"));
    }

    /** Searches the name tab for 朗 (6 rows), then narrows it to class 35 with the class picker (3 rows). */
    private static void namesInClass35(TrademarkSearchActivity search, ListView rows) {
        ((EditText) search.findViewById(R.id.key_word)).setText("朗");
        // Picks the name tab before searching, so the class filter then narrows 6 name matches to
        // 3.
        search.findViewById(R.id.brand_name).performClick();
        search.findViewById(R.id.search).performClick();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 6));
        search.findViewById(R.id.tm_clas).performClick();
        pick(35, R.id.search_picker);
        assertEquals("第35类 广告销售", text(search, R.id.tm_clas));
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 3));
    }

    /** Turns the shown picker's wheel by the given number of rows and confirms. */
    private static void pick(int rows, int wheelId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        PickerView wheel = content.findViewById(wheelId);
        // One row is taken as a fifth of the wheel's height. If the wheel is not measured yet,
        // 200dp is used: at density 1 that gives 40px per row, so 35 rows drag the finger up by
        // 1400px.
        float row = wheel.getMeasuredHeight() > 0 ? wheel.getMeasuredHeight() / 5f
                : 200 * wheel.getResources().getDisplayMetrics().density / 5;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // Moving the finger up from y=100 turns the wheel forward by the given rows. The up event
        // at the same point ends the drag before confirming.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 100 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 100 - rows * row, 0));
        content.findViewById(R.id.picker_determine).performClick();
    }

    /** A tap on a view whose listener ButterKnife set (it takes one tap per turn of the main looper). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so the next tap in the test is accepted.
        ShadowLooper.idleMainLooper();
    }

    /** Opens one tab of the filter's drop-down menu (its headers: status, class, industry). */
    private static void filterTab(View filter, int position) {
        // The headers are the children of the menu's first child, in the order status, class,
        // industry.
        ViewGroup menu = filter.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(position).performClick();
    }

    /**
     * Adds the fragment to a bare FragmentActivity. The 100 milliseconds of idle time let work the
     * fragment posted at creation run before the test reads views.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return host;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a new row view for the position with no recycled view and reads one TextView from it.
     */
    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** A finger drawn over the view from one height to another and lifted. */
    static void pull(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
