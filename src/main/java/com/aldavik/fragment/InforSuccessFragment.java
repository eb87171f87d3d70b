/*
 * Shows a paged list of news items from the tid=17 feed in a pull-to-refresh list, and opens the
 * detail screen for a tapped item. onCreateView resets paging and requests page 1. Pull-down
 * clears the rows and starts again at page 1, pull-up requests the next page, and each
 * InformationResponse reply is appended in getSuccessRequest(Object). The fragment's list is
 * shared by reference with MyAdapter, so a change to it only shows after notifyDataSetChanged. The
 * page counter is the only paging state, and it is stepped back when a later page fails.
 */
package com.aldavik.fragment;

import android.content.Context;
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.activity.InfoDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.base.BaseMainFragment;
import com.aldavik.entity.InformationResponse;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：资讯-->> 成功案例 Tab
 */
public class InforSuccessFragment extends BaseMainFragment {

    private PullToRefreshListView normal_listview;
    private MyAdapter myAdapter;
    /**
     * Base query; page and pagesum are appended later, so page 2 gives
     * "...news/index?tid=17&page=2&pagesum=20".
     */
    private String infoUrl = UtilString.newUrl + "news/index?tid=17&";
    private String url;
    private Intent intent;
    private int page = 1;
    /**
     * Page size sent as pagesum on every request.
     */
    private int pageno = 20;
    private int numx;
    private List<InformationResponse.Data> list = new ArrayList<InformationResponse.Data>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_info_layout, container, false);
        // Fragment fields outlive a destroyed view, so paging and rows are reset each time the
        // view is rebuilt, before page 1 is requested again.
        page = 1;
        list.clear();
        url = infoUrl + "page=" + page + "&pagesum=" + pageno;
        openLogin = false;
        initView(view);
        initIndicator();
        getHttpRequest(url, null, InformationResponse.class, false);
        return view;
    }

    private void initView(View view) {
        normal_listview = (PullToRefreshListView) view.findViewById(R.id.normal_listview);
        myAdapter = new MyAdapter(getActivity(), list);
        normal_listview.setAdapter(myAdapter);
        normal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(), InfoDetailActivity.class);
                // Positions from the pull-to-refresh list include its header views, so their count
                // is subtracted; with one header, tapping position 1 opens list index 0.
                intent.putExtra("newsid", list.get(position - normal_listview.getRefreshableView().getHeaderViewsCount()).getNid());
                startActivity(intent);
            }
        });
        normal_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                //下拉刷新
                String label = DateUtils.formatDateTime(getActivity()
                        .getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        label);
                // Rows are cleared and the adapter notified before the request, so old rows vanish
                // at once and the page 1 reply is not appended after them.
                page = 1;
                list.clear();
                myAdapter.notifyDataSetChanged();
                url = infoUrl + "page=" + page+ "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // The counter moves forward before the request; if the reply has a non-zero
                // status, getSuccessRequest(Object) steps it back.
                page++;
                url = infoUrl + "page=" + page+ "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }
        });
    }

    /**
     * Holds the fragment's own list, passed in the constructor, so every append or clear on that
     * list is what this adapter shows.
     */
    class MyAdapter extends BaseAdapter {

        List<InformationResponse.Data> list;
        LayoutInflater inflater;

        public MyAdapter(Context context, List<InformationResponse.Data> lists) {
            inflater = LayoutInflater.from(context);
            this.list = lists;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.info_list_item, null);
                viewHolder.info_time = (TextView) view.findViewById(R.id.info_time);
                viewHolder.info_title = (TextView) view.findViewById(R.id.info_title);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.info_title.setText(list.get(position).getTitle());
            viewHolder.info_time.setText(list.get(position).getUptime());
            return view;
        }

        public class ViewHolder {
            private TextView info_time;
            private TextView info_title;
        }
    }

    /**
     * 设置上下拉刷新栏目文字
     */
    private void initIndicator() {
        // The (true, false) proxy sets the pull-down header labels and the (false, true) proxy
        // sets the pull-up footer labels.
        ILoadingLayout startLabels = normal_listview
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 松开刷新

        ILoadingLayout endLabels = normal_listview
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 松开刷新
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean flag) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessListRequest(String string) {

    }

    @Override
    protected void getSuccessRequest(String string) {

    }

    @Override
    protected void getSuccessRequest(Object object) {
        // Only InformationResponse replies are handled; status 0 appends that page's data to the
        // rows.
        if(object instanceof  InformationResponse){
            InformationResponse response = (InformationResponse)object;
            if(response.getStatus() == 0) {
                list.addAll(response.getResult().getData());
                myAdapter.notifyDataSetChanged();
            }else {
                // Undoes the pull-up increment so the same page is asked for again: a failure at
                // page 3 leaves page at 2, and the next pull-up requests 3. Page 1 is never
                // reduced.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
            }
            // Runs on both outcomes, so the refresh indicator stops whether the page loaded or
            // not.
            normal_listview.onRefreshComplete();
        }
    }
}
