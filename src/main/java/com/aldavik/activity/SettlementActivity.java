/*
 * Confirms an order for the cart items passed in as the JSON "settlement" extra, then submits it.
 * onCreate parses that extra into a CarListResponse, builds the total line and fills dataList for
 * MyAdapter; without the extra, the screen closes. The address and coupon are chosen in screens
 * started for result with request codes 1 and 2. onActivityResult stores the address id, coupon id
 * and discounted money. Submit posts the joined buy ids with the saved user name, token, address
 * and optional coupon. A status 0 reply opens OrderActivity with the price and order id, then
 * closes this screen.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CarListResponse;
import com.aldavik.entity.SettlementResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementActivity extends BaseActivity implements View.OnClickListener {

    private View leftView, rightView;
    private TextView title, totle, name, phone, addr, submit,coupon;
    private MyAdapter myAdapter;
    private ListView listview;
    private String settlement;
    private CarListResponse carListResponse;
    private List<CarListResponse.Info> dataList = new ArrayList<>();
    /**
     * Summary text "共N件,总金额M" shown in totle; it is rebuilt whenever a coupon changes the amount.
     */
    private String totle_text;
    private Intent intent;
    private View chose_addr, coupon_btn;
    private String url = UtilString.newUrl + "order/setorder";
    private Map<String,String> param = new HashMap<>();
    /**
     * addid must be non-empty before submit, coupid is optional, and money is the price passed to
     * OrderActivity as text.
     */
    private String addid,money,coupid;
    private Map<String,String> loginParam = new HashMap<>();
    private LoadingDialog loadDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settlement_layout);
        loadDialog = LoadingDialog.createDialog(this);
        settlement = this.getIntent().getStringExtra("settlement");
        // A missing extra yields a null response, so the check below closes the activity.
        // Returning early also skips initView, so no views are looked up or bound.
        carListResponse = settlement == null ? null : new Gson().fromJson(settlement,CarListResponse.class);
        if (carListResponse == null) {
            finish();
            return;
        }
        // For example, a count of 3 and money of 120.5 give "共3件,总金额120.5".
        totle_text = "共"+carListResponse.getResult().getCount()+"件,总金额" + carListResponse.getResult().getMoney();
        money = ""+carListResponse.getResult().getMoney();
        dataList.addAll(carListResponse.getResult().getInfo());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the address and coupon screens, but only
        // when a user name is saved.
        if (UtilString.getSharedPreferences(this,"username")!=null&&!UtilString.getSharedPreferences(this,"username").equals("")) {
            // The loading dialog is shown while the login request runs. It is dismissed when a
            // String response arrives.
            loadDialog.show();
            getLoginRequest();
        }
    }

    private void initView() {
        leftView = this.findViewById(R.id.left_view);
        rightView = this.findViewById(R.id.right_view);
        chose_addr = this.findViewById(R.id.chose_addr);
        title = (TextView) findViewById(R.id.title);
        totle = (TextView) findViewById(R.id.totle);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        addr = (TextView) findViewById(R.id.addr);
        submit = (TextView) findViewById(R.id.submit);
        listview = (ListView) findViewById(R.id.listview);
        coupon_btn = findViewById(R.id.coupon_btn);
        coupon = (TextView) findViewById(R.id.coupon);
        totle.setText(totle_text);
        // Prefills the address from saved preferences when an "addrid" is stored, so submit works
        // without opening the address list.
        if (UtilString.getSharedPreferences(this, "addrid") != null && !UtilString.getSharedPreferences(this, "addrid").equals("")) {
            name.setText(UtilString.getSharedPreferences(this, "addr_name"));
            phone.setText(UtilString.getSharedPreferences(this, "addr_phone"));
            addr.setText(UtilString.getSharedPreferences(this, "addr"));
            addid = UtilString.getSharedPreferences(this, "addrid");

        }
        myAdapter = new MyAdapter(this, dataList);
        listview.setAdapter(myAdapter);
        submit.setOnClickListener(this);
        leftView.setOnClickListener(this);
        chose_addr.setOnClickListener(this);
        coupon_btn.setOnClickListener(this);
    }

    @Override
    protected void getSuccessRequest(String response) {
        System.out.println("response-------->"+response);
        // Any String response closes the loading dialog.
        if (loadDialog!=null){
            loadDialog.dismiss();
        }
    }

    @Override
    protected void getSuccessRequest(Object response) {
        // Cast without a type check to SettlementResponse, the type the submit post asks for.
        SettlementResponse r = (SettlementResponse) response;
        if (r.getStatus() == 0) {
            intent = new Intent(this,OrderActivity.class);
            intent.putExtra("price",money);
            // Each key of the returned info map is written to "orderid" and replaces the previous
            // one, so with several keys the extra holds the one iterated last.
            for (String key:r.getResult().getInfo().keySet()){
                intent.putExtra("orderid",key);
            }
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, r.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void getimageRequest(Bitmap response, boolean isSuccees) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.left_view:
                this.finish();
                break;
            case R.id.chose_addr:
                intent = new Intent(this,AddrListActivity.class);
                intent.putExtra("re","1");
                startActivityForResult(intent,1);
                break;
            case R.id.submit:
                // Without an address id, submit only shows a toast and sends nothing.
                if (addid!=null&&!addid.equals("")){
                    String buyid = "";
                    // Joins buy ids with commas; the first item starts the string while buyid is
                    // still empty. For example, ids "11", "12" and "13" give "11,12,13".
                    for (int i = 0;i <dataList.size();i++){
                        if (buyid!=null&&!buyid.equals("")){
                            buyid+=","+dataList.get(i).getBuyid();
                        }else {
                            buyid = dataList.get(i).getBuyid();
                        }
                    }
                    param.put("username",UtilString.getSharedPreferences(this,"username"));
                    param.put("access_token",UtilString.getSharedPreferences(this,"token"));
                    param.put("buyid",buyid);
                    param.put("addid",addid);
                    // coup_id is added only after a coupon has been chosen. Because param is
                    // reused, it stays in place for later submits.
                    if (coupid!=null&&!coupid.equals("")){
                        param.put("coup_id",coupid);
                    }
                    getPostHttpRequest(url, param, SettlementResponse.class, true);
                }else {
                    Toast.makeText(this,"请选择地址",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.coupon_btn:
                intent = new Intent(this,CouponActivity.class);
                intent.putExtra("lid","2");
                startActivityForResult(intent,2);
                break;
        }
    }

    /**
     * Shares the activity's dataList by reference and reports its size as the row count; getItem
     * returns null and getItemId returns 0 for every position.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<CarListResponse.Info> dataList;
        Context context;

        public MyAdapter(Context context, List<CarListResponse.Info> dataList) {
            inflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row only when no recycled view is passed in; the holder is kept in the
            // view's tag so later calls skip the findViewById lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.shop_list_item, null);
                viewHolder.sb_name = (TextView) convertView.findViewById(R.id.sb_name);
                viewHolder.sb_class = (TextView) convertView.findViewById(R.id.sb_class);
                viewHolder.money = (TextView) convertView.findViewById(R.id.money);
                viewHolder.delete = (ImageView) convertView.findViewById(R.id.delete);
                viewHolder.trademark_img = (ImageView) convertView.findViewById(R.id.trademark_img);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The delete icon is set to GONE on every row, including recycled ones.
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.sb_name.setText(dataList.get(position).getName());
            viewHolder.sb_class.setText(dataList.get(position).getBigclass() + "");
            viewHolder.money.setText("¥" + dataList.get(position).getMoney());
            // 完整地址直接加载，否则拼接图片服务器地址
            if (!dataList.get(position).getPic().equals("") && dataList.get(position).getPic().length() > 3 && dataList.get(position).getPic().substring(0, 4).equals("http")) {
                Picasso.with(context).load(dataList.get(position).getPic() + "@!sytjc").placeholder(R.drawable.user_avatar_default).resize(Util.dip2px(context, 100), Util.dip2px(context, 100)).into(viewHolder.trademark_img);
            } else {
                Picasso.with(context).load("http://pic.trademark-shop.example/" + dataList.get(position).getPic() + "@!sytjc").placeholder(R.drawable.user_avatar_default).resize(Util.dip2px(context, 100), Util.dip2px(context, 100)).into(viewHolder.trademark_img);
            }


            return convertView;
        }

        public class ViewHolder {
            private TextView sb_name;
            private TextView sb_class;
            private TextView money;
            private ImageView trademark_img;
            private ImageView delete;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts on the request code whenever data is non-null, whatever the result code.
        switch (requestCode){
            case 1:
                if (data!=null){
                    name.setText(data.getExtras().getString("name"));
                    phone.setText(data.getExtras().getString("phone"));
                    addr.setText(data.getExtras().getString("addr"));
                    // The chosen address id is read from the "position" extra.
                    addid = data.getExtras().getString("position");
                }
                break;
            case 2:
                if (data!=null){
                    coupid = data.getExtras().getString("cid");
                    coupon.setText(data.getExtras().getString("rmb"));
                    // The coupon is always subtracted from the original cart total, so choosing
                    // coupons one after another does not stack. For example, a total of 100 with
                    // rmb "20" gives 80.0, then rmb "30" gives 70.0. "rmb" must parse as a float.
                    float m = carListResponse.getResult().getMoney()-Float.parseFloat(data.getExtras().getString("rmb"));
                    money = ""+m;
                    totle_text = "共"+carListResponse.getResult().getCount()+"件,总金额" + m;
                    totle.setText(totle_text);
                }
                break;
        }

    }
}
