/*
 * Runs the trademark search screen: the user types or dictates a keyword, can narrow it by class,
 * group, word count and type through pop-up pickers, and results arrive page by page in a list.
 * Picker choices live in classid, groupid, wordcount and language. The search button, pull-down,
 * pull-up and the see-more link each fill the shared param map from these fields and post it to
 * searchUrl. getSuccessRequest then appends each TMListResponse page to listData. When the keyword
 * occurs in the built-in group JSON, the class and group are derived from that JSON instead. Past
 * keywords are stored as one comma-separated preference string and drawn by SearchHistoryAdapter.
 */
package com.aldavik.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.aldavik.adapter.SearchAdapter;
import com.aldavik.adapter.SpinerAdapter;
import com.aldavik.base.BaseVoiceActivity;
import com.aldavik.entity.SearchGroup;
import com.aldavik.entity.TMListResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.PickerPopWindow;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.RippleBackground;
import com.aldavik.view.ScollListView;
import com.aldavik.view.SpinerPopWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询商标界面
 */
public class TrademarkActiviry extends BaseVoiceActivity implements View.OnClickListener {

    /**
     * These views are filled by the generated ViewBinder inside ButterKnife.bind. They stay
     * package-private so that binder can assign them.
     */
    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView title_num;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView right_txt;
    @Bind(R.id.main_title)
    RelativeLayout main_title;
    @Bind(R.id.chose_trademark_class)
    TextView chose_trademark_class;
    @Bind(R.id.put_trademark_name)
    EditText put_trademark_name;
    @Bind(R.id.microphone)
    ImageView microphone;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.search_group)
    TextView search_group;
    @Bind(R.id.img_group)
    TextView img_group;
    @Bind(R.id.group_view)
    LinearLayout group_view;
    @Bind(R.id.search_number)
    TextView search_number;
    @Bind(R.id.img_number)
    TextView img_number;
    @Bind(R.id.number_view)
    LinearLayout number_view;
    @Bind(R.id.search_type)
    TextView search_type;
    @Bind(R.id.img_type)
    TextView img_type;
    @Bind(R.id.type_view)
    LinearLayout type_view;
    @Bind(R.id.voice_btn)
    ImageView voice_btn;
    @Bind(R.id.voice_hint)
    TextView voice_hint;
    @Bind(R.id.ripple)
    RippleBackground ripple;
    @Bind(R.id.voice_view)
    RelativeLayout voice_view;
    @Bind(R.id.see_more)
    TextView see_more;
    @Bind(R.id.search_list)
    ScollListView search_list;
    @Bind(R.id.search_list_view)
    PullToRefreshScrollView search_list_view;
    @Bind(R.id.data_list_view)
    RelativeLayout data_list_view;
    @Bind(R.id.search_history)
    ListView search_history;
    @Bind(R.id.trademark)
    LinearLayout trademark;
    /**
     * 商标分类选择器
     **/
    private PickerPopWindow pickerPopWindow;
    /**
     * 分组选择器
     **/
    private SpinerPopWindow mGroupPopWindow;
    /**
     * 字数选择器
     **/
    private SpinerPopWindow mNumberPopWindow;
    /**
     * 类型选择器
     **/
    private SpinerPopWindow mTypePopWindow;
    /**
     * Spinner adapters are rebuilt from the current label lists each time their picker opens in
     * onClick.
     */
    private SpinerAdapter groupAdapter;
    private SpinerAdapter numberAdapter;
    private SpinerAdapter typeAdapter;
    private Animation animation1;
    private Animation animation2;
    /**
     * Rows shown by searchAdapter. Each successful response appends to this list, and new searches
     * or a pull-down clear it first.
     */
    private List<TMListResponse.Info> listData;//商标查询列表
    private SearchAdapter searchAdapter;
    private int width, height;//屏幕宽高
    private Intent intent;
    private RightMenuView rightMenuView;
    private SearchHistoryAdapter searchHistoryAdapter;
    private String search_history_text;
    /**
     * Rows of the history list. Index 0 is the heading. When saved keywords exist they follow in
     * order, and the last index is the clear-history entry. SearchHistoryAdapter reads this array
     * directly.
     */
    private String[] history;
    private List<String> searchClass;
    /**
     * Parsed once in onCreate. Its list is indexed by class; each class holds groups, and each
     * group holds a subclass id and a list of keyword strings (subdata).
     */
    private SearchGroup searchGroup;
    /**
     * Keyword of the last search-button press. Pull-down and pull-up reuse it instead of reading
     * the text field again.
     */
    private String searchKey;
    private String url;
    /**
     * Labels for the three spinners, filled from string arrays in onCreate. listSearchGroup is
     * rebuilt whenever a class is picked.
     */
    private List<String> listSearchGroup = new ArrayList<>();
    private List<String> listSearchNumber = new ArrayList<>();
    private List<String> listSearchType = new ArrayList<>();
    /**
     * Class chosen in the picker, 0 when none is chosen. Any nonzero value overrides loc_classid
     * and loc_groupid in every request.
     */
    private int classid = 0;
    /**
     * Class derived from the keyword by the group lookup. It is sent only while classid is 0, and
     * it is reset to 0 before each lookup.
     */
    private int loc_classid = 0;
    private List<SearchGroup.SearchGroupInfo> listSubclassid = new ArrayList<>();
    private final String URL = UtilString.Url + "Trade/Search.aspx?token=";
    private String searchUrl = UtilString.newUrl + "product/search";
    /**
     * groupid, language and wordcount are the picker codes sent as groupidarr, sbstyle1 and
     * sbstyle3. Each is "0" when the first label of its list is chosen.
     */
    private String groupid = "0";
    private String loc_groupid = "0";
    private String language = "0";
    private String wordcount = "0";
    private int num = 0;
    /**
     * Page last requested. A new search or a pull-down resets it to 1, and a pull-up increases it.
     */
    private int page = 1;
    /**
     * Request body shared by all four request paths. Keys a path does not set keep the value an
     * earlier request gave them.
     */
    private Map<String, String> param = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab2_main);
        // Binding has to follow setContentView so the views exist. Everything below relies on the
        // bound fields.
        ButterKnife.bind(this);
        listData = new ArrayList<TMListResponse.Info>();
        searchClass = new ArrayList<String>();
        animation1 = AnimationUtils.loadAnimation(this, R.anim.img_rotate);
        animation1.setFillAfter(true);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.img_rotate_fan);
        animation2.setFillAfter(true);
        // The lists are filled before initView runs. initView reads the first entry of each for
        // the spinner labels and hands searchClass to the class picker.
        String[] mSearchClass = getResources().getStringArray(R.array.search_class);
        for (int i = 0; i < mSearchClass.length; i++) {
            searchClass.add(mSearchClass[i]);
        }
        String[] group = getResources().getStringArray(R.array.search_group);
        for (int i = 0; i < group.length; i++) {
            listSearchGroup.add(group[i]);
        }
        String[] number = getResources().getStringArray(R.array.search_number);
        for (int i = 0; i < number.length; i++) {
            listSearchNumber.add(number[i]);
        }
        String[] type = getResources().getStringArray(R.array.search_type);
        for (int i = 0; i < type.length; i++) {
            listSearchType.add(type[i]);
        }
        // Parsed before initView because the class picker's listener and every keyword lookup
        // index into it.
        searchGroup = new Gson().fromJson(UtilString.SEARCHGROUP, SearchGroup.class);
        // Only the screen width is used later, as the width of every picker pop-up.
        WindowManager manage = (WindowManager) getSystemService(WINDOW_SERVICE);
        width = manage.getDefaultDisplay().getWidth();
        height = manage.getDefaultDisplay().getHeight();
        initView();
        Data();
    }

    /**
     * 返回键关闭正在显示的选择器
     */
    public void Data() {

        // The back key on the root layout dismisses only the first picker found showing, checked
        // in group, number, type order. Returning false leaves the key event to the default
        // handling as well.
        trademark.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mGroupPopWindow != null && mGroupPopWindow.isShowing()) {
                            mGroupPopWindow.dismiss();
                        } else if (mNumberPopWindow != null && mNumberPopWindow.isShowing()) {
                            mNumberPopWindow.dismiss();
                        } else if (mTypePopWindow != null && mTypePopWindow.isShowing()) {
                            mTypePopWindow.dismiss();
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Tracks whether the ripple is running, so that a press starts it at most once and a release
     * stops it at most once.
     */
    private boolean isRipple = false;
    private void initView() {

        initIndicator();

        // The adapter holds listData itself, so later addAll or clear calls on listData only need
        // notifyDataSetChanged.
        searchAdapter = new SearchAdapter(this, listData);
        search_list.setAdapter(searchAdapter);
        title.setText(getString(R.string.search_query));

        // Focusing the keyword field rebuilds history from the stored comma string, then shows the
        // list with a fresh adapter. For example, stored "b,a" gives [heading, b, a, clear], and
        // nothing stored gives [heading].
        put_trademark_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String savedHistory = UtilString.getSharedPreferences(TrademarkActiviry.this, "search_history");
                    if (savedHistory != null && !savedHistory.equals("")) {
                        String allText = getString(R.string.search_history) + "," + savedHistory + "," + getString(R.string.clean_search_history);
                        history = allText.split(",");
                    } else {
                        history = new String[]{getString(R.string.search_history)};
                    }
                    search_history.setVisibility(View.VISIBLE);
                    searchHistoryAdapter = new SearchHistoryAdapter(TrademarkActiviry.this);
                    search_history.setAdapter(searchHistoryAdapter);
                }
            }
        });

        search_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int postion, long id) {
                // Rows strictly between the heading and the last row copy their text into the
                // field. With [heading, a, clear], row 1 sets "a" and row 2 takes the clear
                // branch. With [heading] alone, row 0 matches neither branch.
                if (postion > 0 && postion != (history.length - 1)) {
                    put_trademark_name.setText(history[postion]);
                } else if(postion!=0&& postion>1 && postion == (history.length - 1)){
                    // Removes the key from the "aldavik" preferences file and shrinks history to
                    // the heading. Because the adapter reads history when drawing,
                    // notifyDataSetChanged is enough to redraw.
                    SharedPreferences sp = TrademarkActiviry.this.getSharedPreferences("aldavik", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.remove("search_history");
                    editor.commit();
                    history = new String[]{getString(R.string.search_history)};
                    searchHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
        // The class picker gets the full searchClass list. Its position 0 is the entry that clears
        // the class.
        pickerPopWindow = new PickerPopWindow(this, searchClass);
        pickerPopWindow.setClickListener(new PickerPopWindow.IOnClickListener() {
            /**
             * 商标分类选择器选择
             */
            @Override
            public void onClick(int position, String className) {
                // Any nonzero position becomes classid directly. Both branches reset groupid so
                // that a group from the old class is not sent.
                if (position == 0) {
                    classid = 0;
                    groupid = "0";
                    see_more.setText(getString(R.string.chose_class)) ;
                } else {
                    classid = position;
                    groupid = "0";
                    see_more.setText("点击查看更多“" + className +"”的商标") ;
                }
                // Group labels are rebuilt as the first array entry plus the chosen class's
                // subclass ids. classid is 1-based against the SearchGroup list, so picking
                // position 3 reads list index 2. With classid 0 only the first label remains.
                listSearchGroup.clear();
                String[] group = getResources().getStringArray(R.array.search_group);
                listSearchGroup.add(group[0]);
                if (classid != 0) {
                    for (int i = 0; i < searchGroup.getList().get(classid - 1).getData().size(); i++) {
                        listSearchGroup.add(searchGroup.getList().get(classid - 1).getData().get(i).getSubclassid());
                    }
                }
                chose_trademark_class.setText(className);
            }
        });

        // Each spinner label starts at its list's first entry, matching the "0" defaults of
        // groupid, wordcount and language.
        search_group.setText(listSearchGroup.get(0));
        search_number.setText(listSearchNumber.get(0));
        search_type.setText(listSearchType.get(0));

        // The three spinner pickers are created once here. Their adapters are attached each time
        // they open in onClick.
        mGroupPopWindow = new SpinerPopWindow(this , 1);
        mGroupPopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            /**
             * 商标分类分类选择器选择
             */
            @Override
            public void onItemClick(int pos) {
                // The chosen label is shown, then sent as groupidarr exactly as written, except
                // 全部分类, which maps to "0".
                if (pos >= 0 && pos <= listSearchGroup.size()) {
                    String value = listSearchGroup.get(pos);
                    search_group.setText(value.toString());
                    if (value.toString().equals("全部分类")) {
                        groupid = "0";
                    } else {
                        groupid = value.toString();
                    }
                }
            }
        });

        mNumberPopWindow = new SpinerPopWindow(this , 1);
        mNumberPopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            /**
             * 商标分类字数选择器选择
             */
            @Override
            public void onItemClick(int pos) {
                // Word-count labels map to codes "0" to "4" in the order tested, for example 3字
                // gives "2". A label that matches none of them keeps the previous code.
                if (pos >= 0 && pos <= listSearchNumber.size()) {
                    String value = listSearchNumber.get(pos);
                    search_number.setText(value.toString());
                    if (value.toString().equals("不限字数")) {
                        wordcount = "0";
                    } else if (value.toString().equals("1-2字")) {
                        wordcount = "1";
                    } else if (value.toString().equals("3字")) {
                        wordcount = "2";
                    } else if (value.toString().equals("4字")) {
                        wordcount = "3";
                    } else if (value.toString().equals("4字以上")) {
                        wordcount = "4";
                    }
                }
            }
        });
        mTypePopWindow = new SpinerPopWindow(this , 1);
        mTypePopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            /**
             * 商标分类类型选择
             */
            @Override
            public void onItemClick(int pos) {
                // Type labels map to codes "0" to "6" in the order tested, for example 英文 gives
                // "2". A label that matches none of them keeps the previous code.
                if (pos >= 0 && pos <= listSearchType.size()) {
                    String value = listSearchType.get(pos);
                    search_type.setText(value.toString());
                    if (value.toString().equals("全部类型")) {
                        language = "0";
                    } else if (value.toString().equals("中文")) {
                        language = "1";
                    } else if (value.toString().equals("英文")) {
                        language = "2";
                    } else if (value.toString().equals("图形")) {
                        language = "3";
                    } else if (value.toString().equals("拼音")) {
                        language = "4";
                    } else if (value.toString().equals("数字")) {
                        language = "5";
                    } else if (value.toString().equals("其他")) {
                        language = "6";
                    }
                }
            }
        });

        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                intent = new Intent(TrademarkActiviry.this, DetailActivity.class);
                // Sbshow is tested as text. A "5" anywhere gives type 3 with Sbid; otherwise a "4"
                // gives type 2 with Sbid; otherwise type 1 with the row's id. A value holding both
                // digits gets type 3, because "5" is tested first.
                if (listData.get(arg2).getSbshow().indexOf("5") != -1) {//包含该字符串
                    intent.putExtra("Sbid", listData.get(arg2).getSbid() + "");
                    intent.putExtra("type", "3");
                    System.out.println("包含该字符串");
                } else if (listData.get(arg2).getSbshow().indexOf("4") != -1) {
                    intent.putExtra("Sbid", listData.get(arg2).getSbid() + "");
                    intent.putExtra("type", "2");
                } else {
                    intent.putExtra("Sbid", listData.get(arg2).getId() + "");
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
            }
        });
        // A press shows the release hint, swaps the icon and starts the ripple before touchDown. A
        // release resets num, shows the recognising hint, stops the ripple and calls touchUp.
        // Returning true consumes the press so the matching ACTION_UP reaches this listener.
        voice_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    voice_hint.setText(getString(R.string.voice_up_hint));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_on));
                    if (!isRipple) {
                        ripple.startRippleAnimation();
                        isRipple = true;
                    }
                    touchDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    num = 0;
                    voice_hint.setText(getString(R.string.voice_distinguish));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_off));
                    if (isRipple) {
                        ripple.stopRippleAnimation();
                        isRipple = false;
                    }
                    touchUp();
                }
                return true;
            }
        });
        search_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down goes back to page 1 and empties the list before posting, so the reply
                // replaces the results instead of extending them.
                page = 1;
                listData.clear();
                searchAdapter.notifyDataSetChanged();
                // The keyword is tested as a substring of the raw group JSON text. If it is
                // absent, every filter is written into param. If it is present, the class and
                // group come from the JSON, and sbstyle1 and sbstyle3 are not written, so they
                // keep earlier values.
                if(!UtilString.SEARCHGROUP.contains(searchKey)){
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }else{
                    loc_classid = 0;
                    loc_groupid = "0";
                    // Scans every keyword of every group in every class. No loop breaks early, so
                    // the last match wins. With no exact match, the values stay at 0 and "0".
                    for (int i = 0; i < searchGroup.getList().size(); i++) {
                        for (int j = 0; j < searchGroup.getList().get(i).getData().size(); j++) {
                            for (int k = 0; k < searchGroup.getList().get(i).getData().get(j).getSubdata().size(); k++) {
                                if (searchGroup.getList().get(i).getData().get(j).getSubdata().get(k).equals(searchKey)) {
                                    loc_classid = Integer.parseInt(searchGroup.getList().get(i).getClassid());
                                    loc_groupid = searchGroup.getList().get(i).getData().get(j).getSubclassid();
                                }
                            }
                        }
                    }
                    // A class the user picked still wins over the derived one, together with the
                    // picked groupid.
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }

                // TMListResponse is the type getSuccessRequest(Object) checks before appending
                // rows.
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {

                // Pull-up asks for the next page without clearing listData, so the new rows land
                // after the current ones. page is raised before param is filled, so page 1 becomes
                // a request for page 2.
                page++;
                if(!UtilString.SEARCHGROUP.contains(searchKey)){
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }else{
                    // Same lookup as on pull-down, repeated because searchKey may sit inside the
                    // group JSON.
                    loc_classid = 0;
                    loc_groupid = "0";
                    for (int i = 0; i < searchGroup.getList().size(); i++) {
                        for (int j = 0; j < searchGroup.getList().get(i).getData().size(); j++) {
                            for (int k = 0; k < searchGroup.getList().get(i).getData().get(j).getSubdata().size(); k++) {
                                if (searchGroup.getList().get(i).getData().get(j).getSubdata().get(k).equals(searchKey)) {
                                    loc_classid = Integer.parseInt(searchGroup.getList().get(i).getClassid());
                                    loc_groupid = searchGroup.getList().get(i).getData().get(j).getSubclassid();
                                }
                            }
                        }
                    }
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }
        });
        // Every one of these ids is handled by the switch in onClick.
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        search.setOnClickListener(this);
        put_trademark_name.setOnClickListener(this);
        chose_trademark_class.setOnClickListener(this);
        group_view.setOnClickListener(this);
        number_view.setOnClickListener(this);
        type_view.setOnClickListener(this);
        see_more.setOnClickListener(this);
        microphone.setOnClickListener(this);
    }

    /**
     * Returns false when the trimmed keyword text is empty, and true otherwise.
     */
    private boolean CheckEdit() {
        if (put_trademark_name.getText().toString().trim() == null || put_trademark_name.getText().toString().trim().equals("")) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.chose_trademark_class:
                // The class picker spans the screen width and drops below search_group, the same
                // anchor the three spinners use.
                pickerPopWindow.setWidth(width);
                pickerPopWindow.showAsDropDown(search_group);
                break;
            case R.id.microphone:
                // Without RECORD_AUDIO, the permission is requested under code 1, which
                // onRequestPermissionsResult checks, and the voice panel stays hidden. With it,
                // the panel replaces both the results and the history lists.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    return;
                } else {
                    voice_view.setVisibility(View.VISIBLE);
                    data_list_view.setVisibility(View.GONE);
                    search_history.setVisibility(View.GONE);
                }
                break;
            case R.id.group_view:
                // Opening one spinner closes the other two so that only one is visible. Its
                // adapter is rebuilt from the current list, so groups for a newly picked class
                // appear.
                mNumberPopWindow.dismiss();
                mTypePopWindow.dismiss();
                groupAdapter = new SpinerAdapter(this, listSearchGroup);
                groupAdapter.refreshData(listSearchGroup, 0);
                mGroupPopWindow.setAdatper(groupAdapter);
                mGroupPopWindow.setWidth(width);
                mGroupPopWindow.showAsDropDown(search_group);
                break;
            case R.id.number_view:
                mGroupPopWindow.dismiss();
                mTypePopWindow.dismiss();
                numberAdapter = new SpinerAdapter(this, listSearchNumber);
                numberAdapter.refreshData(listSearchNumber, 0);
                mNumberPopWindow.setAdatper(numberAdapter);
                mNumberPopWindow.setWidth(width);
                mNumberPopWindow.showAsDropDown(search_group);
                break;
            case R.id.type_view:
                mGroupPopWindow.dismiss();
                mNumberPopWindow.dismiss();
                typeAdapter = new SpinerAdapter(this, listSearchType);
                typeAdapter.refreshData(listSearchType, 0);
                mTypePopWindow.setAdatper(typeAdapter);
                mTypePopWindow.setWidth(width);
                mTypePopWindow.showAsDropDown(search_group);
                break;
            case R.id.put_trademark_name:
                search_history_text = "";
                // Same history rebuild as the focus listener. A tap on a field that already has
                // focus does not fire a focus change, so this path covers that case.
                search_history_text = UtilString.getSharedPreferences(this, "search_history");
                if (search_history_text != null && !search_history_text.equals("")) {
                    search_history_text = getString(R.string.search_history) + "," + search_history_text + "," + getString(R.string.clean_search_history);
                    history = search_history_text.split(",");
                } else {
                    history = new String[]{getString(R.string.search_history)};
                }
                search_history.setVisibility(View.VISIBLE);
                searchHistoryAdapter = new SearchHistoryAdapter(this);
                search_history.setAdapter(searchHistoryAdapter);
                break;
            case R.id.right_view:
                // A new menu is built on every tap. The static isShowing flag is set after showing
                // and cleared by the dismiss listener.
                rightMenuView = new RightMenuView(TrademarkActiviry.this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.trademark), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
            case R.id.see_more:
                // This runs only after a class is chosen. It empties the list and sends an empty
                // keyword, page 1 and a page size of 100, and the other keys are reused from the
                // previous request.
                if (classid != 0) {
                    page = 1;
                    listData.clear();
                    searchAdapter.notifyDataSetChanged();
                    param.put("page", "1");
                    param.put("bigclassid", classid + "");
                    param.put("search_keys", "");
                    param.put("page_size", "100");
                    getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
                }
                break;
            case R.id.search:
                // search_map copies the request filters for the tm_keyword analytics event. It
                // always includes wordcount and language, even on the branch where the request
                // omits them.
                Map<String, String> search_map = new HashMap<>();
                voice_view.setVisibility(View.GONE);
                // The trimmed keyword is kept in searchKey so that later pages and refreshes reuse
                // it.
                searchKey = put_trademark_name.getText().toString().trim();
                page = 1;
                listData.clear();
                searchAdapter.notifyDataSetChanged();
                // Same branching as the pull handlers, but it also fills search_map and always
                // asks for page "1".
                if(!UtilString.SEARCHGROUP.contains(searchKey)){
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                        search_map.put("bigclassid",classid+"");
                        search_map.put("groupidarr",groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                        search_map.put("bigclassid",""+loc_classid);
                        search_map.put("groupidarr",loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", "1");
                    param.put("page_size", "20");
                    search_map.put("search_keys",searchKey);
                    search_map.put("wordcount",wordcount);
                    search_map.put("language",language);
                }else{
                    loc_classid = 0;
                    loc_groupid = "0";
                    for (int i = 0; i < searchGroup.getList().size(); i++) {
                        for (int j = 0; j < searchGroup.getList().get(i).getData().size(); j++) {
                            for (int k = 0; k < searchGroup.getList().get(i).getData().get(j).getSubdata().size(); k++) {
                                if (searchGroup.getList().get(i).getData().get(j).getSubdata().get(k).equals(searchKey)) {
                                    loc_classid = Integer.parseInt(searchGroup.getList().get(i).getClassid());
                                    loc_groupid = searchGroup.getList().get(i).getData().get(j).getSubclassid();
                                }
                            }
                        }
                    }
                    // A picked class again overrides the class and group derived from the keyword.
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                        search_map.put("bigclassid",classid+"");
                        search_map.put("groupidarr",groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                        search_map.put("bigclassid",""+ loc_classid);
                        search_map.put("groupidarr",loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("page", "1");
                    param.put("page_size", "20");
                    search_map.put("search_keys",searchKey);
                    search_map.put("wordcount",wordcount);
                    search_map.put("language",language);
                }
                // The analytics event goes out before the request. The results view is shown right
                // after posting, before any reply arrives.
                MobclickAgent.onEvent(this, "tm_keyword", search_map);
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
                data_list_view.setVisibility(View.VISIBLE);
                search_history.setVisibility(View.GONE);
                // The keyword moves to the front of the stored list without creating a duplicate.
                // For example, stored "b,a,c" with key "a" becomes ",b,a,c,", then ",b,c,", then
                // "b,c", and finally "a,b,c".
                search_history_text = "";
                search_history_text = UtilString.getSharedPreferences(this, "search_history");
                if (search_history_text != null && !search_history_text.equals("")) {
                    // contains is only a substring test; the comma-wrapped replace is what removes
                    // whole entries. Stored "ab" with key "b" wraps to ",ab,", nothing is
                    // replaced, and the result is "b,ab".
                    if (search_history_text.contains(searchKey)) {
                        search_history_text = "," + search_history_text + ",";
                        search_history_text = search_history_text.replace("," + searchKey + ",", ",");
                        // Removing the only entry leaves ",", which has length 1, so the text
                        // becomes empty and the key alone is stored. Stored "a" with key "a" ends
                        // as "a".
                        if (search_history_text != null && !search_history_text.equals("") && search_history_text.length() > 2) {
                            search_history_text = search_history_text.substring(1, search_history_text.length() - 1);
                        } else {
                            search_history_text = "";
                        }
                    }
                    if (search_history_text != null && !search_history_text.equals("")) {
                        search_history_text = searchKey + "," + search_history_text;
                    } else {
                        search_history_text = searchKey;
                    }
                } else {
                    search_history_text = searchKey;
                }
                // commit writes the new string before returning, so the next focus or tap on the
                // field reads the updated history.
                SharedPreferences sp = TrademarkActiviry.this.getSharedPreferences("aldavik", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("search_history", search_history_text);
                editor.commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getSuccessRequest(Object objsect) {
        if (objsect instanceof TMListResponse) {
            // The refresh indicator is stopped before the status check, so it also stops when the
            // reply carries an error.
            search_list_view.onRefreshComplete();

            TMListResponse tmListResponse = (TMListResponse) objsect;
            // Status 0 appends the page's info rows to listData and shows the results. Any other
            // status shows the server's message and leaves the list unchanged.
            if (tmListResponse.getStatus() == 0) {
                listData.addAll(tmListResponse.getResult().getInfo());
                searchAdapter.notifyDataSetChanged();
                data_list_view.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, tmListResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessRequest(String objsect) {
        // Plain-string replies are only printed to standard output.
        System.out.println("response" + objsect);
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isYN) {

    }

    /**
     * The recognised text replaces the field's contents and the cursor moves to its end. The hint
     * returns to the long-press prompt.
     */
    @Override
    protected void getVoiceRequest(String response) {
        voice_hint.setText(getString(R.string.voice_long_click));
        put_trademark_name.setText(response.toString());
        int index = put_trademark_name.length();
        put_trademark_name.setSelection(index);

    }

    /**
     * Draws the history array, with one row per entry. getCount reads history.length on every
     * call, so assigning a new array and notifying is enough to redraw.
     */
    class SearchHistoryAdapter extends BaseAdapter {

        LayoutInflater inflater;

        public SearchHistoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return history.length;
        }

        @Override
        public Object getItem(int i) {
            // Rows are looked up by position in history instead, so the item and id values are not
            // used.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // New rows are inflated once and their TextView is kept in the tag. Recycled rows
            // reuse it, and only colour, gravity and text are set on each call.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.search_history_item, null);
                viewHolder.history_tv = (TextView) view.findViewById(R.id.history);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Row 0 is the heading in black, the last row is the clear entry centred in the main
            // colour, and rows between are gray. A one-row list is drawn as the heading, since i
            // == 0 is tested first.
            if (i == 0) {
                viewHolder.history_tv.setTextColor(TrademarkActiviry.this.getResources().getColor(R.color.text_black));
            } else if (i == (history.length - 1)) {
                viewHolder.history_tv.setTextColor(TrademarkActiviry.this.getResources().getColor(R.color.main_color));
                viewHolder.history_tv.setGravity(Gravity.CENTER);
            } else {
                viewHolder.history_tv.setTextColor(TrademarkActiviry.this.getResources().getColor(R.color.gray_text));
            }

            viewHolder.history_tv.setText(history[i]);
            return view;
        }

        public class ViewHolder {
            private TextView history_tv;
        }

    }

    /**
     * Sets labels for the top, pull-down indicator and then for the bottom, pull-up one.
     * getLoadingLayoutProxy(true, false) selects the start and (false, true) the end.
     */
    private void initIndicator() {
        ILoadingLayout proxy = search_list_view.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel(getString(R.string.xlistview_header_hint_normal));
        proxy.setRefreshingLabel(getString(R.string.xlistview_header_last_time));
        proxy.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));
        proxy = search_list_view.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        proxy.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        proxy.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
    }

    /**
     * 处理回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the microphone request. A grant opens nothing here, so the panel appears on
        // the next microphone tap. A refusal shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 判断activity里面的popupWindow是否弹出
     */
    public boolean PopIsShow(){
        // Needs initView to have run, since all three pickers are used here without null checks.
        return mGroupPopWindow.isShowing() || mNumberPopWindow.isShowing() || mTypePopWindow.isShowing();
    }

    /**
     * 关闭正在显示的popupWindow
     */
    public void ClosePop(){
        // Closes only the first picker found showing, in group, number, type order, the same as
        // the back-key listener in Data.
        if (mGroupPopWindow != null && mGroupPopWindow.isShowing()) {
            mGroupPopWindow.dismiss();
        } else if (mNumberPopWindow != null && mNumberPopWindow.isShowing()) {
            mNumberPopWindow.dismiss();
        } else if (mTypePopWindow != null && mTypePopWindow.isShowing()) {
            mTypePopWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the last right menu built, so its pop-up window does not stay open after the
        // activity is destroyed.
        super.onDestroy();
        if (rightMenuView != null)
            rightMenuView.dismiss();
    }
}
