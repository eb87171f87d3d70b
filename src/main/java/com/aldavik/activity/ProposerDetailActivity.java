/*
 * Shows the "info" intent extra as plain text under a fixed applicant title. Tapping the left
 * title-bar view finishes the activity, and the network and image callbacks do nothing.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.R;
import com.aldavik.base.BaseActivity;

/**
 * 申请人详情
 */
public class ProposerDetailActivity extends BaseActivity {
    @BindView(R.id.tv_textbar_center)
    TextView mTvTitle;
    @BindView(R.id.tv_proposer_detail)
    TextView mTvContent;
    String info = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposer_detail);
        ButterKnife.bind(this);
        mTvTitle.setText("申请人信息");
        try {
            // If the extra is absent, getStringExtra returns null, and that null replaces the
            // empty default before setText.
            info = getIntent().getStringExtra("info");
        }catch (Exception e){

        }
        mTvContent.setText(info);
    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getSuccessRequest(Object result) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean result) {

    }

    @Override
    public String getUnderstandableName() {
        return "商标申请人信息";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @OnClick(R.id.tv_textbar_left)
    public void close(){
        finish();
    }
}
