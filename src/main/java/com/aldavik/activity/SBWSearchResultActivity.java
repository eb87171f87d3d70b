/*
 * Shows paged trademark search results for the query passed in the starting Intent. onCreate reads
 * the keyword, group, class, language and word count extras, fills the shared param map and posts
 * page 1. A pull-down resets the page and clears the rows before posting again; a pull-up raises
 * the page and posts the next one. Each TMListResponse reaches getSuccessRequest, which stops the
 * refresh indicator, shows the total and appends the rows to listData, the list the adapter reads.
 * The search and each item tap are also reported through getAppTongji.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.adapter.SearchAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.TMListResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.ScollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商标网查询结果页面
 */

public class SBWSearchResultActivity extends BaseActivity {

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
    @Bind(R.id.search_list)
    ScollListView searchList;
    @Bind(R.id.search_list_view)
    PullToRefreshScrollView searchListView;
    @Bind(R.id.sbw_search_result)
    LinearLayout sbwSearchResult;
    private SearchAdapter searchAdapter;
    private String searchUrl = UtilString.newUrl + "product/search";
    /**
     * Sent as the "page" parameter. Reset to 1 on pull-down and raised by one before each pull-up
     * request, so three pull-ups after the first load ask for page 4.
     */
    private int page = 1;
    private String clsId;
    /**
     * One map is reused for every search request; keys are overwritten rather than cleared.
     * bigclassid and groupidarr are present only when their extras were non-empty, and this stays
     * true for every page because the extras are read once.
     */
    private Map<String, String> param = new HashMap<>();
    /**
     * Handed to SearchAdapter by reference, so rows appended or cleared here show up after
     * notifyDataSetChanged.
     */
    private List<TMListResponse.Info> listData = new ArrayList<>();
    private Intent intent;
    private String keyWord, groupid, language, wordcount;
    private RightMenuView rightMenuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbw_search_result_layout);
        ButterKnife.bind(this);
        keyWord = this.getIntent().getStringExtra("keyWord");
        groupid = this.getIntent().getStringExtra("groupid");
        clsId = this.getIntent().getStringExtra("clsId");
        language = this.getIntent().getStringExtra("language");
        wordcount = this.getIntent().getStringExtra("wordcount");
        initView();

        // Class and group filters are sent only when their extras are non-empty. Keyword, language
        // and word count are put as read, even when the extra was absent.
        if (clsId != null && !clsId.equals("")) {
            param.put("bigclassid", clsId);
        }
        if (groupid != null && !groupid.equals("")) {
            param.put("groupidarr", groupid);
        }
        param.put("search_keys", keyWord);
        param.put("sbstyle1", language);
        param.put("sbstyle3", wordcount);
        param.put("page", page + "");
        param.put("page_size", "20");
        getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
        // Joins every filter into one report string. For example, keyWord "abc", groupid "7", a
        // null clsId, language "1" and wordcount "2" give
        // "sbwSearch_keyWord-abc_groupid-7_clsId-null_language-1_wordcount-2".
        getAppTongji(2, "sbwSearch_keyWord-" + keyWord + "_groupid-" + groupid + "_clsId-" + clsId + "_language-" + language + "_wordcount-" + wordcount);

    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. It sets the indicator
     * labels, attaches the adapter over listData and installs the refresh and item click
     * listeners.
     */
    private void initView() {
        title.setText(getString(R.string.search_query));
        initIndicator();
        searchAdapter = new SearchAdapter(this, listData);
        searchList.setAdapter(searchAdapter);
        searchListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The page and rows are reset before posting, so the response fills an empty list
                // rather than appending page 1 after the old rows.
                page = 1;
                listData.clear();
                searchAdapter.notifyDataSetChanged();

                if (clsId != null && !clsId.equals("")) {
                    param.put("bigclassid", clsId);
                }
                if (groupid != null && !groupid.equals("")) {
                    param.put("groupidarr", groupid);
                }
                param.put("search_keys", keyWord);
                param.put("sbstyle1", language);
                param.put("sbstyle3", wordcount);
                param.put("page", page + "");
                param.put("page_size", "20");
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Raised before the request so "page" asks for the next page; its rows are
                // appended after the ones already shown.
                page++;
                if (clsId != null && !clsId.equals("")) {
                    param.put("bigclassid", clsId);
                }
                if (groupid != null && !groupid.equals("")) {
                    param.put("groupidarr", groupid);
                }
                param.put("search_keys", keyWord);
                param.put("sbstyle1", language);
                param.put("sbstyle3", wordcount);
                param.put("page", page + "");
                param.put("page_size", "20");
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }
        });
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                getAppTongji(2, "sbwSearch_item-" + listData.get(position).getSbitem());
                intent = new Intent(SBWSearchResultActivity.this, DetailActivity.class);
                // Chooses the detail type from sbshow. If it contains "5", Sbid comes from getSbid
                // with type "3"; else if it contains "4", Sbid comes from getSbid with type "2";
                // otherwise the record's id is sent with type "1". For example, sbshow "45"
                // matches "5" first and opens type "3".
                if (listData.get(position).getSbshow().indexOf("5") != -1) {
                    intent.putExtra("Sbid", listData.get(position).getSbid() + "");
                    intent.putExtra("type", "3");
                } else if (listData.get(position).getSbshow().indexOf("4") != -1) {
                    intent.putExtra("Sbid", listData.get(position).getSbid() + "");
                    intent.putExtra("type", "2");
                } else {
                    intent.putExtra("Sbid", listData.get(position).getId() + "");
                    intent.putExtra("type", "1");
                }
                startActivity(intent);

            }
        });
    }

    @Override
    protected void getSuccessRequest(String response) {

    }

    @Override
    protected void getSuccessRequest(Object response) {
        // Only TMListResponse objects are handled; any other response type passes through without
        // effect.
        if (response instanceof TMListResponse) {
            // Called before the status check, so the pull indicator stops for error responses as
            // well as successful ones.
            searchListView.onRefreshComplete();
            TMListResponse tmListResponse = (TMListResponse) response;
            // Status 0 counts as success. The count line shows the result's getCount, which can
            // differ from the number of rows loaded so far.
            if (tmListResponse.getStatus() == 0) {
                tmNum.setText(getString(R.string.search_result) +
                        tmListResponse.getResult().getCount() +
                        getString(R.string.result_record));
                listData.addAll(tmListResponse.getResult().getInfo());
                searchAdapter.notifyDataSetChanged();
            } else {
                // A non-zero status shows a count of zero and toasts the server message, while
                // rows already in the list stay.
                tmNum.setText(getString(R.string.search_result) + "0" + getString(R.string.result_record));
                Toast.makeText(this, tmListResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getimageRequest(Bitmap response, boolean isSuccees) {

    }

    /**
     * The top indicator (pull-down) and bottom indicator (pull-up) get separate labels: the proxy
     * with (true, false) sets only the start labels, and the proxy with (false, true) sets only
     * the end labels.
     */
    private void initIndicator() {

        ILoadingLayout startLabels = searchListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = searchListView.getLoadingLayoutProxy(
                false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    /**
     * The back image finishes the screen. The menu image builds a new RightMenuView on each tap
     * and shows it at the bottom centre of the root layout.
     */
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Keeps isShowing in step with the popup however it is closed.
                        rightMenuView.isShowing = false;
                    }
                });

                rightMenuView.showAtLocation((View) findViewById(R.id.sbw_search_result),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                rightMenuView.isShowing = true;
                break;
        }
    }
    /**
     * Posts a JSON request to UtilString.tjUr, built from the saved "city" preference, the given
     * type and the content string. In this class, type is always 2.
     */
    private void getAppTongji(int type, String content) {
        getJsonObjectRequest(UtilString.tjUr, Util.createJsonParam(UtilString.getAppTongjiParam(SBWSearchResultActivity.this, UtilString.getSharedPreferences(SBWSearchResultActivity.this, "city"), type, content)),
                AppSaveResponse.class, false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if the menu was ever opened. Only the most recently created menu is
        // held here.
        if (rightMenuView != null){
            rightMenuView.dismiss();
        }
    }
}
