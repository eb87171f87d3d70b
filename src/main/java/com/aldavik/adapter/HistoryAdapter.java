/*
 * Shows a list of search-history strings, styling the first row, the last row and the rows between
 * differently. getView recycles rows through a holder that also remembers the label's layout
 * gravity, so a row can be restyled and then restored as views move between positions.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	private List<String> mObjects;
	private LayoutInflater mInflater;
	private Context context;

	public HistoryAdapter(Context context, List<String> mObjects) {
		this.context = context;
		this.mObjects = mObjects;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the backing list with datas; later getCount and getView calls read the new list.
	 */
	public void refreshData(List<String> datas, int resource) {
		mObjects = datas;
		int firstPage = resource;
		if (firstPage < 0) {
			firstPage = 0;
		}

		if (firstPage >= mObjects.size()) {
			firstPage = mObjects.size() - 1;
		}

	}

	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public Object getItem(int position) {

		return mObjects.get(position).toString();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.search_history_item, null);
			holder.history_tv = (TextView) convertView.findViewById(R.id.history);
			// Captured once at inflate time, so middle rows can return to the layout's own gravity
			// after the view was reused for the first or last row.
			holder.history_gravity = holder.history_tv.getGravity();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// With three entries, row 0 is black and left-aligned, row 2 is in the main colour and
		// centred, and row 1 is gray with the saved gravity. With a single entry, row 0 is both
		// first and last, and this first branch wins.
		if (position == 0) {
			holder.history_tv.setTextColor(context.getResources()
					.getColor(R.color.text_black));
			holder.history_tv.setGravity(Gravity.LEFT);
		} else if (position == (mObjects.size() - 1)) {
			holder.history_tv.setTextColor(context.getResources()
					.getColor(R.color.main_color));
			holder.history_tv.setGravity(Gravity.CENTER);
		} else {
			holder.history_tv.setTextColor(context.getResources()
					.getColor(R.color.gray_text));
			holder.history_tv.setGravity(holder.history_gravity);
		}

		holder.history_tv.setText(mObjects.get(position));

		return convertView;
	}

	public static class ViewHolder {
		public TextView mTextView;
		public TextView history_tv;
		public int history_gravity;
	}

	public interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

}
