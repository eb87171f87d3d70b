/*
 * Lists the member's saved addresses and, when opened for a result, hands the tapped one back.
 * onCreate parses the address JSON kept inside the stored login info into dataList before initView
 * builds the adapter. The adapter is given that same list, so rows and taps index the same
 * entries. If the login info, its result or its address string is missing, the list stays empty. A
 * tap returns data only when the "re" extra is "1"; otherwise it does nothing.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the member's addresses, as the last login refresh stored them (loginInfo). Started with
 * "re" "1" (the checkout), a tapped address goes back to the caller as "name", "phone", "addr" and
 * "position", its place in the list, which is the address id an order takes.
 */
public class AddrListActivity extends BaseActivity implements View.OnClickListener {

    private View leftView, rightView;
    private TextView title;
    private ListView listview;
    private MyAdapter myAdapter;
    private Intent intent;
    /**
     * Starts as an empty list, never null, so the adapter can be built even when no addresses were
     * stored.
     */
    private List<AddrListResponse.Result> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addr_list_layout);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, and the check below covers that case.
        LonginTokenResponse loginInfo = gson.fromJson(UtilString.getSharedPreferences(this, "aldavik", "loginInfo"), LonginTokenResponse.class);
        if (loginInfo != null && loginInfo.getResult() != null && !TextUtils.isEmpty(loginInfo.getResult().getAddress())) {
            // The TypeToken keeps the element type. Without it, Gson would fill the list with
            // generic maps instead of AddrListResponse.Result objects.
            List<AddrListResponse.Result> addrList = gson.fromJson(loginInfo.getResult().getAddress(),
                    new TypeToken<List<AddrListResponse.Result>>() {
                    }.getType());
            dataList.addAll(addrList);
        }
        initView();
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        title = (TextView) findViewById(R.id.title);
        listview = (ListView) findViewById(R.id.listview);
        title.setText(getString(R.string.addr_list));
        rightView.setVisibility(View.GONE);
        // The adapter is handed the same list object rather than a copy, so it reads what onCreate
        // parsed.
        myAdapter = new MyAdapter(this, dataList);
        listview.setAdapter(myAdapter);
        leftView.setOnClickListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The launching intent is read on each tap. Callers that do not pass "re" = "1"
                // get no result.
                if ("1".equals(getIntent().getStringExtra("re"))) {
                    intent = new Intent();
                    intent.putExtra("name", dataList.get(position).getSname());
                    intent.putExtra("phone", dataList.get(position).getStel());
                    // City and street are joined with no separator, e.g. "Hangzhou" + "Wensan Rd
                    // 8" gives "HangzhouWensan Rd 8". The row shows the same text.
                    intent.putExtra("addr", dataList.get(position).getScity() + dataList.get(position).getAddress());
                    // The position is sent as a string, e.g. the third row sends "2".
                    intent.putExtra("position", position + "");
                    // The result is set before finish so the caller receives it in
                    // onActivityResult.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void getSuccessRequest(Object result) {
    }

    @Override
    protected void getSuccessRequest(String result) {
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean bool) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
        }
    }

    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<AddrListResponse.Result> dataList;

        public MyAdapter(Context context, List<AddrListResponse.Result> dataList) {
            inflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply positions, matching the position the tap listener returns.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row builds its holder once and tags it on the view. A recycled row reuses that
            // holder instead of calling findViewById again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.addr_list_item, null);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.phone = (TextView) convertView.findViewById(R.id.phone);
                viewHolder.addr = (TextView) convertView.findViewById(R.id.addr);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.name.setText(dataList.get(position).getSname());
            viewHolder.phone.setText(dataList.get(position).getStel());
            viewHolder.addr.setText(dataList.get(position).getScity() + dataList.get(position).getAddress());
            return convertView;
        }

        public class ViewHolder {
            private TextView name, phone, addr;
        }
    }
}
