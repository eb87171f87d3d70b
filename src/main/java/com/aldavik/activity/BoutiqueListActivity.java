/*
 * Shows a paged list of trademark images fetched from a remote endpoint, with pull-to-refresh,
 * load-more paging and a category picker that filters by class number. Each request URL carries a
 * page number, a class id and a token hashed from a fixed prefix, the current date and a suffix.
 * onCreate, onRefresh, onLoadMore and the picker's confirm button each rebuild that URL from the
 * shared page and classid fields. Responses arrive in getSuccessRequest, which appends to
 * listInfo, the same list the adapter reads, so any reset must clear that list before the next
 * request.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.R;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.DetailListResponse;
import com.aldavik.entity.MainDataInfo;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.PickerView;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.XListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoutiqueListActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener{
	private View leftView;
	private View rightView;
	private TextView list_num;
	private TextView title;
	private XListView boutique_list;
	private RightMenuView rightMenuView;
	/**
	 * Replaced in onCreate before any request is made.
	 */
	private String url=UtilString.newUrl+"product/searchelite";
	/**
	 * Page numbers start at 1; the page is reset to 1 whenever the list is cleared and increased
	 * by load-more.
	 */
	private int page=1;
	/**
	 * width is the screen width and is used to size each row's image.
	 */
	private int width,height;
	private MyAdapter myAdapter;
	private List<MainDataInfo> listInfo=new ArrayList<MainDataInfo>();
	private Intent intent;
	private TextView chose_cls;
	private String[] names;
	private TextView picker_cancel;
	private TextView picker_determine;
	private View cls_picker_view;
	private PickerView cls_picker;
	/**
	 * Class number taken from the picker, starting at 1; 0 means nothing has been picked yet.
	 */
	private int choseCls;
	private List<String> clsList=new ArrayList<String>();
	/**
	 * Stays 0 until a class is confirmed, so the first load requests classid 0.
	 */
	private int classid=0;//类
	private Map<String, String> param=new HashMap<String, String>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boutique_list_layout);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		// The token depends on Util.getNowDate, so every request site recomputes it instead of
		// reusing an earlier one.
		url = "http://api.trademark-list.example/api/trade/best.php?token=" + Util.getMD5Str("Trade" + Util.getNowDate() + "TOKEN_SALT_PLACEHOLDER") + "&&page=" + page + "&&classid=" + classid;
		getPostHttpRequest(url, null, DetailListResponse.class, true);
		// The category names feed the picker, and their order defines the class numbers, since
		// picking entry i sets class i+1.
		names = getResources().getStringArray(R.array.trademark_category);
		for (int i = 0; i < names.length; i++) {
			clsList.add(names[i]);
		}
		initView();
	}
	
	private void initView() {
		leftView=findViewById(R.id.left_view);
		rightView=findViewById(R.id.right_view);
		title=(TextView)findViewById(R.id.title);
		list_num=(TextView)findViewById(R.id.list_num);
		boutique_list=(XListView)findViewById(R.id.boutique_list);
		cls_picker=(PickerView)findViewById(R.id.cls_picker);
		chose_cls=(TextView)findViewById(R.id.chose_cls);
		picker_cancel=(TextView)findViewById(R.id.picker_cancel);
		picker_determine=(TextView)findViewById(R.id.picker_determine);
		cls_picker_view=findViewById(R.id.cls_picker_view);
		title.setText(getString(R.string.boutique_trademark));
		myAdapter=new MyAdapter(this, listInfo);
		boutique_list.setAdapter(myAdapter);
		boutique_list.setXListViewListener(this);
		boutique_list.setPullLoadEnable(true);
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		picker_cancel.setOnClickListener(this);
		picker_determine.setOnClickListener(this);
		chose_cls.setOnClickListener(this);
		boutique_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// position is offset by one because of the list header
				intent=new Intent(BoutiqueListActivity.this,DetailActivity.class);
				intent.putExtra("Sbid", listInfo.get(position-1).getSbid());
				intent.putExtra("type","3");
				startActivity(intent);
			}
		});
		cls_picker.setData(clsList);
		cls_picker.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				// Matches the picked text against names and stores its index plus one, e.g. the
				// third name gives class 3; if a name appeared twice, the last match would win.
				for (int i = 0; i < names.length; i++) {
					if (names[i].equals(text)) {
						choseCls = i+1;
					}
				}
			}
		});
	}
	/**
	 * Ends both the refresh and the load-more indicator, whichever one started the request, and
	 * labels the last refresh as "just now".
	 */
	private void onLoad() {
		boutique_list.stopRefresh();
		boutique_list.stopLoadMore();
		boutique_list.setRefreshTime("刚刚");
	}
	
	@Override
	public void onRefresh() {
		page = 1;
		// Clearing first matters because getSuccessRequest appends, so without it page 1 would be
		// added after the old rows.
		listInfo.clear();
		myAdapter.notifyDataSetChanged();
		String md5Str = Util.getMD5Str("Trade" + Util.getNowDate() + "TOKEN_SALT_PLACEHOLDER");
		url = "http://api.trademark-list.example/api/trade/best.php?token=" + md5Str + "&&page=" + page + "&&classid=" + classid;
		System.out.println("url---->" + url);
		getHttpRequest(url, null, DetailListResponse.class, true);
	}
	
	@Override
	public void onLoadMore() {
		// page is increased before the request goes out, and this class never decrements it.
		page = page + 1;
		String md5Str = Util.getMD5Str("Trade" + Util.getNowDate() + "TOKEN_SALT_PLACEHOLDER");
		url = "http://api.trademark-list.example/api/trade/best.php?token=" + md5Str + "&&page=" + page + "&&classid=" + classid;
		System.out.println("url---->" + url);
		getHttpRequest(url, null, DetailListResponse.class, true);
	}
	
	@Override
	protected void getSuccessRequest(Object response) {
		try {
			DetailListResponse typeList=(DetailListResponse)response;
			if (typeList!=null) {
				// Only the result "1" counts as success; any other value shows the server's msg.
				if (typeList.getResult().equals("1")) {
					// The count shown is the server's total, not the number of rows loaded so far.
					list_num.setText(""+typeList.getData().getCount());
					if (typeList.getData().getList()!=null) {
						// Appending rather than replacing is what makes load-more pages
						// accumulate.
						listInfo.addAll(typeList.getData().getList());
						myAdapter.notifyDataSetChanged();
						// onLoad is called in each non-throwing branch, so the list's indicators
						// stop even when no rows came back.
						onLoad();
					}else {
						onLoad();
						Toast.makeText(BoutiqueListActivity.this, getString(R.string.no_data),
								Toast.LENGTH_SHORT).show();
					}
				}else {
					onLoad();
					Toast.makeText(BoutiqueListActivity.this, typeList.getMsg(),
							Toast.LENGTH_SHORT).show();
				}
			}else {
				onLoad();
				Toast.makeText(BoutiqueListActivity.this, getString(R.string.no_data),
						Toast.LENGTH_SHORT).show();
			}	
		} catch (Exception e) {
			Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}
	
	@Override
	protected void getSuccessRequest(String response) {
		
	}

	@Override
	protected void getimageRequest(Bitmap response, boolean isSuccess) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		case R.id.right_view:
			rightMenuView=new RightMenuView(this);
			rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// A static flag tracks whether a right menu is open; it is set after showing
					// and cleared on dismiss.
					RightMenuView.isShowing=false;
				}
			});
			rightMenuView.showAtLocation((View) findViewById(R.id.boutique_list_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing=true;
			break;
		case R.id.chose_cls:
			cls_picker_view.setVisibility(View.VISIBLE);
			break;
		case R.id.picker_cancel:
			cls_picker_view.setVisibility(View.GONE);
			break;
		case R.id.picker_determine:
			// Confirming without ever moving the picker falls back to class 1, the first name.
			if (choseCls==0) {
				choseCls=1;
			}
			classid=choseCls;
			// The title becomes the class number plus the label, e.g. class 5 gives 第5类 followed
			// by the boutique label.
			title.setText("第"+classid+"类 "+ getString(R.string.boutique_trademark));
			cls_picker_view.setVisibility(View.GONE);
			// Same reset as onRefresh: back to page 1, with the list emptied before the chosen
			// class is fetched.
			page = 1;
			listInfo.clear();
			myAdapter.notifyDataSetChanged();
			String md5Str = Util.getMD5Str("Trade" + Util.getNowDate() + "TOKEN_SALT_PLACEHOLDER");
			url = "http://api.trademark-list.example/api/trade/best.php?token=" + md5Str + "&&page=" + page + "&&classid=" + classid;
			System.out.println("url---->" + url);
			getHttpRequest(url, null, DetailListResponse.class, true);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the popup from outliving the activity window.
		if (rightMenuView!=null) {
			rightMenuView.dismiss();
		}
	}
	/**
	 * Reads the activity's listInfo by reference, so calling notifyDataSetChanged after changing
	 * that list is all a redraw needs.
	 */
	class MyAdapter extends BaseAdapter{
		LayoutInflater inflater;
		Context context;
		List<MainDataInfo> list;

		public MyAdapter(Context context, List<MainDataInfo> list) {
			inflater=LayoutInflater.from(context);
			this.context=context;
			this.list=list;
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
			
			ViewHolder cHolder;
			// A new row is inflated only when no recycled view is offered, and the holder stored
			// in its tag saves the findViewById call on reuse.
			if (convertView == null) {
				cHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.boutique_list_iten, null);
				cHolder.grid_img = (ImageView) convertView.findViewById(R.id.grid_img);
				convertView.setTag(cHolder);
			}else {
				cHolder = (ViewHolder)convertView.getTag();
			}
			// Resetting to the default first stops a recycled row from briefly showing the
			// previous item's image while Picasso loads the new one.
			cHolder.grid_img.setImageResource(R.drawable.user_avatar_default);
			if (list.get(position).getSbpic()!=null) {
				// The image is scaled to fit within the screen width and 120 dp high, keeping its
				// aspect ratio; the default avatar shows while loading and on error.
				Picasso.with(context).load(list.get(position).getSbpic())
				.placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default)
				.resize(width, Util.dip2px(context, 120.0F)).centerInside()
				.into(cHolder.grid_img);
			}else {
				cHolder.grid_img.setImageResource(R.drawable.user_avatar_default);
			}
			return convertView;
		}
		public class ViewHolder{
			private ImageView grid_img;
		}
	}
}
