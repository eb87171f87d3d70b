/*
 * Shows the trademark registration screen. The presenter is built by initPresenter and started in
 * onCreate once the views are bound, and it later hands a name-to-price map to setData, which
 * fills the three price labels. Title-bar clicks close the screen or open online consulting. The
 * main button opens a RegTmDialog only when the text field has content. Each detail button opens
 * its own detail screen and then reports an analytics event carrying the button's label. On API 21
 * and later the layout is drawn under a transparent status bar, and the vStatus spacer is sized to
 * push the content below it.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.R;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.mvp.RegistrationBiz;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegistrationBizPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.UtilString;
import com.aldavik.view.RegTmDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 商标注册
 */
public class RegTMActivity extends BasePresenterActivity<RegistrationBiz.Presenter> implements RegistrationBiz.View {
    /**
     * The bound fields are package-visible, not private, because the generated binding class
     * writes to them directly.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.tm_reg_price)
    TextView tmRegPrice;
    @BindView(R.id.tm_guarantee_reg_price)
    TextView tmGuaranteeRegPrice;
    /**
     * This label's text is read back when the quick-detail button is pressed, so the "元/件" suffix
     * format written by setData matters there.
     */
    @BindView(R.id.tm_quick_reg_price)
    TextView tm_quick_reg_price;
    /**
     * Reused for each detail click, so it only ever holds the intent that was started last.
     */
    private Intent itent;
    /**
     * Created on the first valid button click, reused after that, and dismissed in onDestroy.
     */
    private RegTmDialog regTmDialog;
    /**
     * Compared against the request code in onActivityResult.
     */
    private static final int CONSULTATION_REQUEST = 10000;

    @Override
    public RegistrationBiz.Presenter initPresenter() {
        // The presenter gets this view so it can call setData back on it.
        return new RegistrationBizPresenter(this);
    }

    @Override
    public String getUnderstandableName() {
        return "商标注册";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, and binding must finish before
        // initView and presenter.start touch the fields, or they would still be null.
        setContentView(R.layout.activity_reg_tm);
        ButterKnife.bind(this);
        initView();
        presenter.start();
    }

    private void initView() {
        title.setText(getString(R.string.trademark_register));
        title.setTextColor(Color.WHITE);
        leftView.setColorFilter(Color.WHITE);
        rightView.setImageResource(R.drawable.title_consultation_white);
        ivSearchIcon.setColorFilter(Color.parseColor("#999999"));
        // setStatusBarColor needs API 21, so older devices keep the default status bar and the
        // spacer's layout height.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE
            // keeps the insets from changing when system bars show or hide.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            // Making the spacer exactly as tall as the status bar keeps the title row from sitting
            // under it.
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setData(Map<String, String> data) {
        // Keys must match exactly. A missing or empty value leaves the label's layout text in
        // place; a value of "800" becomes "800元/件".
        if (!TextUtils.isEmpty(data.get("商标注册"))) {
            tmRegPrice.setText(String.format("%s元/件", data.get("商标注册")));
        }
        if (!TextUtils.isEmpty(data.get("三享商标注册"))) {
            tmGuaranteeRegPrice.setText(String.format("%s元/件", data.get("三享商标注册")));
        }
        if (!TextUtils.isEmpty(data.get("极速商标注册"))) {
            tm_quick_reg_price.setText(String.format("%s元/件", data.get("极速商标注册")));
        }
    }
    @Override
    public boolean isContainFragment() {
        return false;
    }

    @OnClick({R.id.left_view, R.id.right_view})
    public void onTitleButtonClick(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // Reads the saved "username" preference, but both branches open consulting with
                // the same arguments.
                String token = UtilString.getSharedPreferences(context, "username");
                if (!TextUtils.isEmpty(token)) {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, "商标注册");
                } else {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, "商标注册");
                }
                break;
        }
    }

    @OnClick({R.id.button})
    public void onNeedNotLoginButtonClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Text that is only whitespace counts as empty and shows the hint instead of the
                // dialog.
                if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    if (regTmDialog == null) {
                        // Built once with the screen title; later clicks show the same instance.
                        regTmDialog = new RegTmDialog(this, R.style.add_dialog, null, "0", title.getText().toString());
                    }
                    regTmDialog.show();
                } else {
                    showMsg(getString(R.string.transfer_hint));
                }
                break;
        }
    }

    @OnClick({R.id.btn_normal_detail, R.id.btn_guarantee_detail, R.id.btn_international_detail, R.id.btn_quick_detail})
    public void onDetailBtnClick(View view) {
        // Each branch adds a "btn_click" label, and the map is sent under the "tm_reg" event after
        // the switch.
        Map<String, Object> eventValue = new HashMap<>();
        switch (view.getId()) {
            case R.id.btn_normal_detail:
                eventValue.put("btn_click", "商标注册");
                itent = new Intent(this, BusinessDetailActivity.class);
                // The detail screen receives the business id as a string extra under "id".
                itent.putExtra("id", "4");
                startActivity(itent);
                break;
            case R.id.btn_guarantee_detail:
                eventValue.put("btn_click", "尚享商标保险注册");
                itent = new Intent(this, BusinessDetailActivity.class);
                itent.putExtra("id", "161");
                startActivity(itent);
                break;
            case R.id.btn_international_detail:
                eventValue.put("btn_click", "国际注册");
                InternationalRegTMDetailActivity.actionStart(context);
                break;
            case R.id.btn_quick_detail:
                eventValue.put("btn_click", "极速注册");
                // Strips the suffix so only the number is passed, e.g. "800元/件" becomes "800". If
                // setData never filled the label, the layout's text is passed with the suffix
                // removed.
                QuickRegTMDetailActivity.actionStart(context,tm_quick_reg_price.getText().toString().trim().replace("元/件", ""));
                break;
        }
        UMengHelper.onEvent(context, "tm_reg", eventValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are needed. A null data intent is treated as
        // topConsultation false.
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK) {
            boolean topConsultation = data != null && data.getBooleanExtra("topConsultation", false);
            OnlineConsultingActivity.actionStart(title.getText().toString(), this,  topConsultation, "商标注册");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (regTmDialog != null) {
            regTmDialog.dismiss();
        }

    }
}
