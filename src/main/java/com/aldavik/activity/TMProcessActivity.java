/*
 * Shows a trademark's process steps from the JSON passed in the flow extra, as a list with the
 * server's last step on top. onCreate parses the extra into a TMDetailResponse and reverses its
 * flow list before initView binds MyAdapter to it. The top row is marked final in the main color,
 * the bottom row as the start, and every other row as a step. Nothing here sends a request, so the
 * request callbacks stay empty.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.aldavik.R;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.TMDetailResponse;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TMProcessActivity extends BaseActivity implements View.OnClickListener{
	
	private View leftView, rightView;
	private TextView title;
	private RightMenuView rightMenuView;
	private ListView list_view;
	private String flow;

	private MyAdapter myAdapter;
	private List<TMDetailResponse.Flow> list = new ArrayList<TMDetailResponse.Flow>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 

		setContentView(R.layout.tm_process_layout);
		flow = getIntent().getStringExtra("flow");
		// Without the extra, the list stays empty and the screen shows no rows.
		if (flow != null) {
			TMDetailResponse response = new Gson().fromJson(flow.toString(), TMDetailResponse.class);
			list = response.getFlow();
			// Reversing puts the server's last step at position 0: steps A, B, C show as C, B, A,
			// with C marked final and A marked start.
			Collections.reverse(list);
		}
		initView();
	}
	
	private void initView() {
		leftView = (View) findViewById(R.id.left_view);
		rightView = (View) findViewById(R.id.right_view);
		title = (TextView) findViewById(R.id.title);
		list_view = (ListView) findViewById(R.id.list_view);
		
		title.setText(getString(R.string.tm_process));
		myAdapter = new MyAdapter(TMProcessActivity.this, list);
		list_view.setAdapter(myAdapter);
		
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
	}
	
	class MyAdapter extends BaseAdapter {
		LayoutInflater inflater;
		Context context;
		List<TMDetailResponse.Flow> list;
		public MyAdapter(Context context, List<TMDetailResponse.Flow> list) {
			inflater = LayoutInflater.from(context);
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.tm_process_item, null);
				holder.flow_name = (TextView) convertView.findViewById(R.id.flow_name);
				holder.time = (TextView) convertView.findViewById(R.id.time);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				// The layout's own colors are saved when the row is inflated, so a recycled view
				// can be reset before it is styled.
				holder.nameColors = holder.flow_name.getTextColors();
				holder.timeColors = holder.time.getTextColors();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.flow_name.setText(list.get(position).getFlowName());
			holder.time.setText(list.get(position).getFlowDate());
			// Resetting first stops a view that last showed row 0 from carrying the main color
			// into another row.
			holder.flow_name.setTextColor(holder.nameColors);
			holder.time.setTextColor(holder.timeColors);

			// Position 0 is checked before the last-row case, so a one-step list shows only the
			// final icon and the highlight.
			if (position == 0) {
				holder.flow_name.setTextColor(getResources().getColor(R.color.main_color));
				holder.time.setTextColor(getResources().getColor(R.color.main_color));
				Picasso.with(context).load(R.drawable.search_condition_final).into(holder.img);
			} else if (position == list.size()-1) {
				Picasso.with(context).load(R.drawable.search_condition_start).into(holder.img);
				
			} else {
				Picasso.with(context).load(R.drawable.search_condition_step).into(holder.img);
				
			}
			
			return convertView;
		}
		
		public class ViewHolder {
			private TextView flow_name, time;
			private ImageView img;
			private ColorStateList nameColors, timeColors;
		}

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		// 右侧菜单
		case R.id.right_view:
			// A new popup is built on each tap and shown at the bottom center of the root layout;
			// the static isShowing flag is set true here and cleared by the dismiss listener.
			rightMenuView = new RightMenuView(TMProcessActivity.this);
			rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					rightMenuView.isShowing = false;
				}
			});
			rightMenuView.showAtLocation(
					(View) TMProcessActivity.this.findViewById(R.id.tm_process_layout),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing = true;
			break;
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing the popup here keeps it from outliving the activity's window.
		if (rightMenuView != null) {
			rightMenuView.dismiss();
		}
	}

	@Override
	protected void getimageRequest(Bitmap resultBitmap, boolean isSuccess) {
		
	}

	@Override
	protected void getSuccessRequest(Object object) {
		
	}

	@Override
	protected void getSuccessRequest(String json) {
		
	}
}
