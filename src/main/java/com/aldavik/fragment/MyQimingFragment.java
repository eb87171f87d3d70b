/*
 * Lists entries fetched page by page from the qiname/myqinamelist endpoint. onCreateView reads the
 * username and token from shared preferences, posts page 1 through the base class's
 * getPostHttpRequest, and sets up the pull-to-refresh list. The string response is handled in
 * getSuccessRequest(String), which appends the parsed entries to dataList, the same list the
 * adapter reads, or else shows the empty view or a toast. Pull-down clears dataList and goes back
 * to page 1, pull-up requests the next page, and a tap opens PutnameDetialActivity with that
 * entry's fields.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.activity.PutnameDetialActivity;
import com.aldavik.activity.R;
import com.aldavik.adapter.MyQimingAdapter;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.MyQimingResopnse;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQimingFragment extends BaseVoiceFragment {

    private String url = UtilString.newUrl + "qiname/myqinamelist";
    @Bind(R.id.zhengming_list)
    PullToRefreshListView qimingList;
    @Bind(R.id.no_data_view)
    LinearLayout noDataView;
    private MyQimingAdapter myQimingAdapter;
    private Intent intent;
    /**
     * One-based page number, sent as a string in the "page" parameter.
     */
    private int page = 1;
    /**
     * The same map is reused for every request; each call overwrites page, username and
     * access_token before posting.
     */
    private Map<String, String> param = new HashMap<String, String>();
    /**
     * The adapter holds this list by reference, so changes here show after notifyDataSetChanged.
     */
    private List<MyQimingResopnse.Info> dataList = new ArrayList<>();
    private String username,access_token;

    public static MyQimingFragment newInstance(){
        MyQimingFragment fragment = new MyQimingFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_zhengming_fragment_layout,container,false);
        ButterKnife.bind(this,view);
        username = UtilString.getSharedPreferences(getActivity(), "username");
        access_token = UtilString.getSharedPreferences(getActivity(), "token");
        param.put("page", "" + page);
        param.put("username", username);
        param.put("access_token", access_token);
        // The request goes out before initView creates the adapter; the response handler relies on
        // myQimingAdapter and qimingList being set by then.
        getPostHttpRequest(url, param, true);
        initView();
        return view;
    }

    private void initView(){
        initIndicator();
        myQimingAdapter = new MyQimingAdapter(getActivity(),dataList);
        qimingList.setAdapter(myQimingAdapter);
        qimingList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Clearing before the reload makes the page-1 response replace the list rather
                // than append to it; the notify empties the visible list right away.
                dataList.clear();
                myQimingAdapter.notifyDataSetChanged();
                page = 1;
                param.put("page", "" + page);
                param.put("username", username);
                param.put("access_token", access_token);
                getPostHttpRequest(url, param , true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number goes up before the request, so after a first load the pull-up
                // asks for page 2.
                page = page + 1;
                param.put("page", "" + page);
                param.put("username", username);
                param.put("access_token", access_token);
                getPostHttpRequest(url, param, true);
            }
        });
        qimingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list counts its header rows in the position, so they are
                // subtracted to index dataList; with one header, the first row gives 1 - 1 = 0.
                position = position - ((ListView) parent).getHeaderViewsCount();
                intent = new Intent(getActivity(), PutnameDetialActivity.class);
                intent.putExtra("qid", dataList.get(position).getTopicid());
                intent.putExtra("title", dataList.get(position).getWtitle());
                intent.putExtra("cls", dataList.get(position).getWbigclass());
                intent.putExtra("name_num", dataList.get(position).getWfontsize());
                // The font type is sent one lower than the server value, as a string; for example,
                // "2" becomes "1".
                intent.putExtra("name_type", ""+(Integer.parseInt(dataList.get(position).getWfonttype())-1));
                intent.putExtra("money", dataList.get(position).getWmoney());
                intent.putExtra("remarks", dataList.get(position).getWremark());
                intent.putExtra("end_date", dataList.get(position).getWjgtime());
                intent.putExtra("username", dataList.get(position).getUsername());
                intent.putExtra("zhongbiao", dataList.get(position).getStatus());
                // A null face becomes an empty string, so the detail screen always gets a "face"
                // extra.
                if(dataList.get(position).getWface() != null){
                    intent.putExtra("face",dataList.get(position).getWface());
                }else{
                    intent.putExtra("face","");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getimageRequest(Bitmap response, boolean isHead) {

    }

    @Override
    protected void getSuccessRequest(Object response) {

    }

    @Override
    protected void getSuccessRequest(String response) {
        // The refresh indicator is stopped first, whatever the response holds.
        qimingList.onRefreshComplete();
        Gson gson = new Gson();
        // The body is parsed twice: first as PutnameDefaultResponse for status and msg, then, only
        // when status is 0, as MyQimingResopnse for the list.
        PutnameDefaultResponse putnameDefaultResponse = gson.fromJson(response.toString(), PutnameDefaultResponse.class);
        if(putnameDefaultResponse.getStatus() == 0){
            noDataView.setVisibility(View.GONE);
            MyQimingResopnse myQimingResopnse = gson.fromJson(response.toString(), MyQimingResopnse.class);
            // A non-empty page is appended. An empty page shows the "no more" toast when earlier
            // rows exist, and the empty view when there are none.
            if(myQimingResopnse.getResult().getInfo() != null && myQimingResopnse.getResult().getInfo().size() > 0){
                dataList.addAll(myQimingResopnse.getResult().getInfo());
                myQimingAdapter.notifyDataSetChanged();
            }else{
                if(dataList.size()>0){
                    Toast.makeText(getActivity(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                }else {
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // A non-zero status shows the empty view and the server's message, but existing rows
            // stay in dataList.
            noDataView.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), putnameDefaultResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void getSuccessListRequest(List response) {

    }

    @Override
    protected void getVoiceRequest(String voicePath) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initIndicator() {
        // (true, false) selects the header labels shown on pull-down, and (false, true) below
        // selects the footer labels shown on pull-up.
        ILoadingLayout startLabels = qimingList.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 释放时

        ILoadingLayout endLabels = qimingList.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 释放时
    }
}
