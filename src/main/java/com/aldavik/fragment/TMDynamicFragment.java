/*
 * Shows a paged news list in a pull-to-refresh list view, requesting pages of pageno items from
 * the news endpoint. onCreateView resets the paging state, wires the list and its labels, and
 * requests page 1. Responses come back through getSuccessRequest(Object), which appends to the
 * list the adapter shares. Pull-down clears the list and reloads page 1, pull-up requests the next
 * page, and tapping a row opens the news detail screen with that row's id.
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

public class TMDynamicFragment extends BaseMainFragment {
    private PullToRefreshListView normal_listview;
    /**
     * Base address already ends in "&", so page and pagesum can be appended directly.
     */
    private String infoUrl = UtilString.newUrl + "news/index?tid=18&";
    private String url;
    private int page = 1;
    /**
     * Page size, sent as pagesum.
     */
    private int pageno = 20;
    /**
     * Backing list shared by reference with MyAdapter; each page is appended to it.
     */
    private List<InformationResponse.Data> list = new ArrayList<>();
    private int numx;
    private MyAdapter myAdapter;
    private Intent intent;

    /**
     * page and list are reset here because the fragment's fields can outlive its view; without the
     * reset, a recreated view would append page 1 after the old rows. initView must run before
     * initIndicator, which reads normal_listview.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_info_layout, container, false);
        page = 1;
        list.clear();
        // On page 1 this gives infoUrl followed by "page=1&pagesum=20".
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
                // List view positions count header views, so the header count is subtracted; with
                // one header, a tap at position 1 reads list item 0.
                intent.putExtra("newsid", list.get(position - normal_listview.getRefreshableView().getHeaderViewsCount()).getNid());
                startActivity(intent);
            }
        });

        normal_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Cleared before requesting, because a success appends rather than replaces.
                page = 1;
                list.clear();
                myAdapter.notifyDataSetChanged();
                url = infoUrl + "page=" + page + "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page advances before the request and is stepped back if the request fails, so
                // the next pull asks for the same page again.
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
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = normal_listview.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }


    /**
     * Only InformationResponse objects are handled; other objects are ignored. Status 0 appends
     * the page's data, and any other status shows the server message.
     */
    @Override
    protected void getSuccessRequest(Object object) {
        if (object instanceof InformationResponse) {
            InformationResponse informationResponse = (InformationResponse) object;
            if (informationResponse.getStatus() == 0) {

                list.addAll(informationResponse.getResult().getData());
                myAdapter.notifyDataSetChanged();

            } else {
                // The guard keeps page at 1 or more, so a failed first-page load stays on page 1.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getActivity(), informationResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }

            // Ends the refresh animation for both success and error statuses.
            normal_listview.onRefreshComplete();
        }

    }

    /**
     * These callbacks do nothing here; list data arrives through getSuccessRequest(Object).
     */
    @Override
    protected void getSuccessListRequest(List object) {

    }

    @Override
    protected void getSuccessListRequest(String string) {

    }

    @Override
    protected void getSuccessRequest(String string) {

    }

    @Override
    protected void getimageRequest(Bitmap object, boolean success) {

    }

    /**
     * Binds each entry's title and upload time to a recycled row. getItem and getItemId return
     * placeholders because the click handler indexes the list itself.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<InformationResponse.Data> list;

        public MyAdapter(Context context, List<InformationResponse.Data> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.info_list_item, null);
                viewHolder.info_time = (TextView) convertView.findViewById(R.id.info_time);
                viewHolder.info_title = (TextView) convertView.findViewById(R.id.info_title);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();

            viewHolder.info_title.setText(list.get(position).getTitle());
            viewHolder.info_time.setText(list.get(position).getUptime());
            return convertView;
        }

        public class ViewHolder {
            private TextView info_title, info_time;
        }
    }
}
