/*
 * Gives voice fragments a shared Volley request queue and a set of request helpers that report
 * back through abstract callbacks. Each fragment builds its queue in onCreate and stops it in
 * onDestroy, so the helpers may only be called between the two. The GET and POST helpers either
 * parse the body with Gson into the subclass's type and call getSuccessRequest(T), or pass the raw
 * body to getSuccessRequest(String). The login helper also stores the token and default address in
 * shared preferences and reports "1" or "0" through that string callback. The image helpers
 * deliver a bitmap to getimageRequest or straight into an ImageView, and parsed results and the
 * last bitmap live in fields shared by all requests.
 */
package com.aldavik.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.util.MyJsonObjectRequest;
import com.aldavik.util.MyStringRequest;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseVoiceFragment<T> extends Fragment {
	/**
	 * Created per fragment instance in onCreate and null before that, so every helper needs
	 * onCreate to have run first.
	 */
	private RequestQueue mRequestQueue;
	/**
	 * Holds the most recent Gson-parsed response from any of the typed GET or POST helpers.
	 */
	private T object;
	private List<T> list;
	/**
	 * Last bitmap loaded by getUrlPhoto(String), kept so a later error callback can pass it again.
	 */
	private Bitmap bitmap;
	/**
	 * Outcome of the latest image load: true after a success in getUrlPhoto(String), false after
	 * an error in either getUrlPhoto overload.
	 */
	private boolean bool = true;
	private Intent intent;
	private Map<String, String> mainLogin = new HashMap<String, String>();
	private int ret = 0;
	protected boolean isFrist = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The queue is built from the host activity, which is attached by the time onCreate runs.
		mRequestQueue = Volley.newRequestQueue(getActivity());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stopping halts the queue's dispatchers, so requests still queued are no longer
		// dispatched and their callbacks do not run.
		mRequestQueue.stop();
	}

	public String getUnderstandableName() {
		return getClass().getSimpleName();
	}

	/**
	 * 手势按下
	 */
	protected void touchDown() {

	}

	/**
	 * 手势抬起
	 */
	protected void touchUp() {

	}

	protected abstract void getVoiceRequest(String value);

	/**
	 * Receives the object Gson built from the body in the typed helpers; the same instance is also
	 * kept in object.
	 */
	protected abstract void getSuccessRequest(T object);

	protected abstract void getSuccessListRequest(List<T> object);

	/**
	 * Receives raw bodies from the string-returning helpers, and "1" or "0" from getLoginRequest.
	 */
	protected abstract void getSuccessRequest(String String);

	/**
	 * Receives the loaded bitmap with true, or after an error the previously stored bitmap,
	 * possibly null, with false.
	 */
	protected abstract void getimageRequest(Bitmap object, boolean bool1);

	// get请求，bool为true时显示dialog提醒
	protected void getHttpRequest(String url, Map<String, String> map,
			final Class<T> class1, final boolean bool) {
		// The dialog is always created but only shown when bool is true; the dismiss calls in both
		// callbacks then have no visible effect on an unshown dialog.
		final LoadingDialog dialog = LoadingDialog
				.createDialog(getActivity());
		if (bool) {
			dialog.show();
		}
		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.GET,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (dialog != null) {
							dialog.dismiss();
						}
						Gson gson = new Gson();
						// The shared field is overwritten by every response, so overlapping
						// requests see only the latest result. A body that is not valid JSON
						// is logged and not passed on.
						try {
							object = gson.fromJson(response.toString(), class1);
						} catch (JsonSyntaxException e) {
							Log.e("VolleyError", "invalid response body", e);
							return;
						}
						getSuccessRequest(object);
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (dialog != null) {
							dialog.dismiss();
						}
						// The failure is logged only when the error carries a message, and the
						// subclass gets no callback on failure.
						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		// Timeout of 15000 ms, one retry, multiplier 1.0: Volley grows the timeout by timeout ×
		// multiplier, so the retry waits 15000 + 15000 = 30000 ms, about 45 s in all before the
		// error listener runs.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	// 无dialog提醒的get请求
	protected void getHttpRequest(String url, Map<String, String> map,
			final Class<T> class1) {

		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.GET,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						Gson gson = new Gson();
						object = gson.fromJson(response.toString(), class1);
						getSuccessRequest(object);
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	// post请求，bool为true时显示dialog提醒
	protected void getPostHttpRequest(String url, Map<String, String> map,
			final Class<T> class1, final boolean bool) {
		final LoadingDialog dialog = LoadingDialog
				.createDialog(getActivity());
		if (bool) {
			dialog.show();
		}
		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.POST,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (dialog != null) {
							dialog.dismiss();
						}
						Gson gson = new Gson();
						object = gson.fromJson(response.toString(), class1);
						getSuccessRequest(object);
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (dialog != null) {
							dialog.dismiss();
						}
						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	// get请求，返回原始字符串，bool为true时显示dialog提醒
	protected void getHttpRequest(String url, Map<String, String> map,
			final boolean bool) {
		final LoadingDialog dialog = LoadingDialog
				.createDialog(getActivity());
		if (bool) {
			dialog.show();
		}
		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.GET,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (dialog != null) {
							dialog.dismiss();
						}
						// The body is passed through unparsed, so the subclass decides how to read
						// it.
						getSuccessRequest(response.toString());
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (dialog != null) {
							dialog.dismiss();
						}
						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	// post请求，返回原始字符串，bool为true时显示dialog提醒
	protected void getPostHttpRequest(String url, Map<String, String> map,
			final boolean bool) {
		final LoadingDialog dialog = LoadingDialog
				.createDialog(getActivity());
		if (bool) {
			dialog.show();
		}
		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.POST,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (dialog != null) {
							dialog.dismiss();
						}
						getSuccessRequest(response.toString());
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (dialog != null) {
							dialog.dismiss();
						}
						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	// json请求
	protected void getJsonObjectRequest(String url, String requestBody,
			final Class<T> class1, final boolean bool) {
		final LoadingDialog dialog = LoadingDialog
				.createDialog(getActivity());
		if (bool) {
			dialog.show();
		}
		MyJsonObjectRequest mJsonObjectRequest = new MyJsonObjectRequest(url,
				requestBody, new Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (dialog != null) {
							dialog.dismiss();
						}
						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				});
		mRequestQueue.add(mJsonObjectRequest);
	}

	// 登录请求
	protected void getLoginRequest(Map<String, String> map) {
		// Login always posts to the fixed mem/ulogin path under UtilString.newUrl.
		String url = UtilString.newUrl + "mem/ulogin";

		MyStringRequest jsonObjectRequest = new MyStringRequest(Method.POST,
				url, new Listener<String>() {
					@Override
					public void onResponse(String response) {
						// A response arriving after the fragment is detached is dropped, since the
						// toast and preferences below need the activity.
						if (getActivity() == null) {
							return;
						}
						Gson gson = new Gson();
						CurrencyResponse currencyResponse = gson.fromJson(
								response.toString(), CurrencyResponse.class);
						// Any nonzero status counts as failure: the server message is shown and
						// "0" is reported.
						if (currencyResponse.getStatus() != 0) {
							ToastUtil.showMsg(getActivity(),
									currencyResponse.getMsg().toString());
							getSuccessRequest("0");
						} else {
							// Once status is 0, the same body is parsed a second time into the
							// token-bearing type.
							LonginTokenResponse getTokenResponse = gson
									.fromJson(response.toString(),
											LonginTokenResponse.class);
							// Starts empty, so the default-address loop below does nothing when no
							// address is parsed.
							List<AddrListResponse.Result> addrList = new ArrayList<AddrListResponse.Result>();
							try {
								// The address field holds a JSON array as text and is parsed only
								// when non-empty; any exception leaves addrList empty, so no
								// address keys are written while login still reports "1".
								if (getTokenResponse.getResult().getAddress()
										.toString() != null
										&& !getTokenResponse.getResult()
												.getAddress().toString()
												.equals("")) {
									addrList = gson
											.fromJson(
													getTokenResponse
															.getResult()
															.getAddress()
															.toString(),
													new TypeToken<List<AddrListResponse.Result>>() {
													}.getType());
								}
							} catch (Exception e) {
								Log.e("Exception=====>", String.valueOf(e.getMessage()));
							}
							// Private preferences file "aldavik". Other screens read the token
							// and address keys written below.
							SharedPreferences userInfo = getActivity()
									.getSharedPreferences(
											"aldavik",
											getActivity().MODE_PRIVATE);
							SharedPreferences.Editor userInfo_editor = userInfo
									.edit();
							// Token, level, login time and contact are written before the address
							// keys, and all of them go out in one commit.
							userInfo_editor.putString("token",
									getTokenResponse.getResult().getToken());
							userInfo_editor.putString("level",
									getTokenResponse.getResult().getLevel());
							userInfo_editor.putString("token_time",
									Util.getNowdetailDate());
							userInfo_editor.putString("usercontact",
									getTokenResponse.getResult()
											.getUsercontact());
							// 保存默认地址
							for (int i = 0; i < addrList.size(); i++) {
								if (addrList.get(i).getCheck() == 1) {
									userInfo_editor.putString("addr", addrList
											.get(i).getScity()
											+ addrList.get(i).getAddress());
									userInfo_editor.putString("addrid", i + "");
									userInfo_editor.putString("addr_name",
											addrList.get(i).getSname());
									userInfo_editor.putString("addr_phone",
											addrList.get(i).getStel());
								}
							}
							// commit() writes synchronously, so the keys are stored before the
							// subclass sees "1".
							userInfo_editor.commit();
							getSuccessRequest("1");
						}
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (error.getMessage() != null) {
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		mRequestQueue.add(jsonObjectRequest);
	}

	//请求图片
	protected void getUrlPhoto(String xu) {

		// A max width and height of 0 keep the decoded image at full size, in ARGB_8888 at 4 bytes
		// per pixel, so a 1000×1000 image takes about 4 MB.
		ImageRequest imageRequest = new ImageRequest(xu,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
						bitmap = response;
						bool = true;
						getimageRequest(bitmap, bool);
					}
				}, 0, 0, Config.ARGB_8888, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// The flag is set back to true on the next success. On error the previous
						// bitmap, or null, is passed.
						bool = false;
						getimageRequest(bitmap, bool);
					}
				});
		mRequestQueue.add(imageRequest);
	}
	/**
	 * Loads straight into the given view; no callback runs and the shared bitmap field is
	 * untouched, while an error only sets the shared flag to false.
	 */
	protected void getUrlPhoto(String xu,final ImageView img) {

		ImageRequest imageRequest = new ImageRequest(xu,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
						img.setImageBitmap(response);
					}
				}, 0, 0, Config.ARGB_8888, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						bool = false;
					}
				});
		mRequestQueue.add(imageRequest);
	}

}
