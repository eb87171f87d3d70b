/*
 * Renders a grid of patent classes, one PatentCls per cell, showing the class value as text.
 * Checked entries get blue text on the selected background; unchecked ones get black text on the
 * unchecked background. Cells are recycled through a tag-held ViewHolder, and the list passed in
 * is read directly, so it must not be null.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.PatentCls;

import java.util.List;

public class PatentAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<PatentCls> clsList;
	private Context context;

	public PatentAdapter(Context context, List<PatentCls>clsList) {
		this.inflater = LayoutInflater.from(context);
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
		if (convertView  == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.patent_grid, null);
			holder.cls_text = (TextView) convertView.findViewById(R.id.cls_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// getCls() must not return null, or the toString call throws.
		holder.cls_text.setText(clsList.get(position).getCls().toString());
		// Both branches set colour and background, so a recycled cell never keeps the previous
		// cell's check state.
		if (clsList.get(position).isCheck()) {
			holder.cls_text.setTextColor(context.getResources().getColor(R.color.text_blue));
			holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.app_patent_selected));
		}
		else {
			holder.cls_text.setTextColor(context.getResources().getColor(R.color.text_black));
			holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.app_patent_unchecked));
		}
			
		return convertView;
	}

	public class ViewHolder{
		private TextView cls_text;
	}

}
