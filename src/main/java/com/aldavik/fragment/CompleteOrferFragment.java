/*
 * Lists orders in a pull-to-refresh scroll view, one OrderListview row per order, appended to
 * listLinear. Each onResume sends a login request. A string reply of "1" while FRIST is still true
 * triggers the first order request, and later OrderResponse replies are appended to listData and
 * turned into rows by initListview. Pulling down clears everything and reloads page 1, while
 * pulling up requests the next page. A row's button sends its order id to cancelUrl, and a
 * successful JSON reply removes that row's view.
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
 * 已完成订单列表
 */
public class CompleteOrferFragment extends BaseVoiceFragment {
    @Bind(R.id.list_linear)
    LinearLayout listLinear;
    @Bind(R.id.order_list)
    PullToRefreshScrollView orderList;
    @Bind(R.id.no_data)
    TextView noData;
    private LoadingDialog loadDialog;
    private String username;
    private String password;
    /**
     * Rows are built in the same order as listData. The two lists grow together and are cleared
     * together on pull-down.
     */
    private List<OrderListview> listOrderView = new ArrayList<OrderListview>();
    private OrderListview orderListview;
    /**
     * Index of the first listData entry that does not yet have a row in listLinear. It is kept
     * equal to listData.size() after each initListview call.
     */
    private int OrderNum = 0;
    private List<OredrInfo> listData = new ArrayList<OredrInfo>();
    private String orderUrl = UtilString.newUrl + "order/getorderapp";//获取订单列表
    private String cancelUrl = UtilString.newUrl + "order/foreverdelorder";//取消订单
    private Map<String, String> orderParam = new HashMap<>();//用于获取订单
    private Map<String, String> cancelParam = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    /**
     * Stays true only until the first "1" reply, so the automatic order fetch happens once per
     * fragment instance. Logins on later resumes only dismiss the dialog.
     */
    private boolean FRIST = true;
    private LinearLayout.LayoutParams params;
    /**
     * Page numbers start at 1 and are sent as a string.
     */
    private int page = 1;
    /**
     * Sent as the status filter with every order request.
     */
    private String status = "5";
    /**
     * The row view whose button was tapped most recently. A second tap before the reply arrives
     * overwrites it, so only that later row gets removed.
     */
    private View pos;

    public static CompleteOrferFragment newInstance() {
        CompleteOrferFragment fragment = new CompleteOrferFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_order_fragment, container, false);
        ButterKnife.bind(this, view);
        loadDialog = LoadingDialog.createDialog(getActivity());
        //获取用户名和密码
        username = UtilString.getSharedPreferences(getActivity(), "username");
        password = UtilString.getSharedPreferences(getActivity(), "password");
        initIndicator();
        initView();
        return view;
    }

    private void initView() {
        //初始化下拉刷新
        orderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // All state is reset together before reloading. If OrderNum were not set back to
                // 0, initListview would skip the rows of the reloaded page.
                page = 1;
                listData.clear();
                listLinear.removeAllViewsInLayout();
                listOrderView.clear();
                OrderNum = 0;
                // The username and token are read from preferences at request time, so each
                // request uses whatever values are stored then.
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Page is advanced before the request. If that page comes back empty,
                // getSuccessRequest steps it back: for example, page 3 empty returns it to 2, so
                // the next pull asks for 3 again.
                page = page + 1;
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //登录获取token
        loginParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
        loginParam.put("userpass", UtilString.getSharedPreferences(getActivity(), "password"));
        getLoginRequest(loginParam);
        // The dialog is dismissed in the reply handlers.
        loadDialog.show();
    }


    //加载界面列表
    private void initListview() {
        // Only entries added since the last call get rows. For example, with 10 entries already
        // shown and 10 new ones appended, rows are built for indices 10 to 19.
        if (OrderNum < listData.size()) {
            for (int i = OrderNum; i < listData.size(); i++) {
                orderListview = new OrderListview(getActivity());
                orderListview.setData(listData.get(i));
                listOrderView.add(orderListview);
                //取消订单
                orderListview.setclickListener(new OrderListview.BtnClickListener() {
                    @Override
                    public void btnClick(String oid, View v) {
                        pos = v;
                        cancelParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                        cancelParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                        cancelParam.put("oid", oid);
                        System.out.println("cancelUrl-----" + cancelUrl);
                        getPostHttpRequest(cancelUrl, cancelParam, true);
                    }
                }, orderListview);
            }
            //列表添加到listlinear
            while (OrderNum < listOrderView.size()) {
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                listLinear.addView(listOrderView.get(OrderNum), params);
                OrderNum++;
            }
            OrderNum = listData.size();

        }
    }


    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessRequest(Object data) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Refresh completes even on a failed status, so the header or footer stops its loading
        // state.
        orderList.onRefreshComplete();
        OrderResponse response = (OrderResponse) data;
        if (response.getStatus() == 0) {
            noData.setVisibility(View.GONE);
            // A count that is null or "0" means the requested page has no orders.
            if (response.getResult().getCount() == null || response.getResult().getCount().equals("0")) {
                if (page > 1) {
                    page--;
                }
                if (listData.isEmpty()) {
                    noData.setVisibility(View.VISIBLE);
                }
            } else {
                // Orders are appended in the iteration order of the returned info map's keys.
                for (String name : response.getResult().getInfo().keySet()) {
                    listData.add(response.getResult().getInfo().get(name));
                }
            }
            // This runs even for an empty page, in which case OrderNum already equals the list
            // size and nothing is added.
            initListview();
        } else {
            // A non-zero status shows the empty-state text but leaves any rows already shown.
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getSuccessRequest(String data) {
        // Three kinds of string reply are handled: "1", "0", and anything else, which is parsed as
        // the JSON reply to a cancel request.
        if (data.equals("1")) {
            if (FRIST) {
                FRIST = false;
                listData.clear();
                orderParam.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                orderParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                orderParam.put("page", page + "");
                orderParam.put("status", status);
                getPostHttpRequest(orderUrl, orderParam, OrderResponse.class, false);
            } else {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        } else if (data.equals("0")) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
            // The empty-state text appears only if no orders have been loaded.
            noData.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            CurrencyResponse response = new Gson().fromJson(data.toString(), CurrencyResponse.class);
            if (response != null) {
                if (response.getStatus() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.return_success), Toast.LENGTH_SHORT).show();
                    // Only the view is removed. listData and listOrderView keep the order until
                    // the next pull-down reset.
                    listLinear.removeView(pos);
                } else {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getimageRequest(Bitmap result, boolean data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void getVoiceRequest(String url) {

    }

    //初始化刷新头部和底部Layout
    private void initIndicator() {
        // The (true, false) proxy covers the pull-down header and the (false, true) proxy the
        // pull-up footer, so each gets its own labels.
        ILoadingLayout proxy = orderList.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel(getString(R.string.xlistview_header_hint_normal));
        proxy.setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        proxy.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));

        proxy = orderList.getLoadingLayoutProxy(false, true);
        //设置上拉加载界面
        proxy.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        proxy.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        proxy.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
    }
}
