/*
 * Shows one naming request, identified by the qid extra, together with a paged list of the names
 * submitted to it, and drives a single bottom button whose meaning changes with the viewer and the
 * request's state. Most header text comes straight from intent extras. The entries are fetched by
 * POST to url with param holding qid and page, appended to datalist and shown through the
 * expandable adapter. Pulling down resets to page 1 and pulling up asks for the next page.
 * btnStatic records what a tap on the button does, while cheangeBtn only restyles it. When the
 * username extra matches the stored login name, tapping an entry selects it, and confirming the
 * dialog posts it to checkUrl as the winner.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.adapter.MyExpandableListAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.entity.PutnameDetailResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.DefaultDialog;
import com.aldavik.view.MyExpandableListView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutnameDetialActivity extends BaseActivity {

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
    @Bind(R.id.name_title)
    TextView nameTitle;
    @Bind(R.id.name_cls)
    TextView nameCls;
    @Bind(R.id.name_num)
    TextView nameNum;
    @Bind(R.id.name_type)
    TextView nameType;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.name_remarks)
    TextView nameRemarks;
    @Bind(R.id.tgr)
    TextView tgr;
    @Bind(R.id.tgr_num)
    TextView tgrNum;
    @Bind(R.id.end_date)
    TextView endDate;
    @Bind(R.id.detail_list)
    MyExpandableListView detailList;
    @Bind(R.id.putname_scroll)
    PullToRefreshScrollView putnameScroll;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.winning)
    ImageView winning;
    @Bind(R.id.close)
    ImageView close;
    /**
     * Holds the entries from every page loaded since the last reset. The adapter is built on this
     * list, and each change to it is followed by notifyDataSetChanged.
     */
    private List<PutnameDetailResponse.Info> datalist = new ArrayList<PutnameDetailResponse.Info>();
    private Intent intent;
    private MyExpandableListAdapter myExpandableListAdapter;
    @Bind(R.id.winning_view)
    RelativeLayout winningView;
    @Bind(R.id.winning_bg)
    View winningBg;
    @Bind(R.id.userImg)
    ImageView userImg;
    private String face;
    private String qid;
    private String intentUsername;
    private String username;
    private String access_token;
    /**
     * The page number sent with the next list request. It is 1 after a reset and goes up by one on
     * each pull-up.
     */
    private int page = 1;
    private String url = UtilString.newUrl+"qiname/getqinamedetail";
    private String checkUrl = UtilString.newUrl+"qiname/checkthisname";
    /**
     * param is reused for every list request, with qid and page rewritten before each send.
     * checkParam is reused the same way for the winner check, with its four keys rewritten.
     */
    private Map<String, String> param = new HashMap<>();
    private Map<String, String> checkParam = new HashMap<>();

    private String[] menu = null;
    private String[] num = null;
    private String[] zl = null;
    /**
     * The id of the entry the button acts on. It is set from an owner's group click, or from the
     * viewer's own winning entry in the list loop.
     */
    private String tougaoid;
    /**
     * Only the values 1, 2 and 4 have a tap action in onViewClicked. Value 3 shows a button that
     * does nothing when tapped.
     */
    private String btnStatic = "1";//1：投稿 2：填写收款信息 3：不可操作 4：设置中标名称
    @Bind(R.id.fire)
    ImageView fire;
    private String choseName;
    /**
     * Set once any loaded entry has status 2, 3 or 4, or once the winner check succeeds. Nothing
     * clears it, so it stays true for the life of the activity.
     */
    private boolean isZhong = false;
    /**
     * The position of the group the owner last clicked. getSuccessRequest(String) marks that row,
     * so it must still index the same entry when the check reply arrives.
     */
    private int groupId;
    private ImageView arrow;
    @Bind(R.id.stop_tv)
    TextView stopTv;
    private String moreCls;
    private DefaultDialog defaultDialog;
    @Bind(R.id.no_data_view)
    LinearLayout noDataView;
    @Bind(R.id.no_more)
    TextView noMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putname_detial_layout);
        // ButterKnife.bind must follow setContentView because it looks the views up in that
        // layout. initView below relies on the bound fields.
        ButterKnife.bind(this);

        // This is the stored login name. Comparing it with the username extra decides, throughout
        // the activity, whether the viewer owns this request.
        username = UtilString.getSharedPreferences(PutnameDetialActivity.this, "username");
        access_token = UtilString.getSharedPreferences(PutnameDetialActivity.this, "token");
        menu = getResources().getStringArray(R.array.search_class);
        zl = getResources().getStringArray(R.array.putname_name_zl);
        qid = getIntent().getStringExtra("qid");
        intentUsername = getIntent().getStringExtra("username");
        face = getIntent().getStringExtra("face");
        // more_cls is optional. When it is absent, moreCls stays null and initView shows the cls
        // extra instead.
        if (getIntent().getStringExtra("more_cls")!=null){
            moreCls = getIntent().getStringExtra("more_cls");
        }

        // The first request always asks for page 1 of this qid.
        param.put("qid", qid);
        param.put("page", page + "");

        initView();
        getPostHttpRequest(url, param, PutnameDetailResponse.class, true);
    }

    /**
     * Fills the header from intent extras, chooses the initial button state, and registers the
     * refresh, expand and group-click listeners.
     */
    private void initView() {
        rightView.setVisibility(View.GONE);
        // A null or empty face URL loads the default photo instead of a remote image.
        if (face != null && !face.equals("")) {
            Picasso.with(this).load(face)
                    .placeholder(R.drawable.user_photo_default)
                    .into(userImg);
        } else {
            Picasso.with(this).load(R.drawable.user_photo_default)
                    .placeholder(R.drawable.user_photo_default)
                    .into(userImg);
        }

        // The owner gets no button. Anyone else starts on the submit style, matching btnStatic's
        // initial value of 1.
        if (intentUsername != null && intentUsername.equals(username)) {
            btnSubmit.setVisibility(View.GONE);
        } else {
            cheangeBtn(1);
        }

        //判断该命名的提交时间是否已经超过投稿的最后时间
        boolean isOverdueDate = false;
        // end_date must be an integer string. The parseInt runs inside this try, but only
        // ParseException is caught.
        try {
            //true为时间没过期， false为时间过期
            isOverdueDate = Util.overdueDate(Util.getSecondTime(Integer.parseInt(getIntent().getStringExtra("end_date"))));
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException leaves the flag false, which the branches below treat the same as a
            // date that has passed.
            isOverdueDate = false;
        }

        // Both branches apply the same rule: the owner sees no button, and anyone else past the
        // deadline gets state 3. The zhongbiao value therefore does not change the result here.
        if (getIntent().getStringExtra("zhongbiao") != null && !getIntent().getStringExtra("zhongbiao").equals("2")) {
            if (intentUsername != null && intentUsername.equals(username)) {
                btnSubmit.setVisibility(View.GONE);
            } else {
                if (!isOverdueDate){
                    btnStatic = "3";
                    cheangeBtn(3);
                }

            }
        } else  {
            if (intentUsername != null && intentUsername.equals(username)) {
                btnSubmit.setVisibility(View.GONE);
            }else {
                if (!isOverdueDate){
                    btnStatic = "3";
                    cheangeBtn(3);
                }

            }
        }

        detailList.setFocusable(false);
        nameTitle.setText(getIntent().getStringExtra("title"));
        endDate.setText(getString(R.string.putname_time) + Util.getTime(Integer.parseInt(getIntent().getStringExtra("end_date"))));
        if (moreCls!=null && !moreCls.equals("")){
            nameCls.setText(getString(R.string.putname_detail_cls) + moreCls + getString(R.string.cls));
        }else {
            nameCls.setText(getString(R.string.putname_detail_cls) + getIntent().getStringExtra("cls") + getString(R.string.cls));
        }

        // name_num must be present. The value 6 shows a fixed label, while any other value, for
        // example 4, shows 4 followed by the zi suffix.
        if (getIntent().getStringExtra("name_num").equals("6")) {
            nameNum.setText(getString(R.string.putname_num) + this.getString(R.string.putname_tm_znum_05));
        } else {
            nameNum.setText(getString(R.string.putname_num) + getIntent().getStringExtra("name_num") + getString(R.string.zi));
        }

        // name_type is an index into the putname_name_zl array, so 0 picks its first label. A
        // value outside the array throws.
        nameType.setText(getString(R.string.putname_type) + zl[Integer.parseInt(getIntent().getStringExtra("name_type"))]);

        // A money value of exactly 0 shows a fixed reward text. Any other value, for example 200,
        // is shown as ¥200.
        if (getIntent().getStringExtra("money")!=null && getIntent().getStringExtra("money").equals("0")){
            money.setText(getString(R.string.putname_reward_05));
        }else {
            money.setText("¥" + getIntent().getStringExtra("money"));
        }

        nameRemarks.setText(getIntent().getStringExtra("remarks"));

        title.setText(getString(R.string.putname_detail));
        rightView.setImageDrawable(getResources().getDrawable(R.drawable.icon_putname_rule));
        initIndicator();
        // The adapter receives datalist, the username extra and the money extra.
        myExpandableListAdapter = new MyExpandableListAdapter(this, datalist, intentUsername, getIntent().getStringExtra("money"));
        detailList.setAdapter(myExpandableListAdapter);
        putnameScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //刷新
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(
                        getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Clearing and notifying first empties the list on screen. Resetting page to 1
                // means the reply is appended to an empty list.
                datalist.clear();
                myExpandableListAdapter.notifyDataSetChanged();
                page = 1;
                param.put("qid", qid);
                param.put("page", page + "");
                getPostHttpRequest(url, param, PutnameDetailResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //加载更多
                page = page + 1;
                param.put("qid", qid);
                param.put("page", page + "");
                getPostHttpRequest(url, param, PutnameDetailResponse.class, true);
            }
        });

        // Collapses every other group when one expands, so at most one entry is open at a time.
        detailList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int count = detailList.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i) {
                        detailList.collapseGroup(i);
                    }
                }
            }
        });

        // Only the owner can expand entries. For anyone else this returns true, which consumes the
        // click and leaves the group closed.
        detailList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if (intentUsername != null && intentUsername.equals(username)) {

                    // Every owner click selects the entry for the set-winner action, even when the
                    // button stays hidden below.
                    btnStatic = "4";
                    tougaoid = datalist.get(groupPosition).getId();
                    choseName = datalist.get(groupPosition).getAnswer();
                    groupId = groupPosition;
                    arrow = (ImageView) v.findViewById(R.id.arrow);

                    // isGroupExpanded reports the state before this click toggles it. True here
                    // means the group is about to close, so the arrow points down and the button
                    // hides.
                    if (parent.isGroupExpanded(groupPosition)) {
                        arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_down_arrow));
                        if (getIntent().getStringExtra("zhongbiao") != null && !getIntent().getStringExtra("zhongbiao").equals("2") && !getIntent().getStringExtra("zhongbiao").equals("3")) {
                            if (getIntent().getStringExtra("zhongbiao").equals("4")){

                            }

                        }
                        btnSubmit.setVisibility(View.GONE);

                    } else {
                        arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_up_arrow));

                        // The group is about to open. The set-winner button appears only when
                        // zhongbiao is present, is not 2, 3 or 4, and no winner has been seen yet.
                        if (getIntent().getStringExtra("zhongbiao") != null && !getIntent().getStringExtra("zhongbiao").equals("2") && !getIntent().getStringExtra("zhongbiao").equals("3") && !getIntent().getStringExtra("zhongbiao").equals("4") && !isZhong) {
                            btnSubmit.setText(getString(R.string.qu_detail_set_zhong));
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                    // Returning false lets the list perform its normal expand or collapse.
                    return false;
                } else {
                    return true;
                }

            }
        });
    }

    /**
     * Handles list replies: it updates the count and the fire icon, appends the page, then rescans
     * all entries to set the button state.
     */
    @Override
    protected void getSuccessRequest(Object result) {
        if (result instanceof PutnameDetailResponse) {
            // onRefreshComplete runs before the status check, so the pull indicator stops whatever
            // the reply says.
            putnameScroll.onRefreshComplete();
            PutnameDetailResponse response = (PutnameDetailResponse) result;
            if (response.getStatus() == 0) {
                noDataView.setVisibility(View.GONE);
                // count arrives as a string. A count above 50, for example 51, shows the fire
                // icon; a count of 50 does not.
                if (response.getResult().getCount()!=null && Integer.parseInt(response.getResult().getCount()) > 50){
                    fire.setVisibility(View.VISIBLE);
                }

                // The count is shown as (n). onActivityResult reads it back by stripping the
                // parentheses, so this format must stay.
                tgrNum.setText("(" + (response.getResult().getCount() != null ? response.getResult().getCount() : "0") + ")");

                if (response.getResult().getInfo() != null && response.getResult().getInfo().size() != 0) {
                    // A page of fewer than 15 entries, for example 7, shows the no-more footer. A
                    // page of 15 or more hides it.
                    if (response.getResult().getInfo().size()<15){
                        noMore.setVisibility(View.VISIBLE);
                    }else {
                        noMore.setVisibility(View.GONE);
                    }

                    datalist.addAll(response.getResult().getInfo());
                    myExpandableListAdapter.notifyDataSetChanged();

                    // This scans the whole accumulated list, not just the page just added.
                    // Statuses 2, 3 and 4 mark an awarded entry. Once isZhong is set it stays
                    // true, so later rows in the else branch can no longer switch the button back
                    // to submit. Past the deadline (state 3) they never do.
                    for (int j = 0; j < datalist.size(); j++) {
                        // getStatus must be non-null for every entry, because equals is called on
                        // it.
                        if (datalist.get(j).getStatus().equals("2") || datalist.get(j).getStatus().equals("3") || datalist.get(j).getStatus().equals("4")) {
                            isZhong = true;//已有中标
                            stopTv.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.GONE);
                            // This is the viewer's own winning entry. Status 2 also opens the
                            // winning overlay. Both 2 and 3 switch the button to state 2 with this
                            // entry's id, unless the reward is 0, which hides the button.
                            if (datalist.get(j).getUsername() != null && datalist.get(j).getUsername().equals(username)) {
                                if (datalist.get(j).getStatus().equals("2")) {

                                    if (getIntent().getStringExtra("money")!=null && getIntent().getStringExtra("money").equals("0")){
                                        btnSubmit.setVisibility(View.GONE);
                                    }else {
                                        btnStatic = "2";
                                        tougaoid = datalist.get(j).getId();
                                        winningView.setVisibility(View.VISIBLE);
                                        cheangeBtn(2);
                                    }

                                }

                                if (datalist.get(j).getStatus().equals("3")) {

                                    if (getIntent().getStringExtra("money")!=null && getIntent().getStringExtra("money").equals("0")){
                                        btnSubmit.setVisibility(View.GONE);
                                    }else {
                                        btnStatic = "2";
                                        tougaoid = datalist.get(j).getId();
                                        cheangeBtn(2);
                                    }

                                }
                            }
                        } else {
                            // A row by someone else moves the button back to submit only while no
                            // winner has been seen and state 3 is not set. The owner still gets no
                            // button.
                            if (datalist.get(j).getUsername() != null && !datalist.get(j).getUsername().equals(username) && !isZhong && !btnStatic.equals("3")) {
                                if (intentUsername != null && intentUsername.equals(username)) {
                                    btnSubmit.setVisibility(View.GONE);
                                } else {
                                    cheangeBtn(1);
                                }

                            }


                        }

                    }

                } else if (datalist.size() > 0) {
                    noMore.setVisibility(View.VISIBLE);
                    Toast.makeText(PutnameDetialActivity.this, getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero status shows the no-data view and the server message, even when
                // entries from earlier pages are still listed.
                noDataView.setVisibility(View.VISIBLE);
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The reply is parsed as PutnameDefaultResponse. Status 0 sets isZhong, hides the button,
     * shows the stop notice and marks the chosen row as status 2.
     */
    @Override
    protected void getSuccessRequest(String result) {
        PutnameDefaultResponse response = new Gson().fromJson(result.toString(), PutnameDefaultResponse.class);
        if (response.getStatus() == 0) {
            isZhong = true;
            stopTv.setVisibility(View.VISIBLE);
            Toast.makeText(PutnameDetialActivity.this, getString(R.string.zhong_hint), Toast.LENGTH_SHORT).show();
            btnSubmit.setVisibility(View.GONE);
            // groupId comes from the owner's last group click, so the row is updated locally
            // without a reload. Status 2 is one of the awarded values that the list loop checks.
            datalist.get(groupId).setStatus("2");
            myExpandableListAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(PutnameDetialActivity.this, "失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean mBoo) {

    }

    /**
     * 1：投稿  2：填写收款信息 3：不可操作 4：设置中标名称
     */
    private void cheangeBtn(int type) {
        // Only restyles and shows the button; callers set btnStatic separately. States 1 and 4 use
        // white text on the main colour, and states 2 and 3 use the framed gray background. Any
        // other value changes nothing.
        switch (type) {
            case 1:
                btnSubmit.setText(getString(R.string.qu_detail_btn_tg));
                btnSubmit.setTextColor(getResources().getColor(R.color.white));
                btnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
                btnSubmit.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText(getString(R.string.qu_detail_drawing));
                btnSubmit.setTextColor(getResources().getColor(R.color.icon_yellow));
                btnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_square_gray_line_frame));
                break;
            case 3:
                btnSubmit.setText(getString(R.string.qu_detail_btn_jg));
                btnSubmit.setTextColor(getResources().getColor(R.color.gray_text));
                btnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_square_gray_line_frame));
                btnSubmit.setVisibility(View.VISIBLE);
                break;
            case 4:
                btnSubmit.setText(getString(R.string.qu_detail_set_zhong));
                btnSubmit.setTextColor(getResources().getColor(R.color.white));
                btnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
                btnSubmit.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the labels of the pull-to-refresh header (the start proxy) and footer (the end proxy)
     * separately. It runs before initView registers the refresh listener.
     */
    private void initIndicator() {
        ILoadingLayout startLabels = putnameScroll.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = putnameScroll.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 加载时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }


    @OnClick({R.id.left_view, R.id.right_view, R.id.btn_submit, R.id.close, R.id.winning_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // username is reread at tap time, so a login made after the screen opened is seen.
                // An empty or missing name sends the user to the login screen.
                username = UtilString.getSharedPreferences(PutnameDetialActivity.this, "username");
                if (username == null || username.equals("")) {
                    Toast.makeText(PutnameDetialActivity.this, getString(R.string.login_hint), Toast.LENGTH_SHORT).show();
                    intent = new Intent(PutnameDetialActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // These are three separate ifs, but btnStatic holds one value, so at most one
                    // of them runs. State 3 matches none of them and the tap does nothing.
                    if (btnStatic.equals("1")) {
                        intent = new Intent(PutnameDetialActivity.this, PutnameSubmissionActivity.class);
                        intent.putExtra("qid", qid);
                        intent.putExtra("title", getIntent().getStringExtra("title"));
                        intent.putExtra("cls", getIntent().getStringExtra("cls"));
                        intent.putExtra("more_cls",moreCls);
                        // name_num and name_type are passed as display text here, not as the raw
                        // extras. For example, 4 becomes 4 plus the zi suffix, and the type index
                        // becomes its zl label.
                        if (getIntent().getStringExtra("name_num").equals("6")) {
                            intent.putExtra("name_num", getString(R.string.putname_tm_znum_05));
                        } else {
                            intent.putExtra("name_num", getIntent().getStringExtra("name_num") + getString(R.string.zi));
                        }

                        intent.putExtra("name_type", zl[Integer.parseInt(getIntent().getStringExtra("name_type"))]);
                        intent.putExtra("money", getIntent().getStringExtra("money"));
                        intent.putExtra("remarks", getIntent().getStringExtra("remarks"));
                        // Request code 10001 is matched in onActivityResult, which raises the
                        // count and reloads the list.
                        startActivityForResult(intent, 10001);
                    }
                    // Here tougaoid is the viewer's own winning entry, set in the list loop.
                    if (btnStatic.equals("2")) {
                        intent = new Intent(PutnameDetialActivity.this, PutZfbinfoActivity.class);
                        intent.putExtra("tougaoid", tougaoid);
                        startActivity(intent);
                    }

                    if (btnStatic.equals("4")){
                        String choseStr = "确定要选择“" + choseName + "”作为中标名称？\n一旦选中无法退回哦！";
                        // The dialog calls yesOnclick on confirm. defaultDialog is kept in a field
                        // so that listener can dismiss it.
                        defaultDialog = new DefaultDialog(PutnameDetialActivity.this, R.style.add_dialog, choseStr, yesOnclick);
                        defaultDialog.show();
                    }

                }
                break;
            case R.id.left_view:
                this.finish();
                break;
            // close and the overlay background both just hide the winning overlay. right_view has
            // no case and falls through to default.
            case R.id.close:
                winningView.setVisibility(View.GONE);
                break;
            case R.id.winning_bg:
                winningView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * Confirms the winner by sending the request id, the selected entry's tougaoid, and the stored
     * login name and token to checkUrl. This is the only request here posted without a response
     * class.
     */
    View.OnClickListener yesOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//设置中标名称
            defaultDialog.dismiss();

            checkParam.put("topicid", qid);
            checkParam.put("tougaoid", tougaoid);
            checkParam.put("username",username);
            checkParam.put("access_token",access_token);
            getPostHttpRequest(checkUrl, checkParam, true);

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs whenever request 10001 returns data, whatever the resultCode, and counts that as
        // one new submission.
        if (requestCode == 10001) {
            if (data != null) {
                String tgrNumStr = tgrNum.getText().toString().trim();
                // Assumes tgrNum shows (n) as written by getSuccessRequest. For example, (12) is
                // cut to 12, becomes 13 and is shown as (13), while (50) becomes 51 and also shows
                // the fire icon.
                String tgNum = (Integer.parseInt(tgrNumStr.substring(1, tgrNumStr.length() - 1)) + 1) + "";
                if (tgNum != null &&  Integer.parseInt(tgNum) > 50){
                    fire.setVisibility(View.VISIBLE);
                }

                tgrNum.setText("(" + tgNum + ")");
                // The list is then cleared and page 1 reloaded, the same reset as a pull-down.
                datalist.clear();
                myExpandableListAdapter.notifyDataSetChanged();
                page = 1;
                param.put("qid", qid);
                param.put("page", page + "");
                getPostHttpRequest(url, param, PutnameDetailResponse.class, true);
            }
        }
    }
}
