/*
 * Serves as an abstract Activity base that gives subclasses a Volley request queue and an OSS
 * client, and hands results back through abstract callbacks. onCreate must run first, because it
 * builds the queue and client that every request, upload and image method uses; onDestroy stops
 * the queue. The HTTP helpers send a form map by GET or POST. They either parse the body with Gson
 * into T for getSuccessRequest(T) or pass the raw text to getSuccessRequest(String). Image uploads
 * go through an existence check, an optional delete and an asynchronous put, and report
 * IMG_SUCCESS or IMG_FAILURE through the String callback.
 */
package com.aldavik.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.SMSResponse;
import com.aldavik.util.CCPRestSDK;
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
import java.util.Set;

import org.json.JSONObject;

/**
 * T is the response type Gson builds from a JSON body; subclasses pass its Class to the typed
 * request methods.
 */
public abstract class BaseImgActivity<T> extends Activity {
    /**
     * Created in onCreate and stopped in onDestroy; every Volley request in this class goes
     * through it, so no helper may run before onCreate.
     */
    private RequestQueue mRequestQueue;
    /**
     * Holds the most recently parsed response, overwritten by each typed GET or POST just before
     * it is passed on.
     */
    private T object;/**需要返回的对象*/
    /**
     * Receives the Gson-parsed body from the typed getHttpRequest and getPostHttpRequest
     * overloads, delivered by Volley on the main thread.
     */
    protected abstract void getSuccessRequest(T object);
    /**
     * Receives raw response text or a status string: IMG_SUCCESS or IMG_FAILURE from uploads, and
     * 1 or 0 from getLoginRequest. Upload and delete outcomes come from OSS callbacks or a worker
     * thread, not through Volley's main-thread delivery.
     */
    protected abstract void getSuccessRequest(String hint);
    /**
     * Gets the downloaded bitmap with true, or null with false when the first getUrlPhoto variant
     * fails.
     */
    protected abstract void getimageRequest(Bitmap bitmap,boolean bool);/**需要重写的方法*/
    /**
     * Shared by getHttpRequest and the POST helpers: each call that shows a dialog stores a new
     * one here, and their listeners dismiss whatever this field holds at that moment.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last image outcome, set true or false by the getUrlPhoto listeners.
     */
    private boolean bool =true;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The queue belongs to this activity; all request helpers add to it.
            mRequestQueue = Volley.newRequestQueue(this);
            // Registers the activity in the application-wide list; onDestroy removes it again.
            MyApplication.mList.add(this);
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            // 15 * 1000 gives 15000 ms for both the connection and socket timeouts; at most five
            // requests run at once, and a failed one is retried up to twice.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSSLog.enableLog();
            // The client is stored in oss and used by every upload, delete and existence check; it
            // receives the application context rather than the activity.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
        @Override
        protected void onDestroy() {
            // Unregisters first, then stops the queue so it dispatches no further requests for
            // this activity before the superclass teardown.
            MyApplication.mList.remove(this);
            mRequestQueue.stop();
            super.onDestroy();
        }
    /**
     * Default for subclasses that hold no fragment; a subclass that does can override it.
     */
    public boolean isContainFragment(){
        return false;
    }
    /**
     * Uses the runtime class, so a subclass named FooActivity yields FooActivity rather than this
     * base class's name.
     */
    public String getUnderstandableName(){
        return this.getClass().getSimpleName();
    }
    /**
     * 文件上传
     */
    protected void uploadImg(String uploadObject, String uploadFilePath){
        // Copied into final locals so the anonymous Runnable can read them.
        final String finalObject=uploadObject;
        final String finalPath=uploadFilePath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread only starts the asynchronous put; the result arrives later through
                // the OSS completion callback, not when this thread ends.
                asyncPutObjectFromLocalFile(oss,finalObject,finalPath);
            }
        }).start();
    }
/**上传文件判断是否存在**/
    protected void existImg(String uploadObject, String uploadFilePath){
        final String finalObject=uploadObject;
        final String finalPath=uploadFilePath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking network check, which is why it runs on this worker thread; it
                    // always looks in testBucket.
                    boolean exist = oss.doesObjectExist(testBucket, finalObject);
                    if(exist) {
                        // An existing object is removed first, and deleImg uploads the new file
                        // only after the delete succeeds, so the key is replaced in two steps.
                        deleImg(testBucket,finalObject,finalPath);
                        Log.d("doesObjectExist", ".........................object exist.........................");
                    }else {
                        // No object under this key, so the file is put directly.
                        uploadImg(finalObject,finalPath);
                        Log.d("doesObjectExist", "..........................object does not exist...............................");
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                    // A client-side failure reports IMG_FAILURE from this worker thread and starts
                    // no upload.
                    getSuccessRequest("IMG_FAILURE");
                } catch (ServiceException e1) {
                    Log.e("ErrorCode", e1.getErrorCode());
                    Log.e("RequestId", e1.getRequestId());
                    Log.e("HostId", e1.getHostId());
                    Log.e("RawMessage", e1.getRawMessage());
                    // A server-side rejection logs the service details and reports the same
                    // IMG_FAILURE.
                    getSuccessRequest("IMG_FAILURE");
                }
            }
        }).start();
    }
    /**删除文件**/
    protected void deleImg(final String bucketName,final String objectKey,final String uploadFilePath){
        // Deletes objectKey from bucketName, then chains into uploadImg, which always puts into
        // testBucket.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectKey);
                oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                    public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                        // The upload starts only here, after a successful delete, which keeps the
                        // order delete then put.
                        uploadImg(objectKey,uploadFilePath);
                        Log.d("asyncCopyAndDelObject", "--------------------------------success!-------------------------");
                    }
                    public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // A failed delete ends the chain: IMG_FAILURE is reported and nothing is
                        // uploaded.
                        getSuccessRequest("IMG_FAILURE");
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                    }
                });
            }
        }).start();
    }
    /**带进度条的get请求**/
    protected void getHttpRequest(String url,Map<String, String> map,final Class<T> cls,boolean loadBool) {
        // With loadBool false no dialog is created here, but the listeners still dismiss whatever
        // the shared field holds from an earlier request.
        if(loadBool){
            loadingDialog = LoadingDialog.createDialog(this);
            loadingDialog.show();
        }
        // Volley calls both listeners on the main thread, so the dialog can be dismissed and the
        // subclass updated directly.
        MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!= null){
                    loadingDialog.dismiss();
                }
                System.out.println("response.toString-----"+response.toString());
                Gson gson = new Gson();
                // Gson maps the JSON body onto cls; for example, a body {"status":0} fills a
                // status field of 0 if cls declares one, and the instance replaces object.
                object = gson.fromJson(response.toString(),cls);
                getSuccessRequest(object);
            }
        },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Errors only dismiss the dialog and log; the subclass gets no callback on
                        // failure.
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        if(volleyError.getMessage() != null){
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                        }
                    }
                },map);
        // 设置超时时间、重试次数以及倒数乘数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 将请求加入全局队列中
        mRequestQueue.add(stringRequest);
    }
    /**带进度条的post请求**/
    protected void getPostHttpRequest(String url,Map<String, String> map,final Class<T> cls) {
        // Always shows a dialog, unlike the GET overload that takes loadBool.
        loadingDialog = LoadingDialog.createDialog(this);
        loadingDialog.show();
        MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!= null){
                    loadingDialog.dismiss();
                }
                System.out.println("response.toString-----"+response.toString());
                Gson gson = new Gson();
                // Same parsing as the GET variant: the parsed instance replaces object and goes to
                // the typed callback.
                object = gson.fromJson(response.toString(),cls);
                getSuccessRequest(object);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures dismiss the dialog and log only, without notifying the
                        // subclass.
                        if(loadingDialog!= null)
                            loadingDialog.dismiss();
                        if(volleyError.getMessage() !=null)
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                    }
                },map);
        // 设置超时时间、重试次数以及倒数乘数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 将请求加入全局队列中
        mRequestQueue.add(stringRequest);
    }
    /**post请求返回string类型**/
    protected void getPostHttpRequest(String url,Map<String, String> map) {
        // Returns the body untouched on the same String callback that also carries upload and
        // login status strings, so the subclass must tell them apart by content.
        loadingDialog = LoadingDialog.createDialog(this);
        loadingDialog.show();
        MyStringRequest stringRequest = new MyStringRequest( Request.Method.POST, url,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!= null){
                    loadingDialog.dismiss();
                }
                // The raw body text goes to the String overload with no parsing.
                getSuccessRequest(response.toString());
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if(loadingDialog!= null){
                            loadingDialog.dismiss();
                        }
                        if(volleyError.getMessage() !=null){
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                            }
                    }
                },map);
        // 设置超时时间、重试次数以及倒数乘数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 将请求加入全局队列中
        mRequestQueue.add(stringRequest);
    }
/**get请求返回string类型**/
    protected void getHttpRequest(String url,Map<String, String> map) {
        // String-returning GET: always shows a dialog, passes the raw body on and only logs
        // failures.
        loadingDialog = LoadingDialog.createDialog(this);
        loadingDialog.show();
        MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if(loadingDialog!= null){
                            loadingDialog.dismiss();
                        }
                        getSuccessRequest(response.toString());
                    }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        if(volleyError.getMessage() != null){
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                        }
                    }
                },map);
        // 设置超时时间、重试次数以及倒数乘数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 将请求加入全局队列中
        mRequestQueue.add(stringRequest);
    }
    /*自动登录的方法*/
    protected void getLoginRequest(){
        // Final so the listener below can reuse it both for the status check and for the full
        // parse.
        final Gson gson = new Gson();
        String login = UtilString.newUrl+"mem/ginfo";
        // Expects a login record already saved under loginInfo in the aldavik preferences, because
        // its uid feeds the request parameters.
        String loginInfo = UtilString.getSharedPreferences(this, "aldavik", "loginInfo");
        LonginTokenResponse loginTokenResponse = gson.fromJson(loginInfo, LonginTokenResponse.class);
        Map<String, String> map = new HashMap<>();
        map.put("tel", UtilString.getSharedPreferences(this,"username"));
        map.put("uid",loginTokenResponse.getResult().getUid());
        // The access token comes from Util.getLoginToken, built from the stored uid and username,
        // so both must belong to the same saved account.
        map.put("access_token",Util.getLoginToken(loginTokenResponse.getResult().getUid(), UtilString.getSharedPreferences(this, "username")));
        // No loading dialog here: the request runs silently and reports back through
        // getSuccessRequest with 1 or 0.
        MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, login,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is first read only for status and msg; any status other than 0
                        // counts as a failed login.
                        CurrencyResponse currencyResponse = gson.fromJson(response.toString(), CurrencyResponse.class);
                        if (currencyResponse.getStatus() != 0) {
                            ToastUtil.showMsg(BaseImgActivity.this,currencyResponse.getMsg().toString());
                            // Shows the server message as a toast, then reports 0 to the subclass.
                            getSuccessRequest("0");

                        } else {
                            LonginTokenResponse loginTokenResponse = gson.fromJson(response.toString(), LonginTokenResponse.class);
                            List<AddrListResponse.Result> addressList = new ArrayList<>();
                            try {
                                // Address data arrives as text inside the result and is parsed
                                // into a list; if it is empty or parsing throws, the list stays
                                // empty and no address keys are written.
                                if (loginTokenResponse.getResult().getAddress().toString() != null && !loginTokenResponse.getResult().getAddress().toString().equals("")) {
                                    addressList = gson.fromJson(loginTokenResponse.getResult().getAddress().toString(), new TypeToken<List<AddrListResponse.Result>>() {
                                    }.getType());
                                }
                            }catch(Exception ex){
                                Log.e("Exception=======>",String.valueOf(ex.getMessage()));
                            }
                            // Writes the new token, level, token time and contact into the same
                            // preferences file the login record was read from.
                            SharedPreferences.Editor editor = getSharedPreferences("aldavik", MODE_PRIVATE).edit();
                            editor.putString("token", loginTokenResponse.getResult().getToken());
                            editor.putString("level", loginTokenResponse.getResult().getLevel());
                            editor.putString("token_time", Util.getNowdetailDate());
                            editor.putString("usercontact", loginTokenResponse.getResult().getUsercontact());
                            // Each address whose check equals 1 overwrites the addr keys, so when
                            // several are checked the last one wins; addrid stores the list index,
                            // e.g. the third entry gives "2".
                            for (int i = 0; i < addressList.size(); i++) {
                                if (addressList.get(i).getCheck() == 1) {
                                    editor.putString("addr", addressList.get(i).getScity() + addressList.get(i).getAddress());
                                    editor.putString("addrid", "" + i);
                                    editor.putString("addr_name", addressList.get(i).getSname());
                                    editor.putString("addr_phone", addressList.get(i).getStel());
                                }
                            }
                            // The fresh response replaces the stored login record, so the next
                            // automatic login reads the updated uid.
                            editor.putString("loginInfo", gson.toJson(loginTokenResponse));
                            // commit writes synchronously, so the values are stored before the
                            // subclass hears 1.
                            editor.commit();
                            getSuccessRequest("1");
                            }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (volleyError.getMessage() != null) {
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                        }
                        // Network errors also report 0, the same as a rejected login.
                        getSuccessRequest("0");
                    }
                }, map);
        // Same policy as the other helpers: a 15000 ms first timeout and one retry at 30000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(stringRequest);
    }
    /**
     * Unlike the other helpers, the dialog is a local created on every call and shown only when
     * loadBool is true; both listeners dismiss this local and leave the shared field alone. No
     * retry policy is set, so Volley's defaults apply.
     */
    protected void getJsonObjectRequest(String url,String params,final Class<T> cls,boolean loadBool) {
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(loadBool){
        loadingDialog.show();}
        MyJsonObjectRequest stringRequest = new MyJsonObjectRequest(url,params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if(loadingDialog!= null)
                            loadingDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if(loadingDialog!= null)
                            loadingDialog.dismiss();
                        if(volleyError.getMessage() != null)
                            Log.e("VolleyError", volleyError.getMessage(), volleyError);
                    }
                });
// 将请求加入全局队列中
        mRequestQueue.add(stringRequest);
    }
    /**加载网络图片**/
    protected void getUrlPhoto(String url){
        // Width and height 0 decode the image at full size in ARGB_8888 at four bytes per pixel,
        // so a 1000 by 1000 image takes about 4 MB.
        ImageRequest imageRequest=new ImageRequest(
                url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        // Success sets bool true and hands the bitmap over; the failure path
                        // passes null with false, so subclasses check the flag before using the
                        // bitmap.
                        bool = true;
                        getimageRequest(response,bool);
                    }
                },
                // 宽高传0，不缩放图片
                0,
                0,
                Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        bool = false;
                        getimageRequest(null,bool);
                    }
                });
//将这个请求对象添加到请求队列里面
        mRequestQueue.add(imageRequest);
    }


    /**加载网络图片**/
    protected void getUrlPhoto(String url, final ImageView img){
        // Puts the bitmap straight into img on the main thread; a failure only sets bool false and
        // leaves the view as it was, with no call to getimageRequest.
        ImageRequest imageRequest=new ImageRequest(
                url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        img.setImageBitmap(response);
                    }
                },
                // 宽高传0，不缩放图片
                0,
                0,
                Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        bool = false;
                    }
                });
//将这个请求对象添加到请求队列里面
        mRequestQueue.add(imageRequest);
    }
    /**
     * Built in onCreate; every OSS call here uses it, so uploads and existence checks need
     * onCreate to have run.
     */
    private OSS oss;
    /**
     * Key pair read once in onCreate to build the plain-text credential provider.
     */
    private static final String accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    /**
     * Endpoint the OSS client is built against.
     */
    private static final String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
    /**
     * Bucket used by every upload and every existence check.
     */
    private static  final String testBucket="imgsb";
    /**
     * Holds the latest upload status string, set just before it is passed to getSuccessRequest.
     */
    private String UploadResult;
    /**
     * 异步简单上传
     */
    public void asyncPutObjectFromLocalFile(OSS oss,final String uploadObject, final String uploadFilePath) {
        // uploadObject becomes the key in testBucket, and uploadFilePath names the local file to
        // send.
        PutObjectRequest put = new PutObjectRequest(testBucket, uploadObject, uploadFilePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged, for example currentSize 512 of totalSize 2048 means a
                // quarter is sent; nothing reaches the subclass.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Returns at once; onSuccess or onFailure reports the outcome later.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                UploadResult="IMG_SUCCESS";
                // The success string goes to the subclass before the ETag and request id are
                // logged.
                getSuccessRequest(UploadResult);
                Log.d("PutObject", "----------------------------UploadSuccess----------------------");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                UploadResult="IMG_FAILURE";
                // Failure is reported first, whichever of the two exceptions is set; either one
                // may be null.
                getSuccessRequest(UploadResult);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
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
    /**获取短信验证码**/
    private SMSResponse smsResponse;
    private String phone;
    private String radomInt;
    /**
     * Stores the arguments in fields that the task reads in doInBackground, so a second call made
     * before the first task reads them replaces them.
     */
    protected void sendSMS(String phone,String radomInt){
                this.phone=phone;
                this.radomInt=radomInt;
                new SMSAsyncTask().execute();
    }
    /**
     * Runs SMSData off the main thread and returns its 1 or 0 from doInBackground.
     */
    class SMSAsyncTask extends AsyncTask<Void, Void, String>
    {
        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected String doInBackground(Void... params)
        {
            return SMSData(phone,radomInt);
        }
        @Override
        protected void onPostExecute(String data)
        {

        }
    }
    /**
     * 获取短信验证码
     */
    private String SMSData(String phoneNumber,String ranNum) {
        // The client is configured with server, account and app id before the template message is
        // sent.
        CCPRestSDK restAPI = new CCPRestSDK();
        restAPI.init("sandboxapp.cloopen.com", "8883");// 初始化服务器地址和端口
        // 初始化主帐号名称和主帐号令牌
        restAPI.setAccount("YOUR_CCP_ACCOUNT_SID",
                "YOUR_CCP_AUTH_TOKEN");
            restAPI.setAppId("YOUR_CCP_APP_ID");
        // Template parameters are ranNum and the string 3, in that order.
        HashMap<String, Object> result = restAPI
                .sendTemplateSMS(phoneNumber, "138472",
                        new String[]{ranNum + "",
                                3 + ""});
        // Only a statusCode equal to 000000 counts as sent and yields 1; any other code, or none,
        // yields 0.
        if ("000000".equals(result.get("statusCode"))) {
            final HashMap<String,Object> data = (HashMap<String, Object>) result.get("data");
            Set<String> keySet = data.keySet();
            for(String key:keySet){
                data.get(key);
            }
            return "1";
        }
        else {
            return "0";
        }
    }
    /**
     * Reacts only to messages whose what equals 1: it closes the shared dialog if one exists and
     * shows a toast.
     */
    final Handler codeHintHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1) {
                if(loadingDialog != null)
                loadingDialog.dismiss();
                ToastUtil.showMsg(BaseImgActivity.this, smsResponse.getDetail());
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Same handling for what equal to 1, but the toast text is fixed.
     */
    final Handler codeSuccessHintHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1) {
                if(loadingDialog !=null)
                loadingDialog.dismiss();
                ToastUtil.showMsg(BaseImgActivity.this, "sms is success!");
            }
            super.handleMessage(msg);
        }
    };
}
