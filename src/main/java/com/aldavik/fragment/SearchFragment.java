/*
 * Runs a trademark search screen: the user types or speaks a keyword, narrows it by class, group,
 * word count and type, and gets results page by page in a pull-to-refresh list. onCreateView loads
 * the option lists from resources and the class and group table from JSON, then initView wires
 * listeners that write the filter fields classid, groupid, wordcount and language. The search
 * button, pull-down and pull-up each copy those fields into the shared param map and post it to
 * searchUrl, and getSuccessRequest(Object) appends each returned page to listData. Past keywords
 * live in one comma-joined SharedPreferences string shown as a history list. That list opens with
 * a header row and, when keywords exist, ends with a row that clears them.
 */
package com.aldavik.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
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
import com.aldavik.activity.DetailActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TrademarkActiviry;
import com.aldavik.adapter.SearchAdapter;
import com.aldavik.adapter.SpinerAdapter;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.SearchGroup;
import com.aldavik.entity.TMListResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.PickerPopWindow;
import com.aldavik.view.RippleBackground;
import com.aldavik.view.ScollListView;
import com.aldavik.view.SpinerPopWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on BaseVoiceFragment's hooks: touchDown and touchUp for the voice button,
 * getPostHttpRequest for posting, and the overridden get…Request callbacks through which results
 * come back. It is also the click listener for the search bar and the three filter bars.
 */
public class SearchFragment extends BaseVoiceFragment implements View.OnClickListener {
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
    private PickerPopWindow pickerPopWindow;
    /**
     * Class and group table parsed once from UtilString.SEARCHGROUP. The picker reads entry
     * classid - 1 for a picked class, and the keyword lookup scans the subdata keywords of every
     * group.
     */
    private SearchGroup searchGroup;
    private List<String> searchClass;
    private SpinerAdapter groupAdapter;
    private SpinerAdapter numberAdapter;
    private SpinerAdapter typeAdapter;
    private SpinerPopWindow mGroupPopWindow;
    private SpinerPopWindow mNumberPopWindow;
    private SpinerPopWindow mTypePopWindow;
    /**
     * Options of the group spinner. Entry 0 is always the first search_group resource string; the
     * picker replaces the rest with the subclass ids of the picked class.
     */
    private List<String> listSearchGroup = new ArrayList<>();
    private List<String> listSearchNumber = new ArrayList<>();
    private List<String> listSearchType = new ArrayList<>();
    /**
     * Class chosen in the picker, 0 when none. When it is non-zero it overrides loc_classid in
     * every request, and groupid is sent with it.
     */
    private int classid = 0;
    /**
     * Class found by matching the keyword in searchGroup. It is reset and refilled only when the
     * keyword is found in the table text, so otherwise the value from an earlier lookup is still
     * sent.
     */
    private int loc_classid = 0;
    private List<SearchGroup.SearchGroupInfo> listSubclassid = new ArrayList<>();
    private final String URL = UtilString.Url + "Trade/Search.aspx?token=";
    private int width;
    private int height;
    private String searchUrl = UtilString.newUrl + "product/search";
    private List<TMListResponse.Info> listData;
    private SearchAdapter searchAdapter;
    private Intent intent;
    private String url;
    /**
     * Sent as groupidarr when a class is picked. "0" means all groups, and picking a class resets
     * it to "0".
     */
    private String groupid = "0";
    private String loc_groupid = "0";
    /**
     * Type code sent as sbstyle1, set by the type spinner to a value from "0" to "6".
     */
    private String language = "0";
    /**
     * Word-count code sent as sbstyle3, set by the word-count spinner to a value from "0" to "4".
     */
    private String wordcount = "0";
    /**
     * Keyword read from the edit text only when search is pressed. Pull-down and pull-up reuse it,
     * so later typing does not change the next page.
     */
    private String searchKey;
    private int num = 0;
    /**
     * Page to request. Search and pull-down set it to 1 and pull-up adds one; see_more sends
     * whatever value it has.
     */
    private int page = 1;
    /**
     * One map is reused for every request, so a key a branch does not put keeps its previous
     * value.
     */
    private Map<String, String> param = new HashMap<>();
    /**
     * Guards the ripple so each press starts it once on down and stops it once on up.
     */
    private boolean isRipple = false;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Rows of the history list: the header, then the stored keywords, then the clear row; only the
     * header when nothing is stored. SearchHistoryAdapter and the history click listener both read
     * this array directly.
     */
    private String[] history;
    private String search_history_text;

    private Animation animation1;
    private Animation animation2;

    /**
     * Order matters here. ButterKnife.bind must run before initView, which uses the bound views.
     * The option lists must be filled first too, because initView reads entry 0 of each. The
     * default display's width is kept to size the popups to the full screen.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2_main, container, false);

        ButterKnife.bind(this, view);
        listData = new ArrayList<TMListResponse.Info>();
        searchClass = new ArrayList<>();
        animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.img_rotate);
        animation1.setFillAfter(true);
        animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.img_rotate_fan);
        animation2.setFillAfter(true);
        String[] class2 = getResources().getStringArray(R.array.search_class);
        for (int i = 0; i < class2.length; i++) {
            searchClass.add(class2[i]);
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
        Gson gson = new Gson();
        searchGroup = gson.fromJson(UtilString.SEARCHGROUP, SearchGroup.class);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        initView(view);
        Data(view);
        return view;
    }

    public void Data(View view) {
        // The field is already bound; this looks up the same id again in the inflated view.
        trademark = (LinearLayout) view.findViewById(R.id.trademark);

        // On a back key-down, dismisses only the first showing popup, checked in the order group,
        // number, type. It returns false so the key is not consumed and other handlers still
        // receive it.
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
     * Builds the results adapter on listData and wires every listener. It depends on onCreateView
     * having filled listData, the option lists and searchGroup first.
     */
    private void initView(View view) {
        initIndicator();
        searchAdapter = new SearchAdapter(getActivity(), listData);
        search_list.setAdapter(searchAdapter);

        title.setText(getString(R.string.search_query));
        // Rebuilds history each time the field gains focus. Example: a stored "b,a" becomes
        // header,b,a,clear, which splits into 4 rows; an empty store gives the header alone.
        put_trademark_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String historyText = UtilString.getSharedPreferences(getActivity(), "search_history");
                    if (historyText != null && !historyText.equals("")) {
                        String text = getString(R.string.search_history) + "," + historyText + "," + getString(R.string.clean_search_history);
                        history = text.split(",");
                    } else {
                        history = new String[]{getString(R.string.search_history)};
                    }
                    search_history.setVisibility(View.VISIBLE);
                    searchHistoryAdapter = new SearchHistoryAdapter(getActivity());
                    search_history.setAdapter(searchHistoryAdapter);
                }
            }
        });
        // Row 0 is the header and does nothing, and a middle row copies its keyword into the
        // field. The last row clears only when it is past position 1. Example: header,a,clear has
        // 3 rows, so position 1 fills "a" and position 2 clears. With only the header, position 0
        // is both first and last and is ignored.
        search_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && position != history.length - 1) {
                    put_trademark_name.setText(history[position]);
                } else if (position != 0 && position > 1 && position == history.length - 1) {
                    // Removes the key from the same "aldavik" preferences file the search case
                    // writes to, then shows the header alone.
                    SharedPreferences preferences = getActivity().getSharedPreferences("aldavik", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("search_history");
                    editor.commit();
                    history = new String[]{getString(R.string.search_history)};
                    searchHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
        pickerPopWindow = new PickerPopWindow(
                getActivity(), searchClass);
        // Position 0 clears the class; any other position becomes classid directly. Either way
        // groupid goes back to "0" and the group options are rebuilt from resource entry 0 plus
        // the subclass ids of searchGroup entry classid - 1. Example: position 3 reads
        // getList().get(2).
        pickerPopWindow.setClickListener(new PickerPopWindow.IOnClickListener() {
            @Override
            public void onClick(int position, String text) {
                if (position == 0) {
                    classid = 0;
                    groupid = "0";
                    see_more.setText(getString(R.string.chose_class));
                } else {
                    classid = position;
                    groupid = "0";
                    see_more.setText("点击查看更多“" + text + "”的商标");
                }
                listSearchGroup.clear();
                String[] group = getResources().getStringArray(R.array.search_group);
                listSearchGroup.add(group[0]);
                if (classid != 0) {
                    for (int i = 0; i < searchGroup.getList().get(classid - 1).getData().size(); i++) {
                        listSearchGroup.add(searchGroup.getList().get(classid - 1).getData().get(i).getSubclassid());
                    }
                }
                chose_trademark_class.setText(text);
                search_group.setText(listSearchGroup.get(0));
            }
        });

        search_group.setText(listSearchGroup.get(0));
        search_number.setText(listSearchNumber.get(0));
        search_type.setText(listSearchType.get(0));

        mGroupPopWindow = new SpinerPopWindow(getActivity(), 1);
        // The entry equal to the all-groups label sends groupid "0". Any other entry is a subclass
        // id and is sent unchanged.
        mGroupPopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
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
        mNumberPopWindow = new SpinerPopWindow(getActivity(), 1);
        // Maps each of five labels to a code from "0" to "4". A label that matches none leaves
        // wordcount unchanged.
        mNumberPopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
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

        mTypePopWindow = new SpinerPopWindow(getActivity(), 1);
        // Maps each of seven labels to a code from "0" to "6". A label that matches none leaves
        // language unchanged.
        mTypePopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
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
        // Chooses the id and detail type from the row's sbshow. If it contains "5", the row's Sbid
        // is sent with type "3"; otherwise if it contains "4", the Sbid with type "2"; otherwise
        // the plain id with type "1". "5" is checked first, so an sbshow containing both gives
        // type "3".
        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                intent = new Intent(getActivity(), DetailActivity.class);
                if (listData.get(position).getSbshow().indexOf("5") != -1) {
                    intent.putExtra("Sbid", "" + listData.get(position).getSbid());
                    intent.putExtra("type", "3");
                    System.out.println("包含该字符串");
                } else if (listData.get(position).getSbshow().indexOf("4") != -1) {
                    intent.putExtra("Sbid", "" + listData.get(position).getSbid());
                    intent.putExtra("type", "2");
                } else {
                    intent.putExtra("Sbid", "" + listData.get(position).getId());
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
            }
        });

        // Returns true for every event so this button keeps receiving the gesture through
        // ACTION_UP. Down shows the release hint and calls touchDown. Up resets num, shows the
        // recognizing hint and calls touchUp. Recognized text arrives later in getVoiceRequest.
        voice_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    voice_hint.setText(getString(R.string.voice_up_hint));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_on));
                    if (isRipple == false) {
                        ripple.startRippleAnimation();
                        isRipple = true;
                    }
                    touchDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    num = 0;
                    voice_hint.setText(getString(R.string.voice_distinguish));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_off));
                    if (isRipple == true) {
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
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                // 下拉刷新操作
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // 加载数据
                page = 1;
                // The list is emptied because getSuccessRequest appends to it instead of replacing
                // it.
                listData.clear();
                searchAdapter.notifyDataSetChanged();
                // contains tests the raw table JSON text, so any substring of it takes the lookup
                // branch.
                if (!UtilString.SEARCHGROUP.contains(searchKey)) {
                    // A picked class and group win. With no class picked, the class and group from
                    // the keyword lookup are sent instead.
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
                } else {
                    // 按关键词查找所属大类和小组
                    loc_classid = 0;
                    loc_groupid = "0";
                    // Scans every keyword of every group with no early exit, so the last match
                    // wins. With no match, the class stays 0 and the group "0".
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
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }
                // Posts the shared map; the page comes back through getSuccessRequest(Object).
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // 上拉加载更多
                page++;
                // Builds the same parameters as pull-down for the next page, but keeps the list,
                // so the new page is appended below the rows already shown.
                if (!UtilString.SEARCHGROUP.contains(searchKey)) {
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
                } else {
                    // The keyword lookup is repeated for every page, so each page is sent with the
                    // same class and group.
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
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", page + "");
                    param.put("page_size", "20");
                }
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
            }
        });

        // Hides the title bar's side buttons; the remaining bars send their clicks to onClick.
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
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
     * True when the field holds any text other than whitespace.
     */
    private boolean CheckEdit() {
        return put_trademark_name.getText().toString().trim() != null && !put_trademark_name.getText().toString().trim().equals("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.microphone:
                // Request code 1 here is the one onRequestPermissionsResult checks. When
                // permission is already granted, the voice panel replaces the results and the
                // history.
                int permission = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.RECORD_AUDIO);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO},
                            1);
                } else {
                    voice_view.setVisibility(View.VISIBLE);
                    data_list_view.setVisibility(View.GONE);
                    search_history.setVisibility(View.GONE);
                }
                break;
            case R.id.put_trademark_name:
                // Same history rebuild as the focus listener, so tapping a field that already has
                // focus still shows the list.
                search_history_text = "";
                search_history_text = UtilString.getSharedPreferences(getActivity(), "search_history");
                if (search_history_text != null && !search_history_text.equals("")) {
                    search_history_text = getString(R.string.search_history) + "," + search_history_text + "," + getString(R.string.clean_search_history);
                    history = search_history_text.split(",");
                } else {
                    history = new String[]{getString(R.string.search_history)};
                }
                search_history.setVisibility(View.VISIBLE);
                searchHistoryAdapter = new SearchHistoryAdapter(getActivity());
                search_history.setAdapter(searchHistoryAdapter);
                break;
            case R.id.chose_trademark_class:
                // The class picker opens at full screen width under the group bar.
                pickerPopWindow.setWidth(width);
                pickerPopWindow.showAsDropDown(search_group);
                break;
            case R.id.search:
                // Opens TrademarkActiviry and also runs the search here. map carries the same
                // filters for the tm_keyword analytics event under the names wordcount and
                // language, while param uses sbstyle3 and sbstyle1.
                intent = new Intent(getActivity(), TrademarkActiviry.class);
                startActivity(intent);
                HashMap<String, String> map = new HashMap<>();
                voice_view.setVisibility(View.GONE);
                searchKey = put_trademark_name.getText().toString().trim();
                page = 1;
                listData.clear();
                searchAdapter.notifyDataSetChanged();
                if (!UtilString.SEARCHGROUP.contains(searchKey)) {
                    if (classid != 0) {
                        param.put("bigclassid", classid + "");
                        param.put("groupidarr", groupid);
                        map.put("bigclassid", classid + "");
                        map.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                        map.put("bigclassid", loc_classid + "");
                        map.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", 1 + "");
                    param.put("page_size", "20");
                    map.put("search_keys", searchKey);
                    map.put("wordcount", wordcount);
                    map.put("language", language);
                } else {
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
                        map.put("bigclassid", classid + "");
                        map.put("groupidarr", groupid);
                    } else {
                        param.put("bigclassid", loc_classid + "");
                        param.put("groupidarr", loc_groupid);
                        map.put("bigclassid", loc_classid + "");
                        map.put("groupidarr", loc_groupid);
                    }
                    param.put("search_keys", searchKey);
                    param.put("sbstyle1", language);
                    param.put("sbstyle3", wordcount);
                    param.put("page", 1 + "");
                    param.put("page_size", "20");
                    map.put("search_keys", searchKey);
                    map.put("wordcount", wordcount);
                    map.put("language", language);
                }

                MobclickAgent.onEvent(getActivity(), "tm_keyword", map);
                getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
                data_list_view.setVisibility(View.VISIBLE);
                search_history.setVisibility(View.GONE);
                search_history_text = "";
                // Moves the keyword to the front of the stored list without duplicating it.
                // contains is only a substring test, so the string is wrapped in commas and only a
                // whole entry ",key," is removed. Example: stored "a,b,c" with key "b" becomes
                // ",a,b,c,", then ",a,c,", then "a,c", and finally "b,a,c".
                search_history_text = UtilString.getSharedPreferences(getActivity(), "search_history");
                if (search_history_text != null && !search_history_text.equals("")) {
                    if (search_history_text.contains(searchKey)) {
                        search_history_text = "," + search_history_text + ",";
                        search_history_text = search_history_text.replace("," + searchKey + ",", ",");
                        // A lone entry equal to the key leaves just "," (length 1), so the string
                        // is emptied and becomes the key alone. If the key is only part of an
                        // entry, as "a" in "ab", nothing is removed and "a,ab" is stored.
                        if (search_history_text == null || search_history_text.equals("") || search_history_text.length() <= 2) {
                            search_history_text = "";
                        } else {
                            search_history_text = search_history_text.substring(1, search_history_text.length() - 1);
                        }
                    }
                    if (search_history_text == null || search_history_text.equals("")) {
                        search_history_text = searchKey;
                    } else {
                        search_history_text = searchKey + "," + search_history_text;
                    }
                } else {
                    search_history_text = searchKey;
                }
                SharedPreferences preferences = getActivity().getSharedPreferences("aldavik", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("search_history", search_history_text);
                // commit writes the new string synchronously, before the next history rebuild
                // reads it.
                editor.commit();
                break;
            case R.id.number_view:
                // Closes the other two spinners so only one shows. A new adapter is built on each
                // open, and all three popups are anchored under search_group at full width.
                mGroupPopWindow.dismiss();
                mTypePopWindow.dismiss();
                numberAdapter = new SpinerAdapter(getActivity(), listSearchNumber);
                numberAdapter.refreshData(listSearchNumber, 0);
                mNumberPopWindow.setAdatper(numberAdapter);
                mNumberPopWindow.setWidth(width);
                mNumberPopWindow.showAsDropDown(search_group);
                break;
            case R.id.group_view:
                mNumberPopWindow.dismiss();
                mTypePopWindow.dismiss();
                groupAdapter = new SpinerAdapter(getActivity(), listSearchGroup);
                groupAdapter.refreshData(listSearchGroup, 0);
                mGroupPopWindow.setAdatper(groupAdapter);
                mGroupPopWindow.setWidth(width);
                mGroupPopWindow.showAsDropDown(search_group);
                break;
            case R.id.type_view:
                mGroupPopWindow.dismiss();
                mNumberPopWindow.dismiss();
                typeAdapter = new SpinerAdapter(getActivity(), listSearchType);
                typeAdapter.refreshData(listSearchType, 0);
                mTypePopWindow.setAdatper(typeAdapter);
                mTypePopWindow.setWidth(width);
                mTypePopWindow.showAsDropDown(search_group);
                break;
            case R.id.see_more:
                // Works only when a class is picked. It reuses param, replacing the class,
                // emptying the keyword and asking for 100 rows. groupidarr, the style codes and
                // page keep their last values. listData is not cleared, so the results are
                // appended to what is already shown.
                if (classid != 0) {
                    param.put("bigclassid", classid + "");
                    param.put("search_keys", "");
                    param.put("page_size", "100");
                    getPostHttpRequest(searchUrl, param, TMListResponse.class, true);
                }
                break;
        }
    }

    @Override
    protected void getSuccessRequest(String response) {
        System.out.println("response" + response);
    }

    /**
     * Handles only TMListResponse. The refresh indicator stops whatever the status is. Status 0
     * appends the page and shows the list; any other status shows the server's message and leaves
     * the list unchanged.
     */
    @Override
    protected void getSuccessRequest(Object object) {
        if (object instanceof TMListResponse) {
            search_list_view.onRefreshComplete();
            TMListResponse response = (TMListResponse) object;
            if (response.getStatus() == 0) {
                listData.addAll(response.getResult().getInfo());
                searchAdapter.notifyDataSetChanged();
                data_list_view.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getSuccessListRequest(List response) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {
    }

    /**
     * Replaces the field's text with the recognized words and puts the cursor at the end. The
     * search still has to be started with the search button.
     */
    @Override
    protected void getVoiceRequest(String response) {
        voice_hint.setText(getString(R.string.voice_long_click));
        put_trademark_name.setText(response.toString());

        put_trademark_name.setSelection(put_trademark_name.length());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null, so nothing may use them until the view
        // is created again.
        ButterKnife.unbind(this);
    }

    /**
     * The arguments (true, false) select the pull-down header labels and (false, true) the pull-up
     * footer labels. initView calls this before it sets the refresh listener.
     */
    private void initIndicator() {
        ILoadingLayout startLabels = search_list_view
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));//刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = search_list_view
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 加载时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on to every non-null child fragment as well, so a child that asked for
        // a permission still gets its result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //获取Fragment中所有Frgament,调用其onRequestPermissionsResult
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }

        //处理录音权限请求
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rows come straight from the outer history array, so assigning a new array and calling
     * notifyDataSetChanged is enough to update the list.
     */
    class SearchHistoryAdapter extends BaseAdapter {
        LayoutInflater inflater;

        public SearchHistoryAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return history.length;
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
            ViewHolder mHolder;
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.search_history_item, null);
                mHolder.history_tv = (TextView) convertView.findViewById(R.id.history);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            // Row 0 is the dark header, and the last row is the centered clear action. With only
            // the header, row 0 is also the last row, but the first branch wins, so it keeps
            // header styling.
            if (position == 0) {
                mHolder.history_tv.setTextColor(getResources().getColor(R.color.text_black));
            } else if (position == history.length - 1) {
                mHolder.history_tv.setTextColor(getResources().getColor(R.color.main_color));
                mHolder.history_tv.setGravity(Gravity.CENTER);
            } else {
                mHolder.history_tv.setTextColor(getResources().getColor(R.color.gray_text));
            }

            mHolder.history_tv.setText(history[position]);
            return convertView;
        }

        public class ViewHolder {
            private TextView history_tv;
        }
    }

    /**
     * Has no null checks, so it must not be called before initView has created all three popups.
     */
    public boolean PopIsShow() {
        return mGroupPopWindow.isShowing() || mNumberPopWindow.isShowing() || mTypePopWindow.isShowing();
    }

    /**
     * Dismisses at most one popup per call, in the order group, number, type, the same as the back
     * key handler.
     */
    public void ClosePop() {
        if (mGroupPopWindow != null && mGroupPopWindow.isShowing()) {
            mGroupPopWindow.dismiss();

        } else if (mNumberPopWindow != null && mNumberPopWindow.isShowing()) {
            mNumberPopWindow.dismiss();

        } else if (mTypePopWindow != null && mTypePopWindow.isShowing()) {
            mTypePopWindow.dismiss();
        }
    }
}
