/*
 * Shows a quick trademark registration detail page whose content comes from a presenter.
 * actionStart passes a price string, which onCreate reads before initView sets up the title bar,
 * status bar and price and asks the presenter for the page. The presenter answers through setData
 * with a banner image and HTML for the web view. Clicks on the four bound views are routed to
 * onClick by id, which finishes the activity, opens online consulting or shows the registration
 * dialog.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.aldavik.R;
import com.aldavik.entity.RegResult;
import com.aldavik.mvp.RegBizzDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegBizzDetailPresenter;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.util.UtilString;
import com.aldavik.view.NoScrollWebView;
import com.aldavik.view.RegTmDialog;

/**
 * 极速注册商标详情
 */
public class QuickRegTMDetailActivity extends BasePresenterActivity<RegBizzDetailPage.Presenter> implements RegBizzDetailPage.View {
    /**
     * onActivityResult reopens consulting only for results that carry this code together with
     * RESULT_OK.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.bannerimg)
    ImageView bannerimg;
    @BindView(R.id.v_status)
    View vStatus;

    /**
     * Price text from the "value" extra, shown with a ￥ prefix; for example "300" displays as
     * "￥300".
     */
    private String mValue;
    public static void actionStart(Context context, String value) {
        Intent intent = new Intent(context, QuickRegTMDetailActivity.class);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    private RegTmDialog regTmDialog;
    /**
     * This must run before initView, which formats mValue into the price.
     */
    private void initParams() {
        mValue = getIntent().getStringExtra("value");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee_reg_tm_detail);
        ButterKnife.bind(this);
        initParams();
        initView();
    }
    @Override
    public RegBizzDetailPage.Presenter initPresenter() {
        return new RegBizzDetailPresenter(this);
    }

    private void initView() {
        title.setText("极速注册详情");
        leftView.setColorFilter(Color.parseColor("#333333"));
        tvPrice.setText(String.format("￥%s", mValue));
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // From API 21 on, the layout extends under a transparent status bar with dark icons. The
        // vStatus spacer is given the status bar's height so the title bar sits below it.
        if (currentapiVersion >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams lp = vStatus.getLayoutParams();
            lp.height = getStatusBarHeight();
            vStatus.setLayoutParams(lp);
        }
        // JavaScript is enabled before setData loads the page HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        // The fixed arguments choose what the presenter fetches, and its answer arrives in
        // setData.
        presenter.getData(239, "658", "651");
    }

    @OnClick({R.id.btn_consultation, R.id.right_view, R.id.btn_handle, R.id.left_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.btn_consultation://在线咨询
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, false, title.getText().toString());
                break;
            case R.id.btn_handle:
                // The dialog is built on the first tap and reused afterwards; onDestroy dismisses
                // it.
                if (regTmDialog == null) {
                    regTmDialog = new RegTmDialog(this, R.style.add_dialog, null, "2", title.getText().toString());
                }
                regTmDialog.show();
                break;
            case R.id.right_view:
                String username = UtilString.getSharedPreferences(context, "username");
                if (TextUtils.isEmpty(username)) {
                    // login state is checked but not acted upon
                }
                // Both consulting entries pass the title text twice and differ only in the boolean
                // argument: true here, false for btn_consultation.
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK) {
            boolean topConsultation = false;
            // A missing data intent leaves the flag false.
            if (data != null)
                topConsultation = data.getBooleanExtra("topConsultation", false);
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation, title.getText().toString());
        }
    }

    @Override
    public void setData(RegResult page) {
        Glide.with(this).load(page.getBannerUrl()).into(bannerimg);
        // The HTML is loaded against a fixed base URL, so relative links and resources in it
        // resolve against that host.
        webView.loadDataWithBaseURL("http://m.brand-portal.example", page.getHtml(), "text/html", "charset=UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed once and then nulled, so a repeated pass skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (regTmDialog != null) regTmDialog.dismiss();
    }
}
