/*
 * Shows a paged list of news items from the tid=23 feed in a pull-to-refresh list, and opens
 * InfoDetailActivity with the nid of the tapped item. A single page counter drives the paging:
 * view creation and pull down set it to 1 and clear the list, and pull up increments it before
 * each request. Every reply arrives in getSuccessRequest(Object), which appends the items to the
 * list MyAdapter shares by reference, refreshes the rows and ends the pull indicator.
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

public class TMQAFragment extends BaseMainFragment {
	private PullToRefreshListView normal_listview;
	/**
	 * The query is left open with a trailing ampersand so page and pagesum can be appended; for
	 * page 2 the url ends in page=2&pagesum=20.
	 */
	private String infoUrl = UtilString.newUrl+"news/index?tid=23&";
	private MyAdapter myAdapter;
	private String url;
	/**
	 * One-based number of the last page requested.
	 */
	private int page = 1;
	/**
	 * Number of items asked for per page, sent as pagesum.
	 */
	private int pageno = 20;
	/**
	 * Single store of shown items, handed to MyAdapter by reference, so adding to it or clearing
	 * it here changes the rows once notifyDataSetChanged is called.
	 */
	private List<InformationResponse.Data> list = new ArrayList<InformationResponse.Data>();
	private Intent intent;
	private int numx;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.normal_info_layout, container, false);
		// The counter and list are reset because fields of the fragment object may outlive its
		// view; without the clear, old items would stay above a fresh page 1.
		page = 1;
		list.clear();
		url = infoUrl + "page=" + page + "&pagesum=" + pageno;
		openLogin = false;
		initView(v);
		initIndicator();
		// Loads page 1; the reply is appended in getSuccessRequest(Object).
		getHttpRequest(url, null, InformationResponse.class, false);
		return v;
	}

	private void initView(View v){
		normal_listview = (PullToRefreshListView)v.findViewById(R.id.normal_listview);
		myAdapter = new MyAdapter(getActivity(), list);
		normal_listview.setAdapter(myAdapter);
		normal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				intent = new Intent(getActivity(), InfoDetailActivity.class);
				// The click position counts the list's header rows, so they are subtracted to
				// reach the list index; with one header row, position 1 maps to index 0.
				intent.putExtra("newsid",list.get(i - ((ListView) adapterView).getHeaderViewsCount()).getNid());
				startActivity(intent);
			}
		});
		normal_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				Log.e("TAG","onPullDownToRefresh");
				// 下拉刷新操作
				String label = DateUtils.formatDateTime(
						getActivity().getApplicationContext(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Stamps the pull-down indicator with the current date and time.
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				page = 1;
				// The rows are dropped and the adapter told at once, so the page 1 reply replaces
				// the old items instead of being appended after them.
				list.clear();
				myAdapter.notifyDataSetChanged();
				url = infoUrl + "page=" + page + "&pagesum=" + pageno;
				getHttpRequest(url, null, InformationResponse.class, false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// page is advanced before the url is built; after the first load, the first pull
				// up asks for page 2.
				page+=1;
				url = infoUrl + "page=" + page + "&pagesum=" + pageno;
				getHttpRequest(url, null, InformationResponse.class, false);
			}
		});
	}

	/**
	 * Sets the pull, refreshing and release texts of the top (pull-down) and bottom (pull-up)
	 * indicators from string resources.
	 */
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

	@Override
	protected void getSuccessListRequest(String respone) {

	}

	@Override
	protected void getSuccessListRequest(List list) {

	}

	@Override
	protected void getSuccessRequest(String respone) {

	}

	@Override
	protected void getSuccessRequest(Object respone) {
		// Only InformationResponse objects are handled here; any other object passes through with
		// no change.
		if (respone instanceof InformationResponse) {
			InformationResponse response = (InformationResponse) respone;
			// Status 0 means success and the items go at the end of the list; any other status
			// shows the server message as a short toast and keeps the list as it is.
			if (response.getStatus() == 0) {
				list.addAll(response.getResult().getData());
				myAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
			}
			// Runs on both outcomes so the pull indicator is dismissed either way.
			normal_listview.onRefreshComplete();
		}
	}

	@Override
	protected void getimageRequest(Bitmap bitmap, boolean isRotate) {

	}

	/**
	 * Row adapter over the fragment's list; getCount follows the list's size and each row is bound
	 * by its position.
	 */
	class MyAdapter extends BaseAdapter {
		LayoutInflater inflater;
		List<InformationResponse.Data> list;
		public MyAdapter(Context context, List<InformationResponse.Data> list){
			inflater = LayoutInflater.from(context);
			this.list = list;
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
		public View getView(int i, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			// A new row stores its ViewHolder in its tag, so a recycled row skips inflation and
			// findViewById.
			if(view==null){
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.info_list_item, null);
				holder.info_time = (TextView)view.findViewById(R.id.info_time);
				holder.info_title = (TextView)view.findViewById(R.id.info_title);
				view.setTag(holder);
			}else{
				holder = (ViewHolder)view.getTag();
			}
			// Title and getUptime text are set as they come from the item.
			holder.info_title.setText(list.get(i).getTitle());
			holder.info_time.setText(list.get(i).getUptime());

			return view;
		}
		public class ViewHolder {
			private TextView info_title;
			private TextView info_time;
		}
	}
}
