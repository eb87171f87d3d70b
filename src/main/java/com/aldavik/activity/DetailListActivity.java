/*
 * Shows a paged, pull-to-refresh grid of trademark items for one goods class, with a search box
 * that filters the list. Every load goes through the presenter's getData call. The presenter
 * answers through setData, which replaces the grid's adapter, addData, which appends a later page,
 * and requestComplete, which ends the refresh animation. The current page, the last submitted
 * search key and the showads flag are kept in fields so that pull refreshes can repeat the last
 * query. Tapping an item opens its detail screen, and the title-bar button opens online
 * consulting.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.aldavik.adapter.TrademarkListAdapter;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.mvp.TMCategoryList;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.TMCategoryListPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门商标 二级列表入口
 */
public class DetailListActivity extends
        BasePresenterActivity<TMCategoryList.Presenter> implements
        View.OnClickListener, TMCategoryList.View {

    /**
     * Request code checked in onActivityResult; only a RESULT_OK result with this code reopens
     * consulting.
     */
    private static final int CONSULTATION_REQUEST = 10086;

    private TextView title;
    //商品大类id
    private int bigclassid;
    //索引 方便上拉加载
    private int mPage = 1;
    private PullToRefreshGridView detail_grid;
    //共多少商标
    private TextView list_num;
    //商品子类id集合
    private String groupidarr;
    //搜索内容
    private String searchKey;

    /**
     * Search box whose text becomes the query only when the keyboard's search action is pressed,
     * so refreshes use searchKey rather than whatever is currently typed.
     */
    EditText et_search;
    View clearText;
    /**
     * Flag from the last setData call, passed back unchanged as the last getData argument on every
     * pull refresh.
     */
    boolean showads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_list_layout);
        try {
            // Integer.valueOf throws on a missing or non-numeric classid extra, so the catch falls
            // back to class 0.
            bigclassid = Integer.valueOf(getIntent().getStringExtra("classid"));
        } catch (Exception e) {
            bigclassid = 0;
        }
        groupidarr = getIntent().getStringExtra("subclassid");
        // Views must be found before the watchers are attached and before the first request.
        initView();
        addwatch();
        // First load of page 1 uses the box's current text as the key; searchKey itself stays null
        // until a search or clear, and pull refreshes pass it as it is.
        presenter.getData(et_search.getText().toString().trim(),
                bigclassid, groupidarr, mPage, true, true);
    }

    /**
     * 添加监听事件
     */
    private void addwatch() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The clear button is visible only while the box holds text, so it disappears
                // again once the clear action empties the box.
                if (s.length() > 0) {
                    clearText.setVisibility(View.VISIBLE);
                } else {
                    clearText.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing resets the stored key to empty and reloads page 1 with the same flags
                // as the first load; setText here also fires the watcher, which hides this button.
                et_search.setText("");
                searchKey = "";
                presenter.getData(
                        searchKey,
                        bigclassid, groupidarr, 1, true, true);
            }
        });
        et_search
                .setOnEditorActionListener(new EditText.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // 输入后回车触发，数据为搜索结果
                        // 判断actionId是否为软键盘回车键
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Other editor actions fall through to the final return without
                            // loading anything.
                            Util.closeKeyboard(DetailListActivity.this);
                            if (!TextUtils.isEmpty(et_search.getText()
                                    .toString().trim())) {
                                // A non-empty query restarts from page 1 and passes false as the
                                // last argument, unlike the unfiltered loads.
                                searchKey = et_search.getText().toString()
                                        .trim();

                                presenter.getData(searchKey,
                                        bigclassid,
                                        groupidarr,1,true,false);
                            } else {
                                // 如果搜索字段为空，做一次全部查询
                                if (!TextUtils.isEmpty(searchKey)) {
                                    // Reached with an empty box only when a filter was active:
                                    // searchKey becomes empty and the full list is reloaded. With
                                    // no earlier filter nothing is requested, so repeated empty
                                    // searches cause no reload.
                                    searchKey = et_search.getText().toString()
                                            .trim();
                                    presenter.getData(
                                            searchKey,
                                            bigclassid, groupidarr, 1, true, true);
                                }
                            }
                        }
                        // Returning false leaves the event unconsumed, so the editor's default
                        // handling still runs.
                        return false;
                    }
                });
    }

    private void initView() {
        View left_view = (View) findViewById(R.id.left_view);
        title = (TextView) findViewById(R.id.title);
        detail_grid = (PullToRefreshGridView) findViewById(R.id.detail_grid);
        list_num = (TextView) findViewById(R.id.list_num);
        et_search = (EditText) findViewById(R.id.et_search);
        clearText = (View) findViewById(R.id.clearText);
        ImageView right_view = (ImageView) findViewById(R.id.right_view);
        right_view.setImageResource(R.drawable.title_consultation);// 右上角在线咨询

        // Sets pull labels on the grid's header and footer, so the grid must already be found.
        initIndicator();
        String classId = getIntent().getStringExtra("classid");
        // Uses the raw classid extra rather than the parsed bigclassid, so a non-numeric extra
        // still shows as given.
        title.setText(String.format("第%s类 %s", classId, getString(R.string.trademark_trade)));
        right_view.setOnClickListener(this);
        left_view.setOnClickListener(this);
        detail_grid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        TradeMarkItem item = (TradeMarkItem) parent.getAdapter()
                                .getItem(position);
                        // The item id is passed as a string, and the caller's type extra is
                        // forwarded unchanged.
                        TradeMarkDetailActivity.actionStart(DetailListActivity.this,
                                item.getId() + "", getIntent().getStringExtra("type"));
                        Map<String, Object> map = new HashMap<>();
                        // The analytics value joins name and big class id; for example, name A in
                        // class 25 gives A_25.
                        map.put("click", item.getSbname() + "_" + item.getSbbigclassid());
                        UMengHelper.onEvent(DetailListActivity.this, "buy_tm_list", map);
                    }
                });

        detail_grid
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                        // Pull-down reloads page 1 with the stored key, passing false as the fifth
                        // argument where the search and clear paths pass true.
                        presenter.getData(
                                searchKey,
                                bigclassid, groupidarr, 1, false, showads);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                        // Pull-up asks for the page after the last one the presenter reported:
                        // after page 3 arrives through setData or addData, this requests page 4.
                        // mPage moves only when data comes back, so a failed load retries the same
                        // page.
                        presenter.getData(searchKey,
                                bigclassid, groupidarr, mPage + 1, false, showads);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view://在线咨询
                // Login is judged by a non-empty stored username; both branches log the same event
                // and open consulting with the title text.
                if (!TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))){
                    //已登录
                    Map<String,Object> map = new HashMap<>();
                    map.put("click","咨询");
                    UMengHelper.onEvent(DetailListActivity.this,"buy_tm_list",map);

                    OnlineConsultingActivity.actionStart(title.getText().toString(), DetailListActivity.this, true);
                } else {
                    //未登录
                    Map<String,Object> map = new HashMap<>();
                    map.put("click","咨询");
                    UMengHelper.onEvent(DetailListActivity.this,"buy_tm_list",map);

                    OnlineConsultingActivity.actionStart(title.getText().toString(), DetailListActivity.this, true);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK){
            // A missing result intent counts as false rather than failing.
            boolean topConsultation = data!=null&&data.getBooleanExtra("topConsultation",false);
            OnlineConsultingActivity.actionStart(title.getText().toString(), DetailListActivity.this, topConsultation);
        }
    }

    private void initIndicator() {
        // The (true, false) argument selects the pull-down header labels; the (false, true) call
        // below selects the pull-up footer labels.
        ILoadingLayout startLabe = detail_grid.getLoadingLayoutProxy(
                true, false);
        startLabe.setPullLabel(getString(R.string.xlistview_header_hint_normal));
        startLabe
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        startLabe
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));

        ILoadingLayout endLabels = detail_grid
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
    }

    @Override
    public TMCategoryList.Presenter initPresenter() {
        return new TMCategoryListPresenter(this);
    }

    @Override
    public void setData(List<TradeMarkItem> data, int page, int total, boolean showads) {
        // total is the overall count shown to the user, not the size of this page.
        list_num.setText(String.valueOf(total));
        // A fresh adapter replaces any earlier rows, which is how page 1 after a new search or
        // refresh drops the old results.
        TrademarkListAdapter adapter = new TrademarkListAdapter(context, data);
        detail_grid.setAdapter(adapter);
        mPage = page;
        this.showads = showads;
    }

    @Override
    public void addData(List<TradeMarkItem> data, int page) {
        // Appends to the adapter already on the grid; if none has been set yet, this page becomes
        // the whole list.
        TrademarkListAdapter adapter = (TrademarkListAdapter) detail_grid.getRefreshableView().getAdapter();
        if (adapter == null) {
            adapter = new TrademarkListAdapter(context, data);
            detail_grid.setAdapter(adapter);
        } else {
            adapter.addData(data);
        }
        // Records the page just loaded so the next pull-up asks for page + 1.
        mPage = page;
    }

    @Override
    public void requestComplete() {
        // Stops the header or footer refresh indicator that a pull started.
        detail_grid.onRefreshComplete();
    }

    @Override
    public String getUnderstandableName() {
        return "热门商标列表页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
