/*
 * Shows one order's details and its progress timeline. onCreate binds views with ButterKnife,
 * turns the "param" JSON extra into a request map, adds the register number and business type, and
 * posts it to order/member-order. getSuccessRequest(Object) first posts a log record to the CRM
 * save-log endpoint. It then fills the text fields and loads the list with either a status
 * timeline (OrderStaticAdapter) or the agency work log (OrderListDetailAdapter). detailParam is
 * shared by both requests: its mobile, register_no and username values label the log record.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.adapter.OrderListDetailAdapter;
import com.aldavik.adapter.OrderStaticAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.OrderDetailResponse;
import com.aldavik.entity.OrderStatic;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyListView;
import com.aldavik.view.MyScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ 我的订单详情
 */

public class OrderListDetailActivity extends BaseActivity {
    /**
     * Parses the "param" extra into a map and prints the final request map.
     */
    private Gson gson;
    // 标题控件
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
    //主体


    @Bind(R.id.bus_name)
    TextView busName;
    @Bind(R.id.tm_cls)
    TextView tmCls;
    @Bind(R.id.tm_regno)
    TextView tmRegno;
    @Bind(R.id.validity)
    TextView validity;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tm_static)
    TextView tmStatic;
    @Bind(R.id.his_static)
    TextView hisStatic;
    @Bind(R.id.list_view)
    MyListView listView;
    @Bind(R.id.scroll)
    MyScrollView scroll;
    private OrderListDetailAdapter mAdapter;
    private OrderStaticAdapter orterStaticAdapter;

    /**
     * Starts empty and is replaced by the parsed "param" extra, so the request and the log record
     * use whatever keys that JSON carries.
     */
    private String detailUrl = UtilString.PeiziUrl + "order/member-order";
    private Map<String, String> detailParam = new HashMap<>();
    /**
     * Work log entries, reversed in place so the list shows them in the opposite order to the
     * response. The list object itself comes from the response.
     */
    private List<OrderDetailResponse.Agency_work_log> Agency = new ArrayList<>();
    /**
     * Timeline rows built from order_status and then partly overwritten from new_process.
     */
    private List<OrderStatic> orderStaticList = new ArrayList<>();
    private String tjUrl = UtilString.CRMUrl + "system-app/save-log";
    private Map<String, String> tjParam = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_detail_layout);
        ButterKnife.bind(this);
        gson = new Gson();
        // TypeToken keeps the generic Map<String, String> type that Gson needs, which a plain
        // Map.class would lose.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // Both extras must be present; otherwise no request is sent and only the title bar is set
        // up. business_type may still be null and is then put into the map as null.
        if (getIntent().getStringExtra("param") != null && getIntent().getStringExtra("register_no") != null) {
            detailParam = gson.fromJson(getIntent().getStringExtra("param"), type);
            detailParam.put("register_no", getIntent().getStringExtra("register_no"));
            detailParam.put("business_type", getIntent().getStringExtra("business_type"));
            System.out.println("detailParam====>" + gson.toJson(detailParam));
            getPostHttpRequest(detailUrl, detailParam, OrderDetailResponse.class, true);
        }
        initView();
    }

    /**
     * @ 初始化控件
     */

    private void initView() {
        // The right title view is hidden, which matches onViewClicked handling only the back view.
        rightView.setVisibility(View.GONE);
        title.setText("订单详情");
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean type) {

    }

    @Override
    protected void getSuccessRequest(Object object) {//访问成功之后的处理
        try {
            // The log record is sent before the response is read, so it goes out even if filling
            // the fields below fails.
            tjParam.put("token", Util.getCRMTjToken());
            tjParam.put("source", "android_" + UtilString.qmChannel + "_" + Util.GetVersion(OrderListDetailActivity.this));
            tjParam.put("operate", "order");
            tjParam.put("action", "search_orderdetail");
            // The label joins mobile and register number, e.g. "m/r". A missing key shows as
            // "null" through string concatenation.
            tjParam.put("label", detailParam.get("mobile") + "/" + detailParam.get("register_no"));
            tjParam.put("user_type", "1");
            tjParam.put("user", detailParam.get("username"));
            tjParam.put("operate_time", Util.dateToStamp());
            getPostHttpRequest(tjUrl, tjParam, false);
            OrderDetailResponse orderResponse = (OrderDetailResponse) object;
            tmCls.setText(getString(R.string.order_cls) + Util.getTmCls(this,orderResponse.getResult().getType()));
            busName.setText(getString(R.string.order_name) + orderResponse.getResult().getProduct_name());
            tmRegno.setText(getString(R.string.order_regno) + orderResponse.getResult().getRegister_no());
            validity.setText(getString(R.string.order_validity) + orderResponse.getResult().getAdd_time());
            // The raw process name "未处理" is shown as "材料预审"; any other name is shown as it is. A
            // null name throws, and the method ends in the catch.
            if (orderResponse.getResult().getProcess_name().equals("未处理")) {
                tmStatic.setText("材料预审");
            } else {
                tmStatic.setText(orderResponse.getResult().getProcess_name());
            }
            // The timeline is used only when new_process exists and order_status has a map for
            // this business type id. Otherwise the reversed work log is shown.
            if (orderResponse.getResult().getNew_process() != null && orderResponse.getResult().getOrder_status().get(orderResponse.getResult().getBusinesstype_id()) != null) {
                // Each value of that map becomes a row with hisStatic "0", in the map's iteration
                // order. The list is then reversed.
                for (String key : orderResponse.getResult().getOrder_status().get(orderResponse.getResult().getBusinesstype_id()).keySet()) {
                    OrderStatic orderStatic = new OrderStatic();
                    orderStatic.setContent(orderResponse.getResult().getOrder_status().get(orderResponse.getResult().getBusinesstype_id()).get(key));
                    orderStatic.setHisStatic("0");
                    orderStaticList.add(orderStatic);
                }
                Collections.reverse(orderStaticList);
                int count = orderResponse.getResult().getNew_process().size();
                // With fewer status rows than new_process entries, set(i) below would run past the
                // end of the list, so the work log is shown instead.
                if (orderStaticList.size() < count) {
                    Agency = orderResponse.getResult().getAgency_work_log();
                    Collections.reverse(Agency);
                    mAdapter = new OrderListDetailAdapter(OrderListDetailActivity.this, Agency);
                    listView.setAdapter(mAdapter);
                    scroll.smoothScrollTo(0, 20);
                } else {
                    // Example: rows [s5,s4,s3,s2,s1] and two new_process entries p0,p1 give
                    // [p0,p1,s3,s2,s1]. p1 is marked "1" as the last entry and p0 "2". The second
                    // reverse yields [s1,s2,s3,p1,p0].
                    for (int i = 0; i < count; i++) {
                        OrderStatic orderStatic = new OrderStatic();
                        if (i == count - 1) {
                            orderStatic.setContent(orderResponse.getResult().getNew_process().get(i).getDate() + "\n" + orderResponse.getResult().getNew_process().get(i).getContent());
                            orderStatic.setHisStatic("1");
                        } else {
                            orderStatic.setContent(orderResponse.getResult().getNew_process().get(i).getDate() + "\n" + orderResponse.getResult().getNew_process().get(i).getContent());
                            orderStatic.setHisStatic("2");
                        }
                        orderStaticList.set(i, orderStatic);
                    }
                    Collections.reverse(orderStaticList);
                    orterStaticAdapter = new OrderStaticAdapter(OrderListDetailActivity.this, orderStaticList);
                    listView.setAdapter(orterStaticAdapter);
                }
                scroll.smoothScrollTo(0, 20);
            } else {
                Agency = orderResponse.getResult().getAgency_work_log();
                Collections.reverse(Agency);
                mAdapter = new OrderListDetailAdapter(OrderListDetailActivity.this, Agency);
                listView.setAdapter(mAdapter);
                scroll.smoothScrollTo(0, 20);
            }

        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Plain-text replies are ignored on this screen.
     */
    @Override
    protected void getSuccessRequest(String response) {

    }

    /**
     * Fixed readable name of this page, returned to the base activity.
     */
    @Override
    public String getUnderstandableName() {
        return "我的订单详情页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * The binder routes both ids here, but only left_view has a case, and it closes the screen.
     */
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
        }
    }
}
