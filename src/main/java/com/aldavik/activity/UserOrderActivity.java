/*
 * Shows the user's order history as three swipeable pages, connected to a tab strip.
 * ButterKnife.bind fills the annotated view fields, which initView then relies on, so the two
 * calls must stay in this order. OrderPagerAdapter supplies the pages from the shared titleList.
 * The header's left view closes the screen and its right view opens a popup menu, which onDestroy
 * dismisses.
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

import com.aldavik.R;
import com.aldavik.adapter.OrderPagerAdapter;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.List;

public class UserOrderActivity extends AppCompatActivity{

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
    @Bind(R.id.order_tab)
    TabLayout orderTab;
    @Bind(R.id.order_tab_view)
    LinearLayout orderTabView;
    @Bind(R.id.container)
    ViewPager container;

    private Intent intent;
    /**
     * Filled once by initView and passed to the adapter; calling initView again would add the
     * three titles a second time.
     */
    private List<String> titleList=new ArrayList<>();
    private OrderPagerAdapter mOrderPagerAdapter;
    /**
     * Only the latest popup is kept, and onDestroy closes it.
     */
    private RightMenuView rightMenuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_order_layout);
        // Must run before initView, or the title, orderTab and container fields are still null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.historical_order));

        //添加标题
        titleList.add("未支付");
        titleList.add("已支付");
        titleList.add("已完成");

        // Fixed mode gives each of the three tabs an equal share of the strip width.
        orderTab.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titleList.size(); i++) {
            orderTab.addTab(orderTab.newTab().setText(titleList.get(i)));
        }

        // With three pages, a limit of 2 keeps both other pages alive from any position; from page
        // 0, pages 1 and 2 both stay loaded.
        container.setOffscreenPageLimit(2);
        mOrderPagerAdapter=new OrderPagerAdapter(getSupportFragmentManager(),titleList);
        container.setAdapter(mOrderPagerAdapter);
        // Linking the pager makes TabLayout rebuild its tabs from the adapter's page titles,
        // replacing the tabs added in the loop above.
        orderTab.setupWithViewPager(container);
    }

    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                //显示进入侧滑对话框
                rightMenuView =new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rightMenuView.isShowing=false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.user_order), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                rightMenuView.isShowing=true;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open popup so its window does not outlive this activity.
        if(rightMenuView!=null)
            rightMenuView.dismiss();
    }
}
