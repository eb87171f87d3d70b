/*
 * Shows one trademark row per TMListResponse.Info: name, key text, class label, price or an
 * online-inquiry button, and a picture. The class label comes from the search_class string array,
 * indexed by the entry's big-class id. Rows are reused through a ViewHolder kept in the view tag,
 * and each row's inquiry button opens the same consulting screen.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.OnlineConsultingActivity;
import com.aldavik.activity.R;
import com.aldavik.entity.TMListResponse;
import com.aldavik.util.Util;
import com.aldavik.view.HorizontialListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<TMListResponse.Info> listData;
	/**
	 * Class labels loaded in the constructor; an entry's sbbigclassid is used directly as an index
	 * into this array.
	 */
	String[] menu = null;
	SearchTagAdapter		searchTagAdapter;

	public SearchAdapter(Context context, List<TMListResponse.Info> listData) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listData = listData;
		menu = context.getResources().getStringArray(R.array.search_class);
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	/**
	 * Caches each row's child views; tag is looked up but not filled by getView.
	 */
	public class ViewHolder {
		private TextView trademark_name;
		private TextView trademark_class;
		private TextView trademark_key;
		private ImageView trademark_img;
		private TextView price_text;
		private HorizontialListView tag;
		private TextView online_inquiry;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.search_list_item, null);
			viewHolder.trademark_name = (TextView) convertView.findViewById(R.id.trademark_name);
			viewHolder.trademark_class = (TextView) convertView.findViewById(R.id.trademark_class);
			viewHolder.trademark_key = (TextView) convertView.findViewById(R.id.trademark_key);
			viewHolder.trademark_img = (ImageView) convertView.findViewById(R.id.trademark_img);
			viewHolder.price_text = (TextView) convertView.findViewById(R.id.price_text);
			viewHolder.tag = (HorizontialListView) convertView.findViewById(R.id.tag);
			viewHolder.online_inquiry=(TextView) convertView.findViewById(R.id.online_inquiry);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.trademark_name.setText(listData.get(position).getSbname());
		viewHolder.trademark_key.setText(listData.get(position).getSbbetween());
		// Class id 0 selects the first label; an id outside the array throws
		// ArrayIndexOutOfBoundsException.
		viewHolder.trademark_class.setText(menu[listData.get(position).getSbbigclassid()]);

		// A nonzero price shows the price and hides the inquiry button; a price of 0 shows the
		// button and hides the price. Both branches set both visibilities so a recycled row does
		// not keep the wrong one.
		if(listData.get(position).getSbprice()!=0){
			viewHolder.online_inquiry.setVisibility(TextView.GONE);
			viewHolder.price_text.setVisibility(TextView.VISIBLE);
			// Concatenating with an empty string turns the numeric price into text.
			viewHolder.price_text.setText(""+listData.get(position).getSbprice());
		}
		else{
			viewHolder.online_inquiry.setVisibility(TextView.VISIBLE);
			viewHolder.price_text.setVisibility(TextView.GONE);
			viewHolder.price_text.setText(context.getString(R.string.online_inquiry));
		}
		
		// Set again on every bind, replacing the listener on a recycled row. The Intent carries no
		// row data, so every row opens the same screen.
		viewHolder.online_inquiry.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, OnlineConsultingActivity.class);
				context.startActivity(intent);
			}
			
		});
		
		// Util.dip2px turns 100 dp into pixels for this screen, and Picasso resizes the picture to
		// that square.
		Picasso.with(context).load(listData.get(position).getSbpic()).placeholder(R.drawable.user_avatar_default).resize(Util.dip2px(context, 100),
                Util.dip2px(context, 100)).into(viewHolder.trademark_img);
		return convertView;
	}

}
