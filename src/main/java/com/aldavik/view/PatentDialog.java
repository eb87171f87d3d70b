/*
 * Collects a phone number, a contact name and a gender choice, checks them, and POSTs them with
 * device and channel parameters through a Volley queue, then reports the outcome in a toast. The
 * constructor sets the layout and creates the queue before initView wires the buttons and prefills
 * the phone from the saved username. Gender taps set both the sex code and the SEX label, and
 * submit only proceeds once isCheck has passed. getHttpRequest shows a loading dialog, and both
 * the success and error callbacks close it and this dialog. The queue is started in onStart and
 * stopped in onStop.
 */
package com.aldavik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.aldavik.activity.R;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.retrofit.custom.ResponseException;
import com.aldavik.util.ChannelUtil;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.MyStringRequest;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;

import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class PatentDialog extends Dialog implements View.OnClickListener{
	/**
	 * Gender code: 0 while no gender has been tapped (isCheck then blocks submit), 1 after tapping
	 * man, 2 after tapping woman.
	 */
	private int sex = 0;
	private Context context;
	private EditText phone, linkman;
	private TextView man, woman;
	/**
	 * Label appended to the contact name on submit; set in the same branches that make sex
	 * non-zero, so it is non-null whenever isCheck passes.
	 */
	private String SEX;
	private String url;
	private RequestQueue mRequestQueue;
	private String sbName;
	/**
	 * Sent as business_id; setDefault_reg can replace it between submissions.
	 */
	private String default_reg;
	/**
	 * A new one is created for each request; both response callbacks dismiss it.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * setContentView must run before initView, because initView looks its views up in that layout.
	 * A null or empty sbName falls back to the fixed label.
	 */
	public PatentDialog(Context context, int resId, String sbName, String default_reg) {
		super(context, resId);
		this.context = context;
		this.sbName=TextUtils.isEmpty(sbName) ?"android专利申请" :sbName;
		this.default_reg = default_reg;
		setContentView(R.layout.patent_dialog);
		mRequestQueue = Volley.newRequestQueue(context);
		initView();
	}
	public void setDefault_reg(String default_reg) {
		this.default_reg = default_reg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// RequestQueue.start stops any running dispatchers before starting new ones, so calling it
		// after newRequestQueue has already started the queue restarts the dispatchers rather than
		// adding more.
		mRequestQueue.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stopping the dispatchers leaves queued requests in place, and they run after the next
		// onStart.
		mRequestQueue.stop();
	}
	private void initView() {
		TextView submit = (TextView) this.findViewById(R.id.submit);
		TextView cancel = (TextView) this.findViewById(R.id.cancel);
		phone = (EditText) this.findViewById(R.id.phone);
		linkman = (EditText) this.findViewById(R.id.linkman);
		man = (TextView) this.findViewById(R.id.man);
		woman = (TextView) this.findViewById(R.id.woman);
		String us=UtilString.getSharedPreferences(context, "username");
		// Prefills the phone field only when a username has been saved.
		if(!TextUtils.isEmpty(us)) phone.setText(us);
		Window dialogWindow = this.getWindow();
		if(dialogWindow != null) {
			// Zero decor padding plus MATCH_PARENT width lets the dialog span the full screen
			// width, while its height follows the content.
			dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
			dialogWindow.setAttributes(lp);
		}
		submit.setOnClickListener(this);
		cancel.setOnClickListener(this);
		man.setOnClickListener(this);
		woman.setOnClickListener(this);
	}
	/**
	 * Checks run in order and stop at the first failure with its own toast: empty phone, phone
	 * rejected by Util.isMobileNO, empty contact name, no gender. Input is trimmed first, so "   "
	 * counts as empty.
	 */
	private boolean isCheck() {
		if (TextUtils.isEmpty(phone.getText().toString().trim())) {
			Toast.makeText(context,
					context.getString(R.string.phone_hint),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!Util.isMobileNO(phone.getText().toString().trim())) {
			Toast.makeText(context,
					context.getString(R.string.phone_error),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(linkman.getText().toString().trim())) {
			Toast.makeText(context,
					context.getString(R.string.linkman_hint),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (sex == 0) {
			Toast.makeText(context, context.getString(R.string.sex_hint),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.submit:
				/**
				 * 申请专利
				 */
				if (isCheck()) {
					// Joins name and label with a comma, e.g. "Li" becomes "Li,<label>". Decoding
					// turns '+' into a space and %xx sequences into characters. A malformed %
					// sequence reaches the catch below, and the text is then sent undecoded.
					String a = linkman.getText().toString().trim() +"," + SEX;
					try {
						a = URLDecoder.decode(a, "UTF-8");
					} catch (UnsupportedEncodingException | IllegalArgumentException e) {
						e.printStackTrace();
					}
					// The endpoint is reassigned on every submit, just before the request is
					// built.
					url = UtilString.crmZlUrl;
					getHttpRequest(a, phone.getText().toString().trim());
				}
				break;
			case R.id.cancel:
				dismiss();
				break;
			case R.id.man:
				// Tapping man when it is already selected only redraws the icons. Otherwise sex
				// becomes 1 as well, and in both paths man ends up with the selected icon.
				SEX =context.getString(R.string.man);
				if (sex == 1) {
					man.setCompoundDrawablesWithIntrinsicBounds(
							context.getResources().getDrawable(R.drawable.register_search_btn_sel),
							null, null, null);
					woman.setCompoundDrawablesWithIntrinsicBounds(
							context.getResources().getDrawable(R.drawable.register_search_btn_nor),
							null, null, null);
					break;
				}
				sex = 1;
				man.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources().getDrawable(R.drawable.register_search_btn_sel),
						null, null, null);
				woman.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources().getDrawable(R.drawable.register_search_btn_nor),
						null, null, null);
				break;
			case R.id.woman:
				// Both branches end the same way: sex is 2, woman shows the selected icon and man
				// the normal one, whatever sex was before.
				SEX =context.getString(R.string.woman);
				if (sex == 1) {
					sex = 2;
					man.setCompoundDrawablesWithIntrinsicBounds(
							context.getResources().getDrawable(R.drawable.register_search_btn_nor),
							null, null, null);
					woman.setCompoundDrawablesWithIntrinsicBounds(
							context.getResources().getDrawable(R.drawable.register_search_btn_sel),
							null, null, null);
					break;
				}
				sex = 2;
				man.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources().getDrawable(R.drawable.register_search_btn_nor),
						null, null, null);
				woman.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources().getDrawable(R.drawable.register_search_btn_sel),
						null, null, null);
				break;
		}
	}
	/**
	 * Builds the form body from device, version and channel helpers plus the inputs. If the saved
	 * username is "u1" and linkman2 is "Ann,<label>", username becomes "u1_Ann,<label>". Without a
	 * saved username it is just linkman2. The loading dialog is shown before the request is
	 * queued.
	 */
	private void getHttpRequest(String linkman2, String phone2) {
		final Map<String, String> params = new HashMap<>();
		params.put("device_id", LoginParameterUtilKt.getDeviceId(context));
		params.put("device", LoginParameterUtilKt.getDevice());
		params.put("hannel_id", LoginParameterUtilKt.getHannelId(context));
		params.put("types", Build.MODEL);
		params.put("versions", VersionUtilKt.getAppVersionName(context));
		params.put("channel_id", LoginParameterUtilKt.getChannelId(context));
		params.put("inline_code", ChannelUtil.getChannalCode(Util.getChannel(context)));
		params.put("business_id", default_reg);
		params.put("phone", phone2);
		String us=UtilString.getSharedPreferences(context, "username");
		if (TextUtils.isEmpty(us))
		params.put("username", linkman2);
		else
			params.put("username", us + "_" + linkman2);
		loadingDialog = LoadingDialog.createDialog(context);
		loadingDialog.show();
		try {
			MyStringRequest r = new MyStringRequest(Request.Method.POST, url,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							if (loadingDialog != null)
								loadingDialog.dismiss();
							dismiss();
							System.out
									.println(response+"");
							UniversalResponse re = null;
							try {
								// A body that is not valid JSON is caught here and leaves re null,
								// which falls through to the failure toast.
								re = new Gson().fromJson(
									response.toString(), UniversalResponse.class);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							// Status 0 counts as success. Any other status, or a body that does
							// not parse, shows the failure toast.
							if(re != null && re.getStatus()==0) {
								Toast.makeText(context,
									context.getString(R.string.return_success),
									Toast.LENGTH_SHORT).show();
							}else {
								Toast.makeText(context,
										context.getString(R.string.return_fail),
										Toast.LENGTH_SHORT).show();
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
							// A toast appears only when the error carries a message. Any exception
							// thrown while showing it is swallowed, so the dialogs are still
							// dismissed below.
							if (arg0.getMessage() != null) {
								android.util.Log.e("VolleyError",
										arg0.getMessage(), arg0);
								try {
									Toast.makeText(getContext(), getErrorMsg(arg0), Toast.LENGTH_SHORT).show();
								} catch (Exception e) {
								}
							}
							dismiss();
							if (loadingDialog != null)
								loadingDialog.dismiss();
						}
					}, params);
			// Initial timeout of 30000 ms, with Volley's default retry count and backoff
			// multiplier.
			r.setRetryPolicy(new DefaultRetryPolicy(30000,
					DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
					DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			mRequestQueue.add(r);
		} catch (Exception e) {
			// Only a failure while building or queueing the request is logged here. Network and
			// server errors arrive in onErrorResponse instead.
			android.util.Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}

	public void setSbName(String name) {
		this.sbName = name;
	}

	/**
	 * Maps a throwable to user-facing text, and the order of the checks matters. ResponseException
	 * keeps its own message. Network exceptions, and any other VolleyError, get the network retry
	 * text. An HttpException gives the generic server text for codes up to 499 (for example 404)
	 * and the internal-error text above that (for example 503). Anything else gives the
	 * unknown-error text with the class name, unless its message contains "json".
	 */
	private String getErrorMsg(Throwable error) {
		if (error == null)
			return "";
		Log.e("error", error.getClass().getSimpleName()+"");
		error.printStackTrace();
		String err;

		if (error instanceof ResponseException) {
			err = error.getMessage();
		} else if (error instanceof UnknownHostException
				|| error instanceof SocketTimeoutException
				|| error instanceof SocketException
				|| error instanceof ProtocolException
				|| error instanceof VolleyError) {
			err = "网络错误，请重试！";
		} else if (error instanceof JsonSyntaxException) {
			err = "服务器返回异常！";
		} else if (error instanceof HttpException) {
			err = "服务器异常！";
			if (((HttpException) error).code() > 499) {
				err = "服务器内部异常！";
			}
		} else if (error.getMessage() == null || !error.getMessage().contains("json")) {
			err = "未知错误！\n" + error.getClass().getSimpleName();
		} else {
			err = "服务器返回异常！";
		}
		return err;
	}
}
