/*
 * Shows a ten-tab news screen where a horizontally scrolling strip of radio buttons is kept in
 * step with a ViewPager of fragments. The static tabTitle array is filled in onCreate and sets the
 * number of buttons, the number of pages and the fallback page's argument. Swiping a page clicks
 * the matching button. Checking a button slides the indicator under it, moves the pager and
 * scrolls the strip. The header's left view closes the screen and the right view opens a bottom
 * popup menu that onDestroy dismisses.
 */
package com.aldavik.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavik.fragment.InforSuccessFragment;
import com.aldavik.fragment.InformationFragment;
import com.aldavik.fragment.SBInfoFragment;
import com.aldavik.fragment.TMDynamicFragment;
import com.aldavik.fragment.TMInfoFragment;
import com.aldavik.fragment.TMKnowledgeFragment;
import com.aldavik.fragment.TMQAFragment;
import com.aldavik.fragment.TMRegisterFragment;
import com.aldavik.fragment.TMSpecialFragment;
import com.aldavik.fragment.TMStatuteFragment;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.SyncHorizontalScrollView;

/**
 * 资讯activity
 */

public class InformationActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Localised tab labels, indexed by tab position; its length is both the button count and the
     * adapter's page count, so the order must match the cases in getItem.
     */
    private static String[] tabTitle;
    /**
     * A quarter of the screen width in pixels, used as the width of each tab button and of the
     * indicator, so four tabs fit on screen at a time.
     */
    private int indicatorWidth;
    private SyncHorizontalScrollView mHsv;
    private RadioGroup rg_nav_content;
    private ImageView iv_nav_indicator;
    private ViewPager mViewPager;
    private LayoutInflater mInflater;
    private TabFragmentPagerAdapter mAdapter;
    private RelativeLayout rl_nav;
    private View leftView;
    private View rightView;

    /**
     * head 中间的title
     */
    private TextView title;
    /**
     * Bundle key under which the fallback page in getItem receives its tab title.
     */
    public static final String ARGUMENTS_NAME = "arg";
    private RightMenuView rightMenuView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_layout);

        // Order matters: index 0 opens InformationFragment, index 9 opens TMRegisterFragment, as
        // in getItem.
        tabTitle = new String[]{getString(R.string.info_main),
                getString(R.string.sb_information),
                getString(R.string.tm_information),
                getString(R.string.success_case),
                getString(R.string.tm_special),
                getString(R.string.tm_statute),
                getString(R.string.tm_knowledge),
                getString(R.string.tm_dynamic),
                getString(R.string.tm_q_a),
                getString(R.string.tm_register_info),
        };

        // initView must run before setListener, because the listeners are attached to the pager
        // and radio group that it looks up.
        initView();
        setListener();

    }
    /**
     * X offset where the indicator currently rests; each slide animation starts here, and it is
     * updated to the new tab's left edge after every change.
     */
    private int currentIndicatorLeft = 0;

    /**
     * 初始化控件
     */
    private void initView() {
        rl_nav = (RelativeLayout) findViewById(R.id.rl_nav);
        mHsv = (SyncHorizontalScrollView) findViewById(R.id.mHsv);
        rg_nav_content = (RadioGroup) findViewById(R.id.rg_nav_content);
        iv_nav_indicator = (ImageView) findViewById(R.id.iv_nav_indicator);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.information));

        // For example, a 1080-pixel-wide display gives each tab and the indicator 270 pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        indicatorWidth = dm.widthPixels / 4;

        ViewGroup.LayoutParams cursor_Params = iv_nav_indicator.getLayoutParams();
        cursor_Params.width = indicatorWidth;// 初始化滑动下标的宽
        iv_nav_indicator.setLayoutParams(cursor_Params);
        mHsv.setSomeParam(rl_nav, null, null, this, dm.widthPixels);
        mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Needs mInflater and indicatorWidth, so it must stay after both are set.
        initNavigationHSV();

        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * 初始化HorizontalScrollView
     */
    private void initNavigationHSV() {
        // Clearing first keeps a repeated call from adding a second set of buttons.
        rg_nav_content.removeAllViews();
        for (int i = 0; i < tabTitle.length; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(
                    R.layout.nav_radiogroup_item, null);
            // The button id equals its index, and the check listener relies on this:
            // getChildAt(checkedId) and setCurrentItem(checkedId) treat the id as a position.
            rb.setId(i);
            rb.setText(tabTitle[i]);
            // The button width equals the indicator width, so the indicator covers exactly one
            // tab.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    indicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            rb.setLayoutParams(params);
            rg_nav_content.addView(rb);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // A new popup is built on each click; the field keeps only the latest one so
                // onDestroy can dismiss it.
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clears the shared static flag so it again reports that no menu is open.
                        RightMenuView.isShowing = false;
                    }
                });
                // The popup is anchored to the R.id.information view and pinned to the bottom
                // centre of the window.
                rightMenuView.showAtLocation((View) findViewById(R.id.information), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
        }
    }

    /**
     * Builds a new fragment for a position only when the fragment manager does not already hold
     * one, because FragmentPagerAdapter keeps the pages it has created.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new InformationFragment();
                    break;
                case 1:
                    fragment = new SBInfoFragment();
                    break;
                case 2:
                    fragment = new TMInfoFragment();
                    break;
                case 3:
                    fragment = new InforSuccessFragment();
                    break;
                case 4:
                    fragment = new TMSpecialFragment();
                    break;
                case 5:
                    fragment = new TMStatuteFragment();
                    break;
                case 6:
                    fragment = new TMKnowledgeFragment();
                    break;
                case 7:
                    fragment = new TMDynamicFragment();
                    break;
                case 8:
                    fragment = new TMQAFragment();
                    break;
                case 9:
                    fragment = new TMRegisterFragment();
                    break;
                // Any position outside 0 to 9 gets a TMInfoFragment that carries its tab title
                // under ARGUMENTS_NAME.
                default:
                    fragment = new TMInfoFragment();
                    Bundle args = new Bundle();
                    args.putString(ARGUMENTS_NAME, tabTitle[position]);
                    fragment.setArguments(args);
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return tabTitle.length;
        }
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps a swipe onto the tab strip; the child-count check skips positions that have
                // no button.
                if (rg_nav_content != null && rg_nav_content.getChildCount() > position) {
                    ((RadioButton) rg_nav_content.getChildAt(position)).performClick();
                }
            }
        });

        rg_nav_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A null child covers checkedId -1, which RadioGroup reports when the check is
                // cleared; nothing moves then.
                if (rg_nav_content.getChildAt(checkedId) != null){
                    // The translation is relative to the indicator's layout position, so it runs
                    // from the previous tab's left edge to the new one. fillAfter keeps the
                    // indicator there after the 100 ms linear slide.
                    TranslateAnimation animation = new TranslateAnimation(
                            currentIndicatorLeft,
                            ((RadioButton) rg_nav_content.getChildAt(checkedId)).getLeft(), 0f, 0f);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setDuration(100);
                    animation.setFillAfter(true);
                    iv_nav_indicator.startAnimation(animation);
                    // This fires onPageSelected, which clicks the button that is already checked.
                    // A checked RadioButton does not toggle off, so no second change event follows
                    // and no loop occurs.
                    mViewPager.setCurrentItem(checkedId);
                    currentIndicatorLeft = ((RadioButton) rg_nav_content.getChildAt(checkedId)).getLeft();
                    // Scrolls the strip so the chosen tab sits third from the left. With 270-pixel
                    // tabs, tab 5 gives 1350 - 540 = 810. Tabs 0 and 1 give a negative target,
                    // which HorizontalScrollView clamps to 0.
                    mHsv.smoothScrollTo((checkedId > 1 ?
                                    ((RadioButton) rg_nav_content.getChildAt(checkedId)).getLeft():
                                    0) - ((RadioButton) rg_nav_content.getChildAt(2)).getLeft(),
                            0);
                }
            }
        });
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
