/*
 * Shows the signed-in user's browsing history fetched from the server. Each row can be deleted on
 * its own through a delete request, and the whole list can be handed to FootprintEditActiviry for
 * batch editing. When a username is stored, onResume clears the list and calls getLoginRequest; a
 * "1" reply to getSuccessRequest(String) then posts to footUrl while FRIST is true. Replies arrive
 * in getSuccessRequest(Object) or getSuccessRequest(String). The field list is shared by reference
 * with FootAdapter, so each change to it followed by notifyDataSetChanged redraws the rows. item
 * carries the position awaiting deletion from the delete click to the DefaultResponse.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.aldavik.entity.CurrencyResponse;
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

public class FootprintActivity extends BaseActivity implements View.OnClickListener {

	private View leftView, rightView;
	private TextView title, rightTxt, left_text;

	private Intent intent;

	private FootAdapter footAdapter;
	private ListView footlist;

	/**
	 * Controls whether row checkboxes are visible and whether a row tap marks its check image or
	 * opens the detail screen.
	 */
	private boolean isEdit = false;

	/**
	 * Both endpoints are built on UtilString.newUrl; footUrl lists the history and deleteUrl
	 * removes entries by pid.
	 */
	private String footUrl = UtilString.newUrl + "product/userbrowsing";
	private String deleteUrl = UtilString.newUrl + "product/userbrowsingdel";

	private List<FootprintResponse.Info> list = new ArrayList<FootprintResponse.Info>();
	/**
	 * Positions to remove from list once a delete reply reports status 0; the row delete button
	 * fills it with exactly one position.
	 */
	private List<Integer> item = new ArrayList<Integer>();

	private Map<String, String> footParam = new HashMap<String, String>();
	private Map<String, String> delParam = new HashMap<String, String>();

	private String url;

	private Gson gson;

	private LoadingDialog loadDialog;

	/**
	 * Category names indexed by each entry's getSbbigclassid() in getView; an index outside the
	 * array throws there.
	 */
	private String[] menu = null;

	/**
	 * One CheckBoxBean per list entry, matched by index, rebuilt unchecked by initBoxBeanList
	 * whenever list is refilled.
	 */
	private List<CheckBoxBean> boxList = new ArrayList<CheckBoxBean>();

	private Map<String, String> loginParam = new HashMap<String, String>();

	/**
	 * Decides whether a "1" reply fetches the history or only dismisses the loading dialog.
	 */
	private boolean FRIST = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.footprint_layout);
		// Loaded before initView so the adapter can map category ids as soon as rows bind.
		menu = getResources().getStringArray(R.array.search_class);
		loadDialog = LoadingDialog.createDialog(this);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches only when a non-empty username is stored; otherwise the dialog is not shown
		// and the current list stays.
		if (!(UtilString.getSharedPreferences(FootprintActivity.this, "username") == null ||UtilString.getSharedPreferences(FootprintActivity.this, "username").equals(""))) {
			loadDialog.show();
			// Cleared on every resume that refetches, so entries added by a later response do not
			// pile onto those from an earlier visit.
			list.clear();
			// Notifies right after clearing so the ListView does not bind positions that no longer
			// exist while the request runs.
			footAdapter.notifyDataSetChanged();
			getLoginRequest();
		}
	}

	private void initView() {
		leftView = findViewById(R.id.left_view);
		rightView = findViewById(R.id.right_view);
		title = (TextView) findViewById(R.id.title);
		rightTxt = (TextView) findViewById(R.id.right_txt);
		left_text = (TextView) findViewById(R.id.left_text);
		footlist = (ListView) findViewById(R.id.footlist);

		// The header shows an edit text label instead of the right icon; tapping it opens the edit
		// screen.
		rightView.setVisibility(View.GONE);
		rightTxt.setVisibility(View.VISIBLE);
		rightTxt.setText(getString(R.string.edit));

		footAdapter = new FootAdapter(this, list);
		footlist.setAdapter(footAdapter);

		leftView.setOnClickListener(this);
		rightTxt.setOnClickListener(this);
		left_text.setOnClickListener(this);

		footlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ImageView check = (ImageView) view.findViewById(R.id.check);
				// In edit mode the tap only swaps the row's check image; otherwise it opens the
				// detail screen with the entry id and "1".
				if (isEdit) {
					Picasso.with(FootprintActivity.this)
							.load(R.drawable.check_on).into(check);
				} else {
					Map<String, String> param = new HashMap<String, String>();
					param.put("Sbid", "" + list.get(position).getId());
					TradeMarkDetailActivity.actionStart(FootprintActivity.this, "" + list.get(position).getId(), "1");
				}
			}
		});
	}

	/**
	 * For example, three entries in list give three unchecked beans, so boxList indexes line up
	 * with list.
	 */
	private void initBoxBeanList() {
		boxList.clear();
		for (int i = 0; i < list.size(); i++) {
			boxList.add(new CheckBoxBean(false));
		}
	}

	@Override
	protected void getSuccessRequest(Object obj) {
		try {
			if (obj instanceof DefaultResponse) {
				DefaultResponse response = (DefaultResponse) obj;
				// Status 0 removes each stored position from list; intValue() makes this call
				// remove(int) by index rather than remove(Object).
				if (response.getStatus() == 0) {
					for (int i = 0; i < item.size(); i++) {
						list.remove(item.get(i).intValue());
					}
					footAdapter.notifyDataSetChanged();
					Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
				}
			}
			if (obj instanceof FootprintResponse) {
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				FootprintResponse response = (FootprintResponse) obj;
				// A missing result or an empty info list shows no_data and leaves list untouched;
				// otherwise entries are appended.
				if (response.getResult() == null || response.getResult().getInfo() == null || response.getResult().getInfo().size() == 0) {
					Toast.makeText(this, getString(R.string.no_data),
							Toast.LENGTH_SHORT).show();
				} else {
					for (int i = 0; i < response.getResult().getInfo().size(); i++) {
						list.add(response.getResult().getInfo().get(i));
						list.get(i).setIsCheck(false);
					}
					// Rebuilt after appending so boxList has as many beans as list has entries.
					initBoxBeanList();
					footAdapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}

	@Override
	protected void getSuccessRequest(String obj) {
		try {
			// "1" with FRIST set posts the stored username and token to footUrl and expects a
			// FootprintResponse.
			if (obj.equals("1")) {
				if (FRIST) {
					footParam.put("username",
							UtilString.getSharedPreferences(this, "username"));
					footParam.put("access_token",
							UtilString.getSharedPreferences(this, "token"));
					url = footUrl;
					getPostHttpRequest(url, footParam, FootprintResponse.class,
							false);
				} else {
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
				}
			} else {
				// Other replies are JSON: parsed first as CurrencyResponse for the status, and
				// only status 0 parses the same text again as FootprintResponse.
				gson = new Gson();
				CurrencyResponse returnCode = gson.fromJson(obj.toString(), CurrencyResponse.class);
				if (returnCode.getStatus() != 0) {
					Toast.makeText(this, returnCode.getMsg(), Toast.LENGTH_SHORT).show();
				} else {
					gson = new Gson();
					FootprintResponse footprintResponse = gson.fromJson(obj.toString(), FootprintResponse.class);
					if (footprintResponse.getResult() == null || footprintResponse.getResult().getInfo() == null || footprintResponse.getResult().getInfo().size() == 0) {
						Toast.makeText(this, getString(R.string.no_data),
								Toast.LENGTH_SHORT).show();
					} else {
						list.addAll(footprintResponse.getResult().getInfo());
						initBoxBeanList();
						footAdapter.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			// On any failure the dialog is dismissed and no_data is shown, so the screen is not
			// left waiting.
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
			Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
			Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		case R.id.right_txt:
			gson = new Gson();
			// The whole list is sent as JSON under "footprint"; request code 1 is matched in
			// onActivityResult.
			String str = gson.toJson(list);
			intent = new Intent(this, FootprintEditActiviry.class);
			intent.putExtra("footprint", str);
			startActivityForResult(intent, 1);
			break;
		case R.id.left_text:
			isEdit = false;
			leftView.setVisibility(View.VISIBLE);
			left_text.setVisibility(View.GONE);
			list.get(0).setIsCheck(false);
			footAdapter.notifyDataSetChanged();
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// The list is emptied even when data is null; onResume runs after this callback
				// and, with a stored username, clears and reloads it anyway.
				list.clear();
				if (data != null) {
					// An empty "footprint" extra is what the edit screen returns when no entries
					// remain.
					if (data.getExtras().getString("footprint").equals("")) {
						Toast.makeText(this, getString(R.string.no_data),
								Toast.LENGTH_SHORT).show();
					} else {
						gson = new Gson();
						List<FootprintResponse.Info> list = new ArrayList<>();
						// The qualifier reaches the field because a local named list shadows it;
						// TypeToken keeps the element type for Gson.
						FootprintActivity.this.list.addAll((List<FootprintResponse.Info>) gson.fromJson(data.getExtras().getString("footprint"), new TypeToken<List<FootprintResponse.Info>>() {}.getType()));
					}
				}
				footAdapter.notifyDataSetChanged();
				break;
		}
	}

	private void deleteCheckedItem() {
		// Walks backwards so removing index i does not shift entries still to be visited; with
		// checks at 1 and 3, index 3 goes first, then 1.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (boxList.get(i).isChecked()) {
				list.remove(i);
			}
		}
		initBoxBeanList();
		footAdapter.notifyDataSetChanged();
	}

	public void checkedStateChange(int position, boolean isChecked) {

		boxList.get(position).setChecked(isChecked);

		// 选中状态出現变化后，刷新界面
		footAdapter.notifyDataSetChanged();
	}

	/**
	 * Changes only the beans; the caller must notify the adapter to redraw.
	 */
	private void selectAll(boolean isSelected) {
		// 修改所有列表项的选中状态
		for (int i = 0; i < boxList.size(); i++) {
			boxList.get(i).setChecked(isSelected);
		}
	}

	/**
	 * Binds rows straight from the shared list; getItem returns null and getItemId returns 0, so
	 * callers index list by position.
	 */
	class FootAdapter extends BaseAdapter{

		private List<FootprintResponse.Info> list;
		Context context;
		LayoutInflater inflater;

		public FootAdapter(Context context, List<FootprintResponse.Info> list) {
			this.context = context;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Inflates once per recycled view and caches the child views in the tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.footprint_swipe_item, null);
				viewHolder.foot_item = convertView.findViewById(R.id.foot_item);
				viewHolder.item_view = convertView.findViewById(R.id.item_view);
				viewHolder.name = (TextView) convertView.findViewById(R.id.name);
				viewHolder.time = (TextView) convertView.findViewById(R.id.time);
				viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
				viewHolder.delete = (TextView) convertView.findViewById(R.id.delete);
				viewHolder.check = (ImageView) convertView.findViewById(R.id.check);
				viewHolder.cls = (TextView) convertView.findViewById(R.id.cls);
				viewHolder.checkBox_item = (CheckBox) convertView.findViewById(R.id.checkBox_item);

				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
				convertView = convertView;
			}
			if (isEdit) {
				viewHolder.checkBox_item.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkBox_item.setVisibility(View.GONE);
			}
			viewHolder.name.setText(list.get(position).getSbname());
			// The category label is looked up in menu by the entry's class id.
			viewHolder.cls.setText(menu[list.get(position).getSbbigclassid()]);
			Picasso.with(context).load(list.get(position).getSbpic()).placeholder(R.drawable.user_avatar_default).into(viewHolder.img);
			viewHolder.time.setText(Util.getTime(list.get(position).getSbadddate()));




			// A new listener is attached on every bind so the captured position matches the row
			// now shown.
			viewHolder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.clear();
					// Only this position is queued; the status-0 branch of
					// getSuccessRequest(Object) removes it from list.
					item.add(position);
					delParam.put("username", UtilString.getSharedPreferences(
							FootprintActivity.this, "username"));
					delParam.put("access_token", UtilString
							.getSharedPreferences(FootprintActivity.this,
									"token"));
					delParam.put("pid", ""
							+ list.get(position).getId());
					url = deleteUrl;
					getPostHttpRequest(url, delParam, DefaultResponse.class,
							true);
				}
			});

			// Forwards this row's position and new state to checkedStateChange.
			viewHolder.checkBox_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean checkedState) {
					((FootprintActivity) context).checkedStateChange(position,
							checkedState);
				}
			});

			return convertView;
		}

		public class ViewHolder{
			public ViewGroup deleteHolder;
			private View foot_item, item_view;
			private TextView name, time, cls, delete;
			private ImageView img, check;
			public CheckBox checkBox_item;
		}


	}

	@Override
	public boolean isContainFragment() {
		return false;
	}

	@Override
	public String getUnderstandableName() {
		return "浏览记录页";
	}

	@Override
	protected void getimageRequest(Bitmap response, boolean isSuccess) {
	}
}
