/*
 * Shows a paged, pull-to-refresh list of proposers matching a keyword that arrives in the
 * "condition" extra. The first query fires from onAttachedToWindow. Pull-down resets to page 1,
 * pull-up moves to the next page, and the keyboard search action restarts with a new keyword. Each
 * of these goes through search, which posts a form request via BaseActivity. The JSON reply comes
 * back in getSuccessRequest(String): page 1 replaces the list, later pages append to it, and a
 * failed or empty later page rolls pageNum back. Tapping a row opens ProposerBrandListActivity
 * with the chosen item.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.adapter.ProposerAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.Proposer;
import com.aldavik.entity.Response;
import com.aldavik.util.Encrypt;
import com.aldavik.util.HistoryUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProposerActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, TextView.OnEditorActionListener {

	@Bind(R.id.tv_textbar_left)
	ImageView mTvLeft;
	@Bind(R.id.et_textbar_center)
	EditText mEtCenter;
	@Bind(R.id.tv_textbar_right)
	TextView mTvRight;
	@Bind(R.id.iv_textbar_delete)
	ImageView ivTextbarDelete;
	@Bind(R.id.lv_proposer)
	PullToRefreshListView mLvProposer;

	private ProposerAdapter adapter;
	/**
	 * Every page request reuses this keyword; it changes only when a non-blank keyboard search is
	 * submitted.
	 */
	private String mCondition;// 查询条件
	/**
	 * Both the request path and the reply handler read this page number: page 1 means replace the
	 * list, anything higher means append. Callers therefore set it before calling search.
	 */
	private int pageNum = 1;
	/**
	 * On page 1 this field is swapped for the parsed result list; later pages addAll into
	 * whichever list it then holds.
	 */
	private List<Proposer.ProposerItem> list = new ArrayList<Proposer.ProposerItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_proposer);
		ButterKnife.bind(this);
		mCondition = getIntent().getStringExtra("condition");

		mEtCenter.setText(mCondition);
		// Moves the cursor to the end of the prefilled keyword.
		mEtCenter.setSelection(mEtCenter.getText().toString().length());
		mEtCenter.setOnEditorActionListener(this);

		mTvLeft.setOnClickListener(this);
		mLvProposer.setOnItemClickListener(this);
		mLvProposer.setOnRefreshListener(this);
		adapter = new ProposerAdapter(this, list);
		mLvProposer.setAdapter(adapter);
	}

	@Override
	public void onAttachedToWindow() {// 页面附加到窗口后发起首次查询
		super.onAttachedToWindow();
		// The first load uses page 1 and shows the progress indicator.
		search(mCondition, pageNum + "", true);
	}

	/**
	 * 发送查询请求
	 * 
	 * @param name
	 *            查询的关键词
	 * @param page
	 *            当前页码
	 * @param isShowProgress
	 *            是否展示转圈圈
	 */
	private void search(String name, String page, boolean isShowProgress) {

		Map<String, String> map = new HashMap<>();
		map.put("free", Encrypt.getFree());
		map.put("search_keys", name);
		// Each page holds at most 12 results.
		map.put("pagesize", "12");
		map.put("page", page);
		map.put("site", "android");
		map.put("usersb", "1");
		// The analytics event is sent only for first-page searches, so paging through results is
		// not counted as a new search.
		if (pageNum == 1) {
			Map<String, String> map2 = new HashMap<>();
			map2.put("search_keys", name);
			MobclickAgent.onEvent(this, "sb_search_proposer", map2);
		}
		getPostHttpRequest("http://api.example/producthold/searchsqrlist", map, isShowProgress);
	}

	/**
	 * @param v
	 *            控件响应方法
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_textbar_left:
			finish();
			break;
		}
	}

	/**
	 * @param string
	 *            网络请求成功响应方法
	 */
	@Override
	protected void getSuccessRequest(String string) {

		try {
			Gson gson = new Gson();
			Response r = gson.fromJson(string, Response.class);
			// A status of 0 means success; any other status shows the server message instead.
			if (r.getStatus() == 0) {
				Proposer proposer = gson.fromJson(string, Proposer.class);
				if (pageNum == 1) {
					// An empty first page leaves the rows already on screen untouched and only
					// shows a toast.
					if (proposer.getResult().getResults() != null && !proposer.getResult().getResults().isEmpty()) {
						list = proposer.getResult().getResults();
						adapter.setList(list);
						mLvProposer.getRefreshableView().setSelectionAfterHeaderView();// 刷新列表时定位在第一个位置
					} else {
						Toast.makeText(this, "查询结果为空", Toast.LENGTH_SHORT).show();
					}
				} else {
					if (proposer.getResult().getResults() != null && !proposer.getResult().getResults().isEmpty()) {
						list.addAll(proposer.getResult().getResults());
						adapter.setList(list);
					} else {
						Toast.makeText(this, "无更多结果", Toast.LENGTH_SHORT).show();
						// For example, if page 3 comes back empty, pageNum returns to 2, so the
						// next pull-up asks for page 3 again.
						pageNum -= 1;
					}

				}
			} else {
				Toast.makeText(this, r.getMsg(), Toast.LENGTH_SHORT).show();
				// Page 1 is never decremented, so the counter cannot drop below 1.
				if (pageNum > 1) {
					pageNum -= 1;
				}
			}
		} catch (Exception e) {
			Log.e("error", String.valueOf(e.getMessage()));
			if (pageNum > 1) {
				pageNum -= 1;
			}
		} finally {
			// Runs on every path, including parse exceptions, so the pull indicator always stops
			// spinning.
			mLvProposer.onRefreshComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ProposerBrandListActivity.class);

		// The item is read through the parent's adapter at the clicked position and handed whole
		// to the next screen as an extra.
		Proposer.ProposerItem pi = (Proposer.ProposerItem) parent.getAdapter().getItem(position);
		// 记录申请人查询的结果频次
		Map<String, String> map = new HashMap<>();
		map.put("proposer", pi.getApplicantCn());
		MobclickAgent.onEvent(this, "sb_proposer_selected", map);
		intent.putExtra("proposer", pi);
		startActivity(intent);
	}

	@Override
	protected void getimageRequest(Bitmap bitmap, boolean isHead) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNum = 1;
		// Resetting to page 1 makes the reply replace the list rather than append to it.
		search(mCondition, pageNum + "", false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page number is advanced before the request; the reply handler undoes the step if
		// that page fails or is empty.
		pageNum += 1;
		search(mCondition, pageNum + "", false);
	}

	/**
	 * 点击删除图标一键清空查询条件
	 */
	@OnClick(R.id.iv_textbar_delete)
	public void clearCondition() {
		// Only the text box is cleared. mCondition and the list stay as they are until a new
		// search is submitted.
		mEtCenter.setText("");
	}

	/**
	 * 在输入法中点击搜索时的响应方法
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			switch (v.getId()) {
			case R.id.et_textbar_center:
				String condition = v.getText().toString().trim();
				// A blank query returns false, leaving the action to the default handling. Every
				// other path returns true, consuming the action.
				if (TextUtils.isEmpty(condition)) {
					return false;
				}
				mCondition = condition;
				pageNum = 1;// 请求数据时始终从第1页开始
				// The keyword is stored in the search history under the "proposer" category before
				// the request goes out.
				HistoryUtils.save(mCondition, this, "proposer");
				search(mCondition, pageNum + "", true);
			}
		}
		return true;
	}

	@Override
	protected void getSuccessRequest(Object o) {

	}
}
