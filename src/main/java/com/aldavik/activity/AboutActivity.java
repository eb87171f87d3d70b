/*
 * Shows a tabbed "about" screen. onCreate inflates the layout and binds views through ButterKnife,
 * then initView fills six tab titles and hands them to a ViewPager adapter. The back icon closes
 * the screen, and the right icon opens the online consultation screen using this page's title. A
 * returned result with request code CONSULTATION_REQUEST and RESULT_OK reopens consultation,
 * passing the returned topConsultation flag.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.aldavik.adapter.AboutPageAdapter;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.util.UtilString;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BasePresenterActivity<BasePresenter> implements BaseView {

    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_tab_view)
    LinearLayout mainTabView;
    @BindView(R.id.container)
    ViewPager container;
    @BindView(R.id.about_layout)
    LinearLayout aboutLayout;

    /**
     * Request code compared in onActivityResult; a result arriving with any other code is ignored
     * here.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    private RightMenuView rightMenuView;
    /**
     * Tab titles in display order; filled once by initView and passed to AboutPageAdapter.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanyu);
        // Binding must follow setContentView because the generated binding searches the inflated
        // decor view and throws if a required view is missing.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        title.setText(getString(R.string.about_trademark));
        rightView.setImageResource(R.drawable.title_consultation);
        titleList.add(getString(R.string.introduction));
        titleList.add(getString(R.string.dszjs));
        titleList.add(getString(R.string.honor));
        titleList.add(getString(R.string.linksb));
        titleList.add(getString(R.string.xieyiyonghu));
        titleList.add(getString(R.string.xieyiyinsi));
        // Scrollable mode lets the six titles scroll sideways rather than being squeezed into the
        // screen width.
        mainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titleList.size(); i++) {
            mainTab.addTab(mainTab.newTab().setText(titleList.get(i)));
        }
        AboutPageAdapter adapter = new AboutPageAdapter(getSupportFragmentManager(), titleList);
        container.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the adapter and links selection both
        // ways, so tab clicks page the ViewPager and swipes move the tab indicator.
        mainTab.setupWithViewPager(container);
    }

    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // With or without a stored username the call is the same: the current title text
                // is passed as both first and last argument, together with true.
                if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                    //企业未登录在线咨询
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                } else {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == CONSULTATION_REQUEST) && (resultCode == RESULT_OK)) {
            // A null Intent or a missing extra both yield false.
            boolean topConsultation = (data == null ? false : data.getBooleanExtra("topConsultation", false));
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenterImpl<BaseView>(this) {
        };
    }

    @Override
    public String getUnderstandableName() {
        return "关于示例";
    }

    /**
     * Returns true because the pages are fragments managed through the support fragment manager
     * given to AboutPageAdapter.
     */
    @Override
    public boolean isContainFragment() {
        return true;
    }
}
