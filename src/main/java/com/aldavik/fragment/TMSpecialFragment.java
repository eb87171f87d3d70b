/*
 * Shows one category of entries from the server's news/index endpoint in a paged pull-to-refresh
 * list, and opens InfoDetailActivity for a tapped row. Requests go through the inherited
 * getHttpRequest with InformationResponse.class, and getSuccessRequest(Object) receives the
 * InformationResponse. The fragment and its adapter share one list, and a page counter tracks the
 * last page requested. Pull-down resets the counter and clears the list, pull-up advances it, and
 * each successful reply appends rows.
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

public class TMSpecialFragment extends BaseMainFragment {
	private PullToRefreshListView normal_listview;
	/**
	 * The trailing "&" lets the page and pagesum parameters be appended directly.
	 */
	private String infoUrl = UtilString.newUrl + "news/index?tid=21&";
	private String url;
	/**
	 * 1-based page counter: reset to 1 on create and pull-down, raised by each pull-up.
	 */
	private int page = 1;
	/**
	 * Rows per page, sent as pagesum.
	 */
	private int pageno = 20;
	private MyAdapter myAdapter;
	private Intent intent;
	private int numx;
	/**
	 * The same list object is passed to MyAdapter, so edits here followed by notifyDataSetChanged
	 * show up in the list view.
	 */
	private List<InformationResponse.Data> list= new ArrayList<InformationResponse.Data>();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.normal_info_layout, container, false);
		// Reset because onCreateView may run again on an existing instance that still holds an old
		// page and old rows.
		page = 1;
		list.clear();
		// Gives UtilString.newUrl + "news/index?tid=21&page=1&pagesum=20".
		url = infoUrl + "page=" + page+"&pagesum="+pageno;
		openLogin = false;
		initView(view);
		initIndicator();
		// Sent after initView so that the adapter and list view exist when the reply is handled.
		this.getHttpRequest(url, null, InformationResponse.class, false);

		return view;
	}

	private void initView(View view) {
		// 获取到listview
		normal_listview = (PullToRefreshListView) view.findViewById(R.id.normal_listview);
		myAdapter = new MyAdapter(getActivity(), list);
		normal_listview.setAdapter(myAdapter);
		normal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				intent = new Intent(getActivity(), InfoDetailActivity.class);
				// The header view count is subtracted from the row position. With one header,
				// position 1 maps to list index 0.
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
				// 显示最后一次更新的时间
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// The list is emptied and the view notified before the request, so fresh page-1
				// rows are not appended after stale ones.
				page = 1;
				list.clear();
				myAdapter.notifyDataSetChanged();
				url = infoUrl + "page=" + page + "&pagesum=" + pageno;
				getHttpRequest(url, null, InformationResponse.class, false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the URL is built, so a pull-up after page 1 requests page=2.
				// A failed reply leaves the counter where it is, so the next pull-up asks for the
				// page after that.
				page++;
				url = infoUrl + "page=" + page + "&pagesum=" + pageno;
				getHttpRequest(url, null, InformationResponse.class, false);
			}
		});
	}

	private void initIndicator() {

		// (true, false) configures only the pull-down header, and (false, true) below configures
		// only the pull-up footer.
		ILoadingLayout proxy = normal_listview.getLoadingLayoutProxy(true, false);
		proxy.setPullLabel(getString(R.string.xlistview_header_hint_normal));
		proxy.setRefreshingLabel(getString(R.string.xlistview_header_last_time));
		proxy.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));

		ILoadingLayout proxy2 = normal_listview.getLoadingLayoutProxy(false, true);
		proxy2.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
		proxy2.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
		proxy2.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));

	}
	/**
	 * Left empty. Replies are handled in getSuccessRequest(Object).
	 */
	@Override
	protected void getSuccessListRequest(String result) {
	}

	@Override
	protected void getSuccessRequest(String response) {
	}

	@Override
	protected void getimageRequest(Bitmap file, boolean imgflag) {

	}

	@Override
	protected void getSuccessRequest(Object response) {
		// Replies of other types are ignored, and the refresh indicator is then not completed.
		if (response instanceof InformationResponse) {
			InformationResponse bankCardAddResponse = (InformationResponse) response;
			// Status 0 means success. Rows are appended, so successive pages build up until a
			// pull-down clears them.
			if (bankCardAddResponse.getStatus() == 0) {
				list.addAll(bankCardAddResponse.getResult().getData());
				myAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(getActivity(), bankCardAddResponse.getMsg(), Toast.LENGTH_SHORT).show();
			}
			// Called in both branches so the indicator stops after success and after an error
			// message alike.
			normal_listview.onRefreshComplete();
		}
	}

	@Override
	protected void getSuccessListRequest(List result) {
	}

	/**
	 * Wraps the fragment's list. getItem returns null and getItemId returns 0, so callers must
	 * index the list themselves.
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
			ViewHolder viewHolder;
			// Inflates and caches the two TextViews only for a new row. A recycled row takes its
			// holder back from the view tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.info_list_item, null);
				viewHolder.info_time = (TextView) convertView.findViewById(R.id.info_time);
				viewHolder.info_title = (TextView) convertView.findViewById(R.id.info_title);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Both fields are set on every call so a recycled view does not keep the previous
			// row's text.
			viewHolder.info_title.setText(list.get(position).getTitle());
			viewHolder.info_time.setText(list.get(position).getUptime());
			return convertView;
		}

		public class ViewHolder {
			private TextView info_title;
			private TextView info_time;

		}
	}
}
