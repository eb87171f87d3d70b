/*
 * Shows a paged list of entries, fetched by POST from the qinamelist endpoint, inside a
 * pull-to-refresh scroll view, and opens detail, release or personal-list screens from it.
 * onCreateView binds the views, and initView sends the page 1 request. Pull-down empties the list
 * and asks for page 1 again, pull-up asks for the next page, and getSuccessRequest appends each
 * returned page to dataList, which the adapter displays. The page number, the shared param map and
 * dataList are fields kept between requests, so each request sends the page last written into
 * param. The release button and the top-right icon check for a stored username before opening
 * their screens.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.activity.MyPutnameActivity;
import com.aldavik.activity.PutnameDetialActivity;
import com.aldavik.activity.PutnameReleaseActivity;
import com.aldavik.activity.R;
import com.aldavik.adapter.PutNameListAdapter;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.PutnameListResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.ScollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutNameFragment extends BaseVoiceFragment {


    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(com.just.library.R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.putname_list)
    ScollListView putnameList;
    @Bind(R.id.putname_scroll)
    com.handmark.pulltorefresh.library.PullToRefreshScrollView putnameScroll;
    @Bind(R.id.release)
    TextView release;


    /**
     * Every list request goes to this one URL; only the page entry in param changes between
     * requests.
     */
    private String url = UtilString.newUrl + "qiname/qinamelist";
    /**
     * Page number of the latest list request, starting at 1; pull-down resets it and pull-up
     * increments it.
     */
    private int page = 1;
    private Map<String, String> param = new HashMap<String, String>();
    /**
     * The adapter is built on this same list object, so changes here show only after
     * notifyDataSetChanged.
     */
    private List<PutnameListResponse.Info> dataList = new ArrayList<PutnameListResponse.Info>();
    private PutNameListAdapter putNameListAdapter;
    private String username;
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.putname_fragment, container, false);
        // Binding must come before initView, which reads leftView, rightView, title, putnameList
        // and putnameScroll.
        ButterKnife.bind(this, view);
        username = UtilString.getSharedPreferences(getActivity(), "username");
        initView();
        return view;
    }


    private void initView() {
        // param starts empty, so the first request carries only page=1.
        param.put("page", page + "");
        getPostHttpRequest(url, param, PutnameListResponse.class, true);
        leftView.setVisibility(View.GONE);
        rightView.setImageDrawable(getResources().getDrawable(R.drawable.icon_my_putname));
        title.setText(getString(R.string.tab_putname));
        initIndicator();
        putNameListAdapter = new PutNameListAdapter(getActivity(), dataList);
        putnameList.setAdapter(putNameListAdapter);
        putnameScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The list is emptied at once, before the new page 1 arrives, because
                // getSuccessRequest only ever appends.
                dataList.clear();
                putNameListAdapter.notifyDataSetChanged();
                page = 1;
                param.put("page", page + "");
                getPostHttpRequest(url, param, PutnameListResponse.class, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with page 1 shown, a pull-up sets page to 2 and posts page=2, and the
                // returned rows are appended below the first page.
                page++;
                param.put("page", page + "");
                getPostHttpRequest(url, param, PutnameListResponse.class, true);
            }
        });

        putnameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tap through getAppTongji with the entry id, then copies the entry's
                // fields into the detail screen's extras; position is used directly as the
                // dataList index.
                getAppTongji(2, "putname_qid-" + dataList.get(position).getId());
                intent = new Intent(getActivity(), PutnameDetialActivity.class);
                intent.putExtra("qid", dataList.get(position).getId());
                intent.putExtra("title", dataList.get(position).getTitle());
                intent.putExtra("cls", dataList.get(position).getBigclass());
                intent.putExtra("more_cls", dataList.get(position).getMorebigclass());
                intent.putExtra("name_num", dataList.get(position).getFontsize());
                // fonttype must be a decimal integer string, and one less is sent: a fonttype of
                // "3" becomes the extra "2".
                intent.putExtra("name_type", (Integer.parseInt(dataList.get(position).getFonttype()) - 1) + "");
                intent.putExtra("money", dataList.get(position).getMoney());
                intent.putExtra("remarks", dataList.get(position).getRemark());
                intent.putExtra("end_date", dataList.get(position).getJgtime());
                intent.putExtra("username", dataList.get(position).getUsername());
                intent.putExtra("zhongbiao", dataList.get(position).getStatus());
                // An entry with no meminfo or no face gets an empty face string, so the extra is
                // always present.
                if (dataList.get(position).getMeminfo() != null && dataList.get(position).getMeminfo().getFace() != null)
                    intent.putExtra("face", dataList.get(position).getMeminfo().getFace());
                else
                    intent.putExtra("face", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty; list pages are handled in getSuccessRequest(Object).
     */
    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getimageRequest(Bitmap bm, boolean b) {

    }


    @Override
    protected void getVoiceRequest(String url) {

    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getSuccessRequest(Object result) {
        // Any other result type, such as the AppSaveResponse requested by getAppTongji, is ignored
        // here.
        if (result instanceof PutnameListResponse) {
            // The refresh indicator is stopped first, so it ends whether the response has rows, no
            // rows or no result.
            putnameScroll.onRefreshComplete();
            PutnameListResponse response = (PutnameListResponse) result;
            if (response.getResult() != null) {
                // A null or empty info list adds nothing and only shows the no-data toast; page
                // keeps the value that was sent.
                if (response.getResult().getInfo() != null && response.getResult().getInfo().size() != 0) {
                    dataList.addAll(response.getResult().getInfo());
                    putNameListAdapter.notifyDataSetChanged();
                } else
                    Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding through the generated binder sets all nine bound view fields to null.
        ButterKnife.unbind(this);
    }

    /**
     * Sets the texts of the header loading layout (start proxy), used while pulling down, and of
     * the footer loading layout (end proxy), used while pulling up.
     */
    private void initIndicator() {
        ILoadingLayout startLabels = putnameScroll
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = putnameScroll.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels
                .setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    /**
     * Bound to both the release button and the top-right icon; the clicked view's id picks the
     * branch.
     */
    @OnClick({R.id.release, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release:
                // The username is read again from shared preferences on each click, so a login
                // finished in LoginActivity counts on the next tap without rebuilding the view.
                username = UtilString.getSharedPreferences(getActivity(), "username");
                // A null or empty username means no login: the user sees the login hint and is
                // sent to LoginActivity instead.
                if (username !=null && !username.equals("")){
                    getAppTongji(2, "putname_release");
                    intent = new Intent(getActivity(), PutnameReleaseActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(), getString(R.string.login_hint), Toast.LENGTH_SHORT).show();
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.right_view:
                username = UtilString.getSharedPreferences(getActivity(), "username");
                if (username !=null && !username.equals("")){
                    getAppTongji(2, "putname_MyPutname");
                    intent = new Intent(getActivity(), MyPutnameActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(), getString(R.string.login_hint), Toast.LENGTH_SHORT).show();
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sends a usage record as a JSON request to tjUr; the stored city, the flag and the label cls
     * become parameters through UtilString.getAppTongjiParam. This local param map is separate
     * from the list request's param field.
     */
    private void getAppTongji(int flag, String cls) {
        String opera = UtilString.getSharedPreferences(getActivity(), "city");
        Map<String, String> param = UtilString.getAppTongjiParam(getActivity(), opera, flag, cls);
        getJsonObjectRequest(UtilString.tjUr, Util.createJsonParam(param), AppSaveResponse.class, false);
    }
}
