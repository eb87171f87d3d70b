/*
 * Hosts a two-tab screen. When its view is created, it binds the title bar, tab strip and pager,
 * sets the title text and builds the tab titles from string resources. It also hides the side
 * buttons and hands the titles to a SectionsPagerAdapter that drives the pager linked to the tabs.
 * Views are unbound again in onDestroyView.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.SectionsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SbSearchFragment extends Fragment {
    @Bind(com.aldavik.activity.R.id.left_view)
    ImageView leftView;
    /**
     * title resolves through com.just.library.R and container through com.google.android.material.R.
     * All the other ids use the app's own R.
     */
    @Bind(com.just.library.R.id.title)
    TextView title;
    @Bind(com.aldavik.activity.R.id.title_num)
    TextView titleNum;
    @Bind(com.aldavik.activity.R.id.right_view)
    ImageView rightView;
    @Bind(com.aldavik.activity.R.id.right_txt)
    TextView rightTxt;
    @Bind(com.aldavik.activity.R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(com.aldavik.activity.R.id.main_tab)
    TabLayout mainTab;
    @Bind(com.aldavik.activity.R.id.main_tab_view)
    LinearLayout mainTabView;
    @Bind(R.id.container)
    ViewPager container;
    /**
     * A field of the fragment instance, so it outlives view recreation; that is why initView
     * clears it before refilling.
     */
    private List<String> titleList=new ArrayList<>();

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private Intent intent;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(com.aldavik.activity.R.layout.sb_search_fragment, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {

        title.setText(getString(com.aldavik.activity.R.string.tm_search));
        // Without this clear, a second onCreateView on the same instance would append the two
        // titles again, giving four.
        titleList.clear();
        titleList.add(getString(com.aldavik.activity.R.string.sbw_search));
        titleList.add(getString(com.aldavik.activity.R.string.bkw_search));

        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // One tab is added per title, in list order; MODE_FIXED shows both at once without
        // scrolling.
        for (int i=0;i<titleList.size();i++){
            mainTab.addTab(mainTab.newTab().setText(titleList.get(i)));
        }
        // Both side views are hidden, so their click handler receives no taps while they stay
        // GONE.
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        // The adapter takes this fragment's child fragment manager and the shared titleList.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(),titleList);
        container.setAdapter(mSectionsPagerAdapter);
        // Linking the tab strip to the pager makes tab taps switch pages and page swipes move the
        // tab selection.
        mainTab.setupWithViewPager(container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({com.aldavik.activity.R.id.left_view, com.aldavik.activity.R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.aldavik.activity.R.id.left_view:
                break;
            case com.aldavik.activity.R.id.right_view:

                break;
        }
    }
}
