/*
 * Drives a trademark search screen with four tabs: one sends no searchType, two send searchType 1
 * and 2 to the trademark endpoint, and one queries the applicant list endpoint. The search button
 * URL-encodes the typed text into keyword. Each request URL is built from searchUrl or appUrl plus
 * a page number, that keyword, the tab's searchType and the chosen class id, then passed to
 * getHttpRequest. getSuccessRequest takes each parsed response, appends the results to
 * searchResults or applicantList and refreshes the matching adapter; pull-down restarts at page 1
 * and pull-up asks for the next page. nowLine holds the selected tab and is read by every click,
 * picker and refresh handler to pick the URL shape, while boolState and STATE filter trademark
 * results by status.
 */
package com.aldavik.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.SpeechRecognizer;
import com.aldavik.activity.ApplicantSearchDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TMSearchDetailActivity;
import com.aldavik.activity.TrademarkSearchActivity;
import com.aldavik.adapter.ApplicantAdapter;
import com.aldavik.adapter.TrademarkSearchAdapter;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.ApplicantSearchListResponse;
import com.aldavik.entity.TrademarkSearchResponse;
import com.aldavik.util.Util;
import com.aldavik.view.PickerPopWindow;
import com.aldavik.view.PickerView;
import com.aldavik.view.RippleBackground;
import com.aldavik.view.ScollListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商标查询
 */
public class TMSearchFragment extends BaseVoiceFragment implements View.OnClickListener {

    /**
     * TMSearchFragment$$ViewBinder sets these fields when onCreateView calls ButterKnife.bind and
     * nulls them in onDestroyView. They have no access modifier so that binder can assign them,
     * and none can be used before onCreateView or after onDestroyView.
     */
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
    @Bind(R.id.no_limit_condition)
    TextView no_limit_condition;
    @Bind(R.id.brand_name)
    TextView brand_name;
    @Bind(R.id.registration_number)
    TextView registration_number;
    @Bind(R.id.applicant)
    TextView applicant;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.key_word)
    EditText key_word;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.microphone)
    ImageView microphone;
    @Bind(R.id.listview)
    ScollListView listview;
    @Bind(R.id.data_list)
    PullToRefreshScrollView data_list;
    @Bind(R.id.data_list_view)
    RelativeLayout data_list_view;
    @Bind(R.id.applicant_num)
    TextView applicant_num;
    @Bind(R.id.applicant_listview)
    ScollListView applicant_listview;
    @Bind(R.id.applicant_list)
    PullToRefreshScrollView applicant_list;
    @Bind(R.id.applicant_list_view)
    RelativeLayout applicant_list_view;
    @Bind(R.id.tm_num)
    TextView tm_num;
    @Bind(R.id.tm_clas)
    TextView tm_clas;
    @Bind(R.id.img_tm_clas)
    TextView img_tm_clas;
    @Bind(R.id.tm_clas_view)
    LinearLayout tm_clas_view;
    @Bind(R.id.tm_state)
    TextView tm_state;
    @Bind(R.id.img_tm_state)
    TextView img_tm_state;
    @Bind(R.id.tm_state_view)
    LinearLayout tm_state_view;
    @Bind(R.id.voice_btn)
    ImageView voice_btn;
    @Bind(R.id.voice_hint)
    TextView voice_hint;
    @Bind(R.id.ripple)
    RippleBackground ripple;
    @Bind(R.id.voice_view)
    RelativeLayout voice_view;
    @Bind(R.id.state_cancel)
    TextView state_cancel;
    @Bind(R.id.state_determine)
    TextView state_determine;
    @Bind(R.id.picker_state_btn)
    RelativeLayout picker_state_btn;
    @Bind(R.id.state_picker)
    PickerView state_picker;
    @Bind(R.id.state_picker_view)
    RelativeLayout state_picker_view;
    @Bind(R.id.trademark_search_layout)
    LinearLayout trademark_search_layout;

    /**
     * Label text of the class picked in pickerPopWindow; it is only shown in tm_clas, while
     * requests use classid.
     */
    private String CLS;
    /**
     * Status text chosen from state_picker or statePopWindow. When boolState is true and this is
     * non-empty, getSuccessRequest keeps only the trademarks whose current status equals it
     * exactly.
     */
    private String STATE;
    /**
     * Selected tab, 1 to 4: tab 1 adds no searchType, tab 2 adds searchType=1, tab 3 adds
     * searchType=2, and tab 4 switches to appUrl. Starts at 1.
     */
    private int nowLine = 1;
    /**
     * The tab just tapped. It is compared with nowLine to skip a repeat request, and it reaches
     * lineTranslate before nowLine takes its value.
     */
    private int clickLine = 1;
    private TrademarkSearchAdapter searchAdapter;
    private ApplicantAdapter applicantAdapter;
    /**
     * Reused for every activity launch; each use builds a fresh Intent first.
     */
    private Intent intent;
    /**
     * lineTranslate replaces this on each tab change.
     */
    private Animation translateAnimation;
    /**
     * Last request URL. Every handler rebuilds it before calling getHttpRequest, so no handler
     * depends on an earlier value.
     */
    private String url;
    /**
     * Trademark search base asking for 40 results per page. It ends in pageNo=, so the number
     * appended next becomes the page. Example: page 2 on tab 2 with classid 5 ends in
     * pageNo=2&searchType=1&keyword=<encoded>&intCls=5.
     */
    private String searchUrl = "https://api.tmkoo.com/search.php?apiKey=YOUR_API_KEY" +
            "&apiPassword=YOUR_API_PASSWORD&pageSize=40&pageNo=";
    /**
     * Applicant list base with pageSize=20 and pageNo fixed at 1. It ends in pageNo2=, so aPage is
     * the value that pages through applicants. Example: aPage 3 ends in
     * pageNo=1&pageNo2=3&keyword=<encoded>.
     */
    private String appUrl = "https://api.tmkoo.com/sqr-list.php?apiKey=YOUR_API_KEY" +
            "&apiPassword=YOUR_API_PASSWORD&pageSize=20&pageNo=1&pageNo2=";
    /**
     * initView hands these lists to the adapters. Handlers only clear or append to these same
     * instances and then call notifyDataSetChanged, and they never reassign them.
     */
    private List<TrademarkSearchResponse.Results> searchResults = new ArrayList<>();
    private List<ApplicantSearchListResponse.Results> applicantList = new ArrayList<>();
    private int width;
    private int height;
    /**
     * Keyword in the URL-encoded form the search button stores. Every later URL, including
     * refreshes, tab switches and picker changes, reuses this value and does not reread key_word.
     */
    private String keyword;
    /**
     * Current trademark page. Pull-down resets it to 1, pull-up raises it by one, and only these
     * pull handlers change it.
     */
    private int uPage = 1;
    /**
     * Current applicant page; only applicant_list's pull handlers change it, in the same way.
     */
    private int aPage = 1;
    /**
     * clsid and classid both receive the picked class index. classid is the value sent as intCls,
     * and it is 0 until a class is picked.
     */
    private int clsid = 0;
    private int classid = 0;
    /**
     * pickerPopWindow lists searchClass and statePopWindow lists searchState; initView creates
     * both once, and they are shown below line.
     */
    private PickerPopWindow pickerPopWindow;
    private PickerPopWindow statePopWindow;
    private List<String> searchClass = new ArrayList<>();
    private List<String> searchState = new ArrayList<>();
    /**
     * Set once a status is confirmed through statePopWindow or the state_determine button. Nothing
     * here sets it back to false, so status filtering stays on for the rest of this instance's
     * life.
     */
    private boolean boolState = false;

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private int ret = 0;
    private int num = 0;

    /**
     * Tracks whether the ripple animation is running, so a repeated ACTION_DOWN or ACTION_UP does
     * not start or stop it twice.
     */
    private boolean isRipple = false;

    /**
     * Inflates the layout, binds the view fields, records the display size and fills both picker
     * lists before initView runs, because initView hands searchClass and searchState to the
     * pickers and pop-up windows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trademark_search_layout, container, false);
        ButterKnife.bind(this, view);

        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        // width sizes both pop-up windows and splits the screen into four tab slots for the
        // underline animation.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();

        // Copies the class and status resource arrays into the lists the pickers show; index 0 of
        // searchState is the fallback label that state_determine uses.
        String[] clsArray = getResources().getStringArray(R.array.search_class);
        for(int i=0; i<clsArray.length; i++){
            searchClass.add(clsArray[i]);
        }

        String[] stateArray = getResources().getStringArray(R.array.tm_state);
        for(int i=0; i<stateArray.length; i++){
            searchState.add(stateArray[i]);
        }
        initView(view);
        return view;
    }

    /**
     * Sets the title, the loading labels and both adapters, hides the left and right title icons,
     * and wires every listener. All of these listeners read and write the shared fields above,
     * chiefly nowLine, keyword, classid and the two result lists.
     */
    private void initView(View view) {

        title.setText(getString(R.string.tm_search));

        initIndicator();

        searchAdapter = new TrademarkSearchAdapter(getActivity(), searchResults);
        listview.setAdapter(searchAdapter);

        applicantAdapter = new ApplicantAdapter(getActivity(), applicantList);
        applicant_listview.setAdapter(applicantAdapter);

        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);

        no_limit_condition.setOnClickListener(this);
        brand_name.setOnClickListener(this);
        registration_number.setOnClickListener(this);
        applicant.setOnClickListener(this);
        tm_clas.setOnClickListener(this);
        search.setOnClickListener(this);
        tm_state.setOnClickListener(this);
        state_cancel.setOnClickListener(this);
        state_determine.setOnClickListener(this);
        microphone.setOnClickListener(this);

        // Opens the trademark detail screen for the tapped row and passes its class, registration
        // number and current status; position indexes searchResults, the list given to
        // searchAdapter.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(), TMSearchDetailActivity.class);
                intent.putExtra("intCls", searchResults.get(position).getIntCls());
                intent.putExtra("regNo", searchResults.get(position).getRegNo());
                intent.putExtra("now_state", searchResults.get(position).getCurrentStatus());
                startActivity(intent);
            }
        });

        // Pull-to-refresh on the trademark list. Pull-down restarts at page 1 with an emptied list
        // and pull-up appends the next page; both rebuild the URL from nowLine, keyword and
        // classid.
        data_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The list is cleared before the request because getSuccessRequest only appends,
                // so the page-1 response then replaces the old rows instead of extending them.
                uPage = 1;
                searchResults.clear();
                searchAdapter.notifyDataSetChanged();
                // Same tab-to-URL mapping as the click handlers: tab 2 adds searchType=1, tab 3
                // adds searchType=2, and any other tab sends none.
                if(nowLine == 2){
                    searchResults.clear();
                    url = searchUrl + uPage + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                }else if(nowLine == 3){
                    searchResults.clear();
                    url = searchUrl + uPage + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                }else{
                    url = searchUrl + uPage + "&keyword=" + keyword + "&intCls=" + classid;
                }
                getHttpRequest(url, null, TrademarkSearchResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page advances before the URL is built. Example: with uPage at 1, the first
                // pull-up asks for page 2, and its rows are appended after page 1's.
                uPage = uPage + 1;
                if(nowLine == 2){
                    url = searchUrl + uPage + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                }else if(nowLine == 3){
                    url = searchUrl + uPage + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                }else{
                    url = searchUrl + uPage + "&keyword=" + keyword + "&intCls=" + classid;
                }
                getHttpRequest(url, null, TrademarkSearchResponse.class, true);
            }
        });

        // Same pattern for the applicant list, using aPage and appUrl; class and searchType are
        // not part of this URL.
        applicant_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                aPage = 1;
                applicantList.clear();
                applicantAdapter.notifyDataSetChanged();
                url = appUrl + aPage + "&keyword=" + keyword;
                getHttpRequest(url, null, ApplicantSearchListResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                aPage = aPage + 1;
                url = appUrl + aPage + "&keyword=" + keyword;
                getHttpRequest(url, null, ApplicantSearchListResponse.class, true);
            }
        });

        applicant_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(), ApplicantSearchDetailActivity.class);
                intent.putExtra("applicantCn", applicantList.get(position).getApplicantCn());
                startActivity(intent);
            }
        });

        // The inline picker shows the same status list as statePopWindow. Selecting a status only
        // records STATE, and nothing is sent until state_determine is tapped.
        state_picker.setData(searchState);
        state_picker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                STATE = text.toString();
            }
        });


        // ACTION_DOWN swaps in the voice_up_hint text and the voice_on icon, starts the ripple and
        // calls touchDown. ACTION_UP resets num, swaps in voice_distinguish and voice_off, stops
        // the ripple and calls touchUp.
        voice_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    voice_hint.setText(getString(R.string.voice_up_hint));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_on));
                    if(!isRipple) {
                        ripple.startRippleAnimation();
                        isRipple =true;
                    }
                    touchDown();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    num = 0;
                    voice_hint.setText(getString(R.string.voice_distinguish));
                    voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_off));
                    if(isRipple) {
                        ripple.stopRippleAnimation();
                        isRipple =false;
                    }
                    touchUp();
                }
                // Returning true consumes every event, which Android requires on ACTION_DOWN for
                // the view to receive the matching ACTION_UP.
                return true;
            }
        });

        // Class picker: the tapped index becomes classid and its text becomes the tm_clas label,
        // then a page-1 trademark search reruns on tabs 1 to 3. On tab 4 only the label and class
        // change, because applicant URLs carry no class.
        pickerPopWindow = new PickerPopWindow(getActivity(), searchClass);
        pickerPopWindow.setClickListener(new PickerPopWindow.IOnClickListener() {
            @Override
            public void onClick(int deposit, String num) {
                clsid = deposit;
                CLS = num;
                tm_clas.setText(CLS);
                classid = clsid;
                if(nowLine == 1){
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 2) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 3) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
            }
        });

        // Status picker: it turns filtering on, stores the chosen text as STATE, closes the inline
        // picker and reruns a page-1 trademark search on tabs 1 to 3, so the new filter applies to
        // fresh results.
        statePopWindow = new PickerPopWindow(getActivity(), searchState);
        statePopWindow.setClickListener(new PickerPopWindow.IOnClickListener() {
            @Override
            public void onClick(int deposit, String num) {
                boolState = true;
                STATE = num;
                tm_state.setText(STATE);
                state_picker_view.setVisibility(View.GONE);
                if(nowLine == 1){
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 2) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 3) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
            }
        });

        // Closes the keyboard on any touch of this layout; returning false lets the touch be
        // handled normally.
        trademark_search_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Util.closeKeyboard(getActivity());
                return false;
            }
        });

        // On the applicant list the keyboard is hidden only at ACTION_DOWN, once per gesture,
        // while data_list below hides it on every event. Both return false, so scrolling and item
        // taps still work.
        applicant_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction()== MotionEvent.ACTION_DOWN){
                    hintKeyboard();
                }
                return false;
            }
        });

        data_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hintKeyboard();
                return false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Chooses a branch by response class. For each class, ret "0" means success, "1" shows the
     * server's message, and anything else, null included, shows no_data. Results are only ever
     * appended, so callers clear the list first when a page-1 request should replace it.
     */
    @Override
    protected void getSuccessRequest(Object response) {
        if(response instanceof TrademarkSearchResponse){
            TrademarkSearchResponse trademarkSearchResponse = (TrademarkSearchResponse) response;
            if(trademarkSearchResponse.getRet()!= null && trademarkSearchResponse.getRet().equals("0")){
                // The count label uses getAllRecords from the server, so it shows the total from
                // before any status filtering.
                tm_num.setText(getString(R.string.search_num_hint1) + trademarkSearchResponse.getAllRecords()+ getString(R.string.search_num_hint2));
                if(boolState){
                    if(STATE!=null && !STATE.isEmpty()){
                        // Filters this page by exact status text. Example: if 3 of a 40-row page
                        // have a current status equal to STATE, 3 rows are added, and the count
                        // label still shows the server total.
                        for(int i=0; i<trademarkSearchResponse.getResults().size(); i++){
                            if(STATE.equals(trademarkSearchResponse.getResults().get(i).getCurrentStatus())){
                                searchResults.add(trademarkSearchResponse.getResults().get(i));
                            }
                        }
                    }else{
                        searchResults.addAll(trademarkSearchResponse.getResults());
                    }
                }else{
                    searchResults.addAll(trademarkSearchResponse.getResults());
                }
                searchAdapter.notifyDataSetChanged();
            }else if(trademarkSearchResponse.getRet()!= null && trademarkSearchResponse.getRet().equals("1")){
                Toast.makeText(getActivity() ,trademarkSearchResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(getActivity() ,getString(R.string.no_data),Toast.LENGTH_SHORT).show();
            }
            // Runs after every TrademarkSearchResponse outcome, so the pull indicator stops even
            // on an error or an empty result.
            data_list.onRefreshComplete();
        }

        if(response instanceof ApplicantSearchListResponse){
            ApplicantSearchListResponse applicantSearchListResponse = (ApplicantSearchListResponse) response;
            if(applicantSearchListResponse.getRet()!=null && applicantSearchListResponse.getRet().equals("0")){
                applicant_num.setText(getString(R.string.search_num_hint1) + applicantSearchListResponse.getAllRecords() + getString(R.string.search_num_hint2));
                // Applicant results are appended with no status filter, and applicant_list's
                // indicator is stopped on every outcome.
                applicantList.addAll(applicantSearchListResponse.getResults());
                applicantAdapter.notifyDataSetChanged();
            }else if(applicantSearchListResponse.getRet()!=null && applicantSearchListResponse.getRet().equals("1")){
                Toast.makeText(getActivity() ,applicantSearchListResponse.getMsg(), Toast.LENGTH_SHORT).show();;
            }else{
                Toast.makeText(getActivity() ,getString(R.string.no_data),Toast.LENGTH_SHORT).show();
            }
            applicant_list.onRefreshComplete();
        }
    }

    /**
     * These three callbacks are left empty, so this fragment does nothing with images, plain
     * strings or list results.
     */
    @Override
    protected void getimageRequest(Bitmap image, boolean status) {

    }

    @Override
    protected void getSuccessRequest(String response) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    /**
     * Puts the given text into the search box with the cursor at its end and restores the
     * voice_long_click hint. It does not start a search; that still needs the search button.
     */
    @Override
    protected void getVoiceRequest(String image) {
        voice_hint.setText(getString(R.string.voice_long_click));
        key_word.setText(image.toString());
        key_word.setSelection(key_word.length());
    }

    /**
     * Routes taps by view id. Tab taps, the status confirm and the search button all build the
     * same URL shapes, chosen by nowLine.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tm_clas:
                // Both pop-ups are sized to the full screen width and hang below the underline
                // view line.
                pickerPopWindow.setWidth(width);
                pickerPopWindow.showAsDropDown(line);
                break;
            case R.id.left_view:
                Activity activity = getActivity();
                activity.finish();
                break;
            case R.id.tm_state:
                statePopWindow.setWidth(width);
                statePopWindow.showAsDropDown(line);
                break;
            case R.id.state_cancel:
                state_picker_view.setVisibility(View.GONE);
                break;
            // Confirms the inline picker. If nothing was selected, STATE stays null or empty and
            // only the label falls back to the first status, so getSuccessRequest adds results
            // unfiltered.
            case R.id.state_determine:
                boolState = true;
                if(STATE!=null && !STATE.isEmpty()) {
                    tm_state.setText(STATE);
                }else{
                    tm_state.setText(searchState.get(0));
                }
                state_picker_view.setVisibility(View.GONE);
                if(nowLine == 1){
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 2) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }else if(nowLine == 3) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
                break;
            // Tab taps: the tapped tab turns main_color, and a page-1 request goes out only when a
            // keyword exists and the tab differs from the current one. lineTranslate then greys
            // the previous tab and slides the underline. nowLine must change after lineTranslate,
            // which compares the old tab with the new one.
            case R.id.no_limit_condition:
                no_limit_condition.setTextColor(getResources().getColor(R.color.main_color));
                clickLine = 1;
                if (keyword != null && !keyword.isEmpty() && clickLine != nowLine) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
                lineTranslate(nowLine, clickLine);
                nowLine = 1;
                break;
            case R.id.brand_name:
                brand_name.setTextColor(getResources().getColor(R.color.main_color));
                clickLine = 2;
                // Example: on tab 1 with a keyword set, tapping tab 2 clears the list and sends
                // searchType=1, while tapping tab 2 again sends nothing.
                if (keyword != null && !keyword.isEmpty() && clickLine != nowLine) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
                lineTranslate(nowLine, clickLine);
                nowLine = 2;
                break;
            case R.id.registration_number:
                registration_number.setTextColor(getResources().getColor(R.color.main_color));
                clickLine = 3;
                if (keyword != null && !keyword.isEmpty() && clickLine != nowLine) {
                    data_list_view.setVisibility(View.VISIBLE);
                    applicant_list_view.setVisibility(View.GONE);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    url = searchUrl + 1 + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                    getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                }
                lineTranslate(nowLine, clickLine);
                nowLine = 3;
                break;
            // The applicant tab swaps which result panel is visible and queries appUrl with the
            // keyword alone.
            case R.id.applicant:
                applicant.setTextColor(getResources().getColor(R.color.main_color));
                clickLine = 4;
                if (keyword != null && !keyword.isEmpty() && clickLine != nowLine) {
                    data_list_view.setVisibility(View.GONE);
                    applicant_list_view.setVisibility(View.VISIBLE);
                    applicantList.clear();
                    applicantAdapter.notifyDataSetChanged();
                    url = appUrl + 1 + "&keyword=" + keyword;
                    getHttpRequest(url, null, ApplicantSearchListResponse.class, true);
                }
                lineTranslate(nowLine, clickLine);
                nowLine = 4;
                break;
            case R.id.microphone:
                // Request code 1 is the value onRequestPermissionsResult checks. Without the
                // permission only the prompt appears; with it, the voice panel replaces both
                // result panels.
                if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                }else{
                    voice_view.setVisibility(View.VISIBLE);
                    data_list_view.setVisibility(View.GONE);
                    applicant_list_view.setVisibility(View.GONE);
                }
                break;
            // Opens TrademarkSearchActivity, then runs the search for the current tab if the
            // trimmed text is non-empty, and otherwise shows the tm_key_word_hint toast.
            case R.id.search:
                intent = new Intent(getActivity(), TrademarkSearchActivity.class);
                startActivity(intent);
                if (key_word.getText().toString().trim() != null && !key_word.getText().toString().trim().isEmpty()) {
                    voice_view.setVisibility(View.GONE);
                    keyword = key_word.getText().toString().trim();
                    try {
                        // Every Java runtime must support UTF-8, so this catch is not expected to
                        // run; if it did, keyword would keep the raw trimmed text.
                        keyword = URLEncoder.encode(keyword, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Each tab empties its own list and sends page 1; tab 4 shows the applicant
                    // panel in place of the trademark panel.
                    if (nowLine == 1) {
                        data_list_view.setVisibility(View.VISIBLE);
                        applicant_list_view.setVisibility(View.GONE);
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        url = searchUrl + 1 + "&keyword=" + keyword + "&intCls=" + classid;
                        getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                    } else if (nowLine == 2) {
                        data_list_view.setVisibility(View.VISIBLE);
                        applicant_list_view.setVisibility(View.GONE);
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        url = searchUrl + 1 + "&searchType=1" + "&keyword=" + keyword + "&intCls=" + classid;
                        getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                    } else if (nowLine == 3) {
                        data_list_view.setVisibility(View.VISIBLE);
                        applicant_list_view.setVisibility(View.GONE);
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        url = searchUrl + 1 + "&searchType=2" + "&keyword=" + keyword + "&intCls=" + classid;
                        getHttpRequest(url, null, TrademarkSearchResponse.class, true);
                    } else if (nowLine == 4) {
                        data_list_view.setVisibility(View.GONE);
                        applicant_list_view.setVisibility(View.VISIBLE);
                        applicantList.clear();
                        applicantAdapter.notifyDataSetChanged();
                        url = appUrl + 1 + "&keyword=" + keyword;
                        getHttpRequest(url, null, ApplicantSearchListResponse.class, true);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.tm_key_word_hint), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Greys the previously selected tab and slides line from the old tab's slot to the new one's.
     * It does nothing when both are the same, so a re-tapped tab keeps its colour and position.
     */
    private void lineTranslate(int nowLine, int clickLine) {
        if (nowLine != clickLine) {
            switch (nowLine) {
                case 1:
                    no_limit_condition.setTextColor(getResources().getColor(R.color.user_text_black));
                    break;
                case 2:
                    brand_name.setTextColor(getResources().getColor(R.color.user_text_black));
                    break;
                case 3:
                    registration_number.setTextColor(getResources().getColor(R.color.user_text_black));
                    break;
                case 4:
                    applicant.setTextColor(getResources().getColor(R.color.user_text_black));
                    break;
                default:
                    break;
            }

            // Each slot is width / 4 pixels, computed with integer division. Example: a width of
            // 1080 gives 270, so moving from tab 1 to tab 3 animates X from 0 to 540.
            translateAnimation = new TranslateAnimation(width / 4 * (nowLine - 1), width / 4 * (clickLine - 1), 0, 0);//第一个参数为起始位置（that is X 轴 offset start）,第二个参数为结束位置（that is X 轴 offset end）；第三个和第四个分别为（Y轴）的开始位置和结束位置。

            translateAnimation.setDuration(500);//设置动画时间
            // Fill-after keeps line drawn at the end offset; the next animation starts from the
            // old tab's slot, which is where this one left it.
            translateAnimation.setFillAfter(true);
            line.startAnimation(translateAnimation);//启动动画
        }
    }

    /*设置上、下拉刷新的提示文字*/
    private void initIndicator() {
        // Only data_list's header and footer get labels here; applicant_list's labels are not set.
        ILoadingLayout startLabels = data_list
                .getLoadingLayoutProxy(true, false);// 得到头部的布局
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = data_list
                .getLoadingLayoutProxy(false, true);// 得到底部的布局
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    /**
     * Passes the result to every non-null child fragment, then handles request code 1 from the
     * microphone tap. A denial shows a toast; a grant does nothing more here, so the voice panel
     * opens on the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity() ,getString(R.string.permission_denied),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind after the superclass call, nulling every bound field once the
        // view is gone.
        ButterKnife.unbind(this);
    }
}
