/*
 * Drives a grid of class cells, each showing a ChoseCls entry's class value on a background that
 * marks whether the entry is checked. Cells are recycled through a view holder.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.ChoseCls;

import java.util.List;

public class ChoseClsAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ChoseCls> clsList;
	private Context context;
	
	public ChoseClsAdapter(Context context,List<ChoseCls> clsList)
	{
		inflater = LayoutInflater.from(context);
		this.clsList = clsList;
		this.context = context;
	}
	
	
	@Override
	public int getCount() {

		return clsList.size();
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

		ViewHolder holder = null;
		if(convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.patent_grid, null);
			holder.cls_text = (TextView)convertView.findViewById(R.id.cls_text);
			convertView.setTag(holder);
		}else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.cls_text.setText(clsList.get(position).getCls().toString());
		
		// Both branches set the background because a recycled cell still carries the drawable of
		// the entry it last showed. The check state is read on every bind, so a changed isCheck
		// appears the next time the cell is drawn.
		if(clsList.get(position).isCheck())
		{
			holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tm_cls_selected));
		}else
		{
			holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.app_patent_unchecked));
		}
		
		return convertView;
	}

	
	public class ViewHolder
	{
		private TextView cls_text;
	}
}
