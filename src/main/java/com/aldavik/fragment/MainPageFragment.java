/*
 * Builds the home screen: a status-bar spacer, a logo area, an image carousel and a grid of menu
 * entries, with an extra-services popup behind a "more" entry. On creation it first draws whatever
 * banner, grid and logo lists were cached as JSON in preferences, then asks the presenter for
 * fresh data. The presenter hands that data back through setBanner, setGrid and setLogo with
 * isCache false, which overwrites the cache for the next start. Every tap goes through route,
 * which may detour through a login screen and then resumes in onActivityResult. Layout heights are
 * recomputed from the screen ratio at start and again whenever the observed parent layout reports
 * its height.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.BusniessListActivity;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.OnlineConsultingActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.WebActivity;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.activity.ui.search.SearchActivity;
import com.aldavik.activity.widget.ObservableLinearLayout;
import com.aldavik.adapter.MainPageGridMenuAdapter;
import com.aldavik.entity.ADItem;
import com.aldavik.entity.BusinessTypeResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.MainFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterFragment;
import com.aldavik.mvp.presenter.MainFragmentPagePresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.CommonUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MoreBizzPopupWindow;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, as the listener for item taps in the "more" popup, and as the
 * height listener of the parent layout.
 */
public class MainPageFragment extends BasePresenterFragment<MainFragmentPage.Presenter> implements MainFragmentPage.View, MoreBizzPopupWindow.OnItemClickListener, ObservableLinearLayout.OnLayoutListener {

    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.menu_grid)
    GridView menuGrid;
    @BindView(R.id.v_status)
    View vStatus;

    @BindView(R.id.ll_parent)
    ObservableLinearLayout llParent;
    @BindView(R.id.iv_logo_bg)
    ImageView ivLogoBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fl_logo)
    FrameLayout flLogo;
    private Gson gson;
    /**
     * Request codes for results from the consultation and login screens; onActivityResult tells
     * the pending action apart by these values.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    private static final int BANNER_REQUEST = 10086;
    private static final int GRID_REQUEST = 10010;
    private Unbinder unbinder;
    private MoreBizzPopupWindow mMoreBizzPopupWindow;
    /**
     * Entries that come after the first "more" link in the grid data; filled by setGrid and used
     * as the popup's content.
     */
    private List<ADItem> moreBizz;
    /**
     * Set just before startBusDetailActivity, which reads both fields into its intent extras.
     */
    String busId = "";
    String busTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mainpage_layout, container, false);
        // Binding must come before initView, because initView reads every bound view. The unbinder
        // is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Cached content has already been drawn at this point, so fresh presenter data replaces it
        // on screen when it arrives.
        presenter.getData();
        login();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ViewGroup.LayoutParams param = vStatus.getLayoutParams();
        // The spacer takes the status bar's height, and the logo gets the same top margin so it
        // sits below the status bar.
        param.height = getStatusBarHeight();
        vStatus.setLayoutParams(param);
        FrameLayout.LayoutParams logoParam = (FrameLayout.LayoutParams) ivLogo.getLayoutParams();
        logoParam.setMargins(0, getStatusBarHeight(), 0, logoParam.bottomMargin);
        ivLogo.setLayoutParams(logoParam);
        //加载缓存或默认数据
        List<ADItem> menu = getDefaultMenu();
        if (menu != null && !menu.isEmpty()) {
            setGrid(menu, true);
        }
        List<ADItem> banner = getBannerCache();
        if (banner != null && !banner.isEmpty()) {
            setBanner(banner, true);
        }
        setLogo(getLogoCache(), true);
        menuGrid.setOnItemClickListener((parent, view, position, id) -> {
            //item点击事件
            ADItem adItem = (ADItem) parent.getAdapter().getItem(position);
            // These two titles open the business list directly, without going through route or
            // sending an analytics event. setGrid forces these titles onto grid positions 3 and 4.
            if (adItem.getAtitle().equals("商标信息变化")) {
                startBusListActivity("商标信息变化");
            } else if (adItem.getAtitle().equals("商标维权保护")) {
                startBusListActivity("商标维权保护");
            } else {
                route("mainpage",
                        adItem,
                        position,
                        false);
                Map<String, String> event = new HashMap<>();
                event.put("首页菜单", "menu_" + adItem.getAtitle());
                UMengHelper.onEvent(context, "home_page_btn", event);
            }
        });
        // A banner tap passes the ADItem model that setBanner gave to the banner widget, so the
        // model always lines up with the tapped image.
        bannerGuideContent.setDelegate((bgaBanner, itemView, model, position) -> {
            ADItem adItem = (ADItem) model;
            route("mainpage_banner", adItem, position, false);
            Map<String, String> event = new HashMap<>();
            event.put("banner", "banner_" + adItem.getLink());
            UMengHelper.onEvent(context, "home_page_btn", event);
        });
        llParent.setOnLayoutListener(this);

        // Zero makes resize use the full screen height; onLayout later calls it again with the
        // measured layout height.
        resize(0);
    }

    /*
     * 调整logo和banner的高度适应不同分辨率的手机，高宽比超过16:9时，
     * 多出的高度分给logo区域和banner，banner上下保持相同的间隔
     */
    private void resize(int keyHeight) {
        // Can run from a layout callback after the fragment has detached, when context is null.
        if (null == context) {
            return;
        }
        int[] screenSize = CommonUtil.getSize(context);
        int width = screenSize[0];
        float height = keyHeight > 0 ? keyHeight : screenSize[1];
        float fscale = height / width;
        // Only screens taller than 16:9 get extra room. At 16:9 or wider scaleDiff is not positive
        // and the layout stays as it is.
        float scaleDiff = fscale - 16 / (float) 9;
        if (scaleDiff > 0) {
            // Because height / fscale equals width, this works out to width * scaleDiff / 3. For
            // example, 1080x2340 gives fscale 2.1667, scaleDiff 0.3889 and a diff of 140 px, which
            // is added to the 307dp logo area.
            int layoutHeightDiff = (int) (height * scaleDiff / 3 / fscale);
            ViewGroup.LayoutParams params = flLogo.getLayoutParams();
            params.height = CommonUtil.dpTpPx(307, context) + layoutHeightDiff;
            flLogo.setLayoutParams(params);

            LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerGuideContent.getLayoutParams();
            //如果banner剩余的空间没有高其原有的margin大，则用原有的margin
            int originalMargin = CommonUtil.dpTpPx(12, context);
            // The banner receives twice the logo's extra space, minus its original 12dp margin. At
            // density 3 that margin is 36 px, so 280 > 36 and the height becomes 345 + 280 - 36 =
            // 589 px, with 18 px above and below.
            if (layoutHeightDiff * 2 > originalMargin) {
                bannerParams.height = CommonUtil.dpTpPx(115, context) + layoutHeightDiff * 2 - originalMargin;
                bannerParams.bottomMargin = bannerParams.topMargin = originalMargin / 2;
            } else {
                // If the extra space is too small, the banner keeps its height and only half the
                // diff goes to each of its top and bottom margins.
                bannerParams.bottomMargin = bannerParams.topMargin = layoutHeightDiff / 2;
            }
            bannerGuideContent.setLayoutParams(bannerParams);
        }
    }


    /**
     * 入口统一管理
     *
     * @param position 位置
     * @param isAfter  是否经过登录注册跳转
     */
    private void route(String from,
                       ADItem adItem,
                       int position,
                       boolean isAfter) {
        //主动关闭键盘
        if (getActivity() != null) {
            Util.closeKeyboard(getActivity());
        }
        // With no stored username, every tap ends at the login screen and the item is not opened.
        if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
            HalfForceLoginActivity.actionStringStart(getActivity());
            return;
        }
        if (adItem == null) return;
        //备注里面会包含是否需要登录的字段，没有登陆要先登录
        if (adItem.getRemarks() != null && adItem.getRemarks().containsKey("contents")) {
            String contents = (String) adItem.getRemarks().get("contents");
            String mustLogin = UtilString.handleRemark(contents).get("mustLogin");
            if (String.valueOf(true).equals(mustLogin)) {
                // isAfter is true when route is replayed after a login result, which stops the
                // login screen from being shown a second time.
                if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username").trim()) && !isAfter) {
                    String skipable = UtilString.handleRemark(contents).get("skipable");
                    boolean canSkip = String.valueOf(true).equals(skipable);
                    Intent loginAndRegister = new Intent(context, HalfForceLoginActivity.class);
                    loginAndRegister.putExtra("position", position);
                    loginAndRegister.putExtra("skipable", canSkip);
                    loginAndRegister.putExtra("ADItem", adItem);
                    // The position and item go out as extras so that onActivityResult can replay
                    // the same tap.
                    startActivityForResult(loginAndRegister, "mainpage".equals(from) ? BANNER_REQUEST : GRID_REQUEST);
                    return;
                }
            }
        }
        String link = adItem.getLink();
        // An empty link or a bare "/" makes the tap do nothing.
        if (TextUtils.isEmpty(link) || "/".equals(link.trim())) return;
        //更多菜单
        if ("more".equals(link)) {
            showMorePop();
            return;
        } else {
            Log.e("test_mvp", link);
            try {
                Intent intent = new Intent();
                // The link supplies an activity class name, and its parameters become string
                // extras.
                intent.setClassName(context, UtilString.getURI(link));//页面类名
                Map<String, String> stringStringMap = UtilString.getParams(link);
                Log.e("test_mvp", new Gson().toJson(stringStringMap));
                for (String key : stringStringMap.keySet()) {
                    intent.putExtra(key, stringStringMap.get(key));//路由传递参数
                }
                startActivity(intent);
            } catch (Exception e) {
                //无法按类名打开时用网页打开
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // If the class cannot be resolved or started, the raw link is shown in a web page
                // instead.
                intent.putExtra("url", link);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the popup from staying on screen after the fragment pauses.
        if (mMoreBizzPopupWindow != null) {
            mMoreBizzPopupWindow.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing may use them until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public MainFragmentPage.Presenter initPresenter() {
        return new MainFragmentPagePresenter(this);
    }

    /**
     * 设置轮播图数据集
     *
     * @param data {@link ADItem}类的数组集合
     */
    @Override
    public void setBanner(List<ADItem> data, boolean isCache) {
        if (data == null || data.isEmpty()) return;
        // Only fresh data is written back. Cached data drawn at startup is not saved again.
        if (!isCache) {
            /**
             * 缓存banner数据
             */
            String content = getGson().toJson(data);
            UtilString.putSharedPreferences(context, "MainPageFragment", "banner", content);
        }
        // There is one ImageView per ADItem, in the same order, so a tap on position i passes
        // data.get(i) to the delegate. Titles are blank, so no caption is shown.
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        //views和tips用于轮播图的显示，但要与data进行对应
        for (int i = 0; i < data.size(); i++) {
            ImageView imageView = new ImageView(context);
            String pic = data.get(i).getPic();
            Picasso.with(context).load(pic)
                    .placeholder(R.drawable.user_avatar_default)
                    .into(imageView);
            views.add(imageView);
            titles.add("");
        }
        bannerGuideContent.setData(views, data, titles);
    }

    @Override
    public void setGrid(List<ADItem> data, boolean isCache) {
        if (data == null || data.isEmpty()) return;
        if (!isCache) {
            String content = getGson().toJson(data);
            UtilString.putSharedPreferences(context, "MainPageFragment", "grid", content);
        }
        // Items up to and including the first "more" link are shown in the grid, and the rest go
        // to moreBizz. For example, [A,B,C,D,E,more,X,Y] gives a six-cell grid and a popup holding
        // [X,Y]. If there is no "more" link, everything is in the grid and moreBizz is empty.
        boolean hasMore = false;
        List<ADItem> filterData = new ArrayList<>();
        moreBizz = new ArrayList<>();
        for (ADItem adItem : data) {
            if (hasMore) {
                moreBizz.add(adItem);
            } else {
                filterData.add(adItem);
                hasMore = "more".equals(adItem.getLink());
            }
        }
        // If any shown entry has a different title, positions 3 and 4 are renamed. With fewer entries
        // up to "more" only the positions that exist are renamed.
        for (ADItem adItem : filterData) {
            if (filterData.size() > 3 && !adItem.getAtitle().equals("商标信息变化")) {
                filterData.get(3).setAtitle("商标信息变化");
            }
            if (filterData.size() > 4 && !adItem.getAtitle().equals("商标维权保护")) {
                filterData.get(4).setAtitle("商标维权保护");
            }
        }
        // moreBizz is rebuilt on every call, but a popup that already exists keeps the list it was
        // created with.
        MainPageGridMenuAdapter adapter = new MainPageGridMenuAdapter(context, filterData);
        menuGrid.setAdapter(adapter);
    }

    @Override
    public void saveBizType(BusinessTypeResponse typeResponse) {
        // Stored under the "aldavik" preferences file rather than the fragment's own, so other
        // screens can read it.
        String content = getGson().toJson(typeResponse);
        UtilString.putSharedPreferences(context, "aldavik", "businessTypeResponse", content);
        Log.i("configuration", "bizType");
    }

    @Override
    public void saveSbattrrbuteList(SbattrrbuteResponse sbattrrbuteResponse) {
        String content = getGson().toJson(sbattrrbuteResponse);
        UtilString.putSharedPreferences(context, "SBattrrbute", "sbattrrbute", content);
        Log.i("configuration", "sbattrrbute");
    }

    /**
     * 更新logo
     */
    @Override
    public void setLogo(List<ADItem> data, boolean isCache) {
        if (data == null || data.isEmpty()) return;
        if (!isCache) {
            String content = getGson().toJson(data);
            UtilString.putSharedPreferences(context, "MainPageFragment", "logo", content);
        }
        // The first entry fills the background behind the logo, and the second fills the logo
        // itself. A ".gif" ending makes Glide load the image as an animated GIF.
        if (!TextUtils.isEmpty(data.get(0).getPic())) {
            if (data.get(0).getPic().endsWith(".gif")) {
                Glide.with(this).asGif().load(data.get(0).getPic()).into(ivLogoBg);
            } else {
                Glide.with(this).load(data.get(0).getPic()).into(ivLogoBg);
            }
        }
        if (data.size() > 1 && !TextUtils.isEmpty(data.get(1).getPic())) {
            if (data.get(1).getPic().endsWith(".gif")) {
                Glide.with(this).asGif().load(data.get(1).getPic()).into(ivLogo);
            } else {
                Glide.with(this).load(data.get(1).getPic()).into(ivLogo);
            }

        }
    }

    /**
     * 首页菜单，优先读取缓存，否则使用默认配置
     */
    private List<ADItem> getDefaultMenu() {
        List<ADItem> menus = new ArrayList<>();
        // The cached grid is the complete list, including the items after "more"; setGrid splits
        // it again.
        String content = UtilString.getSharedPreferences(context, "MainPageFragment", "grid");
        if (!TextUtils.isEmpty(content)) {
            Type type = new TypeToken<List<ADItem>>() {
            }.getType();
            menus.addAll(getGson().fromJson(content, type));
            return menus;
        }
        // The icons array has six entries, so main_bus and main_bus_url must have no more than six
        // items and must match in length.
        String[] titles = getResources().getStringArray(R.array.main_bus);
        int[] icons = {R.drawable.icon_mp_buytm, R.drawable.icon_mp_reg, R.drawable.icon_mp_zlsq, R.drawable.icon_mp_hot, R.drawable.icon_mp_tmaj, R.drawable.icon_more_biz};
        String[] urls = getResources().getStringArray(R.array.main_bus_url);
        for (int i = 0; i < titles.length; i++) {
            ADItem menu = new ADItem();
            menu.setAtitle(titles[i]);
            menu.setAid(String.valueOf(i));
            menu.setPic("");
            menu.setResImgId(icons[i]);
            menu.setLink(urls[i]);
            Map<String, String> remarks = new HashMap<>();
            String mustLogin = "";
            if (i == 3 || i == 4) {// 第4、5项需要登录
                mustLogin = "mustLogin|true,skipable|true";
            }
            remarks.put("contents", mustLogin);
            menu.setRemarks(remarks);
            menu.setHits("0");
            menus.add(menu);
        }
        return menus;
    }

    private List<ADItem> getMoreMenu() {
        // The list already built from grid data is reused. Its first entry is renamed to
        // "logo精品设计" so that onCallBack sends it to the business detail screen.
        if (moreBizz != null && !moreBizz.isEmpty()) {
            if (moreBizz.size() > 0) {
                for (ADItem adItem : moreBizz) {
                    if (!adItem.getAtitle().equals("logo精品设计")) {
                        moreBizz.get(0).setAtitle("logo精品设计");
                    }
                }
            }
            return moreBizz;
        }
        // If the grid has not been set yet, the entries after the first "more" link in the cached
        // grid are used. The "more" entry itself is left out.
        String content = UtilString.getSharedPreferences(context, "MainPageFragment", "grid");
        if (!TextUtils.isEmpty(content)) {
            Type type = new TypeToken<List<ADItem>>() {
            }.getType();
            List<ADItem> menuOrg = getGson().fromJson(content, type);
            boolean hasMore = false;
            moreBizz = new ArrayList<>();
            for (ADItem adItem : menuOrg) {
                if (hasMore) {
                    moreBizz.add(adItem);
                } else {
                    hasMore = "more".equals(adItem.getLink());
                }
            }
            if (moreBizz.size() > 0) {
                moreBizz.get(0).setAtitle("logo精品设计");
            }
            return moreBizz;
        }
        // Built-in fallback: the two-entry icons array limits more_bus and more_bus_url to at most
        // two items.
        List<ADItem> moreBizz = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.more_bus);
        int[] icons = {R.drawable.icon_more_vi_design, R.drawable.icon_e_commerce_settled};
        String[] urls = getResources().getStringArray(R.array.more_bus_url);
        for (int i = 0; i < titles.length; i++) {
            ADItem menu = new ADItem();
            menu.setAtitle(titles[i]);
            menu.setAid(String.valueOf(i));
            menu.setPic("");
            menu.setResImgId(icons[i]);
            menu.setLink(urls[i]);
            menu.setHits("0");
            moreBizz.add(menu);
        }
        if (moreBizz.size() > 0) {
            moreBizz.get(0).setAtitle("logo精品设计");
        }
        Log.d("menuOrg", "getMoreMenu: ===============" + moreBizz.toString());
        return moreBizz;
    }

    private List<ADItem> getBannerCache() {
        List<ADItem> banners = new ArrayList<>();
        String data = UtilString.getSharedPreferences(context, "MainPageFragment", "banner");
        // An empty or missing cache returns an empty list, which initView skips.
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<List<ADItem>>() {
            }.getType();
            banners.addAll(getGson().fromJson(data, type));
        }
        return banners;
    }

    private List<ADItem> getLogoCache() {
        List<ADItem> logos = new ArrayList<>();
        String data = UtilString.getSharedPreferences(context, "MainPageFragment", "logo");
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<List<ADItem>>() {
            }.getType();
            logos.addAll(getGson().fromJson(data, type));
        }
        return logos;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CONSULTATION_REQUEST:
                // -1 is Activity.RESULT_OK. A cancelled screen leaves the tap unfinished.
                if (resultCode != -1) {
                    return;
                }
                boolean topConsultation = data != null && data.getBooleanExtra("topConsultation", false);
                OnlineConsultingActivity.actionStart(getUnderstandableName(),getActivity(), topConsultation);
                break;
            case BANNER_REQUEST:
                if (resultCode != -1) {
                    return;
                }
                // The login screen sends back the position and the tapped item under "bean".
                // Position -1 means no position was returned.
                int position = data.getIntExtra("position", -1);
                if (position == -1) return;
                // Replays the tapped item with isAfter true, so route goes straight to the link.
                route("mainpage_banner", (ADItem) data.getSerializableExtra("bean"), position, true);
                break;
            case GRID_REQUEST:
                if (resultCode != -1) {
                    return;
                }
                int pos = data.getIntExtra("position", -1);
                if (pos == -1) return;
                //之前页面点击的bean
                ADItem adItem = (ADItem) data.getSerializableExtra("bean");
                // Same replay for the grid's request code, under the "mainpage" source.
                route("mainpage", adItem, pos, true);
                break;
        }
    }


    @OnClick({R.id.iv_consultation, R.id.ll_search, R.id.et_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
            case R.id.et_search:
                // The search container and the search field both open the search screen.
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.iv_consultation:
                TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"));
                OnlineConsultingActivity.actionStart(getUnderstandableName(),getActivity(), true);
                break;
        }

    }

    private Gson getGson() {
        // Created lazily and shared by all JSON reads and writes in this class.
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    private void showMorePop() {

        // The popup is created only once, so its entries come from the first getMoreMenu result
        // for the fragment's lifetime.
        if (mMoreBizzPopupWindow == null) {
            mMoreBizzPopupWindow = new MoreBizzPopupWindow(getActivity(), getMoreMenu());
            mMoreBizzPopupWindow.setOnItemClickListener(this);
        }
        mMoreBizzPopupWindow.show(llParent);
    }

    @Override
    public void onCallBack(ADItem menu, int position) {
        // This title goes to the business detail screen with id "130". Every other popup entry
        // uses the normal routing.
        if (menu.getAtitle().equals("logo精品设计")) {
            busId = "130";
            busTitle = "logo精品设计";
            startBusDetailActivity();
        } else {
            route("more", menu, position, false);
        }
    }

    @Override
    public void onLayout(int layoutHeight) {
        // 48.5dp is added to the reported layout height before it is passed to resize as the
        // effective screen height.
        int addHeight = CommonUtil.dpTpPx(48.5f, context);
        resize(layoutHeight + addHeight);
    }

    public void startBusDetailActivity() {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("id", busId);
        intent.putExtra("title", busTitle);
        startActivity(intent);
    }

    /**
     * The title goes out as the "bus" extra, which the business list screen receives.
     */
    public void startBusListActivity(String title) {
        Intent intent = new Intent(context, BusniessListActivity.class);
        intent.putExtra("bus", title);
        startActivity(intent);
    }

    @Override
    public String getUnderstandableName() {
        return "首页";
    }
}
