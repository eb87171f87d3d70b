/*
 * Lists the logged-in member's coupons and returns the one tapped to the caller. On each resume
 * with a stored username, the activity refreshes the login. The login result comes back through
 * getSuccessRequest(String) as "1" or "0". On "1" it posts to the coupon endpoint, and the JSON
 * reply comes back through the same callback. That callback checks the status and fills the shared
 * list that MyAdapter draws. Tapping a row puts its amount and id into the result and closes the
 * screen.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CouponListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener {
    private PullToRefreshListView listview;
    private MyAdapter myAdapter;
    private LoadingDialog loadDialog;//加载框
    private View leftView;
    private View rightView;
    private String url;//请求的地址

    /**
     * Coupon list endpoint, posted to with the member's credentials and paging parameters.
     */
    private String couponUrl = UtilString.newUrl + "coup/getmbrcoupon";

    /**
     * Sent as the page parameter; when it is 1, a successful reply replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    private TextView title;
    private Intent intent;
    private List<CouponListResponse.Data> list = new ArrayList<CouponListResponse.Data>();

    private Map<String, String> param = new HashMap<String, String>();//请求的参数
    private Map<String, String> loginParam = new HashMap<String, String>();//登录接口参数
    /**
     * While true, a finished login refresh goes on to request the coupon list. Otherwise the
     * refresh only closes the loading dialog.
     */
    private boolean FRIST = true;//登录后是否请求列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_layout);
        loadDialog = LoadingDialog.createDialog(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a non-empty stored username triggers the refresh. Every return to this screen
        // therefore logs in again and then reloads the list.
        if (UtilString.getSharedPreferences(this, "username") != null && !UtilString.getSharedPreferences(this, "username").equals("")) {
            getLoginRequest();
            loadDialog.show();
        }
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        title = (TextView) findViewById(R.id.title);
        listview = (PullToRefreshListView) findViewById(R.id.listview);
        myAdapter = new MyAdapter(this, list);
        listview.setAdapter(myAdapter);
        leftView.setOnClickListener(this);
        // The caller receives the coupon's amount as "rmb" and its id as "cid".
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {//选中条目返回
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent();
                intent.putExtra("rmb", list.get(position).getCrmb());
                intent.putExtra("cid", list.get(position).getCid());
                setResult(RESULT_OK, intent);
                CouponActivity.this.finish();
            }
        });
    }

    @Override
    protected void getSuccessRequest(Object result) {
    }

    @Override
    protected void getSuccessRequest(String result) {
        System.out.println("response---->" + result);
        // This callback carries two kinds of results. The literal "1" means the login refresh
        // finished, "0" that it failed, and anything else is the coupon list JSON.
        if (result.equals("1")) {//登录刷新完成
            if (FRIST) {
                // Credentials come from shared preferences; pagesum 5 asks for five coupons per
                // page.
                param.put("username", UtilString.getSharedPreferences(this, "username"));
                param.put("access_token", UtilString.getSharedPreferences(this, "token"));
                param.put("page", page + "");
                param.put("pagesum", "5");
                param.put("act", "2");
                // An empty or absent "lid" extra is sent as "0".
                if (getIntent().getStringExtra("lid") != null && !getIntent().getStringExtra("lid").equals("")) {
                    param.put("lid", getIntent().getStringExtra("lid"));
                } else {
                    param.put("lid", "0");
                }
                url = couponUrl;
                getPostHttpRequest(url, param, false);
            } else {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        } else {//接口返回直接就是解析的json
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
            // The pull-to-refresh indicator is stopped for both a failed login and a list reply.
            listview.onRefreshComplete();
            if (result.equals("0")) {// 登录刷新失败，不继续
                return;
            }
            Gson gson = new Gson();
            // The reply is first read only as the generic status envelope. The full coupon model
            // is parsed only when that status is 0, and a non-zero status shows the server's
            // message.
            CurrencyResponse cr = gson.fromJson(result.toString(), CurrencyResponse.class);
            if (cr.getStatus() != 0) {
                Toast.makeText(CouponActivity.this, cr.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                CouponListResponse couponListResponse = gson.fromJson(result.toString(), CouponListResponse.class);
                if (couponListResponse.getStatus() != 0) {
                    Toast.makeText(CouponActivity.this, couponListResponse.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing first means a reload on page 1 does not duplicate entries already
                    // shown.
                    if (page == 1) {
                        list.clear();
                        myAdapter.notifyDataSetChanged();
                    }
                    // An empty or missing data array shows the no-data toast. On page 1 the list
                    // was already cleared, so it stays empty.
                    if (couponListResponse.getResult().getData() != null && couponListResponse.getResult().getData().size() > 0) {
                        list.addAll(couponListResponse.getResult().getData());
                        myAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(CouponActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 获取图片
     */
    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isErro) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                CouponActivity.this.finish();
                break;
        }
    }


    /**
     * The adapter keeps the very list reference it is given. Items the activity adds to its own
     * list appear after notifyDataSetChanged without being passed in again.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<CouponListResponse.Data> list;

        public MyAdapter(Context context, List<CouponListResponse.Data> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row view is inflated only when none is available to recycle. Its TextViews are
            // cached in a ViewHolder tag so later binds skip the lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.coupon_item, null);
                viewHolder.money = (TextView) convertView.findViewById(R.id.money);
                viewHolder.condition = (TextView) convertView.findViewById(R.id.condition);
                viewHolder.term = (TextView) convertView.findViewById(R.id.term);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.money.setText(list.get(position).getCrmb());
            viewHolder.condition.setText(list.get(position).getCname());
            // The validity period is shown as start and end time joined by a hyphen.
            viewHolder.term.setText(list.get(position).getStatime() + "-" + list.get(position).getEndtime());
            return convertView;
        }

        public class ViewHolder {
            private TextView money, condition, term;
        }
    }
}
