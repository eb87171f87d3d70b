/*
 * Lets the user tick browsing-history entries, delete them in one server request and return the
 * remaining list to the caller. The list arrives as JSON under "footprint", and one unchecked
 * CheckBoxBean is built per entry. FootAdapter binds each row's checkbox to boxList.
 * checkedStateChange and selectAll keep pid, a comma-joined id string, in step with the ticks. The
 * delete button posts pid; a status-0 DefaultResponse removes the checked entries, sets RESULT_OK
 * with the remaining list as JSON ("" when none remain) and finishes.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CheckBoxBean;
import com.aldavik.entity.DefaultResponse;
import com.aldavik.entity.FootprintResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootprintEditActiviry extends BaseActivity implements
		View.OnClickListener {

	private TextView cancel, delete, all_check;
	private ListView listview;

	/**
	 * Replaced in onCreate by the parsed extra; getCount treats a null list as zero rows.
	 */
	private List<FootprintResponse.Info> list = new ArrayList<FootprintResponse.Info>();
	private List<Integer> item = new ArrayList<Integer>();

	private FootAdapter footAdapter;
	/**
	 * Same endpoint as the list screen, but here pid can carry several comma-separated ids.
	 */
	private String deleteUrl = UtilString.newUrl+"product/userbrowsingdel";
	// 以逗号分隔的选中项 id
	private String pid;
	private Map<String, String> delParam = new HashMap<String, String>();

	private String[] menu = null;

	private List<CheckBoxBean> boxList = new ArrayList<CheckBoxBean>();

	private Map<String, String> loginParam = new HashMap<String, String>();

	private LoadingDialog loadDialog;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.footprint_edit_layout);
		menu = getResources().getStringArray(R.array.search_class);
		Gson gson = new Gson();
		// TypeToken keeps the generic element type so Gson builds Info objects.
		list = gson.fromJson(getIntent().getStringExtra("footprint"),
				new TypeToken<List<FootprintResponse.Info>>(){}.getType());
		// Built before initView so the adapter receives a boxList of matching size.
		initBoxBeanList();
		initView();
		loadDialog = LoadingDialog.createDialog(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With a stored username, getLoginRequest runs and the dialog shows until a "1" reply
		// dismisses it.
		if (!(UtilString.getSharedPreferences(FootprintEditActiviry.this, "username") == null ||UtilString.getSharedPreferences(FootprintEditActiviry.this, "username").equals(""))) {
			getLoginRequest();
			loadDialog.show();
		}
	}

	private void initView() {
		cancel = (TextView) findViewById(R.id.cancel);
		delete = (TextView) findViewById(R.id.delete);
		all_check = (TextView) findViewById(R.id.all_check);
		listview = (ListView) findViewById(R.id.listview);

		System.out.println(""+boxList.size());

		footAdapter = new FootAdapter(this, boxList, list);
		listview.setAdapter(footAdapter);

		cancel.setOnClickListener(this);
		delete.setOnClickListener(this);
		all_check.setOnClickListener(this);
	}

	private void initBoxBeanList() {
		boxList.clear();
		for (int i = 0; i < list.size(); i++) {
			boxList.add(new CheckBoxBean(false));
		}
	}

	@Override
	protected void getSuccessRequest(Object obj) {
		if (obj instanceof DefaultResponse) {
			DefaultResponse response = (DefaultResponse) obj;
			if (response.getStatus() == 0) {
				// Only a status-0 reply removes entries locally; any other status shows
				// return_fail.
				deleteCheckedItem();
			} else {
				Toast.makeText(this, getString(R.string.return_fail),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void getSuccessRequest(String obj) {
		if (obj.equals("1")) {
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
		}
	}

	private void deleteCheckedItem() {
		// Backwards removal keeps unvisited indexes valid; with four entries and ticks at 0 and 2,
		// index 2 goes first, then 0, leaving the original 1 and 3.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (boxList.get(i).isChecked()) {
				list.remove(i);
			}
		}
		intent = new Intent();
		// An empty result is sent as "", which the list screen turns into a no_data toast.
		if (list != null && list.size() > 0) {
			Gson gson = new Gson();
			intent.putExtra("footprint", gson.toJson(list));
		} else {
			intent.putExtra("footprint", "");
		}
		setResult(RESULT_OK, intent);
		finish();
		initBoxBeanList();
		footAdapter.notifyDataSetChanged();
	}

	/**
	 * Ticking appends the id: pid "5" plus id 8 gives "5,8". Unticking 8 wraps to ",5,8,",
	 * replaces ",8," with "," to give ",5,", then strips the ends to "5"; the wrapping keeps id 5
	 * from matching inside 15.
	 */
	public void checkedStateChange(int position, boolean isChecked) {
		boxList.get(position).setChecked(isChecked);
		if (isChecked) {
			if (pid == null || pid.equals("")) {
				pid = "" + list.get(position).getId();
			} else {
				pid += "," +list.get(position).getId();
			}
		} else {
			pid = "," + pid + ",";
			pid = pid.replace("," + list.get(position).getId() + ",", ",");
			if (pid.equals(","))
				pid = "";
			else {
				pid = pid.substring(1, pid.length() - 1);
			}
		}
		footAdapter.notifyDataSetChanged();
	}

	/**
	 * Joins every id with commas and trims the last one: ids 3 and 7 give "3,7,", then "3,7"; an
	 * empty list leaves "". It reads list.get(i), so list and boxList must be the same size.
	 */
	private void selectAll(boolean isSelected) {
		pid = "";
		// 修改所有列表项的选中状态
		for (int i = 0; i < boxList.size(); i++) {
			boxList.get(i).setChecked(isSelected);
			pid += list.get(i).getId() + ",";
		}
		if (pid.length() > 0) {
			pid = pid.substring(0, pid.length() - 1);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			finish();
			break;
		case R.id.delete:
			// With nothing ticked a prompt is shown and no request is sent.
			if (pid == null || pid.equals("")) {
				Toast.makeText(this, "请选择要删除的选项!", Toast.LENGTH_SHORT).show();
			} else {
				delParam.put("username",
						UtilString.getSharedPreferences(this, "username"));
				delParam.put("access_token",
						UtilString.getSharedPreferences(this, "token"));
				delParam.put("pid", pid);
				getPostHttpRequest(deleteUrl, delParam, DefaultResponse.class,
						true);
			}
			break;
		case R.id.all_check:
			selectAll(true);
			// Notifying redraws every checkbox from the now-checked beans.
			footAdapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

	/**
	 * Holds the activity's own boxList and list instances, so state changes made there show on the
	 * next redraw.
	 */
	class FootAdapter extends BaseAdapter{
		private static final String TAG = "selectalldemo";

		private List<FootprintResponse.Info> list;
		private List<CheckBoxBean> boxBeanList;
		private Context context;
		public FootAdapter(Context context, List<CheckBoxBean> boxBeanList,
				List<FootprintResponse.Info> list) {
			this.list = list;
			this.boxBeanList = boxBeanList;
			this.context = context;
		}

		@Override
		public int getCount() {
			return list == null ? 0 : list.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.footprint_edit_item, parent, false);
				viewHolder = new ViewHolder(convertView);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.cls.setText(menu[list.get(position).getSbbigclassid()]);
			Picasso.with(context)
					.load(list.get(position).getSbpic())
					.placeholder(R.drawable.user_avatar_default)
					.into(viewHolder.img);
			viewHolder.time.setText(Util.getTime(list.get(position).getSbadddate()));

			// The old listener is detached before restoring the state, so setChecked on a recycled
			// row does not call checkedStateChange and alter pid.
			viewHolder.checkBox_item.setOnCheckedChangeListener(null);
			// 根据boxBeanList来设置checkbox的选中状况
			viewHolder.checkBox_item.setChecked(boxBeanList.get(position)
					.isChecked());
			// A fresh listener per bind captures the position of the row now shown.
			viewHolder.checkBox_item
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							((FootprintEditActiviry) context)
									.checkedStateChange(position, isChecked);
						}
					});

			return convertView;
		}

		class ViewHolder {
			CheckBox checkBox_item;
			TextView time, delete, cls;
			ImageView check;
			View foot_item;
			ImageView img;

			public ViewHolder(View view) {
				checkBox_item = (CheckBox) view.findViewById(R.id.checkBox_item);
				time = (TextView) view.findViewById(R.id.time);
				delete = (TextView) view.findViewById(R.id.delete);
				cls = (TextView) view.findViewById(R.id.cls);
				img = (ImageView) view.findViewById(R.id.img);
			}
		}
	}

	@Override
	public boolean isContainFragment() {
		return false;
	}

	@Override
	public String getUnderstandableName() {
		return "浏览记录编辑页";
	}

	@Override
	protected void getimageRequest(Bitmap response, boolean isSuccess) {
	}
}
