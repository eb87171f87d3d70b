/*
 * Shows the user's buy-request list, loaded page by page from buysUrl and appended into one list
 * that MyAdapter renders. On resume a stored username triggers the base-class login call. The
 * string-reply handler treats the first "1" reply as the cue to post page 1. Later JSON replies
 * are checked for status; their rows are then appended or, when the count is "0", the screen hands
 * over to WantBuyActivity and closes. Pull-down resets the page and rows before reposting, and
 * pull-up posts the next page, with page, param, url and list shared by all these paths.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.WantBuyListResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 求购列表
 * */
public class WantBuyListActivity extends BaseActivity implements View.OnClickListener {
	
	private View leftView,rightView;
	private TextView title,to_want_buy;
	private PullToRefreshListView listview;
	
	private MyAdapter myAdapter;
	private Intent intent;
	private String url;
	/**
	 * Endpoint for every list request: the first load, pull-down and pull-up all post here.
	 */
	private String buysUrl = UtilString.newUrl + "buys/list";
	/**
	 * One-based page sent as the "page" parameter; pull-down sets it back to 1 and pull-up raises
	 * it before posting, so after page 1 a pull-up sends "2".
	 */
	private int page = 1;
	/**
	 * The same instance is held by MyAdapter, so rows change through addAll and clear followed by
	 * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
	 */
	private List<WantBuyListResponse.Info> list = new ArrayList<WantBuyListResponse.Info>();
	private RightMenuView rightMenuView;
	
	/**
	 * Reused for every request; each caller rewrites all three keys (username, access_token, page)
	 * before posting.
	 */
	private Map<String, String> param = new HashMap<String, String>();
	private Map<String, String> loginParam = new HashMap<String, String>();
	private LoadingDialog loadDialog;
	/**
	 * True until the first "1" reply posts the initial list request; nothing in this class sets it
	 * back, so "1" replies from later resumes only close the dialog.
	 */
	private boolean FRIST = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.want_buy_list_layout);
		// Created before any resume so onResume can show it and the reply handler can dismiss it.
		loadDialog = LoadingDialog.createDialog(this);
		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// When a non-empty username is stored, the login request runs first. Its first "1" reply
		// then starts the list load in getSuccessRequest(String). The dialog is shown on every resume
		// that sends the login request and dismissed when a reply arrives.
		if (UtilString.getSharedPreferences(this, "username") != null && !UtilString.getSharedPreferences(this, "username").equals("")) {
			getLoginRequest();
			loadDialog.show();
		}
	}
	
	private void initView() {
		leftView = findViewById(R.id.left_view);
		rightView = findViewById(R.id.right_view);
		title = (TextView) findViewById(R.id.title);
		to_want_buy = (TextView) findViewById(R.id.to_want_buy);
		listview = (PullToRefreshListView) findViewById(R.id.listview);
		
		// The adapter shares the list field rather than a copy.
		myAdapter = new MyAdapter(this, list);
		listview.setAdapter(myAdapter);
		
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		to_want_buy.setOnClickListener(this);
		
		listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Page and rows are reset before posting so the reply, which is appended with
				// addAll, replaces the old rows instead of adding to them.
				page = 1;
				list.clear();
				myAdapter.notifyDataSetChanged();
				param.put("username", UtilString.getSharedPreferences(WantBuyListActivity.this, "username"));
				param.put("access_token", UtilString.getSharedPreferences(WantBuyListActivity.this, "token"));
				param.put("page", page + "");
				url = buysUrl;
				getPostHttpRequest(url, param, true);
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the request, so the reply's rows are appended after those
				// already shown.
				page = page + 1;
				param.put("username", UtilString.getSharedPreferences(WantBuyListActivity.this, "username"));
				param.put("access_token", UtilString.getSharedPreferences(WantBuyListActivity.this, "token"));
				param.put("page", page + "");
				url = buysUrl;
				getPostHttpRequest(url, param, true);
			}
		});
	}
	
	@Override
	protected void getimageRequest(Bitmap bitmap, boolean isfile) {
		
	}
	
	@Override
	protected void getSuccessRequest(Object result) {
		// Same count check and append as the JSON branch of the string handler, for a reply
		// already parsed into WantBuyListResponse; a count of "0" leaves for WantBuyActivity and
		// closes this screen, while a null count goes to the append branch.
		WantBuyListResponse response = (WantBuyListResponse) result;
		if (response.getResult().getCount() != null && response.getResult().getCount().equals("0")) {
			intent = new Intent(WantBuyListActivity.this, WantBuyActivity.class);
			startActivity(intent);
			finish();
		} else {
			list.addAll(response.getResult().getInfo());
			myAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void getSuccessRequest(String result) {
		System.out.println("response------" + result);
		// "1" is the login reply, "0" a failed one. Anything else is parsed as list JSON.
		if (result.equals("1")) {
			if (FRIST) {
				param.put("username", UtilString.getSharedPreferences(WantBuyListActivity.this, "username"));
				param.put("access_token", UtilString.getSharedPreferences(WantBuyListActivity.this, "token"));
				param.put("page", page + "");
				url = buysUrl;
				// The dialog shown in onResume is left open here; it is dismissed when the list
				// reply reaches the else branch below.
				getPostHttpRequest(url, param, false);
				FRIST = false;
			} else {
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
			}
		} else {
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
			// Ends the pull indicator on every non-"1" reply, including "0", before the early
			// return.
			listview.onRefreshComplete();
			if (result.equals("0")) {// 登录刷新失败，不继续
				return;
			}
			Gson gson = new Gson();
			// The body is read twice: first as CurrencyResponse for status and msg, then, only
			// when status is 0, as WantBuyListResponse for the rows.
			CurrencyResponse currencyResponse = gson.fromJson(result.toString(), CurrencyResponse.class);
			// A non-zero status is an error, and its msg is shown instead of rows.
			if (currencyResponse.getStatus() != 0) {
				Toast.makeText(WantBuyListActivity.this, currencyResponse.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				WantBuyListResponse response = gson.fromJson(result.toString(), WantBuyListResponse.class);
				if (response.getResult().getCount() != null && response.getResult().getCount().equals("0")) {
					intent = new Intent(WantBuyListActivity.this, WantBuyActivity.class);
					startActivity(intent);
					finish();
				} else {
					list.addAll(response.getResult().getInfo());
					myAdapter.notifyDataSetChanged();
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the most recent popup created in onClick is held, so only that one is dismissed
		// here.
		if (rightMenuView != null) {
			rightMenuView.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		case R.id.right_view:
			// A new popup is built on every click and replaces the reference; the static isShowing
			// flag is set true after showing and cleared by the dismiss listener.
			rightMenuView = new RightMenuView(WantBuyListActivity.this);
			rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					RightMenuView.isShowing = false;
				}
				
			});
			rightMenuView.showAtLocation((View) findViewById(R.id.want_buy), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing = true;
			break;
		case R.id.to_want_buy:
			// Records the analytics event before opening the form; unlike the count "0" path, this
			// screen is not finished, so Back returns to the list.
			MobclickAgent.onEvent(WantBuyListActivity.this, "qg_tm");
			intent = new Intent(WantBuyListActivity.this, WantBuyActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	/**
	 * Renders rows from the activity's list; getCount follows its size, so calling
	 * notifyDataSetChanged after any change keeps the two in step.
	 */
	class MyAdapter extends BaseAdapter {
		LayoutInflater inflater;
		Context context;
		List<WantBuyListResponse.Info> list;
		
		public MyAdapter(Context context, List<WantBuyListResponse.Info> list) {
			this.inflater = LayoutInflater.from(context);
			this.context = context;
			this.list = list;
		}
		
		public class ViewHolder{
			private View item;
			private TextView name,time,status,cls;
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
			ViewHolder holder;
			
    		// A recycled row reuses the ViewHolder stored as its tag, so findViewById runs only
    		// when a row is first inflated.
    		if (convertView == null) {
    			holder = new ViewHolder();
    			
    			convertView = inflater.inflate(R.layout.want_buy_list_item, null);
    			holder.item = (View) convertView.findViewById(R.id.item);
    			holder.name = (TextView) convertView.findViewById(R.id.name);
    			holder.time = (TextView) convertView.findViewById(R.id.time);
    			holder.status = (TextView) convertView.findViewById(R.id.status);
    			holder.cls = (TextView) convertView.findViewById(R.id.cls);
    			
    			convertView.setTag(holder);
    		} else {
    			holder = (ViewHolder) convertView.getTag();
    		}
			
    		// Rows alternate by one-based position: position 0 gives 1, which is odd, so
    		// main_bg_color; position 1 gives 2, which is even, so white.
    		if ((position + 1) % 2 == 0) {
        		holder.item.setBackgroundColor(context.getResources().getColor(R.color.white));
        	} else {
        		holder.item.setBackgroundColor(context.getResources().getColor(R.color.main_bg_color));
        	}
			
    		holder.name.setText(list.get(position).getTitle());
    		// Keeps the first 10 characters of create_at; a value shorter than 10 makes substring
    		// throw.
    		holder.time.setText(list.get(position).getCreate_at().substring(0,10));
    		// Status codes "0", "1" and "2" map to three labels; any other value falls to do_no.
    		if (list.get(position).getStatus().equals("0")) {
    			holder.status.setText(getString(R.string.no_do));
    		} else if (list.get(position).getStatus().equals("1")) {
    			holder.status.setText(getString(R.string.doing));
    		} else if (list.get(position).getStatus().equals("2")) {
    			holder.status.setText(getString(R.string.doed));
    		} else {
    			holder.status.setText(getString(R.string.do_no));
    		}
    		// Drops the first and last character of bigclass, so a 5-character value shows its
    		// middle 3; the value needs at least 2 characters or substring throws.
    		holder.cls.setText(list.get(position).getBigclass().substring(1, list.get(position).getBigclass().length() - 1));
    		
			return convertView;
		}
	}

}
