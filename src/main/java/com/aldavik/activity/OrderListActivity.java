/*
 * Shows the signed-in user's orders grouped by date in an expandable list, and lets the user
 * search orders by another mobile number. onCreate reads the stored username and token, picks the
 * mobile to query from the "key_word" extra or the username, and posts the request through
 * BaseActivity. The reply arrives in getSuccessRequest(Object), which first posts a usage log and
 * then rebuilds dataset and parentList, the two collections the adapter reads. The search button
 * reuses listParam, so earlier entries are overwritten rather than cleared.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldavik.adapter.OrderExpandablListAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.OrderListResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.CallDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单列表页
 */
public class OrderListActivity extends BaseActivity {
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
    @BindView(R.id.key_word)
    EditText keyWord;
    @BindView(R.id.btn_search)
    TextView btnSearch;

    private CallDialog callDialog;
    private Gson gson;
    private Intent intent;

    private OrderExpandablListAdapter mAdapter;

    /**
     * Maps each date header to its orders. The adapter holds this same map and parentList, so they
     * are cleared and refilled in place and never replaced.
     */
    private Map<String, List<OrderListResponse.Data>> dataset = new HashMap<String, List<OrderListResponse.Data>>();
    private List<String> parentList = new ArrayList<String>();
    /**
     * Only a scratch slot: initialData points it at each group's list in turn.
     */
    private List<OrderListResponse.Data> childrenList = new ArrayList<OrderListResponse.Data>();
    private String mobile;
    private String token;
    private String listUrl = UtilString.PeiziUrl + "order/member-order";
    private String tjUrl = UtilString.CRMUrl + "system-app/save-log";
    /**
     * Reused across requests; put overwrites mobile, username and access_token on each search.
     */
    private Map<String, String> listParam = new HashMap<String, String>();
    private Map<String, String> tjParam = new HashMap<String, String>();
    @BindView(R.id.listview)
    ExpandableListView listview;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.inquiry_btn)
    TextView inquiryBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_layout);
        ButterKnife.bind(this);
        gson = new Gson();

        mobile = UtilString.getSharedPreferences(this, "username");
        token = UtilString.getSharedPreferences(this, "token");

        // A non-empty "key_word" extra is shown in the search box and queried instead of the
        // user's own number; username and access_token come from stored preferences.
        if (getIntent().getStringExtra("key_word") != null && !getIntent().getStringExtra("key_word").equals("")) {
            keyWord.setText(getIntent().getStringExtra("key_word"));
            listParam.put("mobile", getIntent().getStringExtra("key_word"));
        } else {
            listParam.put("mobile", mobile);
        }
        listParam.put("username", mobile);
        listParam.put("access_token", token);

        // The request starts before initView creates the adapter, while getSuccessRequest uses
        // mAdapter, so the reply must be delivered after onCreate returns.
        getPostHttpRequest(listUrl, listParam, OrderListResponse.class, true);

        initView();
    }

    private void initView() {

        title.setText(getString(R.string.user_myorder));
        rightView.setVisibility(View.GONE);

        mAdapter = new OrderExpandablListAdapter(this, dataset, parentList);
        listview.setAdapter(mAdapter);
    }

    @Override
    public String getUnderstandableName() {
        return "我的订单列表页";
    }

    @Override
    protected void getSuccessRequest(Object object) {
        try {

            // Before the reply is read, a usage log is posted with the searched text as label, or
            // the user's own mobile when the box is empty.
            tjParam.put("token", Util.getCRMTjToken());
            tjParam.put("source", "android_" + UtilString.qmChannel + "_" + Util.GetVersion(this));
            tjParam.put("operate", "order");
            tjParam.put("action", "search_orderlist");
            if (keyWord.getText().toString().trim() != null
                    && !keyWord.getText().toString().trim().equals("")) {
                tjParam.put("label", keyWord.getText().toString().trim());
            } else {
                tjParam.put("label", mobile);
            }
            tjParam.put("user_type", "1");
            tjParam.put("user", mobile);
            tjParam.put("operate_time", Util.dateToStamp());
            getPostHttpRequest(tjUrl, tjParam, false);

            OrderListResponse response = (OrderListResponse) object;

            // An empty or missing result, like any exception below, empties the list and shows a
            // no-data toast, so orders from an earlier search are not left on screen.
            if (response.getResult() != null && response.getResult().size() > 0) {
                initialData(response);
            } else {
                dataset.clear();
                parentList.clear();
                mAdapter.notifyDataSetChanged();
                Toast.makeText(this,getString(R.string.no_data),Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
            dataset.clear();
            parentList.clear();
            mAdapter.notifyDataSetChanged();
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean success) {

    }

    @Override
    protected void getSuccessRequest(String json) {

    }

    private void initialData(OrderListResponse response) {

        dataset.clear();
        parentList.clear();
        List<OrderListResponse.Result> resultList = response.getResult();
        // Reverses the list from getResult, so groups show in the opposite order to the reply; for
        // example times [t1, t2, t3] become headers t3, t2, t1.
        Collections.reverse(resultList);
        int length = resultList.size();
        for (int i = 0; i < length; i++) {

            // Equal times map to one key, so a later group replaces the earlier one's orders in
            // dataset while its header still appears twice in parentList.
            String date = resultList.get(i).getTime();
            parentList.add(date);
            childrenList = resultList.get(i).getData();
            dataset.put(date, childrenList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.left_view, R.id.key_word, R.id.btn_search,R.id.inquiry_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.key_word:
                break;
            case R.id.btn_search:
                // Searching needs non-blank text after trimming; otherwise only a hint toast is
                // shown and no request is sent.
                if (keyWord.getText().toString().trim() != null
                        && !keyWord.getText().toString().trim().equals("")) {
                    listParam.put("mobile", keyWord.getText().toString().trim());
                    listParam.put("username", mobile);
                    listParam.put("access_token", token);
                    getPostHttpRequest(listUrl, listParam, OrderListResponse.class, true);
                } else {
                    Toast.makeText(this, getString(R.string.order_search_hint), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.inquiry_btn:
                call();
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
     * user still places the call.
     */
    public void call() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UtilString.zcphone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
