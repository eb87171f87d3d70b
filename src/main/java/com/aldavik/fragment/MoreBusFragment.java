/*
 * Shows a grid of extra-business menu items and sends each tap to an in-app screen or a web page.
 * onCreateView binds the views, fills the grid through getDefaultMenu and setGrid from cached JSON
 * or the built-in string and drawable arrays, then asks the presenter for data. setGrid, exposed
 * through the view interface, writes the list to shared preferences when isDefaut is false, so the
 * next creation starts from that cache. A tap goes through route, which may open
 * HalfForceLoginActivity first; onActivityResult then calls route again with the login check
 * turned off.
 */
package com.aldavik.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.WebActivity;
import com.aldavik.adapter.MainPageGridMenuAdapter;
import com.aldavik.entity.ADItem;
import com.aldavik.mvp.MoreBizFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterFragment;
import com.aldavik.mvp.presenter.MoreBizFragmentPagePresenter;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreBusFragment extends BasePresenterFragment<MoreBizFragmentPage.Presenter> implements  MoreBizFragmentPage.View {

    @Bind(R.id.more_grid)
    MyGridView moreGrid;
    private Gson gson ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_business_layout, container, false);
        // Binding must come before initView, which reads moreGrid; the default grid is set up
        // before presenter.getData so something shows while data is requested.
        ButterKnife.bind(this, view);
        initView();
        presenter.getData();
        return view;
    }
    private void initView() {
        String[] items = getResources().getStringArray(R.array.more_bus);
        String[] url = getResources().getStringArray(R.array.more_bus_url);
        // getDefaultMenu reads the icons and URLs by the index of items, so the icon order must
        // match R.array.more_bus and both arrays need at least as many entries as items; for
        // example, items[2] gets icon_mp_tmaj and more_bus_url[2].
        List<ADItem> tempdata = getDefaultMenu(items, new int[]{
                R.drawable.icon_more_vi
                , R.drawable.icon_mp_reg
                , R.drawable.icon_mp_tmaj
                , R.drawable.icon_more_dljz
                , R.drawable.icon_more_dpzr
                , R.drawable.icon_mp_dsrz
        }, url);
        // A list parsed from a cached "[]" is empty, and then no adapter is set here.
        if(tempdata!=null&& !tempdata.isEmpty()){
            setGrid(tempdata, true);
        }
        moreGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ADItem gridItem = (ADItem) parent.getAdapter().getItem(position);
                route(gridItem, false);
            }
        });
    }
    /**
     * mustLogin set to true means the login gate is bypassed; it is false for grid taps and true
     * when re-entering from onActivityResult.
     */
    private void route(ADItem gridItem,boolean mustLogin) {
        // The login screen opens only when all of these hold: the remarks have a "contents" entry,
        // handleRemark gives the string "true" for mustLogin, the stored username trimmed is
        // empty, and mustLogin is false. Default items carry "mustLogin|true,skipable|true", so
        // they trigger it when nobody is signed in.
        if (gridItem.getRemarks() != null && gridItem.getRemarks().containsKey("contents") && String.valueOf(true).equals(UtilString.handleRemark(gridItem.getRemarks().get("contents")).get("mustLogin")) && TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username").trim()) && !mustLogin) {
            boolean skipable = String.valueOf(true).equals(UtilString.handleRemark(gridItem.getRemarks().get("contents")).get("skipable"));
            Intent intent0 = new Intent(context, HalfForceLoginActivity.class);
            intent0.putExtra("skipable", skipable);
            intent0.putExtra("ADItem", gridItem);
            // The request code must match the check in onActivityResult, or the item is never
            // routed after login.
            startActivityForResult(intent0, 10086);
            return;
        }
        // The analytics event, tagged with the item title, is sent for every tap that passes the
        // login gate, even if the link is empty.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", gridItem.getAtitle());
        MobclickAgent.onEvent(getActivity(), "more_bussnes", map);
        String link = gridItem.getLink();
        // An empty link or a bare "/" does nothing beyond the analytics event.
        if (!TextUtils.isEmpty(link) && !"/".equals(link.trim())) {
            Log.e("test_mvp", link);
            try {
                Intent intent = new Intent();
                // The link is first treated as an activity class name, and its query parameters
                // become string extras. If anything throws, such as ActivityNotFoundException when
                // no activity has that name, the catch opens the raw link in WebActivity instead.
                intent.setClassName(context, UtilString.getURI(link));
                final Map<String, String> params = UtilString.getParams(link);
                Log.e("test_mvp", new Gson().toJson(params));
                for (String k : params.keySet()) {
                    intent.putExtra(k, params.get(k));
                }
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", link);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls moreGrid through the ViewBinder so the destroyed view is not kept.
        ButterKnife.unbind(this);
    }

    @Override
    public MoreBizFragmentPage.Presenter initPresenter() {
        return new MoreBizFragmentPagePresenter(this);
    }

    /**
     * 置表格
     *
     * @param gridList 菜单项
     * @param isDefaut 是否为本地默认或缓存数据，否则为新数据并写入缓存
     */
    @Override
    public void setGrid(List<ADItem> gridList, boolean isDefaut) {
        // Null or empty data returns before caching or setting an adapter, so the grid already
        // shown stays as it is.
        if (gridList == null || gridList.isEmpty()) return;
        if (gson == null)
            gson = new Gson();
        if (!isDefaut) {
            // Only fresh data is cached, as JSON under file "MoreBusFragment" and key "grid",
            // which getDefaultMenu reads back.
            UtilString.putSharedPreferences(context, "MoreBusFragment", "grid", gson.toJson(gridList));
        }
        MainPageGridMenuAdapter gadapter0 = new MainPageGridMenuAdapter(context, gridList);
        moreGrid.setAdapter(gadapter0);
    }
    /**
     * A non-empty cached JSON always takes precedence over the resource arrays; the arrays are
     * used only when nothing is cached.
     */
    private List<ADItem> getDefaultMenu(String[] items,int[] imgid,String[] gurl){
        List<ADItem> menus=new ArrayList<>();
        String gridJson=UtilString.getSharedPreferences(context,"MoreBusFragment","grid");
        if(!TextUtils.isEmpty(gridJson)){
            if (gson == null)
                gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds ADItem objects rather
            // than untyped maps.
            Type type0 = new TypeToken<List<ADItem>>() {}.getType();
            menus.addAll(gson.<List<ADItem>>fromJson(gridJson, type0));
        }else{
            // Each default item gets its index as aid, an empty pic, a local drawable, the URL
            // plus UtilString.urlFrom as its link, and hits "0"; for example, i=0 gives aid "0"
            // and icon_more_vi.
            for(int i=0;i<items.length;i++){
                ADItem item=new ADItem();
                item.setAtitle(items[i]);
                item.setAid(String.valueOf(i));
                item.setPic("");
                item.setResImgId(imgid[i]);
                Map<String, String> map = new HashMap<>();
                map.put("contents", "mustLogin|true,skipable|true");
                item.setLink(gurl[i] + UtilString.urlFrom);
                item.setRemarks(map);
                item.setHits("0");
                menus.add(item);
            }
        }
        return menus;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the login request routes again, using the item returned in
        // the "bean" extra. Passing true skips the login check, so the user is not sent back to
        // the login screen.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            route((ADItem) data.getSerializableExtra("bean"),true);
        }
    }

    @Override
    public String getUnderstandableName() {
        return "更多页";
    }
}
