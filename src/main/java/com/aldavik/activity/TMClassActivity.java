/*
 * Shows trademark listings by category: a left ListView of ClsName entries drives a
 * PullToRefreshGridView of TradeMarkItem results, and a search box narrows both. Every user action
 * (tapping a category, submitting or clearing a search, pulling down or up) becomes a call to the
 * presenter's getTrendData or getClassAndAdsData. The presenter answers through the View methods
 * at the bottom, which replace or extend the grid adapter and write the page cursors back into the
 * fields. Category id 0 is the hot-recommendation entry and loads trend data; -1 is that same
 * first entry renamed while a search is active; any other id is a real category.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.aldavik.adapter.TradeMarkImgAdapter;
import com.aldavik.entity.ClsName;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.mvp.TMClassPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.TMClassPresenter;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.List;

public class TMClassActivity extends BasePresenterActivity<TMClassPage.Presenter> implements TMClassPage.View{
    /**
     * Request code checked in onActivityResult; only a result with this code and RESULT_OK reopens
     * the consultation screen.
     */
    private static final int CONSULTATION_REQUEST = 10086;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.list_num)
    TextView listNum;
    @BindView(R.id.detail_grid)
    PullToRefreshGridView detailGrid;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Starting, empty list for the first MyAdapter. setCategoryList later installs an adapter over
     * a different list, so after that this field is no longer what the list view shows.
     */
    private List<ClsName> list = new ArrayList<ClsName>();
    private MyAdapter myAdapter;

    /**
     * Id of the selected category: 0 for the hot entry (trend data), -1 for that entry during a
     * search, otherwise a real category. Both pull handlers branch on it.
     */
    private int mSelectedCategory = 0;// 热门推荐
    /**
     * Current search term. Null or empty means no search, and that decides whether the clear paths
     * reload anything.
     */
    private String searchKey;

    /**
     * Page cursors written back by the presenter callbacks. Class-and-ads paging advances the ads
     * page while mPageCls is 0 and the class page after that; trend paging has its own cursor.
     */
    private int mPageCls = 0, mPageAds = 1, mPageTrend = 1;

    @BindView(R.id.clearText)
    View clearText;
    /**
     * 返回事件
     */
    View.OnClickListener finish = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Last ads flag reported by setClassAndAdsData. Pull refreshes pass it back so the reloaded
     * grid keeps the mode already on screen; it is false until the first such result.
     */
    boolean showads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_class_layout);
        ButterKnife.bind(this);
        // Listeners are attached only after ButterKnife.bind because they use et_search and
        // clearText. They read myAdapter only when they fire, so it may still be created
        // afterwards in initView.
        addwatch();
        initView();
        setListener();
        presenter.start();
    }

    private void addwatch() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearText.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the box by typing ends an active search: the first entry is renamed
                    // back to the hot entry, and page 1 of the selected category is reloaded with
                    // an empty term.
                    clearText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(searchKey)) {
                        searchKey = "";
                        myAdapter.changeSearchHot();
                        // The category is read from the adapter again because changeSearchHot may
                        // just have turned the first entry's id from -1 back to 0.
                        ClsName cl = (ClsName) myAdapter.getItem(myAdapter.getPosition());
                        mSelectedCategory = cl.getCategoryId();
                        if (mSelectedCategory == 0) {
                            presenter.getTrendData(searchKey, 1, true);
                        } else {
                            presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, true);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the watcher above, which already clears searchKey and
                // reloads. This check then usually finds searchKey empty and does nothing more.
                et_search.setText("");
                if (!TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                    myAdapter.changeSearchHot();
                    ClsName cl = (ClsName) myAdapter.getItem(myAdapter.getPosition());
                    mSelectedCategory = cl.getCategoryId();
                    if (mSelectedCategory == 0) {
                        presenter.getTrendData(searchKey, 1, true);
                    } else {
                        presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, true);
                    }
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the default
                // IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.closeKeyboard(TMClassActivity.this);
                    // With no categories loaded there is no item at the stored position to read,
                    // so the search is dropped.
                    if (myAdapter.getCount() == 0) {
                        return false;
                    }
                    // A non-empty term turns the first entry into the search-results entry (id 0
                    // to -1) and queries with the term. Example: typing "abc" with the first entry
                    // selected changes its id to -1, so getClassAndAdsData("abc", null, 1, 0,
                    // true, false) searches across all categories.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        searchKey = et_search.getText().toString().trim();
                        myAdapter.changeHotSearch();
                        ClsName cl = (ClsName) myAdapter.getItem(myAdapter.getPosition());
                        mSelectedCategory = cl.getCategoryId();
                        if (mSelectedCategory == -1) {
                            presenter.getClassAndAdsData(searchKey, null, 1, 0, true, false);
                        } else if (mSelectedCategory == 0) {
                            presenter.getTrendData(searchKey, 1, true);
                        } else {
                            presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, false);
                        }
                    } else if (!TextUtils.isEmpty(searchKey)) {
                        searchKey = et_search.getText().toString().trim();
                        myAdapter.changeSearchHot();
                        ClsName cl = (ClsName) myAdapter.getItem(myAdapter.getPosition());
                        mSelectedCategory = cl.getCategoryId();
                        if (mSelectedCategory == 0) {
                            presenter.getTrendData(searchKey, 1, true);
                        } else {
                            presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, true);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void initView() {
        title.setText(getString(R.string.trademark_trade));
        rightView.setImageResource(R.drawable.title_consultation);

        // The adapter starts on the empty list field; categories arrive later through
        // setCategoryList.
        myAdapter = new MyAdapter(TMClassActivity.this, list);
        listview.setAdapter(myAdapter);

    }

    private void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is taken from the clicked list. Once setCategoryList has run, that
                // is the same adapter as the field.
                MyAdapter myAdapter = (MyAdapter) parent.getAdapter();
                myAdapter.setSelected(position);
                ClsName cl = (ClsName) myAdapter.getItem(position);
                mSelectedCategory = cl.getCategoryId();
                // The selection picks the query: -1 searches all categories by passing null, and 0
                // loads trends. A real category passes true as the ads flag only when no search
                // term is set.
                if (mSelectedCategory == -1) {
                    presenter.getClassAndAdsData(searchKey, null, 1, 0, true, false);
                } else if (mSelectedCategory == 0) {
                    presenter.getTrendData(searchKey, 1, true);
                } else if (!TextUtils.isEmpty(searchKey)) {
                    presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, false);
                } else {
                    presenter.getClassAndAdsData(searchKey, cl.getCategoryId(), 1, 0, true, true);
                }
            }
        });

        detailGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull down reloads page 1 for the current selection. It passes false as the fifth
                // argument and reuses the stored ads flag.
                if (mSelectedCategory == -1) {
                    presenter.getClassAndAdsData(searchKey, null, 1, 0, false, showads);
                } else if (mSelectedCategory == 0) {
                    presenter.getTrendData(searchKey, 1, false);
                } else {
                    presenter.getClassAndAdsData(searchKey, mSelectedCategory, 1, 0, false, showads);
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull up requests the next page. While mPageCls is 0 the ads page advances;
                // otherwise the class page advances and the ads page is sent unchanged. Example:
                // with mPageAds 3 and mPageCls 0 the request is (4, 0); after a callback stores 4
                // and 1, the next request is (4, 2).
                if (mSelectedCategory == -1) {
                    if (mPageCls == 0) {
                        presenter.getClassAndAdsData(searchKey, null, mPageAds + 1, mPageCls, false, showads);
                    } else {
                        presenter.getClassAndAdsData(searchKey, null, mPageAds, mPageCls + 1, false, showads);
                    }
                } else if (mSelectedCategory == 0) {
                    // Trend paging asks for mPageTrend + 1; addTrendData then stores the page
                    // number it received.
                    presenter.getTrendData(searchKey, mPageTrend + 1, false);
                } else {
                    if (mPageCls == 0) {
                        presenter.getClassAndAdsData(searchKey, mSelectedCategory, mPageAds + 1, mPageCls, false,
                                showads);
                    } else {
                        presenter.getClassAndAdsData(searchKey, mSelectedCategory, mPageAds, mPageCls + 1, false,
                                showads);
                    }
                }
            }
        });

        detailGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the grid's current TradeMarkImgAdapter. A null item opens
                // nothing; otherwise the detail screen opens with the item id as a string and a
                // fixed "1".
                TradeMarkImgAdapter tradeMarkImgAdapter = (TradeMarkImgAdapter) parent.getAdapter();
                TradeMarkItem item = (TradeMarkItem) tradeMarkImgAdapter.getItem(position);
                if (null != item) {
                    TradeMarkDetailActivity.actionStart(context, String.valueOf(item.getId()), "1");
                }
            }
        });

    }

    @OnClick({R.id.left_view, R.id.right_view
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // The consultation screen opens with the page title, a true flag and the label
                // "商标转让" in both branches; the stored username only decides which branch runs.
                String username = UtilString.getSharedPreferences(context, "username");
                if (TextUtils.isEmpty(username)) {
                    //未绑定手机号
                    OnlineConsultingActivity.actionStart(title.getText().toString(), TMClassActivity.this, true, "商标转让");
                } else {
                    //已绑定手机号
                    OnlineConsultingActivity.actionStart(title.getText().toString(), TMClassActivity.this, true, "商标转让");

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned topConsultation flag is passed on to the reopened consultation screen; it
        // is false when the result has no data.
        if (requestCode == CONSULTATION_REQUEST && resultCode == Activity.RESULT_OK) {
            boolean topConsultation = false;
            if (data != null) {
                topConsultation = data.getBooleanExtra("topConsultation", false);
            }
            OnlineConsultingActivity.actionStart(title.getText().toString(), TMClassActivity.this, topConsultation, "商标转让");
        }
    }

    @Override
    public TMClassPage.Presenter initPresenter() {
        return new TMClassPresenter(this);
    }

    /**
     * Category list adapter. It keeps the selected index in position and mirrors it into each
     * ClsName's isChose flag, which getView reads for highlighting. The two rename methods change
     * only the first entry, and only when it has the opposite id, so a repeated call just
     * refreshes the list.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<ClsName> list;

        public MyAdapter(Context context, List<ClsName> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
        }

        /**
         * Index last passed to setSelected. It starts at 0, so the search handlers read the first
         * entry before any tap.
         */
        int position;

        /**
         * Marks only the item at position as chosen and clears all others. A position outside the
         * list clears every flag.
         */
        public void setSelected(int position) {
            this.position = position;
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIsChose(true);
                } else {
                    list.get(i).setIsChose(false);
                }
            }
            this.notifyDataSetChanged();
        }

        public void changeHotSearch() {
            if (list.size() > 0 && list.get(0).getCategoryId() == 0) {
                list.get(0).setCategoryId(-1);
                list.get(0).setName("搜索结果");
            }
            this.notifyDataSetChanged();
        }

        public void changeSearchHot() {
            if (list.size() > 0 && list.get(0).getCategoryId() == -1) {
                list.get(0).setCategoryId(0);
                list.get(0).setName("热门推荐");
            }
            this.notifyDataSetChanged();
        }

        public int getPosition() {
            return position;
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a row is inflated only when convertView is null, and its views
            // are cached in a ViewHolder stored as the row's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.tm_class_item, null);
                holder.cls_name = (TextView) convertView.findViewById(R.id.cls_name);
                holder.txt_left = (View) convertView.findViewById(R.id.txt_left);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.cls_name.setText(list.get(position).getName());
            // A chosen row gets the main colour and a visible left marker. Other rows use the hint
            // grey and set the marker INVISIBLE, which keeps its space so the row layout does not
            // shift.
            if (list.get(position).isChose()) {
                holder.cls_name.setTextColor(getResources().getColor(R.color.main_color));
                holder.txt_left.setVisibility(View.VISIBLE);
            } else {
                holder.cls_name.setTextColor(getResources().getColor(R.color.hint_gray_text));
                holder.txt_left.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView cls_name;
            View txt_left;
        }
    }

    /**
     * A fresh trend result replaces the grid adapter, shows the total and resets the trend page to
     * 1.
     */
    @Override
    public void setTrendData(List<TradeMarkItem> list, int total) {
        listNum.setText(String.valueOf(total));
        mPageTrend = 1;

        TradeMarkImgAdapter adapter = new TradeMarkImgAdapter(context, list);
        detailGrid.setAdapter(adapter);
    }

    /**
     * Appends one trend page and records its number. If the grid has no adapter yet, the page
     * becomes a new adapter.
     */
    @Override
    public void addTrendData(List<TradeMarkItem> list, int pageNum) {
        mPageTrend = pageNum;

        TradeMarkImgAdapter tradeMarkImgAdapter = (TradeMarkImgAdapter) detailGrid.getRefreshableView().getAdapter();
        if (tradeMarkImgAdapter == null) {
            TradeMarkImgAdapter adapter = new TradeMarkImgAdapter(context, list);
            detailGrid.setAdapter(adapter);
        } else {
            tradeMarkImgAdapter.addData(list);
        }
    }

    /**
     * Swaps in a new category adapter over the presenter's list. The handlers use the field, so
     * they follow the new adapter.
     */
    @Override
    public void setCategoryList(List<ClsName> list) {
        myAdapter = new MyAdapter(TMClassActivity.this, list);
        listview.setAdapter(myAdapter);
    }

    /**
     * Replaces the grid contents and stores both page cursors and the ads flag for later pulls.
     */
    @Override
    public void setClassAndAdsData(List<TradeMarkItem> list, int pageAds, int pageCls, int total, boolean showads) {
        listNum.setText(String.valueOf(total));
        mPageAds = pageAds;
        mPageCls = pageCls;
        this.showads = showads;
        TradeMarkImgAdapter adapter = new TradeMarkImgAdapter(context, list);
        detailGrid.setAdapter(adapter);
    }

    /**
     * Appends class-and-ads results, with the same null-adapter fallback as addTrendData; showads
     * keeps its value.
     */
    @Override
    public void addClassAndAdsData(List<TradeMarkItem> list, int pageAds, int pageCls) {
        mPageAds = pageAds;
        mPageCls = pageCls;

        TradeMarkImgAdapter tradeMarkImgAdapter = (TradeMarkImgAdapter) detailGrid.getRefreshableView().getAdapter();
        if (tradeMarkImgAdapter == null) {
            TradeMarkImgAdapter adapter = new TradeMarkImgAdapter(context, list);
            detailGrid.setAdapter(adapter);
        } else {
            tradeMarkImgAdapter.addData(list);
        }
    }

    /**
     * The pull-to-refresh indicator stays visible until this is called.
     */
    @Override
    public void completeUpdate() {
        detailGrid.onRefreshComplete();
    }

    /**
     * Installs an adapter over a new empty list so the grid shows nothing, and sets the count to
     * "0".
     */
    @Override
    public void clearGrid() {
        List<TradeMarkItem> list = new ArrayList<>();
        TradeMarkImgAdapter adapter = new TradeMarkImgAdapter(context, list);
        detailGrid.setAdapter(adapter);
        listNum.setText("0");
    }

    @Override
    public String getUnderstandableName() {
        return "购买商标";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
