/*
 * Abstract activity that bundles speech dictation, Volley HTTP helpers and analytics page tracking
 * for subclasses. onCreate sets up the speech utility, the recognizer and the request queue.
 * onDestroy cancels and destroys the recognizer, cancels all queued requests and stops the queue.
 * touchDown configures and starts dictation, and touchUp ends recording. Each recognized fragment
 * is collected in arrival order, and the full text so far goes to getVoiceRequest. The HTTP
 * helpers can show a loading dialog, and they pass the response either parsed into T or as the raw
 * string to getSuccessRequest. Failures are only logged, so the subclass gets no callback for
 * them.
 */
package com.aldavik.base;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.sunflower.FlowerCollector;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.util.JsonParser;
import com.aldavik.util.MyStringRequest;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseVoiceActivity<T> extends Activity {
    /**
     * 判断获取的图片是否加载完全
     */
    private boolean bool=true;
    /**
     * Last bitmap delivered to getUrlPhoto(String). It is kept across calls, so a later failed
     * load reports this earlier image to getimageRequest.
     */
    private Bitmap bitmap;
    private Intent intent;
    private Map<String, String> mainLogin=new HashMap<String, String>();
    /**
     * Last response parsed by the typed GET or POST helper. Both listeners overwrite it before
     * calling getSuccessRequest(T).
     */
    private T object;
    /**
     * listview适配器对对象集合
     */
    private List<T> list;
    /**
     * RequestQueue请求类
     */
    private RequestQueue mRequestQueue;

    /**
     * Insertion order is kept, so fragments are joined in the order they arrive. Keying by the
     * result's sn means a repeated sn replaces the earlier text in place rather than adding a new
     * fragment.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();//语音搜索

    /**
     * The speech utility has to be created before createRecognizer. mInitListener is a field
     * initializer, so it already exists here even though it is declared further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeechUtility.createUtility(BaseVoiceActivity.this, "appid="+ "YOUR_IFLYTEK_APPID");
        Setting.setShowLog(false);
        mIat = SpeechRecognizer.createRecognizer(BaseVoiceActivity.this, mInitListener);
        // Every request helper adds to this queue, so those helpers can only be called after
        // onCreate.
        mRequestQueue = Volley.newRequestQueue(BaseVoiceActivity.this);
    }


    /**
     * 友盟数据统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A subclass that overrides isContainFragment to return true skips page start and end
        // here. Session timing through onResume and onPause is still recorded.
        if(!isContainFragment()){
            MobclickAgent.onPageStart(getUnderstandableName()); // 统计页面
        }
        MobclickAgent.onResume(this); // 统计时长

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(!isContainFragment()){
            MobclickAgent.onPageEnd(getUnderstandableName()); // 保证 onPageEnd 在onPause
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // cancel stops any session in progress before destroy releases the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        // A filter that accepts every request cancels all pending requests, so no response
        // listener runs against the destroyed activity. stop then halts the queue's dispatchers.
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(com.android.volley.Request<?> request) {
                return true;
            }
        });
        mRequestQueue.stop();
        super.onDestroy();
    }
    public String getUnderstandableName() {
        return this.getClass().getSimpleName();
    }
    /**
     * 检查Activity 引用的Fragment，避免未调用
     * @return
     */
    public boolean isContainFragment(){
        return false;
    }
    /**
     * 语音配置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        String lag = "mandarin";
        // lag is fixed to "mandarin", so only the else branch runs: the language is zh_cn with a
        // mandarin accent.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // Front end point in milliseconds: how long silence may last before speech starts. It is
        // the counterpart of the end point set below.
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The same file path is used for every session.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/iat.wav");
    }
    /**
     * The order is required: parameters are set, the previous fragments are cleared, then
     * listening starts. Clearing first keeps text from the last session out of the new result. If
     * the start code is not SUCCESS, the only feedback is a toast.
     */
    protected void touchDown() {
        // 点击开始听写
        // 移动数据统计分析
        FlowerCollector.onEvent(BaseVoiceActivity.this, "iat_recognize");
        setParam();
        mIatResults.clear();
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            ToastUtil.showMsg(BaseVoiceActivity.this, "听写失败");
        }
    }
    /**
     * Ends recording only. Results for audio already captured can still reach mRecognizerListener
     * after this call.
     */
    protected void touchUp() {
        mIat.stopListening();
    }

    /**
     * Only onResult does real work. Errors and end-of-speech are ignored, so a failed session
     * never reaches getVoiceRequest.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d("TAG", "返回音频数据："+data.length);
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Log.d("TAG", result.getResultString());
            // This runs for every result, not only when isLast is true, so getVoiceRequest is
            // called again each time the text grows.
            printResult(result);
        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }

        @Override
        public void onError(SpeechError error) {
        }
    };

    /**
     * If the JSON cannot be parsed, sn stays null. LinkedHashMap accepts a null key, so all such
     * fragments share one slot. Example: fragments with sn 1 "trade" and sn 2 "mark" lead to
     * getVoiceRequest("trade") and then getVoiceRequest("trademark").
     */
    protected void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();

        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        getVoiceRequest(resultBuffer.toString());
    }
    /**
     * 等待框
     */
    protected void getHttpRequest(String url, Map<String, String> params,final Class<T> classObject, boolean dialog) {
        // The dialog is always created but only shown when dialog is true. Both the success and
        // error paths dismiss it.
        final LoadingDialog loadingDialog =LoadingDialog.createDialog(BaseVoiceActivity.this);
        if(dialog) {
            loadingDialog.show();
        }
        MyStringRequest myRequest =new MyStringRequest(com.android.volley.Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                Gson gson = new Gson();
                // Gson maps the body onto classObject. The result is stored in object and handed
                // to getSuccessRequest(T).
                object = gson.fromJson(response.toString(),classObject);
                getSuccessRequest(object);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (volleyError.getMessage() != null) {
                    // Only logged: on failure the subclass receives no callback.
                    Log.e("VolleyError", volleyError.getMessage(), volleyError);
                }
            }
        },params);

        // 15000 ms initial timeout, one retry and a backoff multiplier of 1.0. Volley adds timeout
        // times multiplier on each retry, so the retry waits 15000 + 15000 = 30000 ms.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myRequest);
    }

    protected abstract void getSuccessRequest(T obj);


    /**
     * Same flow as the typed GET helper, except that params are sent as a POST body. The retry
     * below resends that body.
     */
    protected void getPostHttpRequest(String url, Map<String, String> params,final Class<T> classObject, boolean dialog) {
        final LoadingDialog loadingDialog =LoadingDialog.createDialog(BaseVoiceActivity.this);
        if(dialog) {
            loadingDialog.show();
        }
        MyStringRequest myRequest =new MyStringRequest(com.android.volley.Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                Gson gson = new Gson();
                object = gson.fromJson(response.toString(),classObject);
                getSuccessRequest(object);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (volleyError.getMessage() != null) {
                    Log.e("VolleyError", volleyError.getMessage(), volleyError);
                }
            }
        },params);

        myRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myRequest);
    }

    /**
     * Untyped GET: the raw response text goes to getSuccessRequest(String) without parsing.
     */
    protected void getHttpRequest(String url, Map<String, String> params, final boolean dialog) {
        final LoadingDialog loadingDialog =LoadingDialog.createDialog(BaseVoiceActivity.this);
        if(dialog) {
            loadingDialog.show();
        }

        MyStringRequest myRequest =new MyStringRequest(com.android.volley.Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                getSuccessRequest(response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if(volleyError.getMessage()!=null) {
                    Log.e("VolleyError", volleyError.getMessage(), volleyError);
                }
            }
        },params);

        myRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myRequest);
    }


    /**
     * Untyped POST: params are sent as the body, and the raw text goes to
     * getSuccessRequest(String).
     */
    protected void getPostHttpRequest(String url, Map<String, String> params,final boolean dialog) {
        final LoadingDialog loadingDialog =LoadingDialog.createDialog(BaseVoiceActivity.this);
        if(dialog) {
            loadingDialog.show();
        }
        MyStringRequest myRequest =new MyStringRequest(com.android.volley.Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                getSuccessRequest(response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if(volleyError.getMessage()!=null) {
                    Log.e("VolleyError", volleyError.getMessage(), volleyError);
                }
            }
        },params);

        myRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myRequest);
    }

    /**
     * Shared by the untyped helpers and by getLoginRequest, which passes "0" or "1". A subclass
     * using both must tell these markers apart from raw response bodies. Which overload runs
     * depends only on which helper started the request.
     */
    protected abstract void getSuccessRequest(String obj);

    /**
     * Login. A non-zero status shows the server message and reports "0". Status 0 stores the
     * token, level, token time and contact under "aldavik" and reports "1". On a network error
     * no callback is made.
     */
    protected void getLoginRequest(final Map<String, String> params) {
        String url = UtilString.newUrl+"mem/ulogin";
        MyStringRequest myRequest =new MyStringRequest(com.android.volley.Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                // Parsed first only to read the status. The body is parsed again as
                // LonginTokenResponse only when the status is 0.
                CurrencyResponse object = gson.fromJson(response.toString(),CurrencyResponse.class);

                if(object.getStatus()!=0){
                    ToastUtil.showMsg(BaseVoiceActivity.this, object.getMsg().toString());
                    getSuccessRequest("0");
                }else {
                    LonginTokenResponse loginTokenResponse=gson.fromJson(response.toString(),LonginTokenResponse.class);
                    List<AddrListResponse.Result>addrList=new ArrayList<>();
                    try {
                        // The address field is itself a JSON string that is decoded into a list.
                        // If it is missing or malformed, the exception is caught, addrList stays
                        // empty and no address keys are written.
                        if (loginTokenResponse.getResult().getAddress().toString() != null && !loginTokenResponse.getResult().getAddress().toString().equals("")) {
                            addrList = gson.fromJson(loginTokenResponse.getResult().getAddress().toString(), new TypeToken<List<AddrListResponse.Result>>() {
                            }.getType());
                        }
                    }catch (Exception e){
                        Log.e("Exception=======>", String.valueOf(e.getMessage()));
                    }
                    SharedPreferences.Editor editor = BaseVoiceActivity.this.getSharedPreferences("aldavik", BaseVoiceActivity.this.MODE_PRIVATE).edit();
                    editor.putString("token", loginTokenResponse.getResult().getToken());
                    editor.putString("level", loginTokenResponse.getResult().getLevel());
                    editor.putString("token_time", Util.getNowdetailDate());
                    editor.putString("usercontact", loginTokenResponse.getResult().getUsercontact());
                    for (int i=0;i<addrList.size();i++){
                        // Every entry with check equal to 1 writes the address keys, so if several
                        // are checked the last one wins. addrid is the list index as text, for
                        // example "2" for the third entry.
                        if (addrList.get(i).getCheck()==1) {
                            editor.putString("addr", addrList.get(i).getScity() + addrList.get(i).getAddress());
                            editor.putString("addrid", i+"");
                            editor.putString("addr_name", addrList.get(i).getSname());
                            editor.putString("addr_phone", addrList.get(i).getStel());
                        }
                    }
                    // commit writes synchronously, so a subclass reading these preferences inside
                    // getSuccessRequest("1") sees the new values.
                    editor.commit();
                    getSuccessRequest("1");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(volleyError.getMessage() != null) {
                    Log.e("VolleyError", volleyError.getMessage(), volleyError);
                }
            }
        },params);

        myRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        mRequestQueue.add(myRequest);
    }

    protected void getUrlPhoto(String url) {
        // Width and height 0 decode the image at full size. On error the callback gets the last
        // bitmap loaded, or null if none, with bool false. A successful load sets bool back to
        // true.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                bitmap=response;
                bool=true;
                getimageRequest(bitmap, bool);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                bool=false;
                getimageRequest(bitmap, bool);
            }
        });
        mRequestQueue.add(imageRequest);
    }

    /**
     * The bitmap goes straight onto img. On failure the view is left as it was and only bool
     * changes; neither getimageRequest nor the bitmap field is touched.
     */
    protected void getUrlPhoto(String url, final ImageView img) {
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                img.setImageBitmap(response);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                bool=false;
            }
        });
        mRequestQueue.add(imageRequest);
    }

    protected abstract void getimageRequest(Bitmap bitmap, boolean bool);
    protected abstract void getVoiceRequest(String voice);

    /**
     * Holds the code returned by the latest startListening call.
     */
    private int ret = 0;// 函数调用返回值
    private SpeechRecognizer mIat;// 语音识别对象
    protected boolean isFrist=true;
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        // A success code is only logged; any other code is shown to the user in a toast.
        @Override
        public void onInit(int code) {
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                ToastUtil.showMsg(BaseVoiceActivity.this,"初始化失败，错误码："+code);
            }
        }
    };
    protected abstract void getSuccessListRequest(List<T> object);
}
