/*
 * Shows a titled list of BrandDetail.Flow entries, taken from the intent's flow extra and shown
 * through FlowAdapter. It makes no requests, so the base-class callbacks are empty, and tapping
 * the left title-bar view closes it.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.FlowAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BrandDetail;

import java.util.ArrayList;

public class StatusActivity extends BaseActivity {

    @BindView(R.id.lv_status)
    ListView mLvStatus;

    @BindView(R.id.tv_textbar_center)
    TextView mTvTitle;
    ArrayList<BrandDetail.Flow> flows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // Binding must come before setText, since mTvTitle is null until ButterKnife fills it.
        ButterKnife.bind(this);
        mTvTitle.setText("公告状态");
        try {
            // If the extra holds some other serializable type, the failed cast is caught and the
            // initial empty list stays in place.
            flows = (ArrayList<BrandDetail.Flow>) getIntent().getSerializableExtra("flow");
        } catch (Exception e) {
        }
        FlowAdapter adapter = new FlowAdapter(this, flows);
        mLvStatus.setAdapter(adapter);
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {

    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getSuccessRequest(Object result) {

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    public String getUnderstandableName() {
        return "商标状态页";
    }

    @OnClick(R.id.tv_textbar_left)
    public void close() {
        finish();
    }
}
