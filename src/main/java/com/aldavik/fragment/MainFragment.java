/*
 * Builds the trademark tab: a status-bar spacer, a fixed menu grid, a hot-category grid made from
 * a string array and twelve icons, and an image banner. When the view is created it binds the
 * views, sets up the grids and shows any banner list cached as JSON in shared preferences. It then
 * asks the presenter for fresh data, and for the attribute config too when none is stored. The
 * presenter answers through setBanner and saveSbattrrbuteList, which store the results as JSON so
 * a later launch can draw the banner before the network replies. Taps on the menu grid and on the
 * banner need a stored username, or they open the login screen, and taps are reported to UMeng
 * under the event "buy_tm".
 */
package com.aldavik.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.AppPatentActivity;
import com.aldavik.activity.DetailListActivity;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.RegTMActivity;
import com.aldavik.activity.TMClassActivity;
import com.aldavik.activity.TmBoutiqueActivity;
import com.aldavik.activity.WebActivity;
import com.aldavik.activity.ui.home.menu.TMztActivity;
import com.aldavik.adapter.MainGridMenuAdapter;
import com.aldavik.adapter.MainPageMenuAdapter;
import com.aldavik.entity.ADItem;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.TMTabFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterFragment;
import com.aldavik.mvp.presenter.TMTabFragmentPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.BannerImageLoader;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.youth.bannerv1.Banner;
import com.youth.bannerv1.BannerConfig;
import com.youth.bannerv1.Transformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 商标页Fragment
 */
public class MainFragment extends BasePresenterFragment<TMTabFragmentPage.Presenter> implements TMTabFragmentPage.View {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields below are only valid between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.bannerView)
    Banner bannerView;
    @BindView(R.id.mygridview)
    MyGridView mygridview;
    @BindView(R.id.hot_tm)
    TextView hotTm;
    @BindView(R.id.hot_more)
    TextView hotMore;
    @BindView(R.id.hot_grid)
    MyGridView hotGrid;

    @BindView(R.id.v_status)
    View vStatus;

    /**
     * Shared by several handlers; each one overwrites it before starting an activity.
     */
    private Intent intent;
    private String[] menuStr;
    private Drawable[] imgs;


    @Override
    public String getUnderstandableName() {
        return "商标页";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab1_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // menuStr and imgs must be ready before initView, because the hot-grid adapter takes them,
        // and the click handler uses the same positions to index listText.
        menuStr = getResources().getStringArray(R.array.hot_trademark_category);
        imgs = new Drawable[]{getResources().getDrawable(R.drawable.icon_hot_01),
                getResources().getDrawable(R.drawable.icon_hot_02),
                getResources().getDrawable(R.drawable.icon_hot_03),
                getResources().getDrawable(R.drawable.icon_hot_04),
                getResources().getDrawable(R.drawable.icon_hot_05),
                getResources().getDrawable(R.drawable.icon_hot_06),
                getResources().getDrawable(R.drawable.icon_hot_07),
                getResources().getDrawable(R.drawable.icon_hot_08),
                getResources().getDrawable(R.drawable.icon_hot_09),
                getResources().getDrawable(R.drawable.icon_hot_10),
                getResources().getDrawable(R.drawable.icon_hot_11),
                getResources().getDrawable(R.drawable.icon_hot_12),
        };

        login();
        // Runs before getData so that the views are set up and the cached banner is shown before
        // the presenter begins loading.
        initView();
        presenter.getData();
        // 配置缓存为空时请求配置
        if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "SBattrrbute", "sbattrrbute"))) {
            presenter.getSbattrrbuteList();
        }
        return view;
    }

    private void initView() {
        // Makes the spacer exactly as tall as the status bar, so the content below starts under
        // the bar.
        ViewGroup.LayoutParams lp = vStatus.getLayoutParams();
        lp.height = getStatusBarHeight();
        vStatus.setLayoutParams(lp);

        MainGridMenuAdapter myAdapeter = new MainGridMenuAdapter(getActivity());
        mygridview.setAdapter(myAdapeter);

        MainPageMenuAdapter mainPageMenuAdapter = new MainPageMenuAdapter(getActivity(), menuStr, imgs);
        hotGrid.setAdapter(mainPageMenuAdapter);

        List<ADItem> cache = getBannerCache();
        // Passing true marks the list as coming from the cache, so setBanner shows it without
        // writing it back.
        if (!cache.isEmpty()) {
            setBanner(cache, true);
        }

        // With no stored username every position opens the login screen. Otherwise the switch
        // picks a screen by position, and positions without a case start nothing. The event is
        // sent anyway, with an empty tag map when no case added a tag.
        mygridview.setOnItemClickListener((adapterView, view, pos, l) -> {
            if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                HalfForceLoginActivity.actionStringStart(getActivity());
            } else {
                Map<String, Object> tags = new HashMap<>();
                switch (pos) {
                    case 0:
                        tags.put("menu", "menu_商标转让");
                        intent = new Intent(getActivity(), TMClassActivity.class);
                        intent.putExtra("title", "1");
                        startActivity(intent);
                        break;
                    case 1:
                        tags.put("menu", "menu_商标注册");
                        intent = new Intent(getActivity(), RegTMActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        tags.put("menu", "menu_精品商标");
                        intent = new Intent(getActivity(), TmBoutiqueActivity.class);
                        intent.putExtra("title", "3");
                        startActivity(intent);
                        break;
                    case 3:
                        if (UtilString.getSharedPreferences(getActivity(), "username") == null || UtilString.getSharedPreferences(getActivity(), "username").equals("")) {//没有用户名
                            intent = new Intent(getActivity(), HalfForceLoginActivity.class);
                            intent.putExtra("skipable", true);
                            // The request code must match the one checked in onActivityResult,
                            // which opens the same web page once login returns RESULT_OK.
                            startActivityForResult(intent, 10086);

                        } else {
                            intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", "http://wap.trademark.example/zt/znq/");
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        intent = new Intent(getActivity(), AppPatentActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(getActivity(), TMztActivity.class);
                        startActivity(intent);
                        break;
                }
                UMengHelper.onEvent(context, "buy_tm", tags);
            }
        });

        hotGrid.setOnItemClickListener((parent, view, pos, id) -> {
            // Maps each grid position to the class id sent to the list screen, so it needs at
            // least as many entries as the hot grid has items. For example, position 0 sends
            // classid "25". Positions 6 and 7 both send "5", and position 7 also narrows the list
            // with subclassid "0506".
            String[] listText = new String[]{"25", "18", "3", "14", "35", "43", "5", "5", "29", "30", "31", "32"};
            Intent intent = new Intent(getActivity(), DetailListActivity.class);
            intent.putExtra("classid", listText[pos]);
            intent.putExtra("type", "1");
            intent.putExtra("title", "1");
            if (pos == 7) {
                intent.putExtra("subclassid", "0506");
            }
            startActivity(intent);
            Map<String, Object> maps_selenium = new HashMap<>();
            maps_selenium.put("cls", "精选分类_" + listText[pos]);
            UMengHelper.onEvent(context, "buy_tm", maps_selenium);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the hot_more listener; the views must not be touched
        // after this.
        unbinder.unbind();
    }

    /**
     * Opens the same class list as menu position 0 with title "1", but with no login check.
     */
    @OnClick(R.id.hot_more)
    public void onViewClicked() {
        intent = new Intent(getActivity(), TMClassActivity.class);
        intent.putExtra("title", "1");
        startActivity(intent);

        Map<String, Object> maps_selenium = new HashMap<>();
        maps_selenium.put("click_btn", "精选分类_更多");
        UMengHelper.onEvent(context, "buy_tm", maps_selenium);
    }


    @Override
    public TMTabFragmentPage.Presenter initPresenter() {
        return new TMTabFragmentPresenter(this);
    }

    @Override
    public void setBanner(List<ADItem> cList, boolean isCache) {
        if (cList != null) {
            if (!cList.isEmpty()) {
                if (!isCache) {
                    String temp = new Gson().toJson(cList);
                    UtilString.putSharedPreferences(getActivity(), "MainFragment", "banner", temp);
                }
                initBanner(cList);
            }
        }
    }

    @Override
    public void saveSbattrrbuteList(SbattrrbuteResponse sbattrrbuteResponse) {
        Gson gson = new Gson();
        UtilString.putSharedPreferences(getActivity(), "SBattrrbute", "sbattrrbute", gson.toJson(sbattrrbuteResponse));
        Log.i("configuration", "sbattrrbute");
    }

    /**
     * Never returns null: with no stored JSON the list comes back empty, and initView then leaves
     * the banner unset.
     */
    private List<ADItem> getBannerCache() {
        List<ADItem> cacheList = new ArrayList<>();
        String cache = UtilString.getSharedPreferences(context, "MainFragment", "banner");
        // When the first key is empty, it reads the same value from a second preference file.
        if (cache.isEmpty()) {
            // 兼容旧版本
            cache = UtilString.getSharedPreferences(context, "MainPageFragment", "banner");
        }
        if (!TextUtils.isEmpty(cache)) {
            // The anonymous TypeToken subclass keeps the generic List<ADItem> type, so Gson builds
            // ADItem objects instead of maps.
            Type type = new TypeToken<List<ADItem>>() {
            }.getType();
            cacheList.addAll((List<ADItem>) new Gson().fromJson(cache, type));
        }
        return cacheList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or failed results, so closing the login screen without logging in
        // opens nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10086:
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", "http://wap.trademark.example/zt/znq/");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * The click position passed to the listener indexes aDItems, so the list handed to setImages
     * and the list used for routing must stay the same.
     */
    public void initBanner(List<ADItem> aDItems) {
        bannerView.setBannerStyle(BannerConfig.NOT_INDICATOR)
                .setImageLoader(new BannerImageLoader())
                .setImages(aDItems)
                .setBannerAnimation(Transformer.BackgroundToForeground)
                .start()
                .setOnBannerListener(position -> {
                    // Each tap checks the username again, so a user who logs out after the banner
                    // was built is sent to login.
                    if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                        HalfForceLoginActivity.actionStringStart(getActivity());
                    } else {
                        route(aDItems.get(position), position);
                        Map<String, Object> maps_selenium = new HashMap<>();
                        maps_selenium.put("banner", "banner_" + aDItems.get(position).getLink());
                        UMengHelper.onEvent(context, "buy_tm", maps_selenium);
                    }
                });
    }

    /**
     * Empty links and a bare "/" do nothing. Otherwise the activity class name is taken from
     * UtilString.getURI(url), and each entry of UtilString.getParams(url) becomes a string extra.
     * If building or starting that intent throws, for example when no activity has that class
     * name, the catch opens the raw link in WebActivity instead.
     */
    public void route(ADItem item, int position) {
        String url = item.getLink();
        if (TextUtils.isEmpty(url) ||
                "/".equals(url.trim())) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, UtilString.getURI(url));
            Map<String, String> params = UtilString.getParams(url);
            Log.e("test_mvp", new Gson().toJson(params));
            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
