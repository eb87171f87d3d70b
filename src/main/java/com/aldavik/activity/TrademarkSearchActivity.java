/*
 * Runs a trademark search screen. The user types or dictates a keyword, picks one of four tabs (no
 * condition, two trademark search types, or applicant), and may also choose a class and a status.
 * Each change builds a request URL from a fixed base plus a page number and query parameters, then
 * sends it with the inherited getHttpRequest. Responses arrive in getSuccessRequest(Object), which
 * tells the two result types apart by class and appends to the list behind one of two adapters.
 * Every URL-building handler reads the shared fields nowLine, keyword, classid, uPage/aPage, STATE
 * and boolState, and none of them fetches until a search has set keyword.
 */
package com.aldavik.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.SpeechRecognizer;
import com.aldavik.adapter.ApplicantAdapter;
import com.aldavik.adapter.TrademarkSearchAdapter;
import com.aldavik.base.BaseVoiceActivity;
import com.aldavik.entity.ApplicantSearchListResponse;
import com.aldavik.entity.TrademarkSearchResponse;
import com.aldavik.util.Util;
import com.aldavik.view.PickerPopWindow;
import com.aldavik.view.PickerView;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.RippleBackground;
import com.aldavik.view.ScollListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A single onClick dispatches every registered tap by view id.
 */
public class TrademarkSearchActivity extends BaseVoiceActivity implements
		View.OnClickListener {
	@Bind(R.id.left_view)
	ImageView leftView;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.title_num)
	TextView title_num;
	@Bind(R.id.right_view)
	ImageView rightView;
	@Bind(R.id.right_txt)
	TextView right_txt;
	@Bind(R.id.main_title)
	RelativeLayout main_title;
	@Bind(R.id.key_word)
	EditText key_word;
	@Bind(R.id.microphone)
	ImageView microphone;
	@Bind(R.id.search)
	ImageView search;
	@Bind(R.id.no_limit_condition)
	TextView no_limit_condition;
	@Bind(R.id.brand_name)
	TextView brand_name;
	@Bind(R.id.registration_number)
	TextView registration_number;
	@Bind(R.id.applicant)
	TextView applicant;
	@Bind(R.id.line)
	View line;
	@Bind(R.id.voice_btn)
	ImageView voice_btn;
	@Bind(R.id.voice_hint)
	TextView voice_hint;
	@Bind(R.id.ripple)
	RippleBackground ripple;
	@Bind(R.id.voice_view)
	RelativeLayout voice_view;
	@Bind(R.id.tm_num)
	TextView tm_num;
	@Bind(R.id.tm_clas)
	TextView tm_clas;
	@Bind(R.id.img_tm_clas)
	TextView img_tm_clas;
	@Bind(R.id.tm_clas_view)
	LinearLayout tm_clas_view;
	@Bind(R.id.tm_state)
	TextView tm_state;
	@Bind(R.id.img_tm_state)
	TextView img_tm_state;
	@Bind(R.id.tm_state_view)
	LinearLayout tm_state_view;
	@Bind(R.id.listview)
	ScollListView listview;
	@Bind(R.id.data_list)
	PullToRefreshScrollView data_list;
	@Bind(R.id.data_list_view)
	RelativeLayout data_list_view;
	@Bind(R.id.applicant_num)
	TextView applicant_num;
	@Bind(R.id.applicant_listview)
	ScollListView applicant_listview;
	@Bind(R.id.applicant_list)
	PullToRefreshScrollView applicant_list;
	@Bind(R.id.applicant_list_view)
	RelativeLayout applicant_list_view;
	@Bind(R.id.state_cancel)
	TextView state_cancel;
	@Bind(R.id.state_determine)
	TextView state_determine;
	@Bind(R.id.picker_state_btn)
	RelativeLayout picker_state_btn;
	@Bind(R.id.state_picker)
	PickerView state_picker;
	@Bind(R.id.state_picker_view)
	RelativeLayout state_picker_view;
	@Bind(R.id.trademark_search_layout)
	LinearLayout trademark_search_layout;

	/**
	 * Screen size, read once in onCreate. width sets the width of both picker popups and gives the
	 * quarter-width step that moves the tab indicator.
	 */
	private int width, height;
	/**
	 * Tab numbers: 1 is no condition, 2 is brand name (searchType=1), 3 is registration number
	 * (searchType=2), 4 is applicant. nowLine is the selected tab; clickLine is the tab just
	 * tapped.
	 */
	private int nowLine = 1, clickLine = 1;
	private Animation translateAnimation;
	/**
	 * The base ends in pageNo=, so the trademark page number is appended directly and the other
	 * parameters follow it.
	 */
	private String searchUrl = "https://api.tmkoo.com/search.php?apiKey=YOUR_API_KEY&apiPassword=YOUR_API_PASSWORD&pageSize=40&pageNo=";
	/**
	 * pageNo is fixed at 1 here; the applicant page number is appended after pageNo2=.
	 */
	private String appUrl = "https://api.tmkoo.com/sqr-list.php?apiKey=YOUR_API_KEY&apiPassword=YOUR_API_PASSWORD&pageSize=20&pageNo=1&pageNo2=";
	private String url;
	/**
	 * The adapters hold these very lists, so every clear or add must be followed by
	 * notifyDataSetChanged for the rows to update.
	 */
	private List<TrademarkSearchResponse.Results> searchResults = new ArrayList<TrademarkSearchResponse.Results>();
	private List<ApplicantSearchListResponse.Results> applicantList = new ArrayList<ApplicantSearchListResponse.Results>();
	private TrademarkSearchAdapter searchAdapter;
	private ApplicantAdapter applicantAdapter;
	/**
	 * Page counters for the trademark list (uPage) and the applicant list (aPage). Each starts at
	 * 1 and goes back to 1 on every fresh query.
	 */
	private int uPage = 1, aPage = 1;
	/**
	 * After a search, keyword holds the URL-encoded text. It stays null until the first search,
	 * and the handlers check for that before fetching. STATE is the status string used to filter
	 * trademark results.
	 */
	private String keyword, CLS, STATE;
	private Intent intent;
	private PickerPopWindow pickerPopWindow, statePopWindow;
	/**
	 * Both take the value of which from the class popup. classid is sent as intCls, and is 0 until
	 * a class is chosen.
	 */
	private int clsid = 0, classid = 0;
	private List<String> searchClass = new ArrayList<String>();
	private List<String> searchState = new ArrayList<String>();
	/**
	 * Set to true by either status control and never set back to false in this class. Once true,
	 * results are filtered on the device by STATE.
	 */
	private boolean boolState = false;
	private SpeechRecognizer mIat;
	private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
	private int ret = 0;
	private int num = 0;
	/**
	 * Tracks whether the ripple animation is running, so a start or stop is never issued twice.
	 */
	private boolean isRipple = false;
	private RightMenuView rightMenuView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trademark_search_layout);
		// Must run before initView, because initView uses every bound field.
		ButterKnife.bind(this);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		// The string arrays are copied into lists because the picker popups and PickerView are
		// given List<String> data.
		String[] search_tm_class = getResources().getStringArray(
				R.array.search_class);
		for (int i = 0; i < search_tm_class.length; i++) {
			searchClass.add(search_tm_class[i]);
		}
		String[] search_tm_state = getResources().getStringArray(
				R.array.tm_state);
		for (int i = 0; i < search_tm_state.length; i++) {
			searchState.add(search_tm_state[i]);
		}
		initView();
	}

	private void initView() {
		title.setText(getString(R.string.tm_search));
		initIndicator();
		// Each adapter wraps the shared list that later responses append to.
		searchAdapter = new TrademarkSearchAdapter(this, searchResults);
		listview.setAdapter(searchAdapter);
		applicantAdapter = new ApplicantAdapter(this, applicantList);
		applicant_listview.setAdapter(applicantAdapter);
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		no_limit_condition.setOnClickListener(this);
		brand_name.setOnClickListener(this);
		registration_number.setOnClickListener(this);
		applicant.setOnClickListener(this);
		tm_clas.setOnClickListener(this);
		search.setOnClickListener(this);
		tm_state.setOnClickListener(this);
		state_cancel.setOnClickListener(this);
		state_determine.setOnClickListener(this);
		microphone.setOnClickListener(this);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				intent = new Intent(TrademarkSearchActivity.this,
						TMSearchDetailActivity.class);
				// position indexes searchResults directly, because the adapter was built over that
				// same list. The extras carry the class, registration number and current status of
				// the tapped row.
				intent.putExtra("intCls", searchResults.get(position)
						.getIntCls());
				intent.putExtra("regNo", searchResults.get(position).getRegNo());
				intent.putExtra("now_state", searchResults.get(position)
						.getCurrentStatus());
				startActivity(intent);
			}
		});
		data_list
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						Log.e("TAG", "onPullDownToRefresh");
						String label = DateUtils.formatDateTime(
								getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// A pull down starts again from page 1 and empties the list before the new
						// request fills it.
						uPage = 1;
						searchResults.clear();
						searchAdapter.notifyDataSetChanged();
						// The URL depends on the tab. Tab 2 adds searchType=1, tab 3 adds
						// searchType=2, and any other value, tab 1 included, sends no searchType.
						if (nowLine == 2) {
							searchResults.clear();
							url = searchUrl
									+ uPage
									+ "&searchType=1&keyword="
									+ keyword + "&intCls=" + classid;
						} else if (nowLine == 3) {
							searchResults.clear();
							url = searchUrl
									+ uPage
									+ "&searchType=2&keyword="
									+ keyword + "&intCls=" + classid;
						} else {
							url = searchUrl + uPage + "&keyword=" + keyword + "&intCls=" + classid;
						}
						getHttpRequest(url, null,
								TrademarkSearchResponse.class, true);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// A pull up asks for the next page. On tabs 2 and 3 the list is cleared
						// first, so it then shows only that page; otherwise the page is appended.
						uPage = uPage + 1;
						if (nowLine == 2) {
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl
									+ uPage
									+ "&searchType=1&keyword="
									+ keyword + "&intCls=" + classid;
						} else if (nowLine == 3) {
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl
									+ uPage
									+ "&searchType=2&keyword="
									+ keyword + "&intCls=" + classid;
						} else {
							url = searchUrl + uPage + "&keyword=" + keyword + "&intCls=" + classid;
						}
						getHttpRequest(url, null,
								TrademarkSearchResponse.class, true);
					}
				});
		applicant_list
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						Log.e("TAG", "onPullDownToRefresh");
						String label = DateUtils.formatDateTime(
								getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// Applicant pull down resets to page 1 and empties the list.
						aPage = 1;
						applicantList.clear();
						applicantAdapter.notifyDataSetChanged();
						url = appUrl + aPage + "&keyword=" + keyword;
						getHttpRequest(url, null,
								ApplicantSearchListResponse.class, true);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// Applicant pull up requests the next page; getSuccessRequest appends it
						// to what is already shown.
						aPage = aPage + 1;
						url = appUrl + aPage + "&keyword=" + keyword;
						getHttpRequest(url, null,
								ApplicantSearchListResponse.class, true);
					}
				});
		applicant_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				intent = new Intent(TrademarkSearchActivity.this,
						ApplicantSearchDetailActivity.class);
				intent.putExtra("applicantCn", applicantList.get(position)
						.getApplicantCn());
				startActivity(intent);
			}
		});
		// Scrolling the inline picker only records STATE. The filter takes effect when
		// state_determine is tapped.
		state_picker.setData(searchState);
		state_picker.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				STATE = text.toString();
			}
		});
		voice_btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Press: switches the hint and icon, starts the ripple once, then starts recording
				// through the inherited touchDown.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					voice_hint.setText(getString(R.string.voice_up_hint));
					voice_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.voice_on));
					if (!TrademarkSearchActivity.this.isRipple) {
						ripple.startRippleAnimation();
						TrademarkSearchActivity.this.isRipple = true;
					}
					TrademarkSearchActivity.this.touchDown();
				}

				// Release: resets num, shows the recognising hint, stops the ripple, then ends
				// recording through touchUp. The text arrives later in getVoiceRequest.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					TrademarkSearchActivity.this.num = 0;
					voice_hint.setText(getString(R.string.voice_distinguish));
					voice_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.voice_off));
					if (TrademarkSearchActivity.this.isRipple) {
						ripple.stopRippleAnimation();
						TrademarkSearchActivity.this.isRipple = false;
					}
					TrademarkSearchActivity.this.touchUp();
				}
				// Returning true consumes the press, so this view goes on receiving the events
				// that lead to ACTION_UP.
				return true;
			}
		});
		pickerPopWindow = new PickerPopWindow(TrademarkSearchActivity.this,
				searchClass);
		pickerPopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int which, String mSearchType) {
						// Stores the chosen class and shows its label. Before any search this is
						// all that happens; after one, the current trademark tab is fetched again
						// from page 1.
						clsid = which;
						CLS = mSearchType;
						tm_clas.setText(CLS);
						classid = clsid ;
						// With no keyword yet, the class is only remembered and is used by the
						// next search.
						if (keyword == null || keyword.isEmpty()) {
							return;
						}
						uPage = 1;
						// Only tabs 1 to 3 are refetched; on tab 4 the applicant query does not
						// use the class.
						if (nowLine == 1) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&keyword=" + keyword
									+ "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						} else if (nowLine == 2) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&searchType=1&keyword="
									+ keyword + "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						} else if (nowLine == 3) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&searchType=2&keyword="
									+ keyword + "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						}
					}
				});
		statePopWindow = new PickerPopWindow(TrademarkSearchActivity.this,
				searchState);
		statePopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int which, String mSearchType) {
						// Picking a status turns on the device-side filter and hides the inline
						// picker. The status is not sent in the URL; getSuccessRequest filters
						// each page by it.
						boolState = true;
						STATE = mSearchType;
						uPage = 1;
						tm_state.setText(STATE);
						state_picker_view.setVisibility(View.GONE);
						if (keyword == null || keyword.isEmpty()) {
							return;
						}
						if (nowLine == 1) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&keyword=" + keyword
									+ "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						} else if (nowLine == 2) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&searchType=1&keyword="
									+ keyword + "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						} else if (nowLine == 3) {
							data_list_view.setVisibility(View.VISIBLE);
							applicant_list_view.setVisibility(View.GONE);
							searchResults.clear();
							searchAdapter.notifyDataSetChanged();
							url = searchUrl + "1&searchType=2&keyword="
									+ keyword + "&intCls=" + classid;
							getHttpRequest(url, null,
									TrademarkSearchResponse.class, true);
						}
					}
				});
		trademark_search_layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 隐藏输入
				Util.closeKeyboard(TrademarkSearchActivity.this);
				// Returning false lets the touch continue to child views after the keyboard is
				// closed.
				return false;
			}
		});
		applicant_listview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The applicant list hides the keyboard only when a touch starts, while data_list
				// below does it on every touch event.
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					hintKeyboard();
				}
				return false;
			}
		});
		data_list.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hintKeyboard();
				return false;
			}
		});
	}

	/**
	 * Hides the soft keyboard for the focused view. The null checks skip the call when no view has
	 * focus or the focused view is not attached to a window.
	 */
	private void hintKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			if (getCurrentFocus() != null ) {
				if(getCurrentFocus().getWindowToken() != null){
					// 关闭软键盘
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
	}

	@Override
	protected void getSuccessRequest(String msg) {
	}

	@Override
	protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {
	}

	@Override
	protected void getSuccessRequest(Object obj) {
		// Both response types come through this one callback and are told apart by class. For
		// each, ret "0" means data, "1" shows the server message, and any other value, null
		// included, shows the no-data text.
		if (obj instanceof TrademarkSearchResponse) {
			TrademarkSearchResponse searchResponse = (TrademarkSearchResponse) obj;
			if (searchResponse.getRet() != null
					&& searchResponse.getRet().equals("0")) {
				// Shows the total reported by the response, even when the status filter below
				// keeps fewer rows.
				tm_num.setText(getString(R.string.search_num_hint1)
						+ searchResponse.getAllRecords()
						+ getString(R.string.search_num_hint2));
				// With the filter on and STATE set, only rows whose current status equals STATE
				// exactly are added. For example, with STATE "A", rows with statuses A, B and A
				// add two rows. With STATE empty or null, the whole page is added.
				if (boolState) {
					if (STATE != null && (!STATE.isEmpty())) {
						for (int i = 0; i < searchResponse.getResults().size(); i++) {
							if (STATE.equals(searchResponse.getResults().get(i)
									.getCurrentStatus())) {
								searchResults.add(searchResponse.getResults()
										.get(i));
							}
						}
					} else {
						searchResults.addAll(searchResponse.getResults());
					}
				} else {
					searchResults.addAll(searchResponse.getResults());
				}
				searchAdapter.notifyDataSetChanged();
			} else if (searchResponse.getRet() != null
					&& searchResponse.getRet().equals("1")) {
				Toast.makeText(TrademarkSearchActivity.this,
						searchResponse.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(TrademarkSearchActivity.this,
						getString(R.string.no_data), Toast.LENGTH_SHORT).show();
			}
			// Called for every ret outcome, so the pull indicator always stops.
			data_list.onRefreshComplete();
		}
		if (obj instanceof ApplicantSearchListResponse) {
			ApplicantSearchListResponse appResonse = (ApplicantSearchListResponse) obj;
			if (appResonse.getRet() != null && appResonse.getRet().equals("0")) {
				applicant_num.setText(getString(R.string.search_num_hint1)
						+ appResonse.getAllRecords()
						+ getString(R.string.search_num_hint2));
				// Appended, not replaced; callers clear the list first when they want a fresh
				// query.
				applicantList.addAll(appResonse.getResults());
				applicantAdapter.notifyDataSetChanged();
			} else if (appResonse.getRet() != null
					&& appResonse.getRet().equals("1")) {
				Toast.makeText(TrademarkSearchActivity.this,
						appResonse.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(TrademarkSearchActivity.this,
						getString(R.string.no_data), Toast.LENGTH_SHORT).show();
			}
			// Stops the applicant list's pull indicator whatever the outcome.
			applicant_list.onRefreshComplete();
		}
	}

	@Override
	protected void getSuccessListRequest(List objectList) {
	}

	/**
	 * 点击事件监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		// Tab handlers highlight the tapped tab, refetch only when a keyword exists and the tab
		// actually changed, then move the indicator.
		case R.id.no_limit_condition:// 不限条件
			no_limit_condition.setTextColor(getResources().getColor(
					R.color.main_color));
			clickLine = 1;
			if (keyword != null && (!keyword.isEmpty())) {
				// Tapping the tab that is already selected sends nothing and keeps the current
				// results.
				if (clickLine != nowLine) {
					uPage = 1;
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&keyword=" + keyword + "&intCls="
							+ classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				}
			}
			// Must run before nowLine is updated, because it needs the old tab to reset its colour
			// and to find where the indicator starts.
			lineTranslate(nowLine, clickLine);
			nowLine = clickLine;
			break;
		case R.id.brand_name:// 商标名称
			brand_name.setTextColor(getResources().getColor(R.color.main_color));
			clickLine = 2;
			if (keyword != null && (!keyword.isEmpty())) {
				if (clickLine != nowLine) {
					uPage = 1;
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&searchType=1&keyword=" + keyword
							+ "&intCls=" + classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				}
			}
			lineTranslate(nowLine, clickLine);
			nowLine = clickLine;
			break;
		case R.id.registration_number:// 商标注册号
			registration_number.setTextColor(getResources().getColor(
					R.color.main_color));
			clickLine = 3;
			if (keyword != null && (!keyword.isEmpty())) {
				if (clickLine != nowLine) {
					uPage = 1;
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&searchType=2&keyword=" + keyword
							+ "&intCls=" + classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				}
			}
			lineTranslate(nowLine, clickLine);
			nowLine = clickLine;
			break;
		case R.id.applicant:// 申请人
			applicant.setTextColor(getResources()
					.getColor(R.color.main_color));
			// The applicant tab switches which list is visible and queries the applicant endpoint
			// instead of the trademark one.
			clickLine = 4;
			if (keyword != null && (!keyword.isEmpty())) {
				if (clickLine != nowLine) {
					aPage = 1;
					data_list_view.setVisibility(View.GONE);
					applicant_list_view.setVisibility(View.VISIBLE);
					applicantList.clear();
					applicantAdapter.notifyDataSetChanged();
					url = appUrl + "1&keyword=" + keyword;
					getHttpRequest(url, null,
							ApplicantSearchListResponse.class, true);
				}
			}
			lineTranslate(nowLine, clickLine);
			nowLine = clickLine;
			break;
		case R.id.search:// 搜索
			if (key_word.getText().toString().trim() != null
					&& (!key_word.getText().toString().trim().isEmpty())) {
				voice_view.setVisibility(View.GONE);
				// The trimmed text is URL-encoded once and stored encoded, so every later URL can
				// reuse it. If UTF-8 is unavailable, the raw trimmed text is kept.
				keyword = key_word.getText().toString().trim();
				try {
					keyword = URLEncoder.encode(keyword, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Both page counters are reset, because a new keyword starts both lists again.
				uPage = 1;
				aPage = 1;
				if (nowLine == 1) {
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&keyword=" + keyword + "&intCls="
							+ classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				} else if (nowLine == 2) {
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&searchType=1&keyword=" + keyword
							+ "&intCls=" + classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				} else if (nowLine == 3) {
					data_list_view.setVisibility(View.VISIBLE);
					applicant_list_view.setVisibility(View.GONE);
					searchResults.clear();
					searchAdapter.notifyDataSetChanged();
					url = searchUrl + "1&searchType=2&keyword=" + keyword
							+ "&intCls=" + classid;
					getHttpRequest(url, null, TrademarkSearchResponse.class,
							true);
				} else if (nowLine == 4) {
					data_list_view.setVisibility(View.GONE);
					applicant_list_view.setVisibility(View.VISIBLE);
					applicantList.clear();
					applicantAdapter.notifyDataSetChanged();
					url = appUrl + "1&keyword=" + keyword;
					getHttpRequest(url, null,
							ApplicantSearchListResponse.class, true);
				}
			} else {
				// An empty or blank box triggers the hint toast and no request.
				Toast.makeText(TrademarkSearchActivity.this,
						getString(R.string.tm_key_word_hint),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.right_view:
			// A new menu is created on each tap. The static isShowing flag is set once it is shown
			// and cleared by the dismiss listener.
			rightMenuView = new RightMenuView(this);
			rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
				
				@Override
				public void onDismiss() {
					RightMenuView.isShowing = false;
				}
			});
			rightMenuView.showAtLocation(
					(View) TrademarkSearchActivity.this.findViewById(R.id.trademark_search_layout),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing = true;
			break;
		case R.id.microphone:
			// Without record permission, this only asks for it with request code 1. The voice
			// panel appears only when permission is already held at the time of the tap.
			int power = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
			if (power != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},1);
			}else {
				voice_view.setVisibility(View.VISIBLE);
				data_list_view.setVisibility(View.GONE);
				applicant_list_view.setVisibility(View.GONE);
			}
			break;
		case R.id.tm_clas:
			// The popup is stretched to full screen width and hung below the indicator line.
			pickerPopWindow.setWidth(width);
			pickerPopWindow.showAsDropDown(line);
			break;
		case R.id.tm_state:
			statePopWindow.setWidth(width);
			statePopWindow.showAsDropDown(line);
			break;
		case R.id.state_cancel:
			state_picker_view.setVisibility(View.GONE);
			break;
		case R.id.state_determine:
			// Confirms the inline picker. If nothing was scrolled, the label falls back to the
			// first status while STATE stays empty, so every row is still added.
			boolState = true;
			if (STATE != null && (!STATE.isEmpty())) {
				tm_state.setText(STATE);
			} else {
				tm_state.setText(searchState.get(0));
			}
			state_picker_view.setVisibility(View.GONE);
			// Without a keyword the choice is only remembered. Otherwise trademark tabs 1 to 3 are
			// refetched from page 1.
			if (keyword == null || keyword.isEmpty()) {
				break;
			}
			uPage = 1;
			if (nowLine == 1) {
				data_list_view.setVisibility(View.VISIBLE);
				applicant_list_view.setVisibility(View.GONE);
				searchResults.clear();
				searchAdapter.notifyDataSetChanged();
				url = searchUrl + "1&keyword=" + keyword + "&intCls=" + classid;
				getHttpRequest(url, null, TrademarkSearchResponse.class, true);
			} else if (nowLine == 2) {
				data_list_view.setVisibility(View.VISIBLE);
				applicant_list_view.setVisibility(View.GONE);
				searchResults.clear();
				searchAdapter.notifyDataSetChanged();
				url = searchUrl + "1&searchType=1&keyword=" + keyword
						+ "&intCls=" + classid;
				getHttpRequest(url, null, TrademarkSearchResponse.class, true);
			} else if (nowLine == 3) {
				data_list_view.setVisibility(View.VISIBLE);
				applicant_list_view.setVisibility(View.GONE);
				searchResults.clear();
				searchAdapter.notifyDataSetChanged();
				url = searchUrl + "1&searchType=2&keyword=" + keyword
						+ "&intCls=" + classid;
				getHttpRequest(url, null, TrademarkSearchResponse.class, true);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Resets the previous tab's colour and slides the indicator one quarter width per tab. For
	 * example, with width 1080 and a move from tab 1 to tab 3, mLeft is 0 and mRight is 540.
	 * fillAfter keeps the line at 540, which matches where the next animation will start.
	 */
	private void lineTranslate(int now, int clicks) {
		if (now != clicks) {
			switch (now) {
			case 1:
				no_limit_condition.setTextColor(getResources().getColor(R.color.user_text_black));
				break;
			case 2:
				brand_name.setTextColor(getResources().getColor(R.color.user_text_black));
				break;
			case 3:
				registration_number.setTextColor(getResources().getColor(R.color.user_text_black));
				break;
			case 4:
				applicant.setTextColor(getResources().getColor(R.color.user_text_black));
				break;
			default:
				break;
			}
			int mLeft = (now - 1) * (width / 4);
			int mRight = (clicks - 1) * (width / 4);
			translateAnimation = new TranslateAnimation(mLeft, mRight, 0, 0);
			translateAnimation.setDuration(500);
			translateAnimation.setFillAfter(true);
			line.startAnimation(translateAnimation);
		}
	}

	/**
	 * Sets the header and footer labels for the trademark list's pull-to-refresh. The applicant
	 * list keeps its default labels.
	 */
	private void initIndicator() {
		ILoadingLayout startLabels = data_list
				.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));
		startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));
		startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));

		ILoadingLayout endLabels = data_list
				.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
		endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
		endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the side menu if one was ever opened, so its popup does not stay attached
		// after the activity is gone.
		if (rightMenuView != null) {
			rightMenuView.dismiss();
		}
	}
	/**
	 * Receives the recognised speech text, restores the idle hint, fills the search box and puts
	 * the cursor at the end. The user still taps search to run the query.
	 */
	@Override
	protected void getVoiceRequest(String resultString) {
		voice_hint.setText(getString(R.string.voice_long_click));
		key_word.setText(resultString.toString());
		key_word.setSelection(key_word.length());
	}
}
