/*
 * Base activity that sends HTTP requests through a per-activity Volley queue and hands results to
 * subclasses through abstract callbacks. onCreate builds the queue and registers the activity in
 * MyApplication.mList, and onDestroy stops the queue and unregisters it, so request helpers work
 * only between those two calls. Most helpers follow one path: optionally show a LoadingDialog,
 * queue a MyStringRequest, dismiss the dialog in whichever listener fires, then pass a Gson-parsed
 * object of the caller's class to getSuccessRequest(T) or a string to getSuccessRequest(String).
 * getLoginRequest refreshes the login data kept in the "aldavik" shared preferences, getUrlPhoto
 * loads bitmaps, and sendSMS sends a template SMS on an AsyncTask using the phone and radomInt
 * fields.
 */
package com.aldavik.base;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class BaseSplashActivity<T> extends AppCompatActivity {
    /**
     * Set true by a successful getUrlPhoto load and false by any failed one, so it holds the
     * outcome of the most recent image request.
     */
    private boolean bool = true;
    private Map<String, String> mainLogin = new HashMap();
    private boolean isFrist = true;
    private RequestQueue mRequestQueue;
    /**
     * Holds the last response parsed into the subclass type; every typed helper writes it just
     * before calling getSuccessRequest(T).
     */
    private T object;
    /**
     * phone and radomInt carry sendSMS arguments to the background task, which reads them only
     * when doInBackground runs.
     */
    private String phone;
    private String radomInt;
    /**
     * Read by codeHintHandler; it must be non-null before a message with what == 1 reaches that
     * handler.
     */
    private SMSResponse smsResponse;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread creating the activity,
     * so handleMessage runs there and may show a toast even when the message is sent from a
     * background thread.
     */
    final Handler codeHintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtil.showMsg(BaseSplashActivity.this, BaseSplashActivity.this.smsResponse.getDetail());
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shows a fixed success toast for a message with what == 1; any other what value is only
     * passed on to the base Handler.
     */
    final Handler codeSuccessHintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtil.showMsg(BaseSplashActivity.this, "sms is success!");
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives the object parsed into the caller's class after a successful typed request.
     */
    protected abstract void getSuccessRequest(T t);

    /**
     * Receives either the raw response body or an outcome string: "error" from
     * getPostHttpRequestForobj, and "0" or "1" from getLoginRequest.
     */
    protected abstract void getSuccessRequest(String str);

    /**
     * Receives the decoded bitmap and true on success, or null and false on failure, from the
     * one-argument getUrlPhoto.
     */
    protected abstract void getimageRequest(Bitmap bitmap, boolean z);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every helper adds to this queue, so calling one before onCreate would dereference a null
        // field.
        mRequestQueue = Volley.newRequestQueue(this);
        // Registers the activity in the application-wide list; onDestroy removes it again.
        MyApplication.mList.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatcher threads, so requests still pending when the
        // activity is destroyed are not processed further.
        mRequestQueue.stop();
        if (MyApplication.mList.contains(this)) {
            MyApplication.mList.remove(this);
        }
    }

    public String getUnderstandableName() {
        return getClass().getSimpleName();
    }

    /**
     * On API 23 and above, asks for CAMERA only when it is not yet granted (0 is
     * PackageManager.PERMISSION_GRANTED); both rationale branches issue the same request with code
     * mRequestCode.
     */
    protected void VERSION() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission("android.permission.CAMERA") != 0) {
                if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.mRequestCode);
                    return;
                }
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.mRequestCode);
                return;
            }
        }
    }

    /**
     * Field initializers run before any method can be called, so VERSION always sees 200 even
     * though this field is declared below it.
     */
    private int mRequestCode = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored; grantResults is indexed alongside
        // permissions, so both arrays are expected to have the same length.
        if (requestCode == this.mRequestCode) {
            for (int i = 0; i < permissions.length; i++) {
                int permission = grantResults[i];
                if (permission == 0) {
                    permission = grantResults[i];
                }
            }
        }
    }

    public boolean isContainFragment() {
        return false;
    }

    protected void getHttpRequest(String urlString, Map<String, String> map, final Class<T> calzz,boolean isloading) {
        // The dialog is created on every call but shown only when isloading is true; dismissing it
        // in the listeners is harmless when it was never shown.
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        try {
            // Volley delivers both listeners on the main thread, so callbacks to the subclass may
            // touch views directly.
            MyStringRequest myStringRequest = new MyStringRequest(Request.Method.GET, urlString, new Response.Listener<String>(){
                @Override
                public void onResponse(String response) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    System.out.println("response.toString-----" + response.toString());
                    Gson gson = new Gson();
                    // If Gson cannot parse the body into calzz, a json_abnormal toast is shown and
                    // no subclass callback runs.
                    try {
                        object = gson.fromJson(response.toString(), calzz);
                    } catch (Exception e) {
                        ToastUtil.showMsg(BaseSplashActivity.this, getString(R.string.json_abnormal));
                        return;
                    }
                    getSuccessRequest(object);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (error.getMessage() != null) {
                        Log.e("VolleyError", error.getMessage(), error);
                    }
                }
            }, map);
            // 15000 ms timeout, one retry, backoff multiplier 1.0: Volley adds timeout ×
            // multiplier before the retry, so the first attempt waits 15 s and the retry 30 s,
            // about 45 s at most.
            myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            mRequestQueue.add(myStringRequest);
        } catch (Exception e) {
            Log.e("Exception====>", String.valueOf(e.getMessage()));
            ToastUtil.showMsg(this,getString(R.string.json_abnormal));
        }
    }

    protected void getPostHttpRequest(String urlString, Map<String, String> map, final Class<T> calzz,boolean isloading) {
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        MyStringRequest myStringRequest = new MyStringRequest(Request.Method.POST, urlString, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                System.out.println("response.toString-----" + response.toString());
                Gson gson = new Gson();
                // The body is parsed twice: first into UniversalResponse to read the status, then
                // into calzz only when that status is 0.
                UniversalResponse universalResponse = gson.fromJson(response.toString(), UniversalResponse.class);
                if (universalResponse.getStatus() == 0) {
                    object = gson.fromJson(response.toString(), calzz);
                    getSuccessRequest((T) object);
                    return;
                }
                // A non-zero status only shows the server message; the subclass gets no callback
                // in that case.
                ToastUtil.showMsg(BaseSplashActivity.this, universalResponse.getMsg());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (error.getMessage() != null) {
                    Log.e("VolleyError", error.getMessage(), error);
                }
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    protected void getPostHttpRequestForobj(String urlString, Map<String, String> map, final Class<T> calzz,boolean isloading) {
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        MyStringRequest myStringRequest = new MyStringRequest(Request.Method.POST, urlString, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Gson gson = new Gson();
                UniversalResponse universalResponse = gson.fromJson(response.toString(), UniversalResponse.class);
                // Same flow as getPostHttpRequest, except that a non-zero status also reports
                // "error" to the subclass.
                if (universalResponse.getStatus() == 0) {
                    object = gson.fromJson(response.toString(), calzz);
                    getSuccessRequest((T) object);
                    return;
                }
                // "error" is delivered before the toast, so the subclass can reset its state
                // whatever message the server sent.
                getSuccessRequest("error");
                ToastUtil.showMsg(BaseSplashActivity.this, universalResponse.getMsg());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (error.getMessage() != null) {
                    Log.e("VolleyError", error.getMessage(), error);
                }
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    protected void getPostHttpRequest(String urlString, Map<String, String> map,boolean isloading) {
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        MyStringRequest myStringRequest = new MyStringRequest(Request.Method.POST, urlString,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                System.out.println(response.toString());
                // The raw body goes to the string callback without any status check or parsing.
                getSuccessRequest(response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (error.getMessage() != null) {
                    Log.e("VolleyError", error.getMessage(), error);
                }
            }
        }, map);
        // A 30000 ms timeout with one retry and multiplier 1.0 allows 30 s for the first attempt
        // and 60 s for the retry.
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    protected void getHttpRequest(String urlString, Map<String, String> map,boolean isloading) {
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        // GET counterpart of the raw-string POST, written with lambdas; errors are only logged and
        // the subclass gets no callback.
        MyStringRequest myStringRequest = new MyStringRequest(Request.Method.GET, urlString, response -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            getSuccessRequest(response);
        }, error -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (error.getMessage() != null) {
                Log.e("VolleyError", error.getMessage(), error);
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    protected void getLoginRequest() {
        final Gson gson = new Gson();
        String url = UtilString.newUrl + "mem/ginfo";
        // Requires a stored loginInfo JSON whose result contains a uid; the uid and the stored
        // username are used to build the access_token parameter.
        String get = UtilString.getSharedPreferences(this, "aldavik", "loginInfo");
        LonginTokenResponse lgresponse = (LonginTokenResponse) gson.fromJson(get, LonginTokenResponse.class);
        Map<String, String> map = new HashMap<>();
        map.put("tel", UtilString.getSharedPreferences(this, "username"));
        map.put("uid", lgresponse.getResult().getUid());
        map.put("access_token", Util.getLoginToken(lgresponse.getResult().getUid(), UtilString.getSharedPreferences(this, "username")));
        MyStringRequest myStringRequest = new MyStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                CurrencyResponse busresponse = gson.fromJson(response.toString(), CurrencyResponse.class);
                // A non-zero status shows the server message and reports "0", leaving all stored
                // preferences unchanged.
                if (busresponse.getStatus() != 0) {
                    ToastUtil.showMsg(BaseSplashActivity.this, busresponse.getMsg().toString());
                    getSuccessRequest("0");
                    return;
                }
                // On status 0 the same body is parsed again as LonginTokenResponse to reach the
                // token, level, contact and address fields.
                LonginTokenResponse response1 = gson.fromJson(response.toString(), LonginTokenResponse.class);
                List<AddrListResponse.Result> list = new ArrayList<>();
                try {
                    // The address field holds a JSON array as a string; if it cannot be parsed,
                    // the error is logged and the list stays empty, so no address keys are
                    // written.
                    if (response1.getResult().getAddress().toString() != null && !response1.getResult().getAddress().toString().equals("")) {
                        Type type = new TypeToken<List<AddrListResponse.Result>>(){}.getType();
                        list = (List) gson.fromJson(response1.getResult().getAddress().toString(), type);
                    }
                } catch (Exception e) {
                    Log.e("Exception======>", String.valueOf(e.getMessage()));
                }
                SharedPreferences sharedPreferences = getSharedPreferences("aldavik", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("token", response1.getResult().getToken());
                editor.putString("level", response1.getResult().getLevel());
                editor.putString("token_time",Util.getNowdetailDate());
                editor.putString("usercontact", response1.getResult().getUsercontact());
                // Only entries with check == 1 are stored, and a later checked entry overwrites an
                // earlier one; for check values [0, 1, 0], addrid becomes "1", the list index
                // rather than any server id.
                for (int i = 0; i < list.size(); i++) {
                    //地址
                    if (list.get(i).getCheck() == 1) {
                        editor.putString("addr", list.get(i).getScity() + list.get(i).getAddress());
                        editor.putString("addrid", i + "");
                        editor.putString("addr_name", list.get(i).getSname());
                        editor.putString("addr_phone", list.get(i).getStel());
                    }
                }
                // The whole new response replaces loginInfo, so the next getLoginRequest reads the
                // uid from this refreshed data.
                editor.putString("loginInfo", gson.toJson(response1));
                // commit writes synchronously, so every key is saved before the subclass receives
                // "1".
                editor.commit();
                getSuccessRequest("1");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error.getMessage() != null) {
                    Log.e("VolleyError", error.getMessage(), error);
                }
                // Network failures also report "0", so the subclass sees one failure value for
                // both server and transport errors.
                getSuccessRequest("0");
            }
        }, map);
        myStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myStringRequest);
    }

    protected void getUrlPhoto(String url) {
        // A max width and height of 0 make Volley decode the image at full size, in ARGB_8888.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                // The flag is set before the callback, so the subclass sees bool already updated.
                BaseSplashActivity.this.bool = true;
                getimageRequest(response, bool);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                BaseSplashActivity.this.bool = false;
                getimageRequest(null, false);
            }
        });
        mRequestQueue.add(imageRequest);
    }

    protected void getUrlPhoto(String url, final ImageView img) {
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                // Sets the bitmap directly on the given view; the subclass image callback is not
                // used here.
                img.setImageBitmap(response);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only clears bool and leaves the ImageView unchanged.
                BaseSplashActivity.this.bool = false;
            }
        });
        mRequestQueue.add(imageRequest);
    }

    protected void getJsonObjectRequest(String url, String json, final Class<T> calzz,boolean isloading) {
        MyJsonObjectRequest jsonObjectRequest = null;
        final LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
        if(isloading){
            loadingDialog.show();
        }
        // Sends json as the request body; on success the dialog is dismissed and the response is
        // printed to standard output.
        jsonObjectRequest = new MyJsonObjectRequest(url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                System.out.println("params=========" + response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (error.getMessage() != null) {
                    Log.e("VolleyError", error.getMessage(), error);
                }
            }
        });
        // No retry policy is set, so Volley's default policy applies here.
        mRequestQueue.add(jsonObjectRequest);
    }

    protected void sendSMS(String phone, String radomInt) {
        this.phone = phone;
        this.radomInt = radomInt;
        // AsyncTask.execute runs tasks on the shared serial executor, so SMS sends from successive
        // calls run one after another.
        new SMSAsyncTask().execute(new Void[0]);
    }

    /**
     * Keeps the SMS network call off the main thread; doInBackground returns "1" or "0" from
     * SMSData.
     */
    class SMSAsyncTask extends AsyncTask<Void, Void, String> {
        SMSAsyncTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Reads the fields at run time, not the values given when the task was created.
            return BaseSplashActivity.this.SMSData(BaseSplashActivity.this.phone, BaseSplashActivity.this.radomInt);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Blocking call that returns "1" when the send reports status "000000" and "0" for any other
     * status, including a missing one.
     */
    private String SMSData(String to, String randomNumber) {
        CCPRestSDK restAPI = new CCPRestSDK();
        restAPI.init("sandboxapp.cloopen.com", "8883");// 初始化服务器地址和端口（沙盒环境服务器端口为8883）
        // 官网申请的云通讯的ACCOUNT SID
        restAPI.setAccount("YOUR_ACCOUNT_SID", "YOUR_AUTH_TOKEN");
        restAPI.setAppId("YOUR_APP_ID");// 设置应用ID
        // The "" + randomNumber concatenation turns the value into a string, so a null argument is
        // sent as the text "null".
        HashMap<String, Object> result = restAPI.sendTemplateSMS(to, "138472", new String[]{"" + randomNumber, "3"});
        // Putting the literal first means a missing statusCode simply compares false instead of
        // throwing.
        if ("000000".equals(result.get("statusCode"))) {
            HashMap<String, Object> data = (HashMap) result.get("data");//如果result.get("statusCode")返回的是"000000"，就说明短信发送成功。
            Set<String> keySet = data.keySet();
            for (String key : keySet) {
                data.get(key);
            }
            return "1";
        }
        return "0";
    }
}
