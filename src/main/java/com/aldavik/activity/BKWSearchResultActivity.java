/*
 * Shows one of two paged search result lists, trademarks or applicants, chosen by the "searchType"
 * extra, and opens a detail screen for the tapped row. onCreate reads the extras, URL-encodes the
 * keyword and sends the first page request. Trademark pages go out as a form POST through search,
 * and applicant pages as a GET whose page number and keyword are appended to appUrl. Results come
 * back to getSuccessRequest, which appends them to the list backing the visible adapter. Pull-down
 * resets the page counter to 1 and clears that list before refetching, while pull-up increments
 * the counter so the next page is appended. Some actions also post a usage event through
 * getAppTongji.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.adapter.ApplicantAdapter;
import com.aldavik.adapter.TrademarkSearchAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.ApplicantSearchListResponse;
import com.aldavik.entity.TrademarkSearchResponse;
import com.aldavik.util.Encrypt;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.ScollListView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BKWSearchResultActivity extends BaseActivity {

    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.tm_num)
    TextView tmNum;
    @Bind(R.id.listview)
    ScollListView listview;
    @Bind(R.id.data_list)
    PullToRefreshScrollView dataList;
    @Bind(R.id.bkw_search_result)
    LinearLayout bkwSearchResult;
    @Bind(R.id.applicant_num)
    TextView applicantNum;
    @Bind(R.id.applicant_listview)
    ScollListView applicantListview;
    @Bind(R.id.applicant_list)
    PullToRefreshScrollView applicantList;
    @Bind(R.id.data_list_view)
    RelativeLayout dataListView;
    @Bind(R.id.applicant_list_view)
    RelativeLayout applicantListView;

    /**
     * After onCreate this holds the URL-encoded keyword, and that encoded form is what every later
     * request and statistics id uses.
     */
    private String keyword;
    /**
     * "4" selects the applicant list. For the trademark list, "2" and "3" send searchtype "1" and
     * "2", and any other value sends "0".
     */
    private String searchType;
    private String intCls;
    private String tmkooUrl = "http://trademark-api.example/producthold/searchtwo";
    private String url;
    private String apiName;
    /**
     * The URL ends with "pageNo2=", so the page number and then "&keyword=..." are appended to it
     * directly; see the example in onCreate.
     */
    private String appUrl = "http://api.tmkoo.com/sqr-list.php?apiKey=YOUR_API_KEY&apiPassword=YOUR_API_PASSWORD&pageSize=20&pageNo=1&pageNo2=";
    private RightMenuView rightMenuView;
    private Intent intent;
    /**
     * This list is shared by the trademark adapter and getSuccessRequest. Rows are only appended
     * to it, and it is emptied only by pull-down.
     */
    private List<TrademarkSearchResponse.Results> searchResults = new ArrayList<TrademarkSearchResponse.Results>();
    private TrademarkSearchAdapter searchAdapter;
    private List<ApplicantSearchListResponse.Results> appList = new ArrayList<ApplicantSearchListResponse.Results>();
    private ApplicantAdapter applicantAdapter;
    /**
     * uPage counts trademark pages and aPage counts applicant pages, and both start at 1. Each one
     * is reset to 1 by its own list's pull-down and incremented by its own list's pull-up.
     */
    private int uPage = 1;
    private int aPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bkw_search_result_layout);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("keyword");
        searchType = getIntent().getStringExtra("searchType");
        intCls = getIntent().getStringExtra("intCls");

        try {
            // Encoding happens once here, so "a b" becomes "a+b" and every later request reuses
            // that string unchanged.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only one of the two list containers is made visible, and only that list gets its
        // indicator labels and adapter.
        if (searchType != null && searchType.equals("4")) {
            applicantListView.setVisibility(View.VISIBLE);
            initAppIndicator();
            applicantAdapter = new ApplicantAdapter(this, appList);
            applicantListview.setAdapter(applicantAdapter);
            // With aPage 1 and the keyword "abc", this gives appUrl + "1&keyword=abc".
            url = appUrl + aPage + "&keyword=" + keyword;
            getHttpRequest(url, null, ApplicantSearchListResponse.class,
                    true);
        } else {
            dataListView.setVisibility(View.VISIBLE);
            initIndicator();
            searchAdapter = new TrademarkSearchAdapter(this, searchResults);
            listview.setAdapter(searchAdapter);
            // The class filter is sent only for type "2", and an empty intCls is sent as "".
            if (searchType.equals("2")) {
                if (intCls != null && !intCls.equals("")) {
                    search(keyword, "1", uPage, intCls);
                } else {
                    search(keyword, "1", uPage, "");
                }
                // With keyword "abc" and intCls "25" the content id is
                // "bkwSearch_keyWord-abc_clsId-25_searchType1". String concatenation writes a null
                // intCls as "null".
                getAppTongji(2, "bkwSearch_keyWord-" + keyword + "_clsId-"
                        + intCls + "_searchType" + 1);
            } else if (searchType.equals("3")) {
                search(keyword, "2", uPage, "");
                getAppTongji(2, "bkwSearch_keyWord-" + keyword + "_clsId-"
                        + intCls + "_searchType" + 2);
            } else {
                search(keyword, "0", uPage, "");
            }
        }
        // initView registers listeners on both lists whatever branch ran above, and it also sets
        // the title text.
        initView();
    }

    /**
     * Posts one page of trademark results, 12 rows per page, to tmkooUrl. The response arrives
     * asynchronously as a TrademarkSearchResponse in getSuccessRequest.
     */
    private void search(String search_keys, String searchtype, int page,
            String bigclass) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("free", Encrypt.getFree());
        params.put("search_keys", search_keys);
        params.put("pagesize", "12");
        // The page number goes into the form as a string, so page 3 is sent as "3".
        params.put("page", page + "");
        params.put("searchtype", searchtype);
        params.put("bigclass", bigclass);
        params.put("site", "android");
        params.put("usersb", "1");
        apiName = "searchtwo";
        Gson gson = new Gson();
        System.out.println("params=====" + gson.toJson(params));
        getPostHttpRequest(tmkooUrl, params, TrademarkSearchResponse.class, true);
    }

    private void initView() {
        title.setText(getString(R.string.tm_search));
        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(
                        getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 下拉更新
                // 更新显示的label
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);
                // Resetting the page and clearing the list before the request makes the response
                // fill an empty list, so pull-down shows page 1 again without duplicated rows.
                uPage = 1;
                searchResults.clear();
                searchAdapter.notifyDataSetChanged();
                if (searchType.equals("2")) {
                    // Unlike onCreate, this maps a null intCls to "" but passes an empty intCls
                    // through as is. Both results send "".
                    search(keyword, "1", uPage, intCls != null ? intCls : "");
                } else if (searchType.equals("3")) {
                    search(keyword, "2", uPage, "");
                } else {
                    search(keyword, "0", uPage, "");
                }
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // 上拉加载更多
                uPage++;
                // The page counter is raised before this request, so pulling up from page 1 asks
                // for page 2, and getSuccessRequest appends that page below the rows already
                // shown.
                if (searchType.equals("2")) {
                    search(keyword, "1", uPage, intCls != null ? intCls : "");
                } else if (searchType.equals("3")) {
                    search(keyword, "2", uPage, "");
                } else {
                    search(keyword, "0", uPage, "");
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // position is used directly as an index into searchResults, so the adapter's row
                // order must match the list's order.
                intent = new Intent(BKWSearchResultActivity.this,
                        TMSearchDetailActivity.class);
                intent.putExtra("intCls",
                        searchResults.get(position).getIntCls());
                intent.putExtra("regNo", searchResults.get(position).getRegNo());
                intent.putExtra("now_state",
                        searchResults.get(position).getCurrentStatus());
                startActivity(intent);
            }
        });
        applicantList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        Log.e("TAG", "onPullDownToRefresh");
                        String label = DateUtils.formatDateTime(
                                getApplicationContext(),
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        // 下拉更新
                        // 更新显示的label
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                                label);
                        // The same reset-then-refetch steps as the trademark pull-down, but
                        // applied to the applicant list and its page counter.
                        aPage = 1;
                        appList.clear();
                        applicantAdapter.notifyDataSetChanged();
                        url = appUrl + aPage + "&keyword=" + keyword;
                        getHttpRequest(url, null, ApplicantSearchListResponse.class,
                                true);

                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // 上拉加载更多
                        aPage++;
                        // The URL is rebuilt from the fixed prefix on every request, so only the
                        // new page number changes. For example, aPage 2 gives appUrl +
                        // "2&keyword=...".
                        url = appUrl + aPage + "&keyword=" + keyword;
                        getHttpRequest(url, null, ApplicantSearchListResponse.class,
                                true);
                    }
                });
        applicantListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // A usage event is logged before the detail screen opens; its id is
                // "bkwSearch_applicantCn-" followed by the row's applicant name.
                getAppTongji(2, "bkwSearch_applicantCn-"
                        + appList.get(position).getApplicantCn());
                intent = new Intent(BKWSearchResultActivity.this,
                        ApplicantSearchDetailActivity.class);
                intent.putExtra("applicantCn",
                        appList.get(position).getApplicantCn());
                startActivity(intent);
            }
        });
    }

    /**
     * This screen does not load images, so bitmap results are ignored.
     */
    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isDismiss) {

    }

    /**
     * Handles both list types by the response's runtime class. onRefreshComplete runs first in
     * each case, so the pull indicator stops in every outcome. A ret of "0" updates the count text
     * and appends the page. A ret of "1" shows a count of zero and toasts the server's message.
     * Any other value, including null, shows a count of zero and a generic no-data toast.
     */
    @Override
    protected void getSuccessRequest(Object response) {
        if (response instanceof TrademarkSearchResponse) {
            dataList.onRefreshComplete();
            TrademarkSearchResponse trademarkSearchResponse = (TrademarkSearchResponse) response;
            if (trademarkSearchResponse.getRet() != null
                    && trademarkSearchResponse.getRet().equals("0")) {
                tmNum.setText(getString(R.string.search_num_hint1)
                        + trademarkSearchResponse.getAllRecords()
                        + getString(R.string.search_num_hint2));
                // Rows are appended, not replaced, so the pages build up. Pull-down's clear is
                // what starts the list over.
                searchResults.addAll(trademarkSearchResponse.getResults());
                searchAdapter.notifyDataSetChanged();
            } else if (trademarkSearchResponse.getRet() != null
                    && trademarkSearchResponse.getRet().equals("1")) {
                tmNum.setText(getString(R.string.search_num_hint1) + "0"
                        + getString(R.string.search_num_hint2));
                ToastUtil.showMsg(BKWSearchResultActivity.this,
                        trademarkSearchResponse.getMsg());
            } else {
                tmNum.setText(getString(R.string.search_num_hint1) + "0"
                        + getString(R.string.search_num_hint2));
                ToastUtil.showMsg(BKWSearchResultActivity.this,
                        getString(R.string.no_data));
            }
        }
        // This is a separate check rather than else-if, but a response can only match one of the
        // two classes.
        if (response instanceof ApplicantSearchListResponse){
            applicantList.onRefreshComplete();
            ApplicantSearchListResponse appListResponse = (ApplicantSearchListResponse) response;
            if (appListResponse.getRet() != null
                    && appListResponse.getRet().equals("0")) {
                applicantNum.setText(getString(R.string.search_num_hint1)
                        + appListResponse.getAllRecords()
                        + getString(R.string.search_num_hint2));
                appList.addAll(appListResponse.getResults());
                applicantAdapter.notifyDataSetChanged();
            } else if (appListResponse.getRet() != null
                    && appListResponse.getRet().equals("1")) {
                applicantNum.setText(getString(R.string.search_num_hint1) + "0"
                        + getString(R.string.search_num_hint2));
                ToastUtil.showMsg(BKWSearchResultActivity.this,
                        appListResponse.getMsg());
            } else {
                applicantNum.setText(getString(R.string.search_num_hint1) + "0"
                        + getString(R.string.search_num_hint2));
                ToastUtil.showMsg(BKWSearchResultActivity.this,
                        getString(R.string.no_data));
            }
        }
    }

    /**
     * Requests here are typed, so plain string responses are ignored.
     */
    @Override
    protected void getSuccessRequest(String response) {

    }

    /**
     * The (true, false) proxy sets the header labels shown on pull-down. The (false, true) proxy
     * sets the footer labels shown on pull-up.
     */
    private void initIndicator() {
        // 初始化下拉和上拉的indicator
        ILoadingLayout startLabels = dataList.getLoadingLayoutProxy(true, false);
        startLabels
                .setPullLabel(getString(R.string.xlistview_header_hint_normal));
        startLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        startLabels
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));
        ILoadingLayout endLabels = dataList.getLoadingLayoutProxy(false, true);
        endLabels
                .setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
    }

    /**
     * left_view closes the screen, and right_view opens a new RightMenuView each time it is
     * tapped.
     */
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                rightMenuView = new RightMenuView(BKWSearchResultActivity.this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // RightMenuView.isShowing is a static flag shared by every RightMenuView.
                        // It is set to true once the menu is shown and back to false when it is
                        // dismissed.
                        RightMenuView.isShowing = false;
                    }
                });
                // The popup is anchored at the bottom centre of the screen's root layout, with no
                // offset.
                rightMenuView.showAtLocation(
                        (View) findViewById(R.id.bkw_search_result), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
        }
    }
    /**
     * This sets the same labels as initIndicator, but on the applicant list's header and footer.
     */
    private void initAppIndicator() {
        // 初始化下拉和上拉的indicator
        ILoadingLayout startLabels = applicantList.getLoadingLayoutProxy(true, false);
        startLabels
                .setPullLabel(getString(R.string.xlistview_header_hint_normal));
        startLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        startLabels
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));
        ILoadingLayout endLabels = applicantList.getLoadingLayoutProxy(false, true);
        endLabels
                .setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
    }

    /**
     * Posts one usage event as JSON to UtilString.tjUr. The parameters are built from the city
     * saved in shared preferences, openType and contentId. Every call in this class uses openType
     * 2.
     */
    private void getAppTongji(int openType, String contentId) {
        // 埋点统计
        String city = UtilString.getSharedPreferences(BKWSearchResultActivity.this,
                "city");
        Map<String, String> map = UtilString.getAppTongjiParam(BKWSearchResultActivity.this,
                city, openType, contentId);
        String params = Util.createJsonParam(map);
        getJsonObjectRequest(UtilString.tjUr, params, AppSaveResponse.class, false);
    }

    /**
     * The menu popup is dismissed here so it is not left showing after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }


}
