/*
 * Shows a paged news list, requested by GET from the news index with a page number and a page size
 * of 20, in a pull-to-refresh list view. onCreateView resets the page and the list, builds the
 * views and sends the page 1 request. Pull-down asks for page 1 again and pull-up for the next
 * page, each rebuilding url from infoUrl. getSuccessRequest either replaces the list (page 1) or
 * appends to it, and the inner MyAdapter draws that same list object. Tapping a row opens
 * InfoDetailActivity with that item's nid.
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

public class SBInfoFragment extends BaseMainFragment {

    private PullToRefreshListView normal_listview;  //  资讯列表

    /**
     * url is the full request address, rebuilt before each request; infoUrl is the fixed prefix
     * ending in '&' so the page parameters can follow it.
     */
    private String url, infoUrl = UtilString.newUrl + "news/index?tid=16&";
    /**
     * pageno is the page size, sent as pagesum.
     */
    private int page = 1, pageno = 20;
    private List<InformationResponse.Data> list = new ArrayList<InformationResponse.Data>();
    private MyAdapter myAdapter;
    private int numx;
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_info_layout, container, false);
        // The fragment object can outlive its view, so page and list are reset here; otherwise a
        // recreated view would start from a later page with old rows still listed.
        page = 1;
        list.clear();
        // Example: with page 1 and pageno 20 the query ends in page=1&pagesum=20.
        url = infoUrl + "page=" + page + "&pagesum=" + pageno;
        // Sets the inherited openLogin flag to false before the first request is sent.
        openLogin = false;
        initView(view);
        initIndicator();
        getHttpRequest(url, null, InformationResponse.class, false);
        return view;
    }

    private void initView(View view) {
        normal_listview = (PullToRefreshListView) view.findViewById(R.id.normal_listview);
        myAdapter = new MyAdapter(getActivity(),list);
        normal_listview.setAdapter(myAdapter);
        normal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(),InfoDetailActivity.class);
                // Positions count the list view's header views, so these are subtracted to index
                // list; with one header, position 1 maps to list entry 0.
                intent.putExtra("newsid",list.get(position - ((ListView) parent).getHeaderViewsCount()).getNid());
                startActivity(intent);
            }
        });
        normal_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Reset the page before reloading. The old rows are replaced when page 1 arrives,
                // so they are not appended to.
                page = 1;
                url = infoUrl + "page=" + page + "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is raised before the request is sent; if that page comes back with an error
                // status, getSuccessRequest lowers it again.
                page++;
                url = infoUrl + "page=" + page + "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }
        });
    }

    private void initIndicator() {
        ILoadingLayout startLabels = normal_listview
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels
                .setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = normal_listview.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels
                .setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels
                .setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    @Override
    protected void getimageRequest(Bitmap bm, boolean b) {

    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getSuccessListRequest(String result) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessRequest(Object result) {
        if (result instanceof InformationResponse) {
            InformationResponse response = (InformationResponse) result;
            // Status 0 means success. Page 1 replaces what is listed; later pages are appended.
            if (response.getStatus() == 0) {
                if (page == 1) {
                    list.clear();
                }
                list.addAll(response.getResult().getData());
                myAdapter.notifyDataSetChanged();
            } else {
                // Only pages above 1 are rolled back: a failed page 3 sets page to 2, so the next
                // pull-up asks for page 3 again, while a failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
            }
            // Called for both outcomes, so the header or footer indicator stops after a success
            // and after an error status.
            normal_listview.onRefreshComplete();
        }
    }

    /**
     * Draws rows from the list reference passed in, which is the fragment's own list, so clear and
     * addAll on that list followed by notifyDataSetChanged update what is shown.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<InformationResponse.Data> list;

        public MyAdapter(Context context, List<InformationResponse.Data> list) {
            inflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * getItem returns null and getItemId returns 0 for every row, so row data has to be read
         * from list by index, as the click listener does.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder = null;
            // A new row is inflated only when no recycled view is offered; its two text views are
            // cached in a ViewHolder stored as the view's tag and reused when the row is recycled.
            if (rowView == null) {
                viewHolder = new ViewHolder();
                rowView = inflater.inflate(R.layout.info_list_item, null);
                viewHolder.info_time = (TextView) rowView.findViewById(R.id.info_time);
                viewHolder.info_title = (TextView) rowView.findViewById(R.id.info_title);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }
            viewHolder.info_title.setText(list.get(position).getTitle());
            viewHolder.info_time.setText(list.get(position).getUptime());
            return rowView;
        }

        /**
         * Holds a row's title and time views so getView skips findViewById for recycled rows.
         */
        public class ViewHolder {
            private TextView info_title, info_time;
        }
    }
}
