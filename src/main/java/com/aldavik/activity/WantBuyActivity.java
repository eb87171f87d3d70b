/*
 * Collects a request to buy: a title, a category, four option values taken from string-array
 * resources, a usage scope, extra info and an SMS verification code. Each option is chosen from a
 * drop-down picker shown below the header, and each picker's callback stores the choice in a field
 * and mirrors it in a label. Tapping the code button generates a random number, hands it to
 * sendSMS with the stored username, disables the button and starts a one-second timer. Each timer
 * tick is handed to codeHandler, which runs a 180-second countdown on screen. Tapping save runs
 * isCheck, then posts the fields to the buys/add URL and reports the CurrencyResponse in toasts.
 */
package com.aldavik.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.PickerPopWindow;
import com.aldavik.view.PickerView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WantBuyActivity extends BaseActivity implements View.OnClickListener {

	private View leftView, rightView;
	private TextView title;
	private View tm_clas, attribute, nature, num_ask, price, head;
	private TextView cls, picker_cancel, picker_determine, attribute_txt,
			nature_txt, num_txt, price_txt;
	private EditText tm_title, release_info, release_user_fanwei, edit_code;
	/** 点击属性的 */
	private String attributeTxt, natureTxt, numTxt, priceTxt;
	/**
	 * One popup per option list; each is built in initView with its list and a callback, and
	 * onClick shows it.
	 */
	private PickerPopWindow clsPopWindow, attrPopWindow, naturePopWindow,
			numPopWindow, pricePopWindow;
	private TextView rightTxt;
	private PickerView cls_picker, attribute_picker, nature_picker, num_picker,
			price_picker;
	private View picker_view;
	/**
	 * These lists are filled once in onCreate and then shared by the popups and PickerViews, so
	 * they must be filled before initView builds those pickers.
	 */
	private List<String> attributeList = new ArrayList<String>();
	private List<String> natureList = new ArrayList<String>();
	private List<String> numAskList = new ArrayList<String>();
	private List<String> priceList = new ArrayList<String>();
	private List<String> TmClass = new ArrayList<String>();
	/** 选择的分类id */
	private int classid;
	private String buyUrl = UtilString.newUrl + "buys/add";
	private Map<String, String> param = new HashMap<String, String>();
	private String url;
	private Timer codeTimer;
	private LoadingDialog loadDialog;
	private TextView get_code, code_time;
	private View code_btn;
	/**
	 * Seconds left in the code countdown; codeHandler lowers it once per tick and sets it back to
	 * 180 when it reaches zero.
	 */
	private int countdown = 180;
	private Map<String, String> loginParam = new HashMap<String, String>();
	/**
	 * The most recently generated verification code; each tap on the code button replaces it, and
	 * isCheck compares the typed text with it.
	 */
	private int radomInt;
	private boolean FRIST = true;
	/**
	 * Screen width, read once in onCreate and applied to every popup before it is shown, so each
	 * drop-down spans the display.
	 */
	private int width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.want_buy_layout);
		loadDialog = LoadingDialog.createDialog(WantBuyActivity.this);
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		String[] TmClassList = getResources().getStringArray(R.array.search_class);
		String[] numAskLists = getResources().getStringArray(
				R.array.search_num);
		String[] attLists = getResources().getStringArray(
				R.array.search_type);
		String[] natLists = getResources().getStringArray(
				R.array.search_nature);
		String[] priLists = getResources().getStringArray(
				R.array.search_price);
		//  加载分类
		for (int i = 1; i < TmClassList.length; i++) {
			// The loop starts at index 1, so the first entry is skipped; a five-entry search_class
			// array gives four categories. The attribute loop does the same, while the other three
			// copy every entry from index 0.
			TmClass.add(TmClassList[i]);
		}
		// 加载状态
		for (int i = 1; i < attLists.length; i++) {
			attributeList.add(attLists[i]);
		}
		// 加载数量范围
		for (int i = 0; i < numAskLists.length; i++) {
			numAskList.add(numAskLists[i]);
		}
		// 加载名称属性
		for (int i = 0; i < natLists.length; i++) {
			natureList.add(natLists[i]);
		}
		// 加载价格范围
		for (int i = 0; i < priLists.length; i++) {
			priceList.add(priLists[i]);
		}
		// initView must run first, because clickListener registers listeners on the views it looks
		// up.
		initView();
		clickListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This check runs on every resume, not only on first creation; the loading dialog it shows
		// is dismissed in getSuccessRequest(String).
		if (UtilString.getSharedPreferences(this, "username") != null
				&& !UtilString.getSharedPreferences(this, "username").equals("")) {
			getLoginRequest();
			loadDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		if (codeTimer != null) {
			codeTimer.cancel();
		}
		// Timer is cancelled above so no new ticks are queued; this then drops ticks already
		// waiting, so the handler does not touch views after destruction.
		codeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void initView() {
		leftView = findViewById(R.id.left_view);
		rightView = findViewById(R.id.right_view);
		title = (TextView) findViewById(R.id.title);
		tm_clas = findViewById(R.id.tm_clas);
		attribute = findViewById(R.id.attribute);
		nature = findViewById(R.id.nature);
		num_ask = findViewById(R.id.num_ask);
		price = findViewById(R.id.price);
		head = findViewById(R.id.head);
		cls = (TextView) findViewById(R.id.cls);
		tm_title = (EditText) findViewById(R.id.tm_title);
		picker_view = findViewById(R.id.picker_view);
		picker_cancel = (TextView) findViewById(R.id.picker_cancel);
		picker_determine = (TextView) findViewById(R.id.picker_determine);// 确定选项
		cls_picker = (PickerView) findViewById(R.id.cls_picker);
		attribute_picker = (PickerView) findViewById(R.id.attribute_picker);
		nature_picker = (PickerView) findViewById(R.id.nature_picker);
		num_picker = (PickerView) findViewById(R.id.num_picker);
		price_picker = (PickerView) findViewById(R.id.price_picker);
		attribute_txt = (TextView) findViewById(R.id.attribute_txt);
		nature_txt = (TextView) findViewById(R.id.nature_txt);
		num_txt = (TextView) findViewById(R.id.num_txt);
		price_txt = (TextView) findViewById(R.id.price_txt);
		rightTxt = (TextView) findViewById(R.id.right_txt);
		release_info = (EditText) findViewById(R.id.release_info);
		release_user_fanwei = (EditText) findViewById(R.id.release_user_fanwei);
		edit_code = (EditText) findViewById(R.id.edit_code);
		get_code = (TextView) findViewById(R.id.get_code);
		code_btn = findViewById(R.id.code_btn);
		code_time = (TextView) findViewById(R.id.code_time);
		rightTxt.setText(getString(R.string.save));
		// The header's right slot shows the save text in place of rightView; tapping it submits
		// through onClick.
		rightView.setVisibility(View.GONE);
		rightTxt.setVisibility(View.VISIBLE);
		title.setText(getString(R.string.want_buy_tm));
		clsPopWindow = new PickerPopWindow(WantBuyActivity.this, TmClass);
		clsPopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int keyID, String val) {
						// 选择分类
						classid = keyID;
						cls.setText(val);
					}
				});
		attrPopWindow = new PickerPopWindow(WantBuyActivity.this,
				attributeList);
		attrPopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int keyID, String val) {
						// 选择属性
						attributeTxt = val;
						attribute_txt.setText(val);
					}
				});
		naturePopWindow = new PickerPopWindow(WantBuyActivity.this,
				natureList);
		naturePopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int keyID, String val) {
						// 选择属性
						natureTxt = val;
						nature_txt.setText(val);
					}
				});
		numPopWindow = new PickerPopWindow(WantBuyActivity.this, numAskList);
		numPopWindow.setClickListener(new PickerPopWindow.IOnClickListener() {
			@Override
			public void onClick(int keyID, String val) {
				// 选择属性
				numTxt = val;
				num_txt.setText(val);
			}
		});
		pricePopWindow = new PickerPopWindow(WantBuyActivity.this,
				priceList);
		pricePopWindow
				.setClickListener(new PickerPopWindow.IOnClickListener() {
					@Override
					public void onClick(int keyID, String val) {
						// 选择属性
						priceTxt = val;
						price_txt.setText(val);
					}
				});
		// These PickerViews write the same fields and labels as the matching popups, so whichever
		// was used last decides the submitted value.
		nature_picker.setData(natureList);
		nature_picker.setOnSelectListener(new PickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				natureTxt = text;
				nature_txt.setText(text);
			}
		});
		num_picker.setData(numAskList);
		num_picker.setOnSelectListener(new PickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				numTxt = text;
				num_txt.setText(text);
			}
		});
		price_picker.setData(priceList);
		price_picker.setOnSelectListener(new PickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				priceTxt = text;
				price_txt.setText(text);
			}
		});
	}

	private void clickListener() {
		leftView.setOnClickListener(this);
		tm_clas.setOnClickListener(this);
		attribute.setOnClickListener(this);
		nature.setOnClickListener(this);
		num_ask.setOnClickListener(this);
		price.setOnClickListener(this);
		picker_cancel.setOnClickListener(this);
		picker_determine.setOnClickListener(this);
		rightTxt.setOnClickListener(this);
		code_btn.setOnClickListener(this);
	}

	/**
	 * Runs the checks in a fixed order, stops at the first failure and shows a toast for it;
	 * returns true only if every check passes. The code is checked before any field, so a wrong
	 * code is reported even when fields are empty.
	 */
	private boolean isCheck() {
		if (edit_code.getText().toString().trim() == null
				|| edit_code.getText().toString().trim().equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.verification_code_hint),
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (!edit_code.getText().toString().trim()
				.equals(radomInt + "")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.verification_code_error),
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (tm_title.getText().toString().trim() == null
				|| tm_title.getText().toString().trim().equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_title), Toast.LENGTH_SHORT)
					.show();
			return false;
		} else if (classid == 0) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_cls), Toast.LENGTH_SHORT).show();
			return false;
		} else if (attributeTxt == null || attributeTxt.equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_attribute), Toast.LENGTH_SHORT)
					.show();
			return false;
		} else if (natureTxt == null || natureTxt.equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_nature), Toast.LENGTH_SHORT)
					.show();
			return false;
		} else if (numTxt == null || numTxt.equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_num), Toast.LENGTH_SHORT).show();
			return false;
		} else if (priceTxt == null || priceTxt.equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_price), Toast.LENGTH_SHORT)
					.show();
			return false;
		} else if (release_user_fanwei.getText().toString().trim() == null
				|| release_user_fanwei.getText().toString().trim().equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.no_buy_use), Toast.LENGTH_SHORT).show();
			return false;
		} else if (release_info.getText().toString().trim() == null
				|| release_info.getText().toString().trim().equals("")) {
			// Empty extra info fails the check without showing a toast.
			return false;
		} else if (edit_code.getText().toString().trim() == null
				|| edit_code.getText().toString().trim().equals("")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.verification_code_hint),
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (!edit_code.getText().toString().trim()
				.equals(radomInt + "")) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.verification_code_error),
					Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}

	}

	@Override
	protected void getimageRequest(Bitmap bit, boolean isFrist) {

	}

	@Override
	protected void getSuccessRequest(Object result) {
		// The cast relies on the request having been posted with CurrencyResponse.class, as
		// onClick does. A status of 0 is success; any other status shows a generic failure toast
		// followed by the server's message.
		CurrencyResponse response = (CurrencyResponse) result;

		if (response.getStatus() != 0) {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
			Toast.makeText(WantBuyActivity.this, response.getMsg(),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(WantBuyActivity.this,
					getString(R.string.return_success), Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	protected void getSuccessRequest(String result) {
		// Closes the loading dialog that onResume opened before the login request.
		if (loadDialog != null) {
			loadDialog.dismiss();
		}
	}

	/**
	 * The handler is created with the activity on the main thread, so handleMessage runs there and
	 * can update views for ticks sent from the timer thread.
	 */
	@SuppressLint("HandlerLeak")
	final Handler codeHandler = new Handler() {
		public void handleMessage(Message msg) {
			// what == 1 is the only message startTextTimer sends.
			if (msg.what == 1) {
				countdown--;
				// Starting at 180 with one tick per second, the 180th tick brings countdown to 0
				// about three minutes after the tap; the timer is then stopped and the button is
				// enabled again.
				if (countdown == 0) {
					countdown = 180;
					codeTimer.cancel();
					code_btn.setBackgroundResource(R.drawable.btn_red_frame);
					get_code.setVisibility(View.VISIBLE);
					code_time.setVisibility(View.GONE);
					code_btn.setClickable(true);
					// The hidden label is set to 180 here, so it reads correctly when the next
					// countdown shows it.
					code_time.setText(countdown + "");
				} else {
					code_time.setText(countdown + "");
				}
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_view:
			finish();
			break;
		case R.id.tm_clas:
			clsPopWindow.setWidth(width);
			clsPopWindow.showAsDropDown(head);
			break;
		case R.id.attribute:
			attrPopWindow.setWidth(width);
			attrPopWindow.showAsDropDown(head);
			break;
		case R.id.nature:
			naturePopWindow.setWidth(width);
			naturePopWindow.showAsDropDown(head);
			break;
		case R.id.num_ask:
			numPopWindow.setWidth(width);
			numPopWindow.showAsDropDown(head);
			break;
		case R.id.price:
			pricePopWindow.setWidth(width);
			pricePopWindow.showAsDropDown(head);
			break;
		case R.id.code_btn:
			// nextInt(9999) gives a value from 0 to 9998, stored before sending so isCheck can
			// compare against it.
			Random radom = new SecureRandom();
			radomInt = radom.nextInt(9999);
			sendSMS(UtilString.getSharedPreferences(WantBuyActivity.this,
					"username"), radomInt + "");
			code_btn
					.setBackgroundResource(R.drawable.btn_gray_frame);
			// The button stays unclickable until codeHandler ends the countdown, so a second timer
			// cannot start while one is running.
			code_btn.setClickable(false);
			get_code.setVisibility(View.INVISIBLE);
			code_time.setVisibility(View.VISIBLE);
			startTextTimer();
			break;
		case R.id.right_txt:
			if (isCheck()) {
				// The same param map is reused on every submit; each key is overwritten with the
				// current values.
				param.put("username", UtilString.getSharedPreferences(
						WantBuyActivity.this, "username"));
				param.put("access_token", UtilString.getSharedPreferences(
						WantBuyActivity.this, "token"));
				param.put("title", tm_title.getText().toString().trim());
				param.put("bigclass", classid + "");
				param.put("style1", natureTxt);
				param.put("styleid", attributeTxt);
				param.put("fontsize", numTxt);
				param.put("chargetype", priceTxt);
				param.put("content", release_user_fanwei.getText().toString()
						.trim());
				param.put("remark", release_info.getText().toString().trim());
				// The froms field is always sent as "8".
				param.put("froms", "8");
				url = buyUrl;
				Gson gson = new Gson();
				// The reply arrives in getSuccessRequest(Object) as a CurrencyResponse.
				getPostHttpRequest(url, param, CurrencyResponse.class, true);
			}
			break;
		}
	}

	/**
	 * verification code countDown
	 */
	private void startTextTimer() {
		// The task runs on the Timer's own thread, so it only posts a message and leaves all view
		// changes to codeHandler.
		TimerTask task = new TimerTask() {
			public void run() {
				Message message = new Message();
				message.what = 1;
				codeHandler.sendMessage(message);
			}
		};
		// A new daemon Timer is created on each call; the field keeps only the latest one, and
		// codeHandler and onDestroy cancel it.
		codeTimer = new Timer(true);
		// The first tick comes 1000 ms after the start and then once every 1000 ms, matching the
		// one-second steps of countdown.
		codeTimer.schedule(task, 1000, 1000); // 延时1000ms后执行
	}

}
