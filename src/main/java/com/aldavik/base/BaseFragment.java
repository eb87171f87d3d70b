/*
 * Base fragment that gives subclasses Volley GET/POST calls, image loading and object-storage
 * uploads, and hands results to abstract callbacks the subclass implements. onCreate builds the
 * request queue and the OSS client that every later call shares, so no request method may run
 * before it, and onDestroy stops the queue. Decoded objects reach getSuccessRequest(T), raw bodies
 * and login or upload status strings reach getSuccessRequest(String), and images reach
 * getimageRequest. Replacing an image runs existImg, then deleImg when the key already exists,
 * then uploadImg, each step on its own thread.
 */
package com.aldavik.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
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

/**
 * 基础fragment
 *
 * @param <T>
 */
abstract public class BaseFragment<T> extends Fragment {
	/**
	 * Shared by every HTTP and image method; it is built in onCreate, so it is null until then.
	 */
	private RequestQueue mRequestQueue;
	/**
	 * Holds the last Gson-decoded typed response; each typed GET or POST overwrites it just before
	 * calling getSuccessRequest(T).
	 */
	private T object;
	private List<T> list;
	/**
	 * Last bitmap delivered to the one-argument getUrlPhoto.
	 */
	private Bitmap bitmap;
	/**
	 * Success flag for image loads: set true when the one-argument getUrlPhoto succeeds and false
	 * when either getUrlPhoto fails, then passed to getimageRequest.
	 */
	private boolean bool = true;
	/**
	 * OSS client created in onCreate and used for existence checks, deletes and uploads.
	 */
	private OSS oss;
	private Map<String,String> mainLogin = new HashMap<String,String>();
	/**
	 * Last upload outcome, "IMG_SUCCESS" or "IMG_FAILURE". The upload, existence-check and delete
	 * callbacks all write it, possibly from different threads, just before passing it to
	 * getSuccessRequest(String).
	 */
	private String UploadResult;

	/**
	 * Region endpoint handed to the OSS client in onCreate.
	 */
	private static final String endpoint = "http://oss-cn-shanghai.aliyuncs.com";  /**根据自己OSS服务器所在区域设置endpoint*/
	/**
	 * Key id and secret are passed together to the plain-text credential provider in onCreate.
	 */
	private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";                  /**需要自己去申请*/
	private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET"; /**需要自己去申请*/
	/**
	 * Bucket for uploads and existence checks; existImg also passes it to deleImg as the bucket to
	 * delete from.
	 */
	private static final String testBucket = "imgsb";  /**需要自己去申请*/

    protected boolean isFrist=true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on getActivity(), so the fragment must already be attached. The OSS client below
		// receives the application context rather than the activity.
		mRequestQueue = Volley.newRequestQueue(getActivity());
		OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
		conf.setSocketTimeout(15 * 1000); // socket超时15秒
		conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
		conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
		// Turns on OSS SDK logging for every later OSS call.
		OSSLog.enableLog();
		oss = new OSSClient(getActivity().getApplicationContext(), endpoint, credentialProvider, conf);
	}

	@Override
	public void onDestroy() {
		// Halts the queue's dispatchers, so requests still queued are no longer processed after
		// the fragment is destroyed.
		mRequestQueue.stop();
		super.onDestroy();
	}

	/**
	 * Returns the runtime subclass's simple name; for example, a subclass named HomeFragment
	 * yields "HomeFragment".
	 */
	public String getUnderstandableName() {
		String _final = getClass().getSimpleName();
		return _final;
	}



	/** 
	 * 提交请求
	 *
	 * @param url
	 *            请求的地址
	 * @param params
	 *            传入的参数
	 */
	protected void getHttpRequest(String url, Map<String,String> params, final Class<T> clazz) {
		// The loading dialog is shown before queuing and dismissed in both listeners. On failure
		// the error is only logged, so the subclass gets no callback.
		final LoadingDialog loadingDialog = LoadingDialog.createDialog(getActivity());
		loadingDialog.show();
		MyStringRequest strRequest = new MyStringRequest(Method.GET, url, new Listener<String>() {
			@Override
			public void onResponse(String arg0) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				Gson gson = new Gson();
				// Decodes the whole body into clazz. A body that doesn't match clazz makes Gson
				// throw inside the Volley listener, and getSuccessRequest is then never reached.
				object = gson.fromJson(arg0.toString(), clazz);
				getSuccessRequest(object);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				// Errors without a message are not logged at all.
				if(error.getMessage()!=null){
					Log.e("VolleyError",error.getMessage(), error);
				}
			}
		}, params);
		// Timeout 15 000 ms, one retry, multiplier 1.0. Volley grows the timeout by timeout ×
		// multiplier per retry, so the first try waits 15 s and the single retry 30 s.
		strRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
		mRequestQueue.add(strRequest);
	}

	/** 
	 * 提交请求
         *
	 * @param url
	 *            请求的地址
	 * @param params
	 *            传入的参数
	 */
	protected void getPostHttpRequest(String url, Map<String,String> params, final Class<T> clazz) {
		// Same flow as the typed GET, but params go out as a POST.
		final LoadingDialog loadingDialog = LoadingDialog.createDialog(getActivity());
		loadingDialog.show();
		MyStringRequest strRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {
			@Override
			public void onResponse(String arg0) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				Gson gson = new Gson();
				object = gson.fromJson(arg0.toString(), clazz);
				getSuccessRequest(object);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				if(error.getMessage()!=null){
					Log.e("VolleyError",error.getMessage(), error);
				}
			}
		}, params);
		strRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
		mRequestQueue.add(strRequest);
	}

	/**
	 * Untyped GET: the raw response string is passed to getSuccessRequest(String) with no
	 * decoding.
	 */
	protected void getHttpRequest(String url, Map<String,String> params) {
		final LoadingDialog loadingDialog = LoadingDialog.createDialog(getActivity());
		loadingDialog.show();
		MyStringRequest strRequest = new MyStringRequest(Method.GET, url, new Listener<String>() {
			@Override
			public void onResponse(String arg0) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				getSuccessRequest(arg0.toString());

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				if(error.getMessage()!=null){
					Log.e("VolleyError",error.getMessage(), error);
				}
			}
		}, params);
		strRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
		mRequestQueue.add(strRequest);
	}

	/**
	 * Untyped POST counterpart of the method above.
	 */
	protected void getPostHttpRequest(String url, Map<String,String> params) {
		final LoadingDialog loadingDialog = LoadingDialog.createDialog(getActivity());
		loadingDialog.show();
		MyStringRequest strRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {
			@Override
			public void onResponse(String arg0) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				getSuccessRequest(arg0.toString());

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				if(error.getMessage()!=null){
					Log.e("VolleyError",error.getMessage(), error);
				}
			}
		}, params);
		strRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
		mRequestQueue.add(strRequest);
	}

	/**
	 * 获取个人信息
	 */
	protected void getLoginRequest() {
		// Builds tel, uid and access_token from the stored username and the saved loginInfo JSON.
		// A loginInfo with a result uid must already be stored, or building params fails before
		// any request is queued.
		final Gson gson = new Gson();
		final String url = UtilString.newUrl + "mem/ginfo";
		// Captured now because the response may arrive after the fragment detaches, when
		// getActivity() would return null. Preferences are therefore written through this context.
		final Context appContext = getActivity().getApplicationContext();
		LonginTokenResponse login = gson.fromJson(UtilString.getSharedPreferences(getActivity(), "aldavik", "loginInfo"), LonginTokenResponse.class);
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", UtilString.getSharedPreferences(getActivity(), "username"));
		params.put("uid", login.getResult().getUid());
		params.put("access_token", Util.getLoginToken(login.getResult().getUid(), UtilString.getSharedPreferences(getActivity(), "username")));
		System.out.println("url---"+url);
		MyStringRequest myStringRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {
			@Override
			public void onResponse(String arg0) {
				CurrencyResponse currencyResponse = gson.fromJson(arg0.toString(), CurrencyResponse.class);
				// A nonzero status is a failure: the server message is shown if the fragment is
				// still attached and "0" is reported. Status 0 saves the login data and reports
				// "1".
				if (currencyResponse.getStatus() != 0) {
					if (getActivity() != null) {
						ToastUtil.showMsg(getActivity(), currencyResponse.getMsg().toString());
					}
					getSuccessRequest("0");
				} else {
					LonginTokenResponse loginTokenResponse = gson.fromJson(arg0.toString(), LonginTokenResponse.class);
					//登陆成功后保存登陆信息
					List<AddrListResponse.Result> list = new ArrayList<>();
					try {
						// An empty address string leaves the list empty. A missing address or a
						// parse failure throws inside the try and is only logged, so the list also
						// stays empty and no address keys are written.
						if (loginTokenResponse.getResult().getAddress().toString() == null || loginTokenResponse.getResult().getAddress().toString().equals("")) {
						} else {
							list = gson.fromJson(loginTokenResponse.getResult().getAddress().toString(), new TypeToken<List<AddrListResponse.Result>>() {
							}.getType());
						}
					} catch (Exception e) {
						Log.e("Exception=====>", String.valueOf(e.getMessage()));
					}
					SharedPreferences sp = appContext.getSharedPreferences("aldavik", Context.MODE_PRIVATE);
					Editor editor = sp.edit();
					editor.putString("token", loginTokenResponse.getResult().getToken());
					editor.putString("level", loginTokenResponse.getResult().getLevel());
					// Stamps the moment this token was saved.
					editor.putString("token_time", Util.getNowdetailDate());
					editor.putString("usercontact", loginTokenResponse.getResult().getUsercontact());
					// Every entry whose check is 1 is written, so when several are checked the
					// last one wins. addrid stores the list index, so the third entry gives "2".
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).getCheck() == 1) {
							editor.putString("addr", list.get(i).getScity() + list.get(i).getAddress());
							editor.putString("addrid", i + "");
							editor.putString("addr_name", list.get(i).getSname());
							editor.putString("addr_phone", list.get(i).getStel());
						}
					}
					// The full response is re-serialized as loginInfo, so the next getLoginRequest
					// reads the fresh uid.
					editor.putString("loginInfo", gson.toJson(loginTokenResponse));
					// commit writes synchronously, so the subclass sees the updated preferences
					// when getSuccessRequest("1") runs.
					editor.commit();
					getSuccessRequest("1");
				}
			}
		}, new Response.ErrorListener() {
			// No dialog is used here and no callback runs on failure; only a message, if present,
			// is logged.
			@Override
			public void onErrorResponse(VolleyError error) {
				if (error.getMessage() != null) {
					Log.e("VolleyError", error.getMessage(), error);
				}
			}
		}, params);
		//设置超时的时间15秒
		myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
		mRequestQueue.add(myStringRequest);
	}

	/** 
	 * 提交Json格式的请求
	 *
	 * @param url
	 *            请求的地址
	 * @param postParams
	 *            传入的参数
	 */
	protected void getJsonObjectRequest(String url, String postParams, final Class<T> clazz,final boolean bool) {
		// The dialog is always created but shown only when the parameter is true. That parameter
		// shadows the field of the same name and affects only the dialog.
		final LoadingDialog	loadingDialog = LoadingDialog.createDialog(getActivity());
		if(bool){
			loadingDialog.show();
		}

		// The response listener only dismisses the dialog and passes no data on to the subclass.
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(url, postParams, new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject arg0) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				if(error.getMessage()!=null){
					Log.e("VolleyError",error.getMessage(), error);
				}
			}
		});
		mRequestQueue.add(myJsonObjectRequest);
	}

	/** 
	 * 获取网络图片
	 *
	 * @param url
	 *            图片的地址
	 */
	protected void getUrlPhoto(String url) {
		// Width and height 0 ask Volley for the image at full decoded size. On success the bitmap
		// is stored and reported with true; on error getimageRequest receives null and false.
		ImageRequest mImageRequest = new ImageRequest(url, new Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap bitmap) {
				BaseFragment.this.bitmap = bitmap;
				bool = true;
				getimageRequest(bitmap, bool);
			}
		}, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				bool = false;
				getimageRequest(null, bool);
			}
		});
		mRequestQueue.add(mImageRequest);
	}

	/** 
	 * 获取网络图片并显示
	 *
	 * @param url
	 *            图片的地址
	 * @param img
	 *            显示图片的控件
	 */
	protected void getUrlPhoto(String url, final ImageView img) {
		ImageRequest mImageRequest = new ImageRequest(url, new Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap bitmap) {
				// Success sets the bitmap straight on the view. On error only the shared flag is
				// cleared and no callback runs.
				img.setImageBitmap(bitmap);
			}
		}, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				bool = false;
			}
		});
		mRequestQueue.add(mImageRequest);
	}

	/**
	 * Receives the Gson-decoded object from the typed GET and POST methods.
	 */
	protected abstract void getSuccessRequest(T response);

	/** 
	 * 提交接口成功后返回的数据列表
	 *
	 * @param
	 *            请求成功后返回的数据列表
	 */
	protected abstract void getSuccessListRequest(List<T> list);

	/** 
	 * 提交接口成功后返回Json格式的数据
	 *
	 * @param
	 *            请求成功后返回Json格式的数据
	 */
	protected abstract void getSuccessRequest(String json);

	/** 
	 * 操作图片
	 *
	 * @param
	 *            请求成功后返回图片
	 */
	protected abstract void getimageRequest(Bitmap img, boolean bool);

	/**
	 * Uploads the local file at filePath to testBucket under objectKey. The SDK runs the put
	 * asynchronously, and both completion paths report through getSuccessRequest(String) from
	 * within the SDK's callbacks.
	 */
	public void asyncPutObjectFromLocalFile(OSS oss,String objectKey,String filePath) {
		// 构造上传请求
		PutObjectRequest put = new PutObjectRequest(testBucket, objectKey, filePath);
		// 异步上传时可以设置进度回调
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
				// Progress is only logged; for example, currentSize 512000 with totalSize 1024000
				// means half the file has been sent.
				Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
			}
		});

		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				// 请求成功
				UploadResult="IMG_SUCCESS";
				/**
				 * 控制图片从本地上传成功--START
				 */
				getSuccessRequest(UploadResult);
				/**
				 * 控制图片从本地上传成功--END
				 */
				Log.d("PutObject", "----------------------------UploadSuccess----------------------");
				// ETag and request id are logged only after the subclass has been notified.
				Log.d("ETag", result.getETag());
				Log.d("RequestId", result.getRequestId());
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
				// 请求异常
				UploadResult="IMG_FAILURE";
				/**
				 * 控制图片从本地上传失败--START
				 */
				getSuccessRequest(UploadResult);
				/**
				 * 控制图片从本地上传失败--END
				 */
				if (clientException != null) {
					// 本地异常如网络异常等
					clientException.printStackTrace();
				}
				// Service-side failures carry the error code, request id, host id and raw message,
				// all logged for tracing.
				if (serviceException != null) {
					// 服务异常
					Log.e("ErrorCode", serviceException.getErrorCode());
					Log.e("RequestId", serviceException.getRequestId());
					Log.e("HostId", serviceException.getHostId());
					Log.e("RawMessage", serviceException.getRawMessage());
				}
			}
		});
	}



	 /**
	 * 上传图片
	 */
	 protected void uploadImg(final String uploadObject, final String uploadFilePath) {
		// The put is already asynchronous, so this thread ends as soon as the request is handed to
		// the SDK.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				asyncPutObjectFromLocalFile(oss,uploadObject,uploadFilePath);
			}
		});
		thread.start();
	}

	 /**
     * 更换图片：判断服务器是否有该文件
	 */
	 protected void existImg(final String uploadObject, final String uploadFilePath) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// doesObjectExist is a blocking network call, which is why this check runs off
					// the calling thread.
					boolean exist = oss.doesObjectExist(testBucket, uploadObject);
					// An existing object is deleted first and re-uploaded only after the delete
					// succeeds. A missing object is uploaded directly. Both branches start further
					// threads.
					if (exist) {
					/**
					 * 存在图片，先删除然后上传--START
					 */
						deleImg(testBucket,uploadObject,uploadFilePath);
						Log.d("doesObjectExist", ".........................object exist.........................");
					/**
					 * 存在图片，先删除然后上传--END
					 */
					} else {
					/**
					 * 不存在图片，直接上传--START
					 */
						uploadImg(uploadObject,uploadFilePath);
						Log.d("doesObjectExist", "..........................object does not exist...............................");
					/**
					 * 不存在图片，直接上传--END
					 */
					}
				} catch (ClientException e) {
					// Handle client exception
					e.printStackTrace();
					// Client and service failures both report IMG_FAILURE, so the subclass cannot
					// tell them apart from the string alone.
					UploadResult="IMG_FAILURE";
					getSuccessRequest(UploadResult);
				} catch (ServiceException e) {
					// Handle service exception
					UploadResult="IMG_FAILURE";
					getSuccessRequest(UploadResult);
					Log.e("ErrorCode", e.getErrorCode());
					Log.e("RequestId", e.getRequestId());
					Log.e("HostId", e.getHostId());
					Log.e("RawMessage", e.getRawMessage());
				}
			}
		});
		thread.start();
	}

	 /**
	 * 更换图片：判断服务器是否有该文件--在删除
	 */
	 protected void deleImg(final String bucketName , final String objectKey, final String uploadFilePath) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Deletes from the given bucket, but the follow-up upload always targets
				// testBucket.
				DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectKey);
				oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
					@Override
					public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
						// Upload starts only after a successful delete. If the delete fails, no
						// upload happens and the subclass gets IMG_FAILURE.
						uploadImg(objectKey,uploadFilePath);
						Log.d("asyncCopyAndDelObject", "--------------------------------success!-------------------------");
					}

					@Override
					public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
						UploadResult="IMG_FAILURE";
						getSuccessRequest(UploadResult);
						if (clientException != null) {
							// 本地异常如网络异常等
							clientException.printStackTrace();
						}
						if (serviceException != null) {
							// 服务异常
							Log.e("ErrorCode", serviceException.getErrorCode());
							Log.e("RequestId", serviceException.getRequestId());
							Log.e("HostId", serviceException.getHostId());
							Log.e("RawMessage", serviceException.getRawMessage());
						}
					}
				});
			}
		});
		thread.start();
	}
}
