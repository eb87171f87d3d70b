/*
 * An abstract fragment base that owns one Volley request queue and sends GET and POST requests
 * through it. Each response is either parsed with Gson into T or passed as a raw string to the
 * abstract callbacks that subclasses implement. The queue is created in onCreate and stopped in
 * onDestroy, so requests belong between those two calls. An optional LoadingDialog covers each
 * pending string request and is dismissed on either outcome. String-request errors are only logged
 * and reach no callback, while onResume after the first resume refreshes the stored login through
 * getLoginRequest.
 */
package com.aldavik.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.R;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CRMDefaultResponse;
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

public abstract class BaseMainFragment<T> extends Fragment{
	private List<T> list;
	/**
	 * Holds the last result parsed by a typed request; each typed response overwrites it before
	 * handing it to getSuccessRequest.
	 */
	private T object;
	/**
	 * Created in onCreate and stopped in onDestroy; every request method in this class adds to it.
	 */
	private RequestQueue mRequestQueue;
	/**
	 * Starts true and is set false by any image error; nothing in this class sets it back, so
	 * getimageRequest receives false from then on.
	 */
	private boolean bool = true;
	/**
	 * Last bitmap delivered by getUrlPhoto(String); on an image error this earlier bitmap, or null
	 * if none ever arrived, is passed instead.
	 */
	private Bitmap bitmap;
	private Map<String, String> mainLogin=new HashMap<String, String>();
	/**
	 * Makes the first onResume, which follows creation, skip the login refresh; later resumes,
	 * such as returning from another screen, perform it.
	 */
	protected boolean isFrist=true;
	/**
	 * Subclasses set this false to turn off the login refresh in onResume entirely.
	 */
	protected boolean openLogin=true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity is used as the queue's context, so the fragment must already be attached
		// here.
		mRequestQueue = Volley.newRequestQueue(getActivity());
	}

	@Override
	public void onDestroy() {
		// Stopping the queue halts its dispatchers, so requests still pending get no further
		// processing once the fragment is destroyed.
		mRequestQueue.stop();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// the first resume is skipped; later ones refresh the login info of a logged-in user
		if(openLogin){
			if(isFrist){
				isFrist=false;
			}else{
				// A null or empty stored username counts as logged out, and nothing is requested.
				if(UtilString.getSharedPreferences(getActivity(), "username")==null||UtilString.getSharedPreferences(getActivity(), "username").equals("")){

				}else{
					getLoginRequest();
				}
			}
		}

	}

	public String getUnderstandableName() {
		return getClass().getSimpleName();
	}

	/**
	 * Receives the Gson-parsed T from the typed GET and POST requests and from the CRM request
	 * when its code is 200.
	 */
	protected abstract void getSuccessRequest(T result);

	/**
	 * Neither of these list callbacks is invoked with a List by this class; only the String
	 * overload is called, from getHttpRequestList.
	 */
	protected abstract void getSuccessListRequest(List<T> result);

	protected abstract void getSuccessListRequest(String result);

	/**
	 * Receives raw bodies from the untyped GET and POST requests, and also "0" or "1" from
	 * getLoginRequest, so implementations must tell these apart.
	 */
	protected abstract void getSuccessRequest(String result);

	/**
	 * The flag is false once any image request has failed, even if this bitmap loaded.
	 */
	protected abstract void getimageRequest(Bitmap result, boolean bool);

	/**
	 * getHttpRequest
	 * @param url
	 * @param map
     */
	protected void getHttpRequest(final String url, final Map<String, String> map,final Class<T> list, boolean show){
		// The dialog exists only when show is true, which is why both callbacks check for null
		// before dismissing it.
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						Gson gson = new Gson();
						// A body that does not match the class makes fromJson throw, and
						// getSuccessRequest is then not reached.
						object = gson.fromJson(response.toString(), list);
						getSuccessRequest(object);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		// A 30000 ms timeout with one retry and a 1.0 backoff multiplier gives the retry the same
		// 30 s, so an error arrives after about 60 s at worst.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}

	protected void getPostHttpRequest(final String url, final Map<String, String> map,final Class<T> list, boolean show){
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						Gson gson = new Gson();
						object = gson.fromJson(response.toString(), list);
						getSuccessRequest(object);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		// A 15 s timeout, one retry and no growth mean up to about 30 s before the error listener
		// runs.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	protected void getCRMPostHttpRequest(final String url, final Map<String, String> map,final Class<T> list, boolean show){
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						System.out.println("response------------>"+response.toString());
						Gson gson = new Gson();
						// The body is parsed twice: first as CRMDefaultResponse only to read code
						// and msg, then into T only when code is 200.
						CRMDefaultResponse statusResponse = gson.fromJson(response.toString(), CRMDefaultResponse.class);
						if(statusResponse.getCode()==200){
							object = gson.fromJson(response.toString(), list);
							getSuccessRequest(object);
						}else if(getActivity()!=null){
							if(statusResponse.getMsg()!=null&&!statusResponse.getMsg().equals("")){
								ToastUtil.showMsg(getActivity(), statusResponse.getMsg());
							}else{
								ToastUtil.showMsg(getActivity(), getString(R.string.no_data));
							}

						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	protected void getHttpRequestList(final String url, final Map<String, String> map, boolean show){
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						// The body is not parsed here; the subclass turns the string into its
						// list.
						getSuccessListRequest(response.toString());
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	protected void getHttpRequest(final String url, final Map<String, String> map, boolean show){
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						// The raw body goes to the String overload unchanged.
						getSuccessRequest(response.toString());
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	protected void getPostHttpRequest(final String url, final Map<String, String> map, boolean show){
		final LoadingDialog loadingDialog = show ? LoadingDialog.createDialog(getActivity()) : null;
		if(show){
			loadingDialog.show();
		}
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						getSuccessRequest(response.toString());
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						if(error.getMessage()!=null){
							Log.e("VolleyError", error.getMessage(), error);
						}
					}
				}, map);
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	/**
	 * Reads the login saved under loginInfo in the aldavik file, so it needs a prior login;
	 * onResume calls it only when a username is stored. Result reaches getSuccessRequest(String)
	 * as "0" on a nonzero status or "1" after saving.
	 */
	protected void getLoginRequest() {
		final Gson gson = new Gson();
		String url = UtilString.newUrl + "mem/ginfo";
		// The JSON stored under loginInfo by an earlier login supplies the uid; the same key is
		// rewritten at the end of a successful refresh.
		LonginTokenResponse loginInfo = gson.fromJson(UtilString.getSharedPreferences(getActivity(), "aldavik" ,"loginInfo"), LonginTokenResponse.class);
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", UtilString.getSharedPreferences(getActivity(), "username"));
		params.put("uid",loginInfo.getResult().getUid());
		// The token is computed from the stored uid and username on each call, so a changed
		// username changes the token sent.
		params.put("access_token", Util.getLoginToken(
				loginInfo.getResult().getUid(),
				UtilString.getSharedPreferences(getActivity(),"username")));
		System.out.println("url---"+url);
		MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("mem/ginfo---response.toString()----->"+response.toString());
						// The response can arrive after the fragment has detached, and the code
						// below needs the activity for toasts and preferences.
						if (getActivity() == null) {
							return;
						}
						CurrencyResponse currencyResponse=gson.fromJson(response.toString(), CurrencyResponse.class);
						// Any nonzero status counts as failure: the server message is toasted and
						// "0" is reported.
						if (currencyResponse.getStatus()!=0) {
							ToastUtil.showMsg(getActivity(), currencyResponse.getMsg().toString());
							getSuccessRequest("0");
						}else {
							LonginTokenResponse loginInfo = gson.fromJson(response.toString(), LonginTokenResponse.class);
							List<AddrListResponse.Result> mAddoptList = new ArrayList<AddrListResponse.Result>();
							try {
								// The address field holds a JSON string of address entries. If
								// parsing fails, the error is logged and the list stays empty, so
								// token, level and loginInfo are still saved but no addr keys are.
								if (loginInfo.getResult().getAddress().toString()!=null&&!loginInfo.getResult().getAddress().toString().equals("")) {
									mAddoptList = gson.fromJson(
											loginInfo.getResult().getAddress(),
											new TypeToken<List<AddrListResponse.Result>>() {
											}.getType());
								}
							} catch (Exception e) {
								Log.e("Exception=====>", String.valueOf(e.getMessage()));
							}
							SharedPreferences sp = getActivity().getSharedPreferences(
									"aldavik", Context.MODE_PRIVATE);
							Editor editor = sp.edit();
							editor.putString("token", loginInfo.getResult().getToken());
							editor.putString("level", loginInfo.getResult().getLevel());
							// Records when the token was refreshed, using the device's current
							// time.
							editor.putString("token_time", Util.getNowdetailDate());
							editor.putString("usercontact",loginInfo.getResult().getUsercontact());
							// Every entry with check equal to 1 writes the addr keys, so if
							// several are checked the last one wins. addrid stores the index, so
							// the third entry gives "2". If no entry is checked, earlier addr
							// values stay as they were.
							for (int i = 0; i < mAddoptList.size(); i++) {
								if(mAddoptList.get(i).getCheck()==1){
									editor.putString("addr", mAddoptList.get(i).getScity()+mAddoptList.get(i).getAddress());
									editor.putString("addrid", i+""); 
									editor.putString("addr_name", mAddoptList.get(i).getSname());
									editor.putString("addr_phone", mAddoptList.get(i).getStel());
								}
							}
							// Saving the whole new response means the next refresh reads the
							// updated uid.
							editor.putString("loginInfo",gson.toJson(loginInfo));
							// commit writes synchronously, so a subclass that reads preferences in
							// getSuccessRequest("1") sees the new values.
							editor.commit();
							getSuccessRequest("1");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(error.getMessage()!=null){
					Log.e("VolleyError", error.getMessage(), error);
				}
			}
		}, params);
		// No loading dialog is used for this background refresh.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
				1, 1.0f));
		mRequestQueue.add(stringRequest);
	}
	
	
	protected void getUrlPhoto(String filePath) {
		ImageRequest imageRequest = new ImageRequest(filePath,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
						// Kept so that a later failed image request can still hand over this last
						// good bitmap.
						bitmap=response;
						getimageRequest(response,bool);
					}
				}, 0, 0,Config.ARGB_8888, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						bool=false;
						getimageRequest(bitmap,bool);
					}
				});
		mRequestQueue.add(imageRequest);
	}
	
	
	protected void getJsonObjectRequest(String url,String list,Class<T> classList,boolean show){
		// Unlike the other request methods, the dialog is always created here and only shown when
		// show is true.
		final LoadingDialog loadingDialog = LoadingDialog.createDialog(getActivity());
		if(show){
			loadingDialog.show();
		}
		MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, list,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if(loadingDialog!=null){
							loadingDialog.dismiss();
						}
						System.out.println("params========="+response.toString());
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(loadingDialog!=null){
					loadingDialog.dismiss();
				}
				if(error.getMessage()!=null){
					Log.e("VolleyError", error.getMessage(), error);
				}
			}
		});
		mRequestQueue.add(jsonObjectRequest);
	}

	protected void getUrlPhoto(String imagePath, final ImageView img_bitmap) {
		ImageRequest imageRequest = new ImageRequest(imagePath,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
							// The bitmap is set straight into the given view; neither the bitmap
							// field nor getimageRequest is involved.
							img_bitmap.setImageBitmap(response);
					}
				}, 0, 0,Config.ARGB_8888, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On failure the view keeps whatever image it had, and only the shared
						// flag changes.
						bool=false;
					}
				});
		mRequestQueue.add(imageRequest);
	}

	}
