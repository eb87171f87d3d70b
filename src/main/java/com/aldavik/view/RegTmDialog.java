/*
 * Builds the dialog from reg_tm_dialog, fills the phone field with the saved username when there
 * is one, and widens the window to the full screen width. Submit checks the number, then posts
 * device, channel, business and phone fields through a Volley queue that the dialog owns, showing
 * a LoadingDialog until the reply arrives. A reply that Gson parses with code 200 closes the
 * dialog. Any other reply, or a network error, leaves it open and shows a toast. The queue is
 * started in onStart and stopped in onStop.
 */
package com.aldavik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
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
import com.aldavik.activity.R;
import com.aldavik.entity.CRMDefaultResponse;
import com.aldavik.util.ChannelUtil;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.MyStringRequest;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;

import java.util.HashMap;
import java.util.Map;

/**
 * 商标注册办理: asks for a phone number and sends it with the business to handle (default_reg) and
 * the device and channel fields to the CRM (UtilString.crmUrl), so that an adviser calls back.
 * An empty or invalid number is refused with a toast and nothing is sent.
 */
public class RegTmDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private EditText phone;
	private RequestQueue mRequestQueue;
	private LoadingDialog loadingDialog;
	private String sbName;
	private String default_reg;
	private String from;

	public RegTmDialog(Context context, int resId, String sbName) {
		// This short form sends business 0 and an empty source.
		this(context, resId, sbName, "0", null);
	}

	/**
	 * @param default_reg the business the request is for (0 registration, 1 normal, 2 expert or
	 *                    quick, 3 international registration)
	 * @param from        the screen the dialog is opened from
	 */
	public RegTmDialog(Context context, int resId, String sbName, String default_reg, String from) {
		super(context, resId);
		this.context = context;
		// A fixed product name is used when none is given, so pname is never empty.
		this.sbName = TextUtils.isEmpty(sbName) ? "android商标注册" : sbName;
		this.default_reg = default_reg;
		// A null source is stored as an empty string, so the source field is always a string in
		// the form.
		this.from = from == null ? "" : from;
		setContentView(R.layout.reg_tm_dialog);
		// Each dialog creates its own request queue, which is used only by commit.
		mRequestQueue = Volley.newRequestQueue(context);
		initView();
	}

	private void initView() {
		TextView submit = (TextView) this.findViewById(R.id.submit);
		TextView cancel = (TextView) this.findViewById(R.id.cancel);
		phone = (EditText) this.findViewById(R.id.phone);
		String us = UtilString.getSharedPreferences(context, "username");
		if (!TextUtils.isEmpty(us)) phone.setText(us);
		Window dialogWindow = this.getWindow();
		if (dialogWindow != null) {
			// Clearing the decor padding and setting a MATCH_PARENT width let the dialog span the
			// full screen width.
			dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialogWindow.setAttributes(lp);
		}
		submit.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.submit:
				String tel = phone.getText().toString().trim();
				// The empty check comes first with the phone_hint toast, then the format check
				// with phone_error. Only a number that passes both reaches commit.
				if (TextUtils.isEmpty(tel)) {
					Toast.makeText(context, context.getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
				} else if (!Util.isMobileNO(tel)) {
					Toast.makeText(context, context.getString(R.string.phone_error), Toast.LENGTH_SHORT).show();
				} else {
					commit(tel);
				}
				break;
			case R.id.cancel:
				dismiss();
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		mRequestQueue.start();
	}

	@Override
	protected void onStop() {
		// Stopping the queue while the dialog is stopped holds queued requests back until onStart
		// starts it again.
		mRequestQueue.stop();
		super.onStop();
	}

	private void commit(String tel) {
		Map<String, String> params = new HashMap<>();
		params.put("device_id", LoginParameterUtilKt.getDeviceId(context));
		params.put("device", LoginParameterUtilKt.getDevice());
		params.put("hannel_id", LoginParameterUtilKt.getHannelId(context));
		params.put("types", Build.MODEL);
		params.put("versions", VersionUtilKt.getAppVersionName(context));
		params.put("channel_id", LoginParameterUtilKt.getChannelId(context));
		params.put("inline_code", ChannelUtil.getChannalCode(Util.getChannel(context)));
		// A null business is sent as 0, the same value the short constructor uses.
		params.put("business_id", default_reg == null ? "0" : default_reg);
		params.put("phone", tel);
		params.put("pname", sbName);
		params.put("source", from);
		String us = UtilString.getSharedPreferences(context, "username");
		if (!TextUtils.isEmpty(us)) {
			params.put("username", us);
		}
		// A new loading dialog is made for each submit and kept in the field, so both callbacks
		// dismiss the most recent one.
		loadingDialog = LoadingDialog.createDialog(context);
		loadingDialog.show();
		MyStringRequest request = new MyStringRequest(Request.Method.POST, UtilString.crmUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (loadingDialog != null)
							loadingDialog.dismiss();
						CRMDefaultResponse re = new Gson().fromJson(response, CRMDefaultResponse.class);
						// A null parse result or any code other than 200 counts as failure. The
						// server's msg is shown when present, else return_fail.
						if (re != null && re.getCode() == 200) {
							dismiss();
							Toast.makeText(context, context.getString(R.string.return_success), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, re == null || TextUtils.isEmpty(re.getMsg())
									? context.getString(R.string.return_fail) : re.getMsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (loadingDialog != null)
							loadingDialog.dismiss();
						Log.e("VolleyError", String.valueOf(error.getMessage()), error);
						Toast.makeText(context, context.getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
					}
				}, params);
		// Each try waits up to 30 seconds, with Volley's default retry count and backoff.
		request.setRetryPolicy(new DefaultRetryPolicy(30000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		mRequestQueue.add(request);
	}
}
