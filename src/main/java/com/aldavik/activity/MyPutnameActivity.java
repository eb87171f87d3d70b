/*
 * Shows a two-page tabbed screen whose title bar and views are bound by ButterKnife. The tab
 * titles go to both the TabLayout and the pager adapter, and setupWithViewPager keeps the tabs and
 * pages in step. The left header view closes the screen. The right view, which initView hides,
 * would open the same bottom popup menu used elsewhere, and onDestroy dismisses that menu.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.MyPutnamePagerAdapter;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.List;

public class MyPutnameActivity extends AppCompatActivity{

    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.putname_tab)
    TabLayout putnameTab;
    @Bind(R.id.container)
    ViewPager container;
    @Bind(R.id.order_tab_view)
    LinearLayout orderTabView;

    private MyPutnamePagerAdapter myPutnamePagerAdapter;

    /**
     * Tab labels in page order; the same list is passed to the pager adapter.
     */
    private List<String> titleList = new ArrayList<>();
    private Intent intent;
    private RightMenuView rightMenuView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_putname_layout);
        // Must follow setContentView, since binding looks the annotated ids up in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        // Hidden, so the right_view branch of onViewClicked cannot be reached by tapping it here.
        rightView.setVisibility(View.GONE);
        title.setText(getString(R.string.my_putname));

        titleList.add(getString(R.string.my_putname_qiming));
        titleList.add(getString(R.string.my_putname_zhengming));

        // Fixed mode spreads the two tabs evenly across the width instead of letting them scroll.
        putnameTab.setTabMode(TabLayout.MODE_FIXED);
        // 添加tab
        for (int i = 0; i < titleList.size(); i++) {
            putnameTab.addTab(putnameTab.newTab().setText(titleList.get(i)));
        }
        // Keeps up to two pages on each side alive, so with two pages both stay loaded when the
        // user switches.
        container.setOffscreenPageLimit(2);
        myPutnamePagerAdapter = new MyPutnamePagerAdapter(getSupportFragmentManager(),titleList);
        container.setAdapter(myPutnamePagerAdapter);
        // 绑定切换界面事件
        putnameTab.setupWithViewPager(container);
    }

    /**
     * The binder calls this through debouncing listeners on both ids.
     */
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // Each click creates a new popup; the field keeps the latest one for onDestroy.
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.my_putname), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                // The shared static flag is set only after the popup has been shown; the dismiss
                // listener clears it.
                RightMenuView.isShowing = true;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open menu from outliving the activity's window.
        if (rightMenuView != null){
            rightMenuView.dismiss();
        }
    }
}
