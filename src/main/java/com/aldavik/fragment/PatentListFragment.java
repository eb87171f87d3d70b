/*
 * Shows a searchable, paged patent list with keyword, voice and category filters. On creation it
 * sends a level-2 classification request, whose reply builds the two class pop-ups and then sends
 * a level-1 request; the string reply handler then asks for the appearance class list, whose
 * arrival sends the first search and builds the appearance pop-up. Every filter choice, the search
 * button and pull-down refresh clear dataList and post page 1 of patentUrl with the shared param
 * map, while pull-up asks for the next page. getSuccessRequest appends each result page to
 * dataList for MyAdapter. Filter state lives in the hyfl, hyzfl, year, type and page fields and in
 * param, whose keys are overwritten but never removed.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.PatentDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.AppearanceClsResponse;
import com.aldavik.entity.AppearanceResult;
import com.aldavik.entity.OrdinaryCheck;
import com.aldavik.entity.PatentClsResponse;
import com.aldavik.entity.PatentListResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.AppearancePopWindow;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.OrdinaryPopWindow;
import com.aldavik.view.PatentPopWindow;
import com.aldavik.view.ScollListView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so a single onClick handles the filter tabs, the microphone
 * and the search button registered in initData.
 */
public class PatentListFragment extends BaseVoiceFragment implements
        View.OnClickListener {
    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(com.just.library.R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView title_num;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView right_txt;
    @Bind(R.id.main_title)
    RelativeLayout main_title;
    @Bind(R.id.chose_patent_cls)
    TextView chose_patent_cls;
    @Bind(R.id.put_patent_key)
    EditText put_patent_key;
    @Bind(R.id.microphone)
    ImageView microphone;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.search_cls)
    TextView search_cls;
    @Bind(R.id.img_cls)
    TextView img_cls;
    @Bind(R.id.cls_view)
    RelativeLayout cls_view;
    @Bind(R.id.search_subclass)
    TextView search_subclass;
    @Bind(R.id.img_subclass)
    TextView img_subclass;
    @Bind(R.id.subclass_view)
    RelativeLayout subclass_view;
    @Bind(R.id.appearance_text)
    TextView appearance_text;
    @Bind(R.id.img_appearance)
    TextView img_appearance;
    @Bind(R.id.appearance_view)
    RelativeLayout appearance_view;
    @Bind(R.id.search_life)
    TextView search_life;
    @Bind(R.id.img_life)
    TextView img_life;
    @Bind(R.id.life_view)
    LinearLayout life_view;
    @Bind(R.id.voice_bg_1)
    View voice_bg1;
    @Bind(R.id.voice_bg_2)
    View voice_bg2;
    @Bind(R.id.voice_bg_3)
    View voice_bg3;
    @Bind(R.id.voice_bg_4)
    View voice_bg4;
    @Bind(R.id.donghua)
    FrameLayout donghua;
    @Bind(R.id.voice_btn)
    ImageView voice_btn;
    @Bind(R.id.voice_hint)
    TextView voice_hint;
    @Bind(R.id.voice_view)
    RelativeLayout voice_view;
    @Bind(R.id.list_num)
    TextView list_num;
    @Bind(R.id.patent_list)
    ScollListView patent_list;
    @Bind(R.id.list_linear)
    LinearLayout list_linear;
    @Bind(R.id.patent_scroll)// 列表
    PullToRefreshScrollView patent_scroll;
    @Bind(R.id.patent_list_view)
    RelativeLayout patent_list_view;
    @Bind(R.id.patent_layout)
    LinearLayout patent_layout;

    /**
     * Adapter over dataList. Every change to dataList below is followed by notifyDataSetChanged so
     * the list view stays in step with it.
     */
    private MyAdapter myAdapter;
    private Gson gson;
    /**
     * Level-2 classification entries from the first reply. MyAdapter and the item click match a
     * record's zl_hy_c_fl against each entry's sid, and PopData hands this list to both class
     * pop-ups.
     */
    private List<PatentClsResponse.Info> clsReList = new ArrayList<PatentClsResponse.Info>();
    private List<PatentClsResponse.Info> HYFLList = new ArrayList<PatentClsResponse.Info>();
    private List<PatentClsResponse.Info> subClsReList = new ArrayList<PatentClsResponse.Info>();
    /**
     * MyAdapter holds this same list object, so it is only cleared or appended to, never
     * reassigned. A fresh search clears it, and each PatentListResponse page is appended to it.
     */
    private List<PatentListResponse.Info> dataList = new ArrayList<PatentListResponse.Info>();
    /**
     * Appearance classes: a synthetic first entry with sid 0 and an empty gid, followed by the
     * server entries. Pop-up position 0 is therefore the synthetic choice, and server entry k sits
     * at index k + 1.
     */
    private List<AppearanceResult> appClsList = new ArrayList<AppearanceResult>();
    private List<String> patentClsList = new ArrayList<String>();
    /**
     * Names from R.array.patent_bigcls, read at index zl_hy_fl - 1 when a record's zl_hy_fl lies
     * between 1 and 7. For example, zl_hy_fl 3 reads element 2.
     */
    private List<String> bigClsList = new ArrayList<String>();
    private List<String> subclsList = new ArrayList<String>();
    /**
     * One unchecked OrdinaryCheck per string of R.array.patent_life, shown by lifePop. initData
     * maps selection positions 0 to 2 onto year values.
     */
    private List<OrdinaryCheck> lifeList = new ArrayList<OrdinaryCheck>();
    /**
     * Parameters for every patent search post. Each filter path adds or overwrites keys but none
     * removes them, so a value set once, such as type, travels with every later request until it
     * is replaced.
     */
    private Map<String, String> param = new HashMap<String, String>();
    /**
     * Holds only the key l. It is set to 2 for the first classification request and then to 1 for
     * the follow-up request.
     */
    private Map<String, String> subclsParam = new HashMap<String, String>();
    private String patentUrl = UtilString.newUrl + "zl/search";
    private String subclsUrl = UtilString.PeiziUrl + "pattenconfig/getlevel";
    private String appClsUrl = UtilString.newUrl
            + "zl/gettfllist?topsid=0&ginfo=2";
    /**
     * Both class pop-ups stay null until a successful classification reply runs PopData, so every
     * use below checks them for null first.
     */
    private PatentPopWindow patentPopWindow;
    private PatentPopWindow syxxPopWindow;
    private AppearancePopWindow appearancePop;
    private OrdinaryPopWindow lifePop;
    private Intent intent;
    /**
     * Remembered pop-up selections, handed back through FreshData when a pop-up reopens. A choice
     * in one class pop-up resets the other pop-up's pair and applistPos to 0.
     */
    private int fmGridPos;
    private int fmListPos;
    private int syGridPos;
    private int syListPos;
    private int applistPos;
    /**
     * Read as a 1-based index into appClsList by both class pop-up listeners, which uncheck entry
     * oldAppPos - 1 only when the value is above 0.
     */
    private int oldAppPos = 0;
    /**
     * 1-based page number sent as the page parameter. Every new search resets it to 1, and each
     * pull-up raises it by one.
     */
    private int page = 1;
    /**
     * hyfl and hyzfl start as empty strings, while year and type start as null. The search button
     * checks only for null, so it sends an empty hyfl and hyzfl but leaves year and type out of
     * param until they have been chosen.
     */
    private String hyfl = "";
    private String hyzfl = "";
    private String year;
    private String type;
    /**
     * Set once any life choice is made. From then on, opening a class tab no longer resets the
     * life label to black.
     */
    private boolean CheckLife = false;
    private LoadingDialog loadDialog;

    /**
     * Order matters here. Views must be bound before initData touches them, and the string arrays
     * must be loaded before initData builds lifePop from lifeList. The classification request that
     * starts the loading chain goes out last. The loading dialog stays up until a patent list
     * reply dismisses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.patent_list_layout, container, false);

        ButterKnife.bind(this, v);
        gson = new Gson();
        loadDialog = LoadingDialog.createDialog(getActivity());
        String[] chars = getResources().getStringArray(R.array.patent_cls);
        for (int i = 0; i < chars.length; i++) {
            patentClsList.add(chars[i]);
        }
        String[] bigClschars = getResources().getStringArray(
                R.array.patent_bigcls);
        for (int i = 0; i < bigClschars.length; i++) {
            bigClsList.add(bigClschars[i]);
        }
        String[] lifes = getResources().getStringArray(R.array.patent_life);
        for (int i = 0; i < lifes.length; i++) {
            OrdinaryCheck ord = new OrdinaryCheck();
            ord.setItem(lifes[i]);
            ord.setCheck(false);
            lifeList.add(ord);
        }
        initView(v);
        initData();
        initIndicator();// 设置标签文字
        // Level 2 is requested first. Its handler in getSuccessRequest switches l to 1 and sends
        // the second request from there.
        subclsParam.put("l", "2");
        getPostHttpRequest(subclsUrl, subclsParam, PatentClsResponse.class,
                false);
        patent_list_view.setVisibility(View.VISIBLE);
        loadDialog.show();
        return v;
    }

    private void initView(View v) {

    }

    /**
     * Fills the title bar, attaches the adapter and builds lifePop, then registers every listener.
     * Every later search starts from one of the listeners set up here.
     */
    private void initData() {
        title.setText(getString(R.string.tab_patent));
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        myAdapter = new MyAdapter(getActivity(), dataList);
        patent_list.setAdapter(myAdapter);
        lifePop = new OrdinaryPopWindow(getActivity(), lifeList);
        lifePop.setItemListener(new OrdinaryPopWindow.IOnItemSelectListener() {

            @Override
            public void onItemClick(int pos) {

                CheckLife = true;
                if (pos >= 0 && pos <= lifeList.size()) {
                    switch (pos) {
                        case 0:
                            year = "";
                            break;
                        case 1:
                            year = "0,3";
                            break;
                        case 2:
                            year = "3,999";
                            break;

                        default:
                            break;
                    }
                    lifeList.get(pos).getItem();
                    dataList.clear();
                    myAdapter.notifyDataSetChanged();
                    search_life.setTextColor(getResources().getColor(
                            R.color.main_color));
                    img_life.setTextColor(getResources().getColor(
                            R.color.main_color));
                    img_life.setText("▼");
                    if (hyfl != null && !hyfl.equals("")) {
                        param.put("hyfl", hyfl);
                    }
                    if (hyzfl != null && !hyzfl.equals("")) {
                        param.put("hyzfl", hyzfl);
                    }
                    if (type != null && !type.equals("")) {
                        param.put("type", type);
                    }
                    // year is written even when empty, so position 0 replaces an earlier range
                    // with an empty value. Both refresh handlers skip an empty year, and would
                    // otherwise keep sending the old range.
                    param.put("year", year);
                    // search_key is written even for an empty box, so clearing the box drops the
                    // earlier keyword.
                    if (put_patent_key.getText().toString() != null) {
                        param.put("search_key", put_patent_key.getText()
                                .toString());
                    }
                    // A new filter always restarts paging, so the next pull-up asks for page 2 of
                    // this result set.
                    page = 1;
                    param.put("page", "1");
                    System.out.println("param=========>" + gson.toJson(param));
                    getPostHttpRequest(patentUrl, param,
                            PatentListResponse.class, true);
                }

            }

            @Override
            public void changeColor() {
                if ((year != null)) {
                    search_life.setTextColor(getResources().getColor(
                            R.color.main_color));
                    img_life.setTextColor(getResources().getColor(
                            R.color.main_color));
                    img_life.setText("▼");
                } else {
                    search_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                    img_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                    img_life.setText("▼");
                }
            }
        });

        microphone.setOnClickListener(this);
        search.setOnClickListener(this);
        cls_view.setOnClickListener(this);
        subclass_view.setOnClickListener(this);
        life_view.setOnClickListener(this);
        chose_patent_cls.setOnClickListener(this);
        appearance_view.setOnClickListener(this);

        voice_btn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    voice_hint.setText(getString(R.string.voice_up_hint));
                    voice_btn.setImageDrawable(getResources().getDrawable(
                            R.drawable.voice_on));
                    touchDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    voice_hint.setText(getString(R.string.voice_distinguish));
                    voice_btn.setImageDrawable(getResources().getDrawable(
                            R.drawable.voice_off));
                    touchUp();
                }
                return true;
            }
        });
        patent_scroll
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // The last-updated label shows the current time, formatted with both date
                        // and time in abbreviated form.
                        String label = DateUtils.formatDateTime(
                                getActivity().getApplicationContext(),
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        // Update the LastUpdatedLabel
                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                        // Pull-down rebuilds the request from scratch: page goes back to 1, the
                        // list is emptied, then each non-empty filter is copied into param.
                        page = 1;
                        dataList.clear();
                        myAdapter.notifyDataSetChanged();
                        if (put_patent_key.getText().toString() != null) {
                            param.put("search_key", put_patent_key.getText()
                                    .toString());
                        }
                        if (hyfl != null && !hyfl.equals("")) {
                            param.put("hyfl", hyfl);
                        }
                        if (hyzfl != null && !hyzfl.equals("")) {
                            param.put("hyzfl", hyzfl);
                        }
                        if (year != null && !year.equals("")) {
                            param.put("year", year);
                        }
                        if (type != null && !type.equals("")) {
                            param.put("type", type);
                        }
                        param.put("page", page + "");
                        Gson gson = new Gson();
                        System.out.println("param---" + gson.toJson(param));
                        getPostHttpRequest(patentUrl, param,
                                PatentListResponse.class, true);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {

                        // Pull-up does not clear dataList, so the next page is appended after the
                        // rows already shown; page 1 becomes 2, then 3, and so on.
                        page = page + 1;
                        // Unlike pull-down, this skips an empty keyword box, so param keeps the
                        // previous search's keyword while paging.
                        if (put_patent_key.getText().toString() != null
                                && !put_patent_key.getText().toString()
                                .equals("")) {
                            param.put("search_key", put_patent_key.getText()
                                    .toString());
                        }
                        if (hyfl != null && !hyfl.equals("")) {
                            param.put("hyfl", hyfl);
                        }
                        if (hyzfl != null && !hyzfl.equals("")) {
                            param.put("hyzfl", hyzfl);
                        }
                        if (year != null && !year.equals("")) {
                            param.put("year", year);
                        }
                        if (type != null && !type.equals("")) {
                            param.put("type", type);
                        }
                        param.put("page", page + "");
                        new Gson();

                        getPostHttpRequest(patentUrl, param,
                                PatentListResponse.class, true);
                    }
                });
        patent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String zl_hy_cls = "";
                String zl_hy_img = "";
                // Scans the level-2 classes for an sid equal to zl_hy_c_fl, and when several match
                // the last one wins. A match with gid G and title T gives the label G:T and the
                // image G.jpg. A non-empty zl_hy_c_fl must be numeric, because Integer.parseInt
                // throws otherwise.
                for (int i = 0; i < clsReList.size(); i++) {
                    if (dataList.get(position).getZl_hy_c_fl() != null
                            && !dataList.get(position).getZl_hy_c_fl()
                            .equals("")
                            && clsReList.get(i).getSid() == Integer
                            .parseInt(dataList.get(position)
                                    .getZl_hy_c_fl())) {
                        zl_hy_cls = clsReList.get(i).getGid() + ":"
                                + clsReList.get(i).getGrouptitle();
                        zl_hy_img = clsReList.get(i).getGid() + ".jpg";
                    }
                }
                // A zl_hy_fl from 1 to 7 prefixes the level-2 label with a big-class name; for
                // example, 3 with label G:T gives element 2 of bigClsList, a space, then G:T.
                // Values of 8 or more are looked up in appClsList by sid instead, and a match
                // replaces the label with gid:title and the image with l, then gid, then .jpg.
                // Zero leaves the level-2 result untouched.
                if (!dataList.get(position).getZl_hy_fl().equals("")
                        && Integer.parseInt(dataList.get(position).getZl_hy_fl()) != 0) {
                    if (Integer.parseInt(dataList.get(position).getZl_hy_fl()) < 8) {
                        zl_hy_cls = bigClsList.get(Integer.parseInt(dataList
                                .get(position).getZl_hy_fl()) - 1)
                                + " "
                                + zl_hy_cls;
                    } else {
                        for (int j = 0; j < appClsList.size(); j++) {
                            if (Integer.parseInt(dataList.get(position)
                                    .getZl_hy_fl()) == appClsList.get(j)
                                    .getSid()) {
                                zl_hy_img = "l" + appClsList.get(j).getGid()
                                        + ".jpg";
                                zl_hy_cls = appClsList.get(j).getGid() + ":"
                                        + appClsList.get(j).getGrouptitle();
                            }
                        }
                    }
                }
                // Logs the view through getAppTongji before leaving the fragment, with the record
                // id appended to the action text.
                getAppTongji(2, "patentSearch_patent_id"
                        + dataList.get(position).getId());
                intent = new Intent(getActivity(), PatentDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getId());
                intent.putExtra("hyfl", zl_hy_cls);
                intent.putExtra("zl_img", zl_hy_img);
                startActivity(intent);
            }

        });
    }


    @SuppressWarnings("unused")
    @Override
    protected void getSuccessRequest(Object response) {
        if (response instanceof PatentClsResponse) {
            PatentClsResponse resp = (PatentClsResponse) response;
            // On status 0 the level-2 list replaces clsReList and PopData builds the class pop-ups
            // from it. Any other status only shows the server message and leaves the pop-ups null.
            if (resp.getStatus() == 0) {

                clsReList = resp.getResult().getInfo();
                PopData();

            } else {
                Toast.makeText(getActivity(), resp.getMsg(), Toast.LENGTH_SHORT)
                        .show();
            }
            // Runs whatever the status was, so the chain always moves on to the level-1 request.
            subclsParam.put("l", "1");
            getPostHttpRequest(subclsUrl, subclsParam, false);
        }
        if (response instanceof AppearanceClsResponse) {
            // The first search is sent here, as soon as the appearance classes arrive and before
            // appClsList is filled, using whatever param already holds and page 1.
            param.put("page", "1");
            final Gson gson = new Gson();
            System.out.println("param---" + gson.toJson(param));
            getPostHttpRequest(patentUrl, param, PatentListResponse.class,
                    false);
            AppearanceClsResponse appCls = (AppearanceClsResponse) response;
            if (appCls.getStatus() == 0) {
                // The synthetic first entry has sid 0 and an empty gid. The zl_hy_fl lookups only
                // search appClsList for values of 8 or more, so no record is matched to this
                // entry.
                AppearanceResult quanbu = new AppearanceResult();
                quanbu.setCheck(false);
                quanbu.setSid(0);
                quanbu.setGid("");
                quanbu.setGrouptitle("全部");
                appClsList.add(quanbu);
                for (int j = 0; j < appCls.getResult().size(); j++) {
                    AppearanceResult app = appCls.getResult().get(j);
                    app.setCheck(false);
                    appClsList.add(app);
                }
            }
            // The pop-up is created even when the status is not 0, and then receives whatever
            // appClsList already holds.
            appearancePop = new AppearancePopWindow(getActivity(), appClsList);
            appearancePop
                    .setclickListener(new AppearancePopWindow.PopClickListener() {

                        @Override
                        public void popClick(String zl_hy_cls, int listPos,
                                             int tabPos) {
                            // The hyfl and hyzfl fields take this choice too, so a later refresh
                            // keeps it.
                            dataList.clear();
                            myAdapter.notifyDataSetChanged();
                            applistPos = listPos;
                            hyfl = zl_hy_cls;
                            hyzfl = "";
                            img_cls.setText("▼");
                            img_subclass.setText("▼");
                            img_appearance.setText("▼");
                            if (tabPos == 0) {
                                type = "0";
                                search_cls.setTextColor(getResources().getColor(
                                        R.color.user_text_black));
                                search_subclass.setTextColor(getResources()
                                        .getColor(R.color.user_text_black));
                                appearance_text.setTextColor(getResources()
                                        .getColor(R.color.user_text_black));
                                img_cls.setTextColor(getResources().getColor(
                                        R.color.user_text_black));
                                img_subclass.setTextColor(getResources()
                                        .getColor(R.color.user_text_black));
                                img_appearance.setTextColor(getResources().getColor(
                                        R.color.user_text_black));

                            } else {
                                type = "3";
                                search_cls.setTextColor(getResources().getColor(
                                        R.color.user_text_black));
                                search_subclass.setTextColor(getResources()
                                        .getColor(R.color.user_text_black));
                                appearance_text.setTextColor(getResources()
                                        .getColor(R.color.main_color));
                                img_cls.setTextColor(getResources().getColor(
                                        R.color.user_text_black));
                                img_subclass.setTextColor(getResources()
                                        .getColor(R.color.user_text_black));
                                img_appearance.setTextColor(getResources().getColor(
                                        R.color.main_color));
                            }
                            // type, hyfl and an empty hyzfl go into param unconditionally, so a
                            // level-2 subclass left over from an earlier class choice is dropped
                            // from the request.
                            param.put("type", type);
                            param.put("hyfl", zl_hy_cls);
                            param.put("hyzfl", "");
                            if (year != null && !year.equals("")) {
                                param.put("year", year);
                            }
                            if (put_patent_key.getText().toString() != null) {
                                param.put("search_key", put_patent_key.getText()
                                        .toString());
                            }
                            page = 1;
                            param.put("page", "1");
                            System.out
                                    .println("param------" + gson.toJson(param));

                            getPostHttpRequest(patentUrl, param,
                                    PatentListResponse.class, true);
                        }

                        @Override
                        public void changeColor() {
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));

                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.user_text_black));

                            appearance_text.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.user_text_black));

                            img_cls.setText("▼");
                            img_subclass.setText("▼");
                            img_appearance.setText("▼");
                            if ((type != null && (type.equals("1")))) {
                                search_cls.setTextColor(getResources().getColor(
                                        R.color.main_color));
                                img_cls.setTextColor(getResources().getColor(
                                        R.color.main_color));
                            } else if ((type != null && (type.equals("2")))) {
                                search_subclass.setTextColor(getResources()
                                        .getColor(R.color.main_color));
                                img_subclass.setTextColor(getResources().getColor(
                                        R.color.main_color));
                            } else if ((type != null && (type.equals("3")))) {
                                appearance_text.setTextColor(getResources()
                                        .getColor(R.color.main_color));
                                img_appearance.setTextColor(getResources()
                                        .getColor(R.color.main_color));
                            }
                        }
                    });
        }
        if (response instanceof PatentListResponse) {
            // The loading dialog and the pull-to-refresh spinner are stopped first, so they end
            // even when the server reports an error status.
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
            patent_list_view.setVisibility(View.VISIBLE);
            patent_scroll.onRefreshComplete();
            PatentListResponse listResp = (PatentListResponse) response;
            if (listResp.getStatus() == 0) {
                // The total count is placed inside an HTML string with the number in red font, so
                // the text goes through Html.fromHtml rather than being set as plain text.
                list_num.setText(Html.fromHtml("共为您查询到<font color=\"#ff0000\">"
                        + listResp.getResult().getCount() + "</font>条符合条件的结果"));
                // Results are appended, never replacing dataList. Each new-search path clears the
                // list before posting, and pull-up relies on the append to add its page at the
                // end.
                dataList.addAll(listResp.getResult().getInfo());
                myAdapter.notifyDataSetChanged();
                // count is compared as the string 0, so a zero total still draws the empty list
                // and then shows the no_data toast.
                if (listResp.getResult().getCount().equals("0")) {
                    Toast.makeText(getActivity(), getString(R.string.no_data),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), listResp.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void getimageRequest(Bitmap bit, boolean island) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessRequest(String response) {
        PatentClsResponse patentCls = new Gson().fromJson(response.toString(),
                PatentClsResponse.class);
        if (patentCls.getStatus() == 0) {
            HYFLList = patentCls.getResult().getInfo();
        } else {
            Toast.makeText(getActivity(), patentCls.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        }

        getHttpRequest(appClsUrl, null, AppearanceClsResponse.class, false);

    }

    @Override
    protected void getVoiceRequest(String response) {
        voice_hint.setText(getString(R.string.voice_long_click));
        put_patent_key.setText(response.toString());
        put_patent_key.setSelection(put_patent_key.length());

    }

    /** 专利列表数据适配器 */
    public class MyAdapter extends BaseAdapter {
        /**
         * Used for inflation and for Picasso. listData is the fragment's dataList handed over in
         * initData, so getCount reflects every clear and append made there.
         */
        Context context;
        private LayoutInflater inflater;
        List<PatentListResponse.Info> listData;

        public MyAdapter(Context context, List<PatentListResponse.Info> listData) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.listData = listData;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its child views cached in a ViewHolder
            // tag only when convertView is null, and otherwise the cached holder is reused. Every
            // shown field is overwritten below, so nothing from the previous record stays visible.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.patent_item_layout,
                        null);
                holder.patent_name = (TextView) convertView
                        .findViewById(R.id.patent_name);
                holder.patent_type = (TextView) convertView
                        .findViewById(R.id.patent_type);
                holder.patent_cls = (TextView) convertView
                        .findViewById(R.id.patent_cls);
                holder.patent_img = (ImageView) convertView
                        .findViewById(R.id.patent_img);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.patent_name.setText(listData.get(position).getName());
            holder.patent_type.setText(listData.get(position).getZl_type());
            // zl_type values 1 and 2 map to their own labels; any other non-null value, including
            // empty, gets the third label.
            if (listData.get(position).getZl_type().equals("1")) {
                holder.patent_type.setText("类型：发明专利");
            } else if (listData.get(position).getZl_type().equals("2")) {
                holder.patent_type.setText("类型：实用新型");
            } else {
                holder.patent_type.setText("类型：外观设计");

            }
            String zl_hy_cls = "";
            String zl_hy_img = "";
            // Same level-2 lookup as the item click: the last clsReList entry whose sid equals
            // zl_hy_c_fl supplies the gid:title text and the gid.jpg image.
            for (int i = 0; i < clsReList.size(); i++) {
                if (listData.get(position).getZl_hy_c_fl() != null
                        && !listData.get(position).getZl_hy_c_fl().equals("")
                        && clsReList.get(i).getSid() == Integer.parseInt(listData
                        .get(position).getZl_hy_c_fl())) {
                    zl_hy_cls = clsReList.get(i).getGid() + ":"
                            + clsReList.get(i).getGrouptitle();
                    zl_hy_img = clsReList.get(i).getGid() + ".jpg";
                }
            }
            // dataList and listData are the same list, so either gives the same record. A zl_hy_fl
            // above 0 shows a class line; an empty value or 0 shows the fixed none text.
            if (!dataList.get(position).getZl_hy_fl().equals("")
                    && Integer
                    .parseInt(dataList.get(position).getZl_hy_fl()) > 0) {

                // Values 1 to 7 read bigClsList at zl_hy_fl - 1; for example, 2 gives element 1.
                // Values of 8 and above take the appearance class with that sid, so gid G becomes
                // text G:title and image lG.jpg.
                if (Integer.parseInt(listData.get(position).getZl_hy_fl()) < 8) {
                    holder.patent_cls.setText(getString(R.string.patent_big_cls)
                            + ":"
                            + bigClsList.get(Integer.parseInt(listData
                            .get(position).getZl_hy_fl()) - 1)
                            + " " + zl_hy_cls);
                } else {
                    for (int i = 0; i < appClsList.size(); i++) {
                        if (Integer.parseInt(listData.get(position).getZl_hy_fl()) == appClsList
                                .get(i).getSid()) {
                            zl_hy_img = "l" + appClsList.get(i).getGid()
                                    + ".jpg";
                            zl_hy_cls = appClsList.get(i).getGid() + ":"
                                    + appClsList.get(i).getGrouptitle();
                        }
                    }
                    holder.patent_cls.setText(getString(R.string.patent_big_cls)
                            + ":" + zl_hy_cls);
                }
            } else {
                holder.patent_cls.setText(getString(R.string.patent_big_cls)
                        + ":无");
            }
            // A record picture wins. Without one, the URL is UtilString.zl_img plus the class
            // image name found above, for example G.jpg for a level-2 match or lG.jpg for an
            // appearance match. Picasso shows the default avatar placeholder while the image
            // loads.
            if (listData.get(position).getPic1() != null
                    && !listData.get(position).getPic1().equals("")) {
                Picasso.with(context)
                        .load(listData.get(position).getPic1())
                        .placeholder(R.drawable.user_avatar_default)
                        .into(holder.patent_img);
            } else {
                Picasso.with(context)
                        .load(UtilString.zl_img + zl_hy_img)
                        .placeholder(R.drawable.user_avatar_default)
                        .into(holder.patent_img);
            }

            return convertView;
        }

        /**
         * Child views of one row, cached once and stored as that row's tag.
         */
        public class ViewHolder {
            private TextView patent_name;
            private TextView patent_type;
            private TextView patent_cls;
            private TextView patent_tra;
            private ImageView patent_img;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    /**
     * getLoadingLayoutProxy(true, false) addresses the header shown when pulling down, and (false,
     * true) the footer shown when pulling up. This gives each end its own pull, release and
     * refreshing texts.
     */
    private void initIndicator() {
        ILoadingLayout startLabels = patent_scroll
                .getLoadingLayoutProxy(true, false);
        startLabels
                .setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示
        ILoadingLayout endLabels = patent_scroll.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚下拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels
                .setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 下来达到一定距离时，显示的提示
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cls_view:
                search_cls.setTextColor(getResources().getColor(
                        R.color.main_color));
                img_cls.setTextColor(getResources().getColor(R.color.main_color));
                search_subclass.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_subclass.setTextColor(getResources().getColor(
                        R.color.user_text_black));

                appearance_text.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_appearance.setTextColor(getResources().getColor(
                        R.color.user_text_black));

                img_cls.setText("▲");
                img_subclass.setText("▼");
                img_appearance.setText("▼");
                if (!CheckLife) {
                    search_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                    img_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                }
                img_life.setText("▼");
                // Closing the other pop-ups first keeps only one open through these tabs, which
                // matters because ClosePop dismisses just the first showing one.
                if (syxxPopWindow != null) {
                    syxxPopWindow.dismiss();
                }
                if (appearancePop != null) {
                    appearancePop.dismiss();
                }
                lifePop.dismiss();
                if (patentPopWindow != null) {
                    // FreshData restores the positions last chosen in this pop-up; a choice in the
                    // other class pop-up will have reset them to 0.
                    patentPopWindow.FreshData(fmGridPos, fmListPos);
                    patentPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    patentPopWindow.showAsDropDown(cls_view);
                }
                break;
            case R.id.subclass_view:
                search_cls.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_cls.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                search_subclass.setTextColor(getResources().getColor(
                        R.color.main_color));
                img_subclass.setTextColor(getResources().getColor(
                        R.color.main_color));

                appearance_text.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_appearance.setTextColor(getResources().getColor(
                        R.color.user_text_black));

                img_cls.setText("▼");
                img_subclass.setText("▲");
                img_appearance.setText("▼");
                if (!CheckLife) {
                    search_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                    img_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                }
                img_life.setText("▼");
                if (patentPopWindow != null) {
                    patentPopWindow.dismiss();
                }
                if (appearancePop != null) {
                    appearancePop.dismiss();
                }
                lifePop.dismiss();
                if (syxxPopWindow != null) {
                    syxxPopWindow.FreshData(syGridPos, syListPos);
                    syxxPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    syxxPopWindow.showAsDropDown(cls_view);
                }
                break;
            case R.id.appearance_view:
                search_cls.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_cls.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                search_subclass.setTextColor(getResources().getColor(
                        R.color.user_text_black));
                img_subclass.setTextColor(getResources().getColor(
                        R.color.user_text_black));

                appearance_text.setTextColor(getResources().getColor(
                        R.color.main_color));
                img_appearance.setTextColor(getResources().getColor(
                        R.color.main_color));

                img_cls.setText("▼");
                img_subclass.setText("▼");
                img_appearance.setText("▲");
                if (!CheckLife) {
                    search_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                    img_life.setTextColor(getResources().getColor(
                            R.color.user_text_black));
                }
                img_life.setText("▼");
                if (syxxPopWindow != null) {
                    syxxPopWindow.dismiss();
                }
                if (patentPopWindow != null) {
                    patentPopWindow.dismiss();
                }
                lifePop.dismiss();
                if (appearancePop != null) {
                    appearancePop.FreshData(applistPos);
                    appearancePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    appearancePop.showAsDropDown(cls_view);
                }
                break;
            // The life tab only highlights itself and leaves the other tab colours alone, so they
            // still reflect type.
            case R.id.life_view:
                search_life.setTextColor(getResources().getColor(
                        R.color.main_color));
                img_life.setTextColor(getResources().getColor(R.color.main_color));
                img_life.setText("▲");
                if (syxxPopWindow != null) {
                    syxxPopWindow.dismiss();
                }
                if (patentPopWindow != null) {
                    patentPopWindow.dismiss();
                }
                if (appearancePop != null) {
                    appearancePop.dismiss();
                }
                lifePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                lifePop.showAsDropDown(cls_view);
                break;
            // Swaps the list panel for the voice panel. Search, class choices and each patent list
            // reply make the list panel visible again.
            case R.id.microphone:
                voice_view.setVisibility(View.VISIBLE);
                patent_list_view.setVisibility(View.GONE);

                break;
            case R.id.search:
                // values mirrors the non-null filters for the analytics event, kept apart from
                // param because param also carries earlier keys and the page.
                Map<String, String> values = new HashMap<String, String>();
                dataList.clear();
                myAdapter.notifyDataSetChanged();
                patent_list_view.setVisibility(View.VISIBLE);
                if (put_patent_key.getText().toString() != null) {
                    param.put("search_key", put_patent_key.getText().toString());
                    values.put("search_key", put_patent_key.getText()
                            .toString());
                }
                // Only null is checked here, so an empty hyfl and hyzfl are sent, while year and
                // type reach param only after they have first been set.
                if (hyfl != null) {
                    param.put("hyfl", hyfl);
                    values.put("hyfl", hyfl);
                }
                if (hyzfl != null) {
                    param.put("hyzfl", hyzfl);
                    values.put("hyzfl", hyzfl);
                }
                if (year != null) {
                    param.put("year", year);
                    values.put("year", year);
                }
                if (type != null) {
                    param.put("type", type);
                    values.put("type", type);
                }
                page = 1;
                param.put("page", "1");
                MobclickAgent.onEvent(getActivity(), " patent_keword", values);
                // The action text joins every filter, and string concatenation prints null as the
                // word null. For keyword abc, empty hyfl and hyzfl and no year or type, it reads
                // patentSearch_searchKey-abc_hyfl-_hyzfl-_year-null_type-null.
                getAppTongji(2, "patentSearch_searchKey-"
                        + put_patent_key.getText().toString() + "_hyfl-" + hyfl
                        + "_hyzfl-" + hyzfl + "_year-" + year + "_type-" + type);
                getPostHttpRequest(patentUrl, param, PatentListResponse.class,
                        true);
                break;

            default:
                break;
        }
    }

    /**
     * Builds both class pop-ups over the same clsReList. They differ in the type set for a
     * non-zero tab (1 for patentPopWindow, 2 for syxxPopWindow) and in which remembered positions
     * each one keeps or resets.
     */
    private void PopData() {
        patentPopWindow = new PatentPopWindow(getActivity(), clsReList);
        patentPopWindow
                .setclickListener(new PatentPopWindow.PopClickListener() {

                    @Override
                    public void popClick(String zl_hy_cls, String zl_hy_bigcls,
                                         int fmGridPosition, int fmListPosition, int tabPos) {
                        if (oldAppPos > 0) {

                            appClsList.get(oldAppPos - 1).setCheck(false);
                        }
                        dataList.clear();
                        myAdapter.notifyDataSetChanged();
                        patent_list_view.setVisibility(View.VISIBLE);
                        applistPos = 0;
                        syGridPos = 0;
                        syListPos = 0;
                        fmGridPos = fmGridPosition;
                        fmListPos = fmListPosition;
                        // This also updates the fields, so later refreshes keep this class.
                        hyfl = zl_hy_cls;
                        hyzfl = zl_hy_bigcls;
                        img_cls.setText("▼");
                        img_subclass.setText("▼");
                        img_appearance.setText("▼");
                        // Tab 0 sets type 0 and leaves every tab label black; any other tab sets
                        // type 1 and highlights the class tab.
                        if (tabPos == 0) {
                            type = "0";
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            appearance_text.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.user_text_black));

                        } else {

                            type = "1";
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            appearance_text.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                        }
                        param.put("hyfl", zl_hy_cls);
                        param.put("hyzfl", zl_hy_bigcls);
                        // year goes into param whenever it is not null, including the empty value
                        // from life position 0.
                        if (year != null) {
                            param.put("year", year);
                        }
                        if (put_patent_key.getText().toString() != null) {
                            param.put("search_key", put_patent_key.getText()
                                    .toString());
                        }
                        param.put("type", type);
                        page = 1;
                        param.put("page", "1");
                        Gson gson = new Gson();
                        System.out.println("param---" + gson.toJson(param));

                        getPostHttpRequest(patentUrl, param,
                                PatentListResponse.class, true);
                    }

                    @Override
                    public void changeColor() {
                        search_cls.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_cls.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        search_subclass.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_subclass.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        appearance_text.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_appearance.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        img_cls.setText("▼");
                        img_subclass.setText("▼");
                        img_appearance.setText("▼");
                        if ((type != null && (type.equals("1")))) {
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        } else if ((type != null && (type.equals("2")))) {
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.main_color));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        } else if ((type != null && (type.equals("3")))) {
                            appearance_text.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        }
                    }
                });

        syxxPopWindow = new PatentPopWindow(getActivity(), clsReList);
        syxxPopWindow
                .setclickListener(new PatentPopWindow.PopClickListener() {

                    @Override
                    public void popClick(String zl_hy_cls, String zl_hy_bigcls,
                                         int syGridPosition, int syListPosition, int tabPos) {
                        if (oldAppPos > 0) {

                            appClsList.get(oldAppPos - 1).setCheck(false);
                        }
                        dataList.clear();
                        myAdapter.notifyDataSetChanged();
                        patent_list_view.setVisibility(View.VISIBLE);

                        applistPos = 0;
                        fmGridPos = 0;
                        fmListPos = 0;
                        syGridPos = syGridPosition;
                        syListPos = syListPosition;
                        hyfl = zl_hy_cls;
                        hyzfl = zl_hy_bigcls;
                        img_cls.setText("▼");
                        img_subclass.setText("▼");
                        img_appearance.setText("▼");
                        if (tabPos == 0) {
                            type = "0";
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            appearance_text.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.user_text_black));

                        } else {
                            type = "2";
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.main_color));
                            appearance_text.setTextColor(getResources()
                                    .getColor(R.color.user_text_black));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.user_text_black));
                        }
                        param.put("hyfl", zl_hy_cls);
                        param.put("hyzfl", zl_hy_bigcls);
                        // As in the first listener, a non-null year, even an empty one, is copied
                        // into param alongside the new class values.
                        if (year != null) {
                            param.put("year", year);
                        }
                        if (put_patent_key.getText().toString() != null) {
                            param.put("search_key", put_patent_key.getText()
                                    .toString());
                        }
                        param.put("type", type);
                        page = 1;
                        param.put("page", "1");
                        Gson gson = new Gson();
                        System.out.println("param---" + gson.toJson(param));
                        getPostHttpRequest(patentUrl, param,
                                PatentListResponse.class, true);
                    }

                    @Override
                    public void changeColor() {
                        search_cls.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_cls.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        search_subclass.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_subclass.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        appearance_text.setTextColor(getResources().getColor(
                                R.color.user_text_black));
                        img_appearance.setTextColor(getResources().getColor(
                                R.color.user_text_black));

                        img_cls.setText("▼");
                        img_subclass.setText("▼");
                        img_appearance.setText("▼");
                        if ((type != null && (type.equals("1")))) {
                            search_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_cls.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        } else if ((type != null && (type.equals("2")))) {
                            search_subclass.setTextColor(getResources()
                                    .getColor(R.color.main_color));
                            img_subclass.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        } else if ((type != null && (type.equals("3")))) {
                            appearance_text.setTextColor(getResources().getColor(
                                    R.color.main_color));
                            img_appearance.setTextColor(getResources().getColor(
                                    R.color.main_color));
                        }
                    }
                });
    }

    /**
     * 判断是否有分类弹窗弹出 true 为有弹窗弹出 ;false为没有
     */
    public boolean PopIsShow() {
        // Reads lifePop without a null check, because initData always creates it. Call this only
        // after onCreateView has run.
        return ((appearancePop != null && appearancePop.isShowing()) || lifePop.isShowing()
                || (patentPopWindow != null && patentPopWindow.isShowing())
                || (syxxPopWindow != null && syxxPopWindow.isShowing()));
    }

    public void ClosePop() {
        // Restores the tab colours from type exactly as the pop-ups' changeColor does. It then
        // dismisses only the first showing pop-up, checked in the order appearance, life, class,
        // subclass.
        search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
        img_cls.setTextColor(getResources().getColor(R.color.user_text_black));

        search_subclass.setTextColor(getResources().getColor(
                R.color.user_text_black));
        img_subclass
                .setTextColor(getResources().getColor(R.color.user_text_black));

        appearance_text.setTextColor(getResources().getColor(
                R.color.user_text_black));
        img_appearance.setTextColor(getResources().getColor(
                R.color.user_text_black));

        img_cls.setText("▼");
        img_subclass.setText("▼");
        img_appearance.setText("▼");
        if ((type != null && (type.equals("1")))) {
            search_cls.setTextColor(getResources().getColor(R.color.main_color));
            img_cls.setTextColor(getResources().getColor(R.color.main_color));
        } else if ((type != null && (type.equals("2")))) {
            search_subclass.setTextColor(getResources().getColor(
                    R.color.main_color));
            img_subclass.setTextColor(getResources()
                    .getColor(R.color.main_color));
        } else if ((type != null && (type.equals("3")))) {
            appearance_text.setTextColor(getResources().getColor(
                    R.color.main_color));
            img_appearance.setTextColor(getResources().getColor(
                    R.color.main_color));
        }
        if (appearancePop != null && appearancePop.isShowing()) {
            appearancePop.dismiss();
        } else if (lifePop != null && lifePop.isShowing()) {
            lifePop.dismiss();
        } else if (patentPopWindow != null && patentPopWindow.isShowing()) {
            patentPopWindow.dismiss();
        } else if (syxxPopWindow != null && syxxPopWindow.isShowing()) {
            syxxPopWindow.dismiss();
        }
    }

    private void getAppTongji(int actionType, String actionParam) {
        // Reads the saved city, lets UtilString build the statistic parameters for the action type
        // and text, and posts them as JSON to UtilString.tjUr, expecting an AppSaveResponse. Both
        // callers pass action type 2.
        String city = UtilString
                .getSharedPreferences(getActivity(), "city");
        Map<String, String> paramStr = UtilString.getAppTongjiParam(getActivity(),
                city, actionType, actionParam);
        getJsonObjectRequest(UtilString.tjUr, Util.createJsonParam(paramStr),
                AppSaveResponse.class, false);
    }

}
