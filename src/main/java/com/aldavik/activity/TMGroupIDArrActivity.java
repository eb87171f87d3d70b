/*
 * Displays a single string passed in the "group" extra under the fixed title "类似群组", with content
 * drawn behind a transparent status bar on API 21 and above. actionStart builds the intent.
 * onCreate binds the views, reads the extra, then fills the views, so initParams has to run before
 * initView. The presenter is an anonymous BasePresenterImpl that adds no behaviour, and the back
 * button just finishes the screen.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;

/**
 * 类似群组
 */
public class TMGroupIDArrActivity extends BasePresenterActivity<BasePresenter> implements BaseView {
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text_view)
    TextView textView;

    private String mGroup;

    /**
     * The group text reaches the screen only through this extra; without it, mGroup stays null
     * when the text view is filled.
     */
    public static void actionStart(Context context, String group) {
        Intent intent = new Intent(context, TMGroupIDArrActivity.class);
        intent.putExtra("group", group);
        context.startActivity(intent);
    }

    private void initParams() {
        Intent intent = getIntent();
        mGroup = intent.getStringExtra("group");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_group_arr);
        ButterKnife.bind(this);
        initParams();
        initView();
    }

    private void initView() {

        // On API 21 and above the layout extends under the status bar, so vStatus is resized to
        // getStatusBarHeight() to push the content below it. Light mode and dark icons keep the
        // status-bar icons visible on the transparent bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);

        }
        tvTitle.setText("类似群组");
        textView.setText(mGroup);

    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenterImpl<BaseView>(this) {
        };
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
