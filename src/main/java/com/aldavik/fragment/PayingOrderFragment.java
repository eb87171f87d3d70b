/*
 * Lists the user's orders for the status value "1,2" page by page, one row view per order inside a
 * pull-to-refresh scroll view. Each resume sends a login request with the stored credentials, and
 * the first "1" text reply triggers the first order page request. Order page replies add entries
 * to listData, and initListview builds rows only for the entries that are new. Pull-down clears
 * everything and reloads page 1, while pull-up requests the following page. A row's button posts
 * its order id to a second endpoint, and a JSON reply with status 0 removes that row from the
 * layout.
 */
package com.aldavik.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.R;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.OrderResponse;
import com.aldavik.entity.OredrInfo;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.OrderListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * =====================================================
 * 描    述： 待付款的订单列表
 * =====================================================
 */

public class PayingOrderFragment extends BaseVoiceFragment {
    @Bind(R.id.list_linear)
    LinearLayout listLinear;
    @Bind(R.id.order_list)
    PullToRefreshScrollView orderList;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Row views built so far, in the same order as listData; pull-down clears both together.
     */
    private List<OrderListview> listOrderView = new ArrayList<>();
    private OrderListview orderListview;
    /**
     * Number of listData entries already shown as rows in listLinear, so each reply only adds rows
     * for the entries after it.
     */
    private int OrderNum = 0;
    private LinearLayout.LayoutParams params;
    private List<OredrInfo> listData = new ArrayList<>();
    private String orderUrl = UtilString.newUrl + "order/getorderapp";
    private String cancelUrl = UtilString.newUrl + "order/foreverdelorder";
    private Map<String, String> orderParam = new HashMap<>();
    private Map<String, String> cancelParam = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    private String username;
    private String password;
    /**
     * Row view whose button was tapped last; it is removed from listLinear when a CurrencyResponse
     * reply reports status 0.
     */
    private View pos;

    /**
     * Stays true until the first "1" reply, so only that reply starts the first order fetch; later
     * "1" replies just close the dialog.
     */
    private boolean FRIST = true;

    private LoadingDialog loadDialog;


    /**
     * Page number sent in the next order request; it starts at 1, grows on pull-up and goes back
     * one when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Sent as is, as the status parameter of every order request from this fragment.
     */
    private String status = "1,2"; //待付款

    public static PayingOrderFragment newInstance() {
        PayingOrderFragment user_orderFragment = new PayingOrderFragment();
        return user_orderFragment;
    }

    /**
     * Binding must come first, because initIndicator and initView both use orderList, and the
     * dialog must exist before onResume shows it.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.user_order_fragment, container, false);
        ButterKnife.bind(this, view);

        loadDialog=LoadingDialog.createDialog(getActivity());
        // Read once here, but every request below reads the preferences again instead of using
        // these two fields.
        username = UtilString.getSharedPreferences(getActivity(), "username");
        password = UtilString.getSharedPreferences(getActivity(), "password");

        initIndicator();
        initView();
        return view;

    }

    /**
     * Both pull directions rebuild orderParam with the current username, token, page and status
     * before posting to orderUrl.
     */
    private void initView() {
        orderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);

                // Pull-down starts over: page, data, row views and built count are all reset
                // before page 1 is requested, so no old rows stay on screen.
                page = 1;
                listData.clear();
                listLinear.removeAllViewsInLayout();
                listOrderView.clear();
                OrderNum = 0;
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page is moved forward before the request; if that page comes back empty,
                // getSuccessRequest(Object) moves it back so the next pull asks for it again.
                page = page + 1;
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, true);

            }

        });
    }

    /**
     * Every resume shows the loading dialog and sends a login request; the reply handlers below
     * close the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
        loginParam.put("userpass", UtilString.getSharedPreferences(getActivity(), "password"));
        getLoginRequest(loginParam);
        loadDialog.show();
    }

    /**
     * Builds rows only for listData entries from index OrderNum onward, then adds them to
     * listLinear. Example: with 10 rows shown and a reply that adds 10 more, rows for indices 10
     * to 19 are built and added, and OrderNum ends at 20.
     */
    private void initListview() {
        if (OrderNum < listData.size()) {
            for (int i = OrderNum; i < listData.size(); i++) {
                orderListview = new OrderListview(getActivity());
                orderListview.setData(listData.get(i));
                listOrderView.add(orderListview);
                orderListview.setclickListener(new OrderListview.BtnClickListener() {
                    @Override
                    public void btnClick(String oid, View v) {
                        // Stores the tapped view so the later reply can remove it; a second tap
                        // before that reply overwrites it.
                        pos = v;
                        cancelParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                        cancelParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                        cancelParam.put("oid", oid);
                        System.out.println("cancelUrl-----" + cancelUrl);
                        getPostHttpRequest(cancelUrl, cancelParam, true);

                    }
                }, orderListview);
            }
            // Starts at OrderNum in listOrderView, so rows already in the layout are not added a
            // second time.
            while (OrderNum < listOrderView.size()) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                listLinear.addView(listOrderView.get(OrderNum), params);
                OrderNum++;
            }
            // Keeps the built count in step with listData for the next call.
            OrderNum = listData.size();
        }
    }

    /**
     * Handles an order page reply. It closes the dialog and ends the pull animation before
     * checking the status, so the list is released even when the status is nonzero.
     */
    @Override
    protected void getSuccessRequest(Object obj) {
        if (loadDialog != null)
            loadDialog.dismiss();
        orderList.onRefreshComplete();
        OrderResponse result = (OrderResponse) obj;
        if (result.getStatus() == 0) {
            noData.setVisibility(View.GONE);
            // A null or "0" count means the page had no orders. Otherwise every value of the info
            // map is added, in the map's key iteration order.
            if (result.getResult().getCount() != null && !result.getResult().getCount().equals("0")) {
                for (String key : result.getResult().getInfo().keySet())
                    listData.add(result.getResult().getInfo().get(key));
            } else {
                // Moves page back so the empty page is asked for again on the next pull-up, and
                // page never drops below 1. Example: pulling up from page 2 requests page 3, and
                // an empty reply sets page back to 2.
                if (page > 1)
                    page--;
                // noData only appears when nothing has been loaded, so an empty later page leaves
                // the earlier rows visible.
                if (listData.isEmpty())
                    noData.setVisibility(View.VISIBLE);
            }
            initListview();
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    /**
     * Handles text replies: "1" and "0" are matched as exact strings, and any other text is parsed
     * as CurrencyResponse JSON.
     */
    @Override
    protected void getSuccessRequest(String result) {
        if (result.equals("1")) {
            // Only the first "1" reply asks for orders, using the current page value; listData is
            // cleared first so the reply does not repeat entries.
            if (FRIST) {
                FRIST = false;
                listData.clear();
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, false);
            } else {
                if (loadDialog != null)
                    loadDialog.dismiss();
            }
        } else if (result.equals("0")) {
            if (loadDialog != null)
                loadDialog.dismiss();
            // A "0" reply leaves existing rows alone and shows noData only when listData is empty.
            noData.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            CurrencyResponse currencyResponse = new Gson().fromJson(result.toString(),
                    CurrencyResponse.class);
            // A null parse result shows the generic failure text instead.
            if (currencyResponse != null) {
                if (currencyResponse.getStatus() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.return_success), Toast.LENGTH_SHORT).show();
                    // Removes only the row view; its OredrInfo stays in listData and the view
                    // stays in listOrderView.
                    listLinear.removeView(pos);
                } else {
                    Toast.makeText(getActivity(), currencyResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean flag) {

    }

    @Override
    protected void getVoiceRequest(String voice) {

    }

    /**
     * Unbinding sets listLinear, orderList and noData to null through the generated binder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Sets the texts shown while pulling, when ready to release and while loading. The first proxy
     * covers the top pull-down indicator and the second covers the bottom pull-up one.
     */
    private void initIndicator() {
        ILoadingLayout startLabels = orderList
                .getLoadingLayoutProxy(true, false);
        startLabels
                .setPullLabel(getString(R.string.xlistview_header_hint_normal));
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        startLabels
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));
        ILoadingLayout endLabels = orderList.getLoadingLayoutProxy(
                false, true);
        endLabels
                .setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels
                .setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));

    }

}
