/*
 * Lists trademark service goods passed in by the caller. onCreate binds the title and list views,
 * reads the "goods" extra as an ArrayList of BrandDetail.Goods and hands it to a GoodsAdapter. The
 * BaseActivity request callbacks are left empty.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.GoodsAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BrandDetail;

import java.util.ArrayList;

/**
 * 商标服务列表页面
 */
public class ProductListActivity extends BaseActivity {
    @BindView(R.id.tv_textbar_center)
    TextView mTvTitle;
    @BindView(R.id.lv_product_list)
    ListView mLvProducts;


    ArrayList<BrandDetail.Goods> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        mTvTitle.setText("商标服务列表");

        try {
            // If the cast throws, list keeps its empty default; a missing extra makes list null
            // before it reaches the adapter.
            list = (ArrayList<BrandDetail.Goods>) getIntent().getSerializableExtra("goods");
        } catch (Exception ex) {
        }
        GoodsAdapter adapter = new GoodsAdapter(this, list);
        mLvProducts.setAdapter(adapter);
    }

    @OnClick(R.id.tv_textbar_left)
    public void close() {
        finish();
    }

    @Override
    public String getUnderstandableName() {
        return "商标服务列表";
    }

    @Override
    protected void getSuccessRequest(Object object) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean success) {

    }

    @Override
    protected void getSuccessRequest(String json) {

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
