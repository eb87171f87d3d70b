/*
 * A brand search screen: the query text and a chosen tab (name, number or proposer) arrive from
 * the launching Intent or from saved state, and the first search fires once the window is
 * attached. Name and number searches first query the on-sale endpoint. When that returns no rows
 * or fewer than a full page of 12, the handler switches to the public search and appends its rows
 * to the same on-sale list. Every request method stores a route tag in apiName before posting, and
 * getSuccessRequest dispatches each response body on that tag. mPage is a single 1-based page
 * counter: pull-down resets it, pull-up increments it, and the installed adapter decides which
 * request runs next.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.adapter.BrandAdapter;
import com.aldavik.adapter.OnSaleTmAdapter;
import com.aldavik.adapter.ProposerAdapter;
import com.aldavik.adapter.TMAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BrandList;
import com.aldavik.entity.Brands;
import com.aldavik.entity.CommitTel;
import com.aldavik.entity.OnSaleTM;
import com.aldavik.entity.Proposer;
import com.aldavik.entity.Response;
import com.aldavik.entity.Selectedable;
import com.aldavik.entity.TM;
import com.aldavik.entity.TMSaleStatus;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.fragment.FragmentFilter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.Const;
import com.aldavik.util.DeviceUtil;
import com.aldavik.util.Encrypt;
import com.aldavik.util.HistoryUtils;
import com.aldavik.util.SelectedableUtil;
import com.aldavik.util.Util;
import com.aldavik.view.CallBack;
import com.aldavik.view.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the click, IME action, list item, pull-to-refresh and CallBack listener
 * for its own views, so all search state lives in its fields. ButterKnife binds the annotated
 * views in onCreate before any of them are touched.
 */
public class SearchResultActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, CallBack {

    @BindView(R.id.tv_selector_tmname)
    TextView mTvSelectorName;
    @BindView(R.id.tv_selector_tm_number)
    TextView mTvSelectorNumber;
    @BindView(R.id.tv_selector_proposer)
    TextView mTvSelectorProposer;
    /**
     * Whatever their ids say, these three views are the underlines of the name, number and
     * proposer tabs, in that order; resetSelector clears all three and the tab handlers colour
     * one.
     */
    @BindView(R.id.v_selector_all)
    View mVSelectorName;
    @BindView(R.id.v_selector_exact)
    View mVSelectorNumber;
    @BindView(R.id.v_selector_approximate)
    View mVSelectorProposer;
    @BindView(R.id.lv_result)
    PullToRefreshListView mLvResult;
    @BindView(R.id.et_textbar_center)
    EditText mEtSearch;
    @BindView(R.id.tv_result_filter)
    TextView tvResultFilter;
    @BindView(R.id.tv_textbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_textbar_left)
    ImageView tvTextbarLeft;
    @BindView(R.id.iv_result_filter)
    ImageView mIvFilter;
    @BindView(R.id.iv_textbar_delete)
    ImageView ivTextbarDelete;

    /**
     * Prefixes the analytics keyword and steers seachOnSale: "result_all" and "result_approximate"
     * send the query as search_keys, and any other value sends it as name or sbid.
     */
    private String mCon = "result_exact";
    /**
     * mSearchtype is "1" for brand_name, "2" for brand_number and "3" for proposer. mBigClass is
     * the class filter sent as bigclass and is reset to "0" when filters are cleared. mStatus is
     * the status label that searchStatus sends.
     */
    private String mSearchtype = "1", mBigClass = "0", mStatus = "";
    /**
     * Passed unchanged as is_t_name by every status search.
     */
    private String mIsTName = "0";
    /**
     * After onCreate maps "undefined", this is one of "brand_name", "brand_number" or "proposer",
     * and it picks which request each search method builds.
     */
    private String mType;
    /**
     * The last non-empty query; tab switches keep it when the text box is empty.
     */
    private String mCondition;
    private BrandAdapter mAdapter;
    private TMAdapter mTmAdapter;
    private OnSaleTmAdapter mOnSaleTmAdapter;
    private ProposerAdapter mProposerAdapter;
    /**
     * Route tag read by getSuccessRequest. Each request method sets it just before posting, so it
     * names the most recently sent request.
     */
    private String apiName;
    private FragmentFilter fragmentFilter;

    /**
     * Backing lists of the four adapters. Response handlers either replace a field with the parsed
     * list or append to it, then pass it to the matching adapter.
     */
    private List<BrandList.Item> mList = new ArrayList<>();
    private List<Brands.Item> mTmList = new ArrayList<>();
    private List<OnSaleTM.Info> mOnSaleList = new ArrayList<>();
    /**
     * Sale flags from the status lookup, one list per adapter type; filling one clears the other.
     */
    private List<TMSaleStatus.Status> mStatusListBrand = new ArrayList<>();
    private List<TMSaleStatus.Status> mStatusListTM = new ArrayList<>();
    private List<Proposer.ProposerItem> mProposerlist = new ArrayList<>();
    /**
     * 1-based page number shared by every search. The handlers read it to choose between replacing
     * a list (page 1) and appending to it.
     */
    private int mPage = 1;
    /**
     * Empty for no filter, or "status", "category", "industry" or "on_sale" as set by sendMessage.
     * It steers tab switches, the fallback to the public search, and pull-up paging.
     */
    private String currentFilter =  "";
    /**
     * True while public results are being appended to the on-sale list. It routes searchtwo
     * responses into OnSaleTmAdapter and sends pull-up paging to search().
     */
    private boolean isSearchPublic = false;
    /**
     * When set, the next pull-up in public mode restarts the public search at page 1 and clears
     * the flag.
     */
    private boolean firstSearchPublic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // A fresh launch reads type and query from the Intent. A recreation reads the values
        // onSaveInstanceState stored under the same keys, including text the user had typed.
        if (savedInstanceState == null){
            mType = getIntent().getStringExtra("type");
            mCondition = getIntent().getStringExtra("condition");
        } else {
            mType = savedInstanceState.getString("type");
            mCondition = savedInstanceState.getString("condition");
        }

        // A type of "undefined" is treated as a name search.
        if ("undefined".equals(mType))
            mType = "brand_name";

        // Each branch highlights one tab and sets the server searchtype code; only the name search
        // keeps the filter controls usable. An unknown type leaves every tab grey and mSearchtype
        // at its default "1".
        if ("brand_number".equals(mType)) {
            resetSelector();
            mTvSelectorNumber.setTextColor(ContextCompat.getColor(this, R.color.red));
            mVSelectorNumber.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            mSearchtype = "2";
            disableFilter();
        } else if ("brand_name".equals(mType)) {
            resetSelector();
            mTvSelectorName.setTextColor(ContextCompat.getColor(this, R.color.red));
            mVSelectorName.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            mSearchtype = "1";
            enableFilter();
        } else if ("proposer".equals(mType)) {
            resetSelector();
            mTvSelectorProposer.setTextColor(ContextCompat.getColor(this, R.color.red));
            mVSelectorProposer.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            mSearchtype = "3";
            disableFilter();
        }
        // The query goes back into the box with the cursor at its end; onAttachedToWindow later
        // runs the search from this text.
        mEtSearch.setText(mCondition);
        mEtSearch.setSelection(mEtSearch.getText().toString().length());
        mTvSelectorName.setOnClickListener(this);
        mTvSelectorNumber.setOnClickListener(this);
        mTvSelectorProposer.setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mTvRight.setText(getResources().getString(R.string.tmzc_search));
        // Row buttons carry their adapter position as the view tag. The callback builds the
        // phone-request dialog arguments from that row, using the button label as the action.
        mAdapter = new BrandAdapter(mList, this, new BrandAdapter.CallBack() {

            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                BrandList.Item item = (BrandList.Item) mAdapter.getItem(position);

                Bundle arg = new Bundle();
                arg.putString("sbname", item.getTmName());
                arg.putString("sbid", item.getRegNo());
                arg.putString("action", ((TextView) view).getText().toString().trim());
                CommitTelDialogFragment dialog = new CommitTelDialogFragment();
                dialog.setArguments(arg);
                dialog.show(getFragmentManager(), "dialog");
            }
        });
        // Same dialog flow for rows of the status-search list, reading sbname and sbid instead of
        // the name and registration number.
        mTmAdapter = new TMAdapter(mTmList, this, new TMAdapter.CallBack() {

            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                Brands.Item item = (Brands.Item) mTmAdapter.getItem(position);

                Bundle arg = new Bundle();
                arg.putString("sbname", item.getSbname());
                arg.putString("sbid", item.getSbid());
                arg.putString("action", ((TextView) view).getText().toString().trim());
                CommitTelDialogFragment dialog = new CommitTelDialogFragment();
                dialog.setArguments(arg);
                dialog.show(getFragmentManager(), "dialog");
            }
        });
        mOnSaleTmAdapter = new OnSaleTmAdapter(mOnSaleList, this, new OnSaleTmAdapter.CallBack() {

            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                OnSaleTM.Info info = (OnSaleTM.Info) mOnSaleTmAdapter.getItem(position);

                Bundle arg = new Bundle();
                arg.putString("sbname", info.getSbname());
                arg.putString("sbid", info.getSbid());
                // On-sale rows send a fixed action string instead of reading a button label.
                arg.putString("action", "\u8d2d\u4e70");
                CommitTelDialogFragment dialog = new CommitTelDialogFragment();
                dialog.setArguments(arg);
                dialog.show(getFragmentManager(), "dialog");
            }
        });
        // Proposer rows get no button callback; taps on them go through onItemClick.
        mProposerAdapter = new ProposerAdapter(this, mProposerlist);
        // Item taps and both refresh directions on the list route back into this activity.
        mLvResult.setOnItemClickListener(this);
        mLvResult.setOnRefreshListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores the type and the trimmed box text under the keys onCreate reads, so a recreated
        // screen repeats the same search.
        outState.putString("type",mType);
        outState.putString("condition", mEtSearch.getText().toString().trim());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same keys as the persistable overload; this is the overload the framework calls for
        // ordinary instance state.
        outState.putString("type",mType);
        outState.putString("condition", mEtSearch.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first search runs here, after onCreate has filled the box, by reusing the search
        // button handler that reads the box text.
        onRightClick();
    }

    @OnClick(R.id.tv_textbar_right)
    public void onRightClick() {
        String searchText = mEtSearch.getText().toString().trim();
        // The page resets even when the text is empty and no request is sent.
        mPage = 1;
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        mCondition = searchText;
        // Proposer searches go straight to their own endpoint. All others start from the on-sale
        // search with the class filter cleared, and the on-sale list is emptied first so page 1
        // replaces it.
        if ("proposer".equals(mType))
            searchProposer(mCondition, mPage, true);
        else {
            mBigClass = "0";
            clearList(mOnSaleList);
            seachOnSale(mCondition, mPage, mBigClass, true);
        }
        // The query is saved under the current type after the request is posted; an empty query
        // returns before reaching this point.
        HistoryUtils.save(mCondition, SearchResultActivity.this,mType);
    }

    private void resetSelector() {
        mTvSelectorName.setTextColor(ContextCompat.getColor(this, R.color.font_gray));
        mVSelectorName.setBackgroundColor(Color.TRANSPARENT);
        mTvSelectorNumber.setTextColor(ContextCompat.getColor(this, R.color.font_gray));
        mVSelectorNumber.setBackgroundColor(Color.TRANSPARENT);
        mTvSelectorProposer.setTextColor(ContextCompat.getColor(this, R.color.font_gray));
        mVSelectorProposer.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Public search: asks for 12 rows per page with the searchtype code and records an analytics
     * event. Its response is handled by the "searchtwo" branch, which appends to the on-sale list
     * while isSearchPublic is true.
     */
    private void search(String keywords, String type, int pageNumber,String condition, boolean isShowProgress) {
        Map<String, String> params = new HashMap<>();
        params.put("free", Encrypt.getFree());
        params.put("search_keys", keywords);
        params.put("pagesize", "12");
        params.put("page", pageNumber + "");
        params.put("searchtype", type);
        params.put("bigclass", condition);
        params.put("site", "android");
        params.put("usersb", "1");
        apiName = "searchtwo";
        Gson gson = new Gson();
        System.out.println("params=====" + gson.toJson(params));
        getPostHttpRequest(Const.APIHost + "producthold/searchtwo", params, isShowProgress);

        Map<String, String> maps = new HashMap<>();
        // The keyword event joins mCon and the query; for example, the query "abc" gives
        // "result_exact_abc".
        maps.put("search_kw", mCon + "_" + keywords);
        UMengHelper.onEvent(this, "home_search_list", maps);
    }

    @Override
    public void onClick(View v) {
        // Tab switch: all tabs are greyed, then the tapped one is coloured and mType, the
        // searchtype code and the filter state are updated before a page-1 search in the new mode.
        resetSelector();
        switch (v.getId()) {
            case R.id.tv_selector_tmname:
                mTvSelectorName.setTextColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mVSelectorName.setBackgroundColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mSearchtype = "1";
                enableFilter();
                mType = "brand_name";
                break;
            case R.id.tv_selector_tm_number:
                mTvSelectorNumber.setTextColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mVSelectorNumber.setBackgroundColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mSearchtype = "2";
                mType = "brand_number";
                disableFilter();
                break;
            case R.id.tv_selector_proposer:
                mTvSelectorProposer.setTextColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mVSelectorProposer.setBackgroundColor(ContextCompat.getColor(SearchResultActivity.this, R.color.red));
                mSearchtype = "3";
                disableFilter();
                mType = "proposer";
                break;
        }
        // Empty text keeps the previous mCondition, so switching tabs with a cleared box reruns
        // the last query.
        String condition = mEtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(condition)) {
            mCondition = condition;
        }
        mPage = 1;
        // Name searches honour the active filter. A status filter reruns the status search.
        // Category, industry or no filter clears and reloads the on-sale list. The on-sale filter
        // reloads it without clearing first. Any other filter value sends no request.
        if ("brand_name".equals(mType)) {
            if ("status".equals(currentFilter))
                searchStatus(mCondition, mStatus, mPage, mIsTName, true);
            else if ("category".equals(currentFilter) || "industry".equals(currentFilter) || "".equals(currentFilter)) {
                clearList(mOnSaleList);
                seachOnSale(mCondition, mPage, mBigClass, true);
            }
            else if ("on_sale".equals(currentFilter))
                seachOnSale(mCondition, mPage, mBigClass, true);
        } else if ("brand_number".equals(mType)) {
            // Number searches ignore mBigClass and send class "0".
            clearList(mOnSaleList);
            seachOnSale(mCondition, mPage, "0", true);
        } else if ("proposer".equals(mType)) {
            searchProposer(mCondition, mPage, true);
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSave) {

    }

    /**
     * Dispatches on apiName. The JSON branches parse the base Response first and stop on a
     * non-zero status, toasting the server message except in the public-append and sale-status
     * paths. The finally block refreshes every adapter and ends the pull-to-refresh animation,
     * even after an early return or a parse error; a parse error is only logged.
     */
    @Override
    protected void getSuccessRequest(String object) {
        try {
            if ("searchtwo".equals(apiName)) {
                Gson gson = new Gson();
                BrandList result;
                Response response = gson.fromJson(object, Response.class);
                // Public results that follow an on-sale search are appended to the on-sale adapter
                // instead of replacing a list. The brand and status-search lists are emptied so
                // only the on-sale source holds rows.
                if (isSearchPublic) {
                    clearList(mList);
                    clearList(mTmList);
                    if (response.getStatus() != 0) return;
                    result = gson.fromJson(object, BrandList.class);
                    if (result.getResult().getResults() == null || result.getResult().getResults().isEmpty()) {
                        // An empty page shows only a short toast if on-sale rows are already
                        // listed. Otherwise a different toast appears and an empty on-sale adapter
                        // is installed.
                        if (mOnSaleTmAdapter.getCount() > 0) {
                            Toast.makeText(this, "\u65e0\u66f4\u591a\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "\u672a\u67e5\u8be2\u5230\u60a8\u8981\u627e\u7684\u5546\u6807\uff01", Toast.LENGTH_SHORT).show();
                            mOnSaleTmAdapter.setList(new ArrayList<>());
                            mLvResult.setAdapter(mOnSaleTmAdapter);
                        }
                    } else {
                        // mPage here counts public pages: the on-sale handler set it to 1 when it
                        // switched sources, and pull-up increments it from there.
                        mOnSaleTmAdapter.addList(result.getResult().getResults(), mPage);
                    }
                } else {
                    // Direct public results replace the brand list on page 1 and extend it on
                    // later pages, with the on-sale and status-search lists emptied.
                    clearList(mOnSaleList);
                    clearList(mTmList);
                    if (response.getStatus() != 0) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    result = gson.fromJson(object, BrandList.class);
                    if (mPage == 1) {
                        if (result.getResult().getResults() == null || result.getResult().getResults().isEmpty()) {
                            Toast.makeText(this, "\u672a\u67e5\u8be2\u5230\u60a8\u8981\u627e\u7684\u5546\u6807\uff01", Toast.LENGTH_SHORT).show();
                            mAdapter.setList(new ArrayList<BrandList.Item>());
                            mLvResult.setAdapter(mAdapter);
                        } else {
                            // For example, three rows with registration numbers 101, 102 and 103
                            // give "101,102,103", sent as one sale-status lookup. That call
                            // changes apiName, and the status branch picks its target list by
                            // whichever adapter is installed when it runs.
                            mList = result.getResult().getResults();
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < mList.size(); i++) {
                                if (i == mList.size() - 1) {
                                    sb.append(mList.get(i).getRegNo());
                                } else {
                                    sb.append(mList.get(i).getRegNo());
                                    sb.append(",");
                                }
                            }
                            searchSaleStatus(sb.toString(), false);
                            mAdapter.setList(mList);
                            mLvResult.setAdapter(mAdapter);
                        }
                    } else {
                        if (result.getResult().getResults() == null || result.getResult().getResults().isEmpty()) {
                            Toast.makeText(this, "\u65e0\u66f4\u591a\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                        } else {
                            List<BrandList.Item> temp = result.getResult().getResults();
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < temp.size(); i++) {
                                if (i == temp.size() - 1) {
                                    sb.append(temp.get(i).getRegNo());
                                } else {
                                    sb.append(temp.get(i).getRegNo());
                                    sb.append(",");
                                }
                            }
                            searchSaleStatus(sb.toString(), false);
                            // Rows are appended before temp is cleared, so clearing temp empties
                            // only the parsed page.
                            mList.addAll(temp);
                            clearList(temp);
                            mAdapter.setList(mList);
                        }
                    }
                }
            } else if ("seachsbstatus".equals(apiName)) {
                // Status-filtered results: the brand and on-sale lists are emptied. Page 1
                // installs TMAdapter with the new rows and later pages append. sbid values are
                // joined with commas for the sale-status lookup, as in the brand branch.
                clearList(mList);
                clearList(mOnSaleList);
                Gson gson = new Gson();
                Response response = gson.fromJson(object, Response.class);
                Brands result;
                if (response.getStatus() != 0) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                result = gson.fromJson(object, Brands.class);
                if (mPage == 1) {
                    if (result.getResult() == null || result.getResult().isEmpty()) {
                        Toast.makeText(this, "\u672a\u67e5\u8be2\u5230\u60a8\u8981\u627e\u7684\u5546\u6807\uff01", Toast.LENGTH_SHORT).show();
                        mTmAdapter.setList(new ArrayList<Brands.Item>());
                        mLvResult.setAdapter(mTmAdapter);
                    } else {
                        mTmList = result.getResult();
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mTmList.size(); i++) {
                            if (i == mTmList.size() - 1) {
                                sb.append(mTmList.get(i).getSbid());
                            } else {
                                sb.append(mTmList.get(i).getSbid());
                                sb.append(",");
                            }
                        }
                        searchSaleStatus(sb.toString(), false);
                        mTmAdapter.setList(mTmList);
                        mLvResult.setAdapter(mTmAdapter);
                    }
                } else {
                    if (result.getResult() == null || result.getResult().isEmpty()) {
                        Toast.makeText(this, "\u65e0\u66f4\u591a\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                    } else {
                        List<Brands.Item> temp = result.getResult();
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < temp.size(); i++) {
                            if (i == temp.size() - 1) {
                                sb.append(temp.get(i).getSbid());
                            } else {
                                sb.append(temp.get(i).getSbid());
                                sb.append(",");
                            }
                        }
                        searchSaleStatus(sb.toString(), false);
                        mTmList.addAll(temp);
                        mTmAdapter.setList(mTmList);
                    }
                }
            } else if ("pc/v1/product/search".equals(apiName)) {
                clearList(mList);
                clearList(mTmList);
                Gson gson = new Gson();
                Response response = gson.fromJson(object, Response.class);
                OnSaleTM result;
                if (response.getStatus() != 0) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                result = gson.fromJson(object, OnSaleTM.class);
                // Page 1 installs OnSaleTmAdapter. When the page holds fewer than 12 rows, the
                // public search follows it. For example, 5 on-sale rows are shown, isSearchPublic
                // turns on, and public page 1 appends its rows below those 5.
                if (mPage == 1) {
                    if (result.getResult().getInfo() == null || result.getResult().getInfo().isEmpty()) {
                        // The adapter is installed even for an empty result so public rows have
                        // somewhere to land; with the on-sale filter active the list stays empty.
                        isSearchPublic = true;
                        firstSearchPublic = false;
                        mLvResult.setAdapter(mOnSaleTmAdapter);
                        // no on-sale results: fall back to the public search unless only on-sale items are wanted
                        if (!"on_sale".equalsIgnoreCase(currentFilter))
                            search(mCondition,mSearchtype,mPage,mBigClass,true);
                    } else {
                        // A page with results turns public mode off, so a full page keeps paging
                        // the on-sale endpoint.
                        isSearchPublic = false;
                        mOnSaleList = result.getResult().getInfo();
                        mOnSaleTmAdapter.setList(mOnSaleList);
                        mLvResult.setAdapter(mOnSaleTmAdapter);
                        // less than a full page of on-sale results: append the public search
                        if (result.getResult().getInfo().size() < Integer.valueOf("12")) {
                            isSearchPublic = true;
                            firstSearchPublic = false;
                            search(mCondition, mSearchtype, mPage, mBigClass, true);
                        }
                    }
                } else {
                    // An empty later on-sale page ends on-sale paging: mPage restarts at 1 and the
                    // public search takes over, unless the on-sale filter is active.
                    if (result.getResult().getInfo() == null || result.getResult().getInfo().isEmpty()) {
                        Toast.makeText(this, "\u65e0\u66f4\u591a\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                        isSearchPublic = true;
                        firstSearchPublic = false;
                        if (!"on_sale".equalsIgnoreCase(currentFilter)) {
                            mPage = 1;
                            search(mCondition, mSearchtype, mPage, mBigClass, true);
                        }
                    } else {
                        mOnSaleList.addAll(result.getResult().getInfo());
                        mOnSaleTmAdapter.setList(mOnSaleList);
                        // A full page of 12 keeps on-sale paging. A short page, for example 7 rows
                        // on page 2, switches to the public search from page 1; this branch does
                        // not check currentFilter.
                        if (result.getResult().getInfo() != null && result.getResult().getInfo().size() >= Integer.valueOf("12")) {
                        } else {
                            isSearchPublic = true;
                            firstSearchPublic = false;
                            mPage = 1;
                            search(mCondition, mSearchtype, mPage, mBigClass, true);
                        }
                    }
                }
            } else if ("pc/v1/product/search(status)".equals(apiName)){
                Gson gson = new Gson();
                // A failed lookup is dropped without a toast.
                if (gson.fromJson(object, Response.class).getStatus() != 0) return;
                TMSaleStatus result = gson.fromJson(object, TMSaleStatus.class);
                // The flags go to whichever of the brand or status-search lists is on screen; with
                // any other adapter the response is dropped. Page 1 replaces the flag list and
                // later pages append, mirroring the rows.
                if (mLvResult.getRefreshableView().getAdapter() instanceof BrandAdapter) {
                    clearList(mStatusListTM);
                    if (mPage == 1) {
                        clearList(mStatusListBrand);
                        mStatusListBrand = result.getResult().getInfo();
                    } else {
                        mStatusListBrand.addAll(result.getResult().getInfo());
                    }
                    mAdapter.setSaleButton(mStatusListBrand);
                } else if (mLvResult.getRefreshableView().getAdapter() instanceof TMAdapter) {
                    clearList(mStatusListBrand);
                    if (mPage == 1) {
                        clearList(mStatusListTM);
                        mStatusListTM = result.getResult().getInfo();
                    } else {
                        mStatusListTM.addAll(result.getResult().getInfo());
                    }
                    mTmAdapter.setSaleButton(mStatusListTM);
                }
            } else if ("system-app/addx".equals(apiName)) {
                // This endpoint answers with a plain body. Only the exact text "1" counts as
                // success and opens the hint dialog; anything else shows a long toast.
                if ("1".equals(object)) {
                    HintDialog dialog = new HintDialog();
                    dialog.show(getFragmentManager(), "Tel");
                } else {
                    Toast.makeText(this, "\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_LONG).show();
                }
            } else if ("searchsqrlist".equals(apiName)) {
                Gson gson = new Gson();
                Response response = gson.fromJson(object, Response.class);
                // Proposer results: page 1 replaces the list and scrolls to the top, and the
                // proposer adapter is installed even when empty. Later pages append, and an empty
                // later page only shows a toast.
                if (response.getStatus() == 0) {
                    Proposer result = gson.fromJson(object, Proposer.class);
                    if (mPage == 1) {
                        if (result.getResult().getResults() == null || result.getResult().getResults().isEmpty()) {
                            Toast.makeText(SearchResultActivity.this, "\u672a\u67e5\u8be2\u5230\u60a8\u8981\u627e\u7684\u7533\u8bf7\u4eba\uff01", Toast.LENGTH_SHORT).show();
                            mProposerAdapter.setList(new ArrayList<Proposer.ProposerItem>());
                        } else {
                            mProposerlist = result.getResult().getResults();
                            mProposerAdapter.setList(mProposerlist);
                            mLvResult.getRefreshableView().setSelectionAfterHeaderView();
                        }
                        mLvResult.setAdapter(mProposerAdapter);
                    } else {
                        if (result.getResult().getResults() == null || result.getResult().getResults().isEmpty()) {
                            Toast.makeText(SearchResultActivity.this, "\u65e0\u66f4\u591a\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                        } else {
                            mProposerlist.addAll(result.getResult().getResults());
                            mProposerAdapter.setList(mProposerlist);
                        }
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.e("Exception===>",String.valueOf(e.getMessage()));
        } finally {
            notifyDataSetChanged();
            mLvResult.onRefreshComplete();
        }

    }

    @Override
    protected void getSuccessRequest(Object object) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query. An empty box returns false so the key is not
        // consumed; every other action, and any search that was posted, returns true. The body
        // mirrors onRightClick.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            switch (v.getId()) {
                case R.id.et_textbar_center:
                    String condition = v.getText().toString().trim();
                    if (TextUtils.isEmpty(condition)) {
                        return false;
                    }
                    mCondition = condition;
                    mPage = 1;
                    if ("proposer".equals(mType))
                        searchProposer(mCondition, mPage, true);
                    else {
                        mBigClass = "0";
                        clearList(mOnSaleList);
                        seachOnSale(mCondition, mPage, mBigClass, true);
                    }
                    HistoryUtils.save(mCondition ,SearchResultActivity.this,mType);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Proposer rows open the proposer's brand list with the tapped item. Every other row is
        // copied into a TM for the detail screen, with fields mapped from whichever item type the
        // installed adapter holds.
        if (mLvResult.getRefreshableView().getAdapter() instanceof ProposerAdapter) {
            Intent intent = new Intent(this, ProposerBrandListActivity.class);
            intent.putExtra("proposer", (Proposer.ProposerItem) parent.getAdapter().getItem(position));
            startActivity(intent);
        } else {
            TM tm = new TM();
            if (mLvResult.getRefreshableView().getAdapter() instanceof BrandAdapter) {
                BrandList.Item brandItem = (BrandList.Item) parent.getAdapter().getItem(position);
                tm.setTmName(brandItem.getTmName());
                tm.setCurrentStatus(brandItem.getCurrentStatus());
                tm.setIntCls(brandItem.getIntCls());
                tm.setRegNo(brandItem.getRegNo());
                tm.setProposer(brandItem.getApplicantCn());
                tm.setOnsale(brandItem.isSale);
            } else if (mLvResult.getRefreshableView().getAdapter() instanceof TMAdapter) {
                Brands.Item tmItem = (Brands.Item) parent.getAdapter().getItem(position);
                tm.setTmName(tmItem.getSbname());
                tm.setCurrentStatus(tmItem.getStatusname());
                tm.setIntCls(tmItem.getSbbigclassid());
                tm.setRegNo(tmItem.getSbid());
                tm.setProposer(tmItem.getApplicantCn());
                tm.setOnsale(tmItem.isSale);
            } else if (mLvResult.getRefreshableView().getAdapter() instanceof OnSaleTmAdapter) {
                OnSaleTM.Info info = (OnSaleTM.Info) parent.getAdapter().getItem(position);
                tm.setTmName(info.getSbname());
                tm.setCurrentStatus(info.getStatusname());
                tm.setIntCls(info.getSbbigclassid());
                tm.setRegNo(info.getSbid());
                tm.setProposer(info.getApplicantCn());
                // On-sale rows are flagged as for sale without a lookup.
                tm.setOnsale(true);
            }
            Intent intent = new Intent(this, BrandDetailActivity.class);
            intent.putExtra("brand", tm);
            startActivity(intent);
            Map<String, String> maps = new HashMap<>();
            // The click event joins name and class; for example, name "abc" in class 25 gives
            // "abc_25".
            maps.put("click_list", tm.getTmName() + "_" + tm.getIntCls());
            UMengHelper.onEvent(this, "home_search_list", maps);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads page 1 of whichever source the installed adapter belongs to. The
        // on-sale list reloads through the on-sale endpoint even while public rows are listed.
        mPage = 1;
        if (mLvResult.getRefreshableView().getAdapter() instanceof BrandAdapter)
            search(mCondition, mSearchtype, mPage,mBigClass, false);
        else if (mLvResult.getRefreshableView().getAdapter() instanceof TMAdapter)
            searchStatus(mCondition, mStatus, mPage, mIsTName, false);
        else if (mLvResult.getRefreshableView().getAdapter() instanceof OnSaleTmAdapter)
            seachOnSale(mCondition, mPage, mBigClass, false);
        else if (mLvResult.getRefreshableView().getAdapter() instanceof ProposerAdapter) {
            searchProposer(mCondition, mPage,false);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up advances the shared page. In the on-sale list, the on-sale filter keeps paging
        // the on-sale endpoint. Otherwise, public mode pages search() and non-public mode pages
        // the on-sale search.
        mPage++;
        if (mLvResult.getRefreshableView().getAdapter() instanceof BrandAdapter)
            search(mCondition, mSearchtype, mPage,mBigClass, false);
        else if (mLvResult.getRefreshableView().getAdapter() instanceof TMAdapter)
            searchStatus(mCondition, mStatus, mPage, mIsTName, false);
        else if (mLvResult.getRefreshableView().getAdapter() instanceof OnSaleTmAdapter) {
            if ("on_sale".equalsIgnoreCase(currentFilter)) {
                seachOnSale(mCondition, mPage, mBigClass, false);
            } else {
                if (isSearchPublic) {
                    if (firstSearchPublic) {
                        mPage = 1;
                        firstSearchPublic = false;
                    }
                    search(mCondition, mSearchtype, mPage, mBigClass, true);
                } else {
                    seachOnSale(mCondition, mPage, mBigClass, false);
                }
            }
        }
        else if (mLvResult.getRefreshableView().getAdapter() instanceof ProposerAdapter) {
            searchProposer(mCondition, mPage,false);
        }
    }

    @OnClick(R.id.iv_result_filter)
    public void showFilter() {
        // The filter dialog is created on first use and the same instance is shown each time
        // after.
        if (fragmentFilter == null)
            fragmentFilter = new FragmentFilter();
        fragmentFilter.show(getSupportFragmentManager(), "filter");
    }

    @OnClick(R.id.iv_textbar_delete)
    public void clearCondition() {
        mEtSearch.setText("");
    }

    /**
     * Receives key/value strings: "status", "category" and "industry" filter choices, and a "TEL"
     * JSON form. Each filter choice resets paging to 1 and records the active filter in
     * currentFilter, which later tab switches and pull-ups read.
     */
    @Override
    public void sendMessage(String key, String value) {
        if ("status".equals(key)) {
            // Position 0 of the search_status array clears every filter and reloads the on-sale
            // list. Position 3 keeps only on-sale items. Any other label becomes a status search.
            if (getResources().getStringArray(R.array.search_status)[0].equals(value)) {
                mBigClass = "0";
                mPage = 1;
                currentFilter = "";
                seachOnSale(mCondition, mPage, "0", true);
            } else if (getResources().getStringArray(R.array.search_status)[3].equals(value)){
                mPage = 1;
                mBigClass = "0";
                currentFilter = "on_sale";
                seachOnSale(mCondition, 1, "0", true);
            } else {
                // One incoming label is sent to the status search as a different label; all others
                // pass through unchanged.
                if ("\u88ab\u9a73\u56de".equals(value)) {
                    mStatus = "\u5df2\u9a73\u56de";
                } else {
                    mStatus = value;
                }
                mPage = 1;
                currentFilter = "status";
                searchStatus(mCondition, mStatus, mPage,mIsTName, true);
            }
        } else if ("category".equals(key)) {
            Gson gson = new Gson();
            // The value is a JSON array of Selectedable choices, which SelectedableUtil turns into
            // the bigclass parameter. The on-sale list is cleared so page 1 replaces it.
            List<Selectedable> temp = gson.fromJson(value, new TypeToken<List<Selectedable>>() {
            }.getType());
            mBigClass = SelectedableUtil.getBigClass(temp);
            mPage = 1;
            currentFilter = "category";
            clearList(mOnSaleList);
            seachOnSale(mCondition, mPage, mBigClass, true);
        } else if ("industry".equals(key)) {
            Gson gson = new Gson();
            List<Selectedable> temp = gson.fromJson(value, new TypeToken<List<Selectedable>>() {
            }.getType());
            // Industry choices follow the category path and differ only in the filter name
            // recorded.
            mBigClass = SelectedableUtil.getBigClass(temp);
            mPage = 1;
            currentFilter = "industry";
            clearList(mOnSaleList);
            seachOnSale(mCondition, mPage, mBigClass, true);

        } else if ("TEL".equals(key)) {
            Log.e("tel", value);
            // The TEL value is a JSON CommitTel form that is posted as a phone-contact request.
            Gson gson = new Gson();
            CommitTel info = gson.fromJson(value, CommitTel.class);
            commitTEL(info);
        }
    }

    /**
     * Posts a phone-contact request whose plain-text response is handled by the "system-app/addx"
     * branch. urlx reads "sb_Android_" followed by channel and version joined by an underscore.
     * sbname joins name, number and action with hyphens, for example "abc-123-" plus the action.
     */
    private void commitTEL(CommitTel info) {
        apiName = "system-app/addx";
        Map<String, String> maps = new HashMap<>();
        maps.put("froms", "8");
        maps.put("urlx", "sb_Android_" + Util.getChannel(this) + "_" + DeviceUtil.getVersionName(this));
        maps.put("sbname", info.getSbname() + '-' + info.getSbid() + '-' + info.getAction());
        maps.put("uname", "\u5546\u6807\u67e5\u8be2");
        maps.put("utel", info.getTel());
        maps.put("token", Encrypt.getToken());
        getPostHttpRequest("http://crm.example/system-app/addx", maps, true);
    }

    /**
     * Status-filtered search. The query goes as sbname for name searches and as sbid for number
     * searches; for the proposer type neither key is sent. bigclassid is fixed at "0", so category
     * choices do not reach this request.
     */
    private void searchStatus(String key, String status, int page,String isTName, boolean isShowProgress) {
        apiName = "seachsbstatus";
        Map<String, String> maps = new HashMap<>();
        if ("brand_name".equals(mType))
            maps.put("sbname", key);
        else if ("brand_number".equals(mType))
            maps.put("sbid", key);
        maps.put("free", Encrypt.getFree());
        maps.put("statusname", status);
        maps.put("bigclassid", "0");
        maps.put("page", page + "");
        maps.put("page_size", "12");
        maps.put("is_t_name", isTName);
        maps.put("usersb", "1");
        getPostHttpRequest(Const.APIHost + "producthold/seachsbstatus", maps, isShowProgress);
    }

    /**
     * On-sale search requesting only the listed fields. The class filter travels as bigclass, and
     * mCon decides whether the query is a free keyword or a name or number field; for the proposer
     * type under an exact mCon no query key is sent.
     */
    private void seachOnSale(String key, int page, String bigClass, boolean isShowProgress) {
        apiName = "pc/v1/product/search";
        Map<String, String> maps = new HashMap<>();

        if ("result_all".equals(mCon) || "result_approximate".equals(mCon)) {
            maps.put("search_keys", key);
        } else {
            if ("brand_name".equals(mType))
                maps.put("name", key);
            else if ("brand_number".equals(mType))
                maps.put("sbid", key);
        }
        maps.put("bigclass", bigClass);
        maps.put("fields", "id,sbname,sbid,sbbigclassid,sbpic");
        maps.put("page", page + "");
        maps.put("page_size", "12");
        getPostHttpRequest(Const.APIHost + "pc/v1/product/search", maps, isShowProgress);
    }

    /**
     * Looks up sale flags for a comma-joined id list against the on-sale endpoint, asking only for
     * id, sbid and sbflag. page_size 12 matches the result page size, so one page of rows needs
     * one lookup.
     */
    private void searchSaleStatus (String sbid, boolean isShowProgress) {
        apiName = "pc/v1/product/search(status)";
        Map<String, String> params = new HashMap<>();
        params.put("sbid", sbid);
        params.put("fields", "id,sbid,sbflag");
        params.put("page_size", "12");
        getPostHttpRequest(Const.APIHost + "pc/v1/product/search", params, isShowProgress);
    }

    /**
     * Proposer search at 12 rows per page; responses go to the "searchsqrlist" branch.
     */
    private void searchProposer(String searchCondition, int page, boolean isShowProgress) {
        apiName = "searchsqrlist";
        Map<String, String> params = new HashMap<>();
        params.put("free", Encrypt.getFree());
        params.put("search_keys", searchCondition);
        params.put("pagesize", "12");
        params.put("page", String.valueOf(page));
        params.put("site", "android");
        params.put("usersb", "1");
        getPostHttpRequest(Const.APIHost + "producthold/searchsqrlist", params, isShowProgress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the reused filter dialog when the screen pauses.
        if (fragmentFilter != null) {
            fragmentFilter.dismiss();
        }
    }

    /**
     * Empties a list and tells the adapters, so no list view lays out rows that are gone. Accepts
     * null, so lists that a response may have replaced with null are cleared safely.
     */
    private void clearList(List list) {
        if (list != null)
            list.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    public String getUnderstandableName() {
        return "\u641c\u7d22\u7ed3\u679c\u9875";
    }

    /**
     * On left button click.
     */
    @OnClick(R.id.tv_textbar_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Name searches are the only mode with filters. These two methods toggle both the enabled
     * state and the visibility, and INVISIBLE keeps the controls' space in the layout.
     */
    private void enableFilter() {
        tvResultFilter.setEnabled(true);
        tvResultFilter.setTextColor(ContextCompat.getColor(SearchResultActivity.this, R.color.font_gray));
        mIvFilter.setEnabled(true);
        tvResultFilter.setVisibility(View.VISIBLE);
        mIvFilter.setVisibility(View.VISIBLE);
    }

    private void disableFilter() {
        tvResultFilter.setEnabled(false);
        tvResultFilter.setTextColor(ContextCompat.getColor(SearchResultActivity.this, R.color.font_gray_transparent));
        mIvFilter.setEnabled(false);
        tvResultFilter.setVisibility(View.INVISIBLE);
        mIvFilter.setVisibility(View.INVISIBLE);
    }

    /**
     * Refreshes all four adapters, skipping any not yet built; it runs after every list clear and
     * at the end of every response.
     */
    private void notifyDataSetChanged() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (mTmAdapter != null)
            mTmAdapter.notifyDataSetChanged();
        if (mOnSaleTmAdapter != null)
            mOnSaleTmAdapter.notifyDataSetChanged();
        if (mProposerAdapter != null)
            mProposerAdapter.notifyDataSetChanged();
    }
}
