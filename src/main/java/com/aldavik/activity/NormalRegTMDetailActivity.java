/*
 * Shows the detail page of a normal registration service: a price taken from the launching intent,
 * HTML content fetched by the presenter, and buttons to apply or to consult. actionStart passes
 * the price as the "value" extra, initParams reads it, and initView formats it. initView then asks
 * the presenter for the page, whose reply arrives in setData and is loaded into the web view.
 * onClick logs analytics events for the consult buttons before opening the consulting screen, and
 * onDestroy releases the web view and the apply dialog.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.entity.RegResult;
import com.aldavik.mvp.RegBizzDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegBizzDetailPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.view.NoScrollWebView;
import com.aldavik.view.RegTmDialog;

import java.util.HashMap;
import java.util.Map;

public class NormalRegTMDetailActivity extends BasePresenterActivity<RegBizzDetailPage.Presenter> implements RegBizzDetailPage.View {

    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Request code checked in onActivityResult; results for any other code are ignored here.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    private String mValue;
    /**
     * Created on the first apply tap and reused, so later taps show the same dialog.
     */
    private RegTmDialog regTmDialog;

    public static void actionStart(Context context, String value) {
        Intent intent = new Intent(context, NormalRegTMDetailActivity.class);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    private void initParams() {
        mValue = getIntent().getStringExtra("value");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nor_reg_tm_detail);
        ButterKnife.bind(this);
        // initParams must run before initView, which formats mValue into the price text.
        initParams();
        initView();
    }

    private void initView() {
        title.setText("普通注册详情");
        leftView.setColorFilter(Color.parseColor("#333333"));
        // A yellow price followed by a white currency unit; a missing extra leaves mValue null,
        // which %s prints as "null".
        String strPrice = String.format("<font color=\"#ffd200\">￥%s<font/><font color=\"#ffffff\">元<font/>", mValue);
        tvPrice.setText(Html.fromHtml(strPrice));
        // From Lollipop on, the layout extends under a transparent status bar with dark icons, and
        // vStatus is stretched to the status bar height so that content starts below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this,true);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);
        }
        // JavaScript is enabled before setData loads the fetched HTML, so scripts in that page can
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        presenter.getData(166, "465", null);
    }

    @Override
    public RegBizzDetailPage.Presenter initPresenter() {
        return new RegBizzDetailPresenter(this);
    }

    @OnClick({R.id.left_view, R.id.right_view, R.id.btn_handle, R.id.btn_consultation})
    public void onClick(View v) {
        // A new map is made on each click to hold the analytics parameter; only the two consult
        // cases fill it.
        Map<String, Object> params = new HashMap<>();
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // Top consult button: logs its click under common_reg and opens consulting with
                // the top flag set to true.
                params.put("click", "top_咨询");
                UMengHelper.onEvent(context, "common_reg", params);
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                break;
            case R.id.btn_handle:
                if (regTmDialog == null) {
                    regTmDialog = new RegTmDialog(this, R.style.add_dialog, null, "1", title.getText().toString());
                }
                regTmDialog.show();
                break;
            case R.id.btn_consultation:
                // Bottom consult button: opens consulting with the top flag set to false, then
                // logs its click under the same event name.
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, false, title.getText().toString());
                params.put("click", "咨询");
                UMengHelper.onEvent(context, "common_reg", params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CONSULTATION_REQUEST reopens consulting; a null data intent counts
        // as not top.
        if (requestCode == CONSULTATION_REQUEST) {
            if (resultCode == RESULT_OK) {
                boolean topConsultation = data != null && data.getBooleanExtra("topConsultation", false);
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation, title.getText().toString());
            }
        }
    }
    @Override
    public void setData(RegResult data) {
        // The fetched HTML is loaded as UTF-8 text/html against a fixed base URL, so relative
        // links and resources in it resolve against that site.
        webView.loadDataWithBaseURL("http://m.mark-shop.example", data.getHtml(), "text/html", "charset=UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is set to null after destroy so that the null check guards a second pass, and
        // the dialog is dismissed so it is not left attached to a finished activity.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (regTmDialog != null) {
            regTmDialog.dismiss();
        }
    }
}
