/*
 * Shows a paged grid of items filtered by a row of categories, fetching pages of twenty from the
 * product/searchelite endpoint through the base class's POST helper. The category list starts with
 * an all-categories entry at index 0 followed by the boutique_category strings, and bigclassid is
 * the selected index, so 0 requests everything. clsList is the visible part of that list: the
 * first six entries when collapsed, every entry when expanded through xl_img. Every request reuses
 * one param map, and each response is appended to dataList in getSuccessRequest, so code that
 * wants a fresh page 1 clears dataList and resets page first.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.adapter.TmBoutiqueAdapter;
import com.aldavik.adapter.TmBoutiqueClsAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.TmBoutiqueClsEntity;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TmBoutiqueActivity extends BaseActivity {

    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.tm_grid)
    MyGridView tmGrid;
    @BindView(R.id.tm_cls_grid)
    MyGridView tmClsGrid;
    @BindView(R.id.xl_img)
    ImageView xlImg;
    @BindView(R.id.cls_name)
    TextView clsName;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.search_list_view)
    PullToRefreshScrollView searchListView;
    /**
     * Visible categories, always a prefix of category (its first six entries or all of them), so a
     * grid position is also a valid index into category.
     */
    private List<TmBoutiqueClsEntity> clsList = new ArrayList<>();
    /**
     * Every category entry with its chosen flag; exactly one entry is marked chosen, and oldClsp
     * holds its index.
     */
    private List<TmBoutiqueClsEntity> category = new ArrayList<>();
    private TmBoutiqueClsAdapter tmBoutiqueClsAdapter;//分类适配器
    private boolean zs = false;//是否展示所有分类
    private int oldClsp = 0;//上次选中的分类位置
    /**
     * Page most recently requested; reset to 1 on a category change or pull-down, incremented on
     * pull-up.
     */
    private int page = 1;
    private int page_size = 20;//加载数量
    private Intent intent;
    private final static int CONSULTATION_REQUEST = 10086;
    /**
     * Selected category index as text, sent with every request.
     */
    private String bigclassid = "0";
    private String url = UtilString.newUrl + "product/searchelite";
    /**
     * Shared request body; each request overwrites page, bigclassid and page_size before sending.
     */
    private Map<String, String> param = new HashMap<>();
    private TmBoutiqueAdapter tmBoutiqueAdapter;
    /**
     * Items shown in tmGrid; responses are appended, so clearing this list is what makes a page-1
     * request replace the grid rather than extend it.
     */
    private List<TmBoutiqueResponse.Info> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_boutique_layout);
        ButterKnife.bind(this);
        //类号为0表示全部分类
        TmBoutiqueClsEntity all = new TmBoutiqueClsEntity();
        all.setChose(true);
        all.setCls("全部分类");
        category.add(all);
        // setClsList later reads indexes 0 to 5 of category, so this array needs at least five
        // entries besides the all-categories entry.
        String[] cls = getResources().getStringArray(R.array.boutique_category);
        for (int i = 0; i < cls.length; i++) {
            TmBoutiqueClsEntity tmBoutiqueClsEntity = new TmBoutiqueClsEntity();
            tmBoutiqueClsEntity.setChose(false);
            tmBoutiqueClsEntity.setCls(cls[i]);
            category.add(tmBoutiqueClsEntity);
        }
        initView();
        // First load asks for page 1 of category 0, which is all categories.
        param.put("page", "" + page);
        param.put("bigclassid", bigclassid);
        param.put("page_size", "" + page_size);
        getPostHttpRequestForobj(url, param, TmBoutiqueResponse.class, true);
    }

    private void initView() {
        title.setText(getString(R.string.boutique_trademark));
        rightView.setImageResource(R.drawable.title_consultation);
        setClsList();
        tmBoutiqueClsAdapter = new TmBoutiqueClsAdapter(this, clsList);
        tmClsGrid.setAdapter(tmBoutiqueClsAdapter);
        tmBoutiqueAdapter = new TmBoutiqueAdapter(this, dataList);
        tmGrid.setAdapter(tmBoutiqueAdapter);
        tmClsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clsName.setText(category.get(position).getCls());
                // Moving the chosen flag from oldClsp to position keeps one highlighted entry;
                // tapping the entry already chosen clears and then sets the same flag, so it stays
                // chosen.
                category.get(oldClsp).setChose(false);
                oldClsp = position;
                category.get(position).setChose(true);
                // Rebuilding as the first six entries collapses the list even if it was expanded;
                // the zs check below then brings the flag and the arrow icon back in line.
                clsList.clear();
                setClsList();
                tmBoutiqueClsAdapter.notifyDataSetChanged();
                // Old items are cleared before the request so the new category's page 1 does not
                // get appended to them.
                dataList.clear();
                tmBoutiqueAdapter.notifyDataSetChanged();
                // For example, tapping the third visible entry sends bigclassid 2 with page 1.
                bigclassid = "" + position;
                page = 1;
                param.put("page", "" + page);
                param.put("bigclassid", bigclassid);
                param.put("page_size", "" + page_size);
                getPostHttpRequestForobj(url, param, TmBoutiqueResponse.class, true);
                if (zs) {
                    zs = false;
                    xlImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_xl_down));
                }

            }
        });
        tmGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts a statistic with page number 2 and a tag built from the item's sbitem,
                // then opens the detail screen with the item's eid and sbbigclassid as extras.
                getAppTongji(2,"tm_boutique_"+dataList.get(position).getSbitem());
                intent = new Intent(TmBoutiqueActivity.this, TmBoutiqueDetailActivity.class);
                intent.putExtra("eid", dataList.get(position).getEid());
                intent.putExtra("bigclassid", dataList.get(position).getSbbigclassid());
                startActivity(intent);
            }
        });

        searchListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                // The refresh header shows the current date and time, in abbreviated form, as its
                // last-updated label.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down restarts at page 1 of the current category and clears the grid first,
                // the same reset a category change does.
                page = 1;
                dataList.clear();
                tmBoutiqueAdapter.notifyDataSetChanged();
                param.put("page", "" + page);
                param.put("bigclassid", bigclassid);
                param.put("page_size", "" + page_size);
                getPostHttpRequestForobj(url, param, TmBoutiqueResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for the next page of the current category; getSuccessRequest
                // appends what comes back.
                page += 1;
                param.put("page", "" + page);
                param.put("bigclassid", bigclassid);
                param.put("page_size", "" + page_size);
                getPostHttpRequestForobj(url, param, TmBoutiqueResponse.class, true);
            }
        });
    }

    private void setClsList() {
        // Appends category entries 0 to 5 without clearing, so callers clear clsList first; with
        // fewer than six categories this throws IndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) {
            clsList.add(category.get(i));
        }
    }


    @Override
    protected void getSuccessRequest(String dataJson) {

    }

    @Override
    protected void getSuccessRequest(Object dataStr) {
        // The pull-to-refresh indicator is stopped first, so it ends whatever the response holds.
        searchListView.onRefreshComplete();
        try {
            // A failure here, such as a response of another type or a null info list, is caught
            // and logged below and leaves dataList unchanged.
            TmBoutiqueResponse tmBoutiqueResponse = (TmBoutiqueResponse) dataStr;
            if (tmBoutiqueResponse.getResult() != null) {
                noDataView.setVisibility(View.GONE);
                // A non-empty page is appended; an empty page shows the no_more toast if items are
                // already listed, otherwise it shows the empty view.
                if (tmBoutiqueResponse.getResult().getInfo().size() > 0) {
                    dataList.addAll(tmBoutiqueResponse.getResult().getInfo());
                    tmBoutiqueAdapter.notifyDataSetChanged();
                } else {
                    if (dataList.size() > 0) {
                        Toast.makeText(this, getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        noDataView.setVisibility(View.GONE);
                    } else {
                        dataList.clear();
                        tmBoutiqueAdapter.notifyDataSetChanged();
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With a null result the empty view appears only when nothing is listed, and the
                // no_data toast shows in both cases.
                if (dataList.size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    dataList.clear();
                    tmBoutiqueAdapter.notifyDataSetChanged();
                    noDataView.setVisibility(View.VISIBLE);
                }
                Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean tag) {

    }

    @OnClick({R.id.left_view, R.id.right_view, R.id.xl_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                String username = UtilString.getSharedPreferences(this, "username");
                if (TextUtils.isEmpty(username)) {
                }
                // Opens consultation with the page title as both the first and the label argument;
                // this button posts no statistic.
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                break;
            case R.id.xl_img:
                // xl_img toggles between the six-entry slice (zs false, down arrow) and the full
                // list (zs true, up arrow); the chosen flags live on the shared entry objects, so
                // the highlight carries across the switch.
                if (zs) {
                    zs = false;
                    xlImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_xl_down));
                    clsList.clear();
                    setClsList();
                    tmBoutiqueClsAdapter.notifyDataSetChanged();
                } else {
                    zs = true;
                    xlImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_xl_up));
                    clsList.clear();
                    clsList.addAll(category);
                    tmBoutiqueClsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10086 opens consultation again, with
        // topConsultation taken from the extra or false when it is absent.
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK) {
            boolean topConsultation = false;
            if (data != null) {
                topConsultation = data.getBooleanExtra("topConsultation", false);
            }
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation, title.getText().toString());
        }
    }

    @Override
    public String getUnderstandableName() {
        return "精品商标";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * 页面点击跳转统计
     * @param pageNum
     * @param url 统计标记
     */
    private void getAppTongji(int pageNum, String url) {
        // Failures while reading the city or building and sending the statistic are caught and
        // logged, so a grid tap still goes on to open the detail screen.
        try {
            String cityResultName = UtilString.getSharedPreferences(this, "city");
            String param = Util.createJsonParam(UtilString.getAppTongjiParam(this, cityResultName, pageNum, url));
            getJsonObjectRequest(UtilString.tjUr, param, AppSaveResponse.class, false);
        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }
    }

}
