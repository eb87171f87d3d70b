/*
 * Abstract activity base that gives subclasses HTTP helpers on a per-activity Volley queue, a
 * login-state refresh, a camera permission request and a background SMS send. Each request helper
 * can show a loading dialog and sends form parameters through MyStringRequest. It dismisses the
 * dialog on success or error and passes the result back through one of the abstract
 * getSuccessRequest callbacks. The typed overload gets a Gson-parsed T held in the shared object
 * field, and the String overload gets raw text or a "0"/"1"/"error" flag. onCreate must run before
 * any helper because it creates the queue, and onDestroy stops that queue and takes the activity
 * out of the application-wide list.
 */
package com.aldavik.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.R;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.SMSResponse;
import com.aldavik.entity.UniversalResponse;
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
 * @description: BaseActivity 基类
 */
public abstract class BaseActivity<T> extends AppCompatActivity {
    /**
     * Last Gson-parsed result of type T; each typed helper overwrites it and then passes it to
     * getSuccessRequest(T).
     */
    private T object;
    /**
     * Created in onCreate and stopped in onDestroy, so request helpers must be called between
     * those two callbacks.
     */
    private RequestQueue mRequestQueue;
    /**
     * sendSMS copies its arguments here so SMSAsyncTask can read them on its background thread and
     * hand them to SMSData.
     */
    private String phone,radomInt;
    /**
     * Supplies the detail text that codeHintHandler shows when it receives a message with what ==
     * 1.
     */
    private SMSResponse smsResponse;

    private boolean bool = true;
    private Map<String, String> mainLogin = new HashMap<String, String>();
    private boolean isFrist=true;
    /**
     * Request code passed to requestPermissions in VERSION and compared again in
     * onRequestPermissionsResult to recognise that answer.
     */
    private int mRequestCode = 200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过队列来使用 Volley
        mRequestQueue = Volley.newRequestQueue(this);

        // Registers this activity in the application-wide list; onDestroy removes it, so the list
        // holds activities between those two callbacks.
        MyApplication.mList.add(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue built in onCreate.
        mRequestQueue.stop();
       // The contains check keeps removal harmless when the activity is no longer in the list.
       if(MyApplication.mList.contains(this)){
           MyApplication.mList.remove(this);
       }
    }

    /**
     * 获取一个可理解的名字。一般简要的tag使用
     */

    public String getUnderstandableName() {
        // Simple class name of the runtime subclass, e.g. a subclass named LoginActivity yields
        // "LoginActivity".
        return getClass().getSimpleName();
    }

    /**
     * 是否包含Fragment，默认返回false。
     */
    public boolean isContainFragment() {
        return false;
    }


    /**
     * Called by the typed helpers with the parsed body, only after parsing succeeds and, for the
     * POST variants, only when the status field is 0.
     */
    protected abstract void getSuccessRequest(T result);

    /**
     * Receives raw response text from the untyped helpers, "error" from getPostHttpRequestForobj
     * on a non-zero status, and "0" or "1" from getLoginRequest.
     */
    protected abstract void getSuccessRequest(String result);
    protected abstract void getimageRequest(Bitmap bitmap,boolean bool);//图片请求


    /**
     * 动态申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void VERSION() {
        //提供申请权限
        if (Build.VERSION.SDK_INT >= 23) {//判断SDK版本是否>=23，大于该值就进行动态申请权限

            // Asks for the camera only when it is not already granted; the system's answer comes
            // back through onRequestPermissionsResult tagged with mRequestCode.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, mRequestCode);

            }
        }

    }

    /**
     * 获取申请权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == mRequestCode) {
            for (int i = 0; i < permissions.length; i++) {
                int grantResult = grantResults[i];
            }
        }

    }


    /**
     * get请求网络数据并生成JSONObject对象
     *
     * @param url         请求地址
     * @param map        请求参数
     * @param claszz 返回对象
     */
    protected void getHttpRequest(String url, Map<String, String> map, Class<T> claszz, boolean bBar) {
        // The dialog is created on every call but shown only when bBar is true; both callbacks
        // dismiss it either way.
        final LoadingDialog  progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bBar){
            progressDialog.show();
        }
        try {
            MyStringRequest stringRequest = new MyStringRequest(Method.GET, url, new Listener<String>() {

                @Override
                public void onResponse(String response) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    System.out.println("response.toString-----" + response.toString());
                    try {
                        Gson gson = new Gson();
                        // A malformed body throws here; the catch shows a toast and returns, so
                        // getSuccessRequest is not called with a stale or null object.
                        object = gson.fromJson(response.toString(), claszz);
                    } catch (Exception e) {
                        Log.e("Exception====>", String.valueOf(e.getMessage()));
                        ToastUtil.showMsg(BaseActivity.this, getString(R.string.json_abnormal));
                        return;
                    }
                    getSuccessRequest(object);


                }
            }, new ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    String tag = "VolleyError";
                    // Failures are only logged, and only when the error carries a message; the
                    // subclass receives no callback.
                    if (error != null) {
                        if(error.getMessage()!=null){

                            Log.e(tag, error.getMessage(), error);
                        }
                    }

                }
            }, map
            );

            // 15000 ms first timeout and one retry; Volley grows the timeout by the multiplier, so
            // with 1.0 the retry waits up to 30000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            mRequestQueue.add(stringRequest);
        } catch (Exception e) {
            Log.e("Exception====>",String.valueOf(e.getMessage()));
            ToastUtil.showMsg(BaseActivity.this, getString(R.string.json_abnormal));
        }
    }

    /**
     * 通过Post提交生成JSONObject对象
     *
     * @param url         请求地址
     * @param map
     * @param claszz 返回对象
     */
    protected void getPostHttpRequest(String url, Map<String, String> map, Class<T> claszz, boolean bBar) {
        final LoadingDialog progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bBar){
            progressDialog.show();
        }
        MyStringRequest myStringRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                System.out.println("response.toString-----" + response.toString());
                Gson gson = new Gson();

                // The body is parsed twice: first into UniversalResponse just to read status and
                // msg, then, only when status is 0, into the caller's class.
                UniversalResponse universalResponse=gson.fromJson(response.toString(),UniversalResponse.class);
                if(universalResponse.getStatus()==0){
                    object = gson.fromJson(response.toString(), claszz);
                    getSuccessRequest(object);
                } else{
                    // A non-zero status shows the server msg as a toast and gives the subclass no
                    // callback at all.
                    ToastUtil.showMsg(BaseActivity.this,universalResponse.getMsg());
                }

            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                String tag = "VolleyError";
                if (error != null){
                    if(error.getMessage()!=null){
                        Log.e(tag, error.getMessage(), error);
                    }
                }
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }
    /**
     * 通过Post提交生成JSONObject对象
     *
     * @param url         请求地址
     * @param map
     * @param claszz 返回对象
     */
    protected void getPostHttpRequestForobj(String url, Map<String, String> map, Class<T> claszz, boolean bBar) {
        final LoadingDialog progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bBar){
            progressDialog.show();
        }
        MyStringRequest myStringRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                Gson gson = new Gson();

                UniversalResponse universalResponse=gson.fromJson(response.toString(),UniversalResponse.class);
                // Same flow as getPostHttpRequest, except a non-zero status also calls
                // getSuccessRequest("error") before the toast so the subclass can react.
                if(universalResponse.getStatus()==0){
                    object = gson.fromJson(response.toString(), claszz);
                    getSuccessRequest(object);
                }else {
                    getSuccessRequest("error");
                    ToastUtil.showMsg(BaseActivity.this,universalResponse.getMsg());
                }

            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                String tag = "VolleyError";
                if (error != null){
                    if(error.getMessage()!=null){
                        Log.e(tag, error.getMessage(), error);
                    }
                }
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    /**
     * 通过Post提交，返回原始字符串，超时时间设置为30s
     *
     * @param url         请求地址
     * @param map
     */
    protected void getPostHttpRequest(String url, Map<String, String> map,boolean bool) {
        final LoadingDialog progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bool){
            progressDialog.show();
        }

        MyStringRequest myStringRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                System.out.println(response.toString());
                // The body is passed on unparsed; the subclass does its own decoding.
                getSuccessRequest(response.toString());
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                String tag = "VolleyError";
                if (error != null){
                    if(error.getMessage()!=null){
                        Log.e(tag, error.getMessage(), error);
                    }
                }
            }
        }, map);
        // 30000 ms first timeout with one retry; with multiplier 1.0 the retry timeout doubles to
        // 60000 ms.
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    /**
     * get请求网络数据，返回原始字符串，超时时间设置为15s
     *
     * @param url     请求地址
     * @param map
     */
    protected void getHttpRequest(String url, Map<String, String> map, boolean bool) {
        final LoadingDialog  progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bool){
            progressDialog.show();
        }
        MyStringRequest stringRequest = new MyStringRequest(Method.GET, url, response -> {
                    // URL and parameters are logged only when a response arrives, not when the
                    // request is sent or fails.
                    Log.d("url","url: ---------"+url);
                    Log.d("requstParam","param: ---------"+map);
                if (progressDialog != null)
                    progressDialog.dismiss();

                    getSuccessRequest(response);
                }, error -> {
            if (progressDialog != null)
                progressDialog.dismiss();
            String tag = "VolleyError";
            if (error != null) {
                if(error.getMessage()!=null){

                    Log.e(tag, error.getMessage(), error);
                }

            }

        }, map
        );

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(stringRequest);

    }


    /**
     * 刷新登录态，所有登录过才使用这个
     */
    protected void getLoginRequest() {
        final Gson gson = new Gson();
        String url=UtilString.newUrl+"mem/ginfo";

        // Must only be called after a login has stored loginInfo in the aldavik preferences, since
        // the uid used below comes from that saved JSON.
        LonginTokenResponse loginresponse=gson.fromJson(UtilString.getSharedPreferences(BaseActivity.this,"aldavik","loginInfo"),LonginTokenResponse.class);

        // This local map shadows the field of the same name; only the local one is sent with the
        // request.
        Map<String,String> mainLogin=new HashMap<>();
        mainLogin.put("tel",UtilString.getSharedPreferences(BaseActivity.this,"username"));
        mainLogin.put("uid",loginresponse.getResult().getUid());
        // The access token is computed from the saved uid and username through Util.getLoginToken.
        mainLogin.put("access_token",Util.getLoginToken(loginresponse.getResult().getUid(),UtilString.getSharedPreferences(BaseActivity.this,"username")));



        MyStringRequest myStringRequest = new MyStringRequest(Method.POST, url, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                    System.out.println("mem/ginfo---response.toString()----->" + response.toString());
                    CurrencyResponse currencyResponse=gson.fromJson(response.toString(),CurrencyResponse.class);
                    // A non-zero status shows the message and reports "0" so the subclass skips
                    // its follow-up work.
                    if (currencyResponse.getStatus() != 0) {
                        ToastUtil.showMsg(BaseActivity.this,currencyResponse.getMsg().toString());
                        getSuccessRequest("0");//标记下 不继续做后面操作
                    } else {
                        LonginTokenResponse loginresponse=gson.fromJson(response.toString(),LonginTokenResponse.class);

                        List<AddrListResponse.Result> inputList=new ArrayList<AddrListResponse.Result>();
                        try {
                            // The address list arrives as JSON text inside the result; any failure
                            // here, including a null address, is only logged and leaves inputList
                            // empty, so the session values are still saved.
                            if(loginresponse.getResult().getAddress().toString()!= null &&
                                    !loginresponse.getResult().getAddress().toString().equals("")){
                                inputList=gson.fromJson(loginresponse.getResult().getAddress().toString(),new TypeToken<List<AddrListResponse.Result>>(){}.getType());

                            }
                        }catch (Exception e){
                            Log.e("Exception======>",String.valueOf(e.getMessage()) );
                        }

                        // Writes the refreshed session into the same aldavik preferences file that
                        // loginInfo was read from.
                        SharedPreferences preferences = getSharedPreferences("aldavik", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("token",loginresponse.getResult().getToken());//登录后放入的全局token
                        editor.putString("level",loginresponse.getResult().getLevel());//当前用户等级
                        // Stores the refresh time next to the token.
                        editor.putString("token_time", Util.getNowdetailDate());//把当前时间也记录下
                        editor.putString("usercontact",loginresponse.getResult().getUsercontact());

                                // Entries with check == 1 become the default address and addrid
                                // holds their list index, e.g. the third entry gives "2"; if
                                // several are checked, the last one wins because later puts
                                // overwrite earlier ones.
                                for (int i = 0; i < inputList.size(); i++) {
                                    if (inputList.get(i).getCheck() == 1) {
                                        editor.putString("addr", inputList.get(i).getScity() + inputList.get(i).getAddress());
                                        editor.putString("addrid", i + "");
                                        editor.putString("addr_name", inputList.get(i).getSname());
                                        editor.putString("addr_phone", inputList.get(i).getStel());
                                    }
                                }
                            // Saves the whole new response as loginInfo, so the next refresh reads
                            // the updated uid.
                            editor.putString("loginInfo",gson.toJson(loginresponse));
                        // commit writes synchronously, so every value is stored before
                        // getSuccessRequest("1") lets the subclass continue.
                        editor.commit();


                        getSuccessRequest("1");//标记下 继续做后面操作
                    }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String tag = "VolleyError";
                if (error != null) {
                    if(error.getMessage()!=null){
                        Log.e(tag, error.getMessage(), error);
                    }
                }
                // A network failure also reports "0"; the other helpers give no callback on error.
                getSuccessRequest("0");//标记下 不继续做后面操作
            }
        }, mainLogin);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    /**
     * 提交JSON body请求，并打印返回结果
     *
     * @param url         请求地址
     * @param body        body请求参数
     * @param claszz 返回对象
     */
    protected void getJsonObjectRequest(String url, String body, Class<T> claszz, boolean bBar) {
        final LoadingDialog progressDialog = LoadingDialog.createDialog(BaseActivity.this);
        if(bBar){
            progressDialog.show();
        }
        // The JSON body is posted and the response only printed; neither getSuccessRequest
        // overload is called.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(url, body, new Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                System.out.println("params=========" + response.toString());
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                String tag = "VolleyError";
                if (error != null) {
                    if(error.getMessage()!=null){
                        Log.e(tag, error.getMessage(), error);
                    }
                }

            }
        });

        // No retry policy is set here, unlike the form-request helpers above.
        mRequestQueue.add(myJsonObjectRequest);
    }


//获取验证码-------------------------------------------------------------

    final Handler codeHintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with what == 1 show the SMS detail text; other codes go straight to the
            // default handling.
            if (msg.what == 1) {
                ToastUtil.showMsg(BaseActivity.this, smsResponse.getDetail());
            }
            super.handleMessage(msg);
        }
    };
    final Handler codeSuccessHintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what == 1 shows a fixed success toast; other codes get only the default handling.
            if (msg.what == 1) {
                ToastUtil.showMsg(BaseActivity.this, "sms is success!");
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Runs SMSData off the UI thread, reading phone and radomInt from the fields that sendSMS sets
     * just before execute.
     */
    class SMSAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // SMSData returns "1" on a success status code and "0" otherwise.
            String code = SMSData(phone,radomInt);
            return code;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {


        }
    }

    /**
     * The fields are set before execute so the task reads these values; a second call before the
     * first task reaches doInBackground would replace them.
     */
    protected void sendSMS(String phone, String radomInt){
        this.phone=phone;
        this.radomInt=radomInt;
        SMSAsyncTask asyncTask;
        asyncTask = new SMSAsyncTask();
        asyncTask.execute();
    }

    /**
     * Sends a template SMS with radomInt as the first template value and "3" as the second, then
     * maps the returned statusCode to "1" or "0".
     */
    private String SMSData(String phone, String radomInt) {

        CCPRestSDK restAPI = new CCPRestSDK();
        restAPI.init("sandboxapp.cloopen.com", "8883");// 初始化服务器地址和端口，沙盒环境配置成sandboxapp.cloopen.com，生产环境配置成app.cloopen.com，端口都是8883。
        restAPI.setAccount("YOUR_ACCOUNT_SID", "YOUR_AUTH_TOKEN");// 初始化主帐号和主帐号令牌
        restAPI.setAppId("YOUR_APP_ID");// 初始化应用ID
        // The template id and values are passed in order; the result map carries statusCode and,
        // on success, a data map.
        HashMap<String, Object> result = restAPI.sendTemplateSMS(phone, "138472", new String[]{radomInt + "", "3"});


        // Putting the literal first keeps the comparison from throwing when the result has no
        // statusCode entry.
        if ("000000".equals(result.get("statusCode"))) {
            //正常返回，遍历data包体信息（map）
            HashMap<String, Object> data = (HashMap<String, Object>) result.get("data");
            Set<String> keySet = data.keySet();
            for (String key : keySet) {
                Object value = data.get(key);
            }
            return "1";

        } else {
            //异常返回
            return "0";
        }
    }

}
