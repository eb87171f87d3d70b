/*
 * Lets a logged-in user put a registered trademark up for sale: the user looks the mark up by
 * registration number, can attach their own photo, requests an SMS code, and on save the code is
 * verified before the listing is posted. onClick starts every request and first sets apiName or
 * codeStatic, which the two getSuccessRequest overloads read to decide what a reply means. The
 * looked-up result is kept in search and regNo, and the upload path in sbPic2; the publish payload
 * is built from these, so a lookup must happen before saving. A one-second Timer and codeHandler
 * drive the cooldown that re-enables the code button.
 */
package com.aldavik.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.aldavik.base.BaseImgActivity;
import com.aldavik.entity.BrandList;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.Response;
import com.aldavik.entity.TrademarkSearchResponse;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.util.Encrypt;
import com.aldavik.util.PermissionHelper;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.CameraView;
import com.aldavik.view.LoadingDialog;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import me.weyye.hipermission.PermissonItem;

public class TmReleaseActivity extends BaseImgActivity implements View.OnClickListener{

    private View leftView, rightView;
    private TextView title, rightText;
    private ImageView upload_img;
    private CameraView cameraView;
    private Bitmap photo;
    private TextView tm_title,cls,re_no_btn,get_code,code_time;
    private EditText release_re_no,release_price,release_info,release_user_fanwei,edit_code;
    private View code_btn;

    private LoadingDialog loadDialog;
    /**
     * Endpoint for the registration-number lookup; its JSON reply is parsed in
     * getSuccessRequest(String) while apiName is "searchtwo".
     */
    private String tmkooUrl = "http://api.trademark.example/producthold/searchtwo";
    /**
     * Publish endpoint, called only from getSuccessRequest(Object) after the SMS code check
     * returns status 0.
     */
    private String releaseUrl = UtilString.newUrl + "product/moreaddcheck";
    /**
     * Endpoint that sends a code by SMS; used by the code button with codeStatic "1".
     */
    private String SMSUrl = UtilString.SMSUrl + "sms/send";
    /**
     * Endpoint that checks the typed SMS code; used by the save button with codeStatic "2".
     */
    private String SMScodeUrl = UtilString.SMSUrl + "sms/sendcheck";
    /**
     * The one listing record sent to the publish endpoint; it is a field, so each save overwrites
     * its keys one by one.
     */
    private Map<String, String> dataParam = new HashMap<>();
    private Map<String, String> param = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    /**
     * Wraps dataParam; it is cleared before each publish, so it holds exactly one record when
     * serialized.
     */
    private List<Map<String, String>> dataList = new ArrayList();
    /**
     * apiName tells getSuccessRequest(String) how to parse a JSON reply: "searchtwo" for a lookup,
     * and "moreaddcheck" (publish) falls to the CurrencyResponse branch.
     */
    private String apiName, url, img_path;
    private Intent intent;
    /**
     * regNo is the registration number of the last trademark found; isCheck compares the input
     * field against it. username is read once in onCreate.
     */
    private String regNo,username;
    /**
     * Seconds left before the code button can be used again; each timer tick lowers it by one and
     * it resets to 180 at zero.
     */
    private int countdown = 180;
    private int radomInt;
    /**
     * Local path of the picked image, either the compressed copy or the original.
     */
    private String uploadFilePath;
    /**
     * "1" after a send-code request and "2" after a verify request; it decides whether a
     * successful UniversalResponse only shows a message or starts the publish.
     */
    private String codeStatic;
    private Timer codeTimer;
    private Map<String, String> SMSParam = new HashMap<>();
    private Map<String, String> SMScodeParam = new HashMap<>();
    /**
     * Uses the external storage root when it is mounted, otherwise a fixed fallback directory.
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";//保存到SD卡
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/aldavik";
    public static final int USERGRAPH = 1;// 相册选取
    public static final int USERZOOM = 2;// 缩放
    public static final int USERRESULT = 3;// 结果
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Relative server path set in onActivityResult; it is cleared on each new lookup and on an
     * "IMG_FAILURE" reply, and sent with the host prefixed only when non-empty.
     */
    private String sbPic2;//上传图片的地址
    /**
     * Holds the first result of the latest lookup; publish reads name, class, image, applicant and
     * date from it.
     */
    private BrandList.Item search;//搜索到的商标对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_release_layout);
        loadDialog = LoadingDialog.createDialog(this);
        // Read only once, so the upload file name built in onActivityResult uses this value, while
        // the requests read the preference again each time.
        username = UtilString.getSharedPreferences(this,"username");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a stored non-empty username triggers the login refresh; the dialog shown here is
        // dismissed in getSuccessRequest(String) when the reply is the plain string "1".
        if (UtilString.getSharedPreferences(this, "username") != null && !UtilString.getSharedPreferences(this, "username").equals("")) {
            getLoginRequest();
            loadDialog.show();
        }
    }

    public void initView() {
        // Closing the "TM_RELEASE_CLOSE" card finishes the screen, while closing the "TM_RELEASE"
        // card below does nothing.
        InAppMessageManager.getInstance(this).showCardMessage(this, "TM_RELEASE_CLOSE", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onColse() {
                //提示卡消失的回调
                finish();
            }
        });
        InAppMessageManager.getInstance(this).showCardMessage(this, "TM_RELEASE", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onColse() {
                //内置卡消失的回调
            }
        });
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        title = (TextView) findViewById(R.id.title);
        rightText = (TextView) findViewById(R.id.right_txt);
        upload_img = (ImageView) findViewById(R.id.upload_img);
        re_no_btn = (TextView) findViewById(R.id.re_no_btn);
        release_re_no = (EditText) findViewById(R.id.release_re_no);
        tm_title = (TextView) findViewById(R.id.tm_title);
        cls = (TextView) findViewById(R.id.cls);
        release_price = (EditText) findViewById(R.id.release_price);
        release_info = (EditText) findViewById(R.id.release_info);
        release_user_fanwei = (EditText) findViewById(R.id.release_user_fanwei);
        get_code = (TextView) findViewById(R.id.get_code);
        edit_code = (EditText) findViewById(R.id.edit_code);
        code_time = (TextView) findViewById(R.id.code_time);
        code_btn = findViewById(R.id.code_btn);
        // The header's right slot shows a text Save button and hides its icon view; tapping it
        // starts code verification, not the publish itself.
        rightText.setText(getString(R.string.save));
        rightText.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.GONE);
        title.setText(getString(R.string.release_tm_title));
        leftView.setOnClickListener(this);
        rightText.setOnClickListener(this);
        upload_img.setOnClickListener(this);
        re_no_btn.setOnClickListener(this);
        code_btn.setOnClickListener(this);
    }

    @Override
    protected void getSuccessRequest(Object response) {
        try {
            // A TrademarkSearchResponse only produces toasts here and changes no state. Ret "0"
            // with records present shows nothing.
            if (response instanceof TrademarkSearchResponse) {//tmkoo
                TrademarkSearchResponse searchResponse = (TrademarkSearchResponse) response;
                if (searchResponse.getRet() != null && searchResponse.getRet().equals("0")) {
                    if (searchResponse.getAllRecords() == null || searchResponse.getAllRecords().equals("0") || searchResponse.getAllRecords().equals("")) {
                        Toast.makeText(this, "未找到该注册号对应的商标", Toast.LENGTH_SHORT).show();
                    }
                } else if (searchResponse.getRet() != null && searchResponse.getRet().equals("1")) {
                    Toast.makeText(this, searchResponse.getMsg(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
            // Handles replies to both SMS requests; codeStatic tells which one came back.
            if (response instanceof UniversalResponse) {//验证码、发布
                UniversalResponse universalResponse = (UniversalResponse) response;
                if (universalResponse.getStatus() == 0) {
                    if (codeStatic.equals("1")) {
                        Toast.makeText(this, universalResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends an analytics event with the trademark class and username before
                        // building the payload.
                        Map<String, String> map = new HashMap<>();
                        map.put("sbbigclassid",search.getIntCls());
                        map.put("username",UtilString.getSharedPreferences(this,"username"));
                        MobclickAgent.onEvent(this, "releasae",map);
                        // The registration number comes from the input field; isCheck has already
                        // required it to equal regNo when a lookup was done.
                        dataParam.put("sbid", release_re_no.getText().toString().trim()); //商标id
                        dataParam.put("sbname", search.getTmName());//商标名字
                        dataParam.put("sbbigclassid", search.getIntCls());//类别
                        // search must be set here; if it is null, the catch below reports a
                        // generic failure. isCheck ensures a lookup title is shown before this
                        // point.
                        dataParam.put("sbpic", "http://tmpic.tmkoo.com/" + search.getTmImg());//图片的路径
                        dataParam.put("sbholders",search.getApplicantCn());//商标申请人
                        dataParam.put("sbkey",search.getAppDate());//申请时间
                        dataParam.put("sbstatus", "1");
                        dataParam.put("sbbetween",release_user_fanwei.getText().toString().trim());//使用范围
                        dataParam.put("remark",release_info.getText().toString().trim());//备注
                        dataParam.put("sblowprice", release_price.getText().toString().trim());//底价
                        // The user's own picture is added only when an upload path exists, with
                        // the picture host prepended.
                        if(sbPic2 != null && !sbPic2.equals("")){
                            dataParam.put("sbpic2","http://pic.trademark.example/" + sbPic2);
                        }//用户上传的商标图片
                        // The single record is turned into a JSON array, encoded with the platform
                        // default charset, and Base64-encoded into the "data" parameter alongside
                        // username and access token.
                        dataList.clear();
                        dataList.add(dataParam);
                        Gson gson = new Gson();
                        param.put("username", UtilString.getSharedPreferences(TmReleaseActivity.this, "username"));
                        param.put("access_token", UtilString.getSharedPreferences(TmReleaseActivity.this, "token"));
                        param.put("data", com.aldavik.util.Base64.encode(gson.toJson(dataList).getBytes()));
                        // This apiName keeps the reply out of the "searchtwo" branch, so it is
                        // read as a CurrencyResponse.
                        url = releaseUrl;
                        Log.e("url", url);
                        apiName = "moreaddcheck";
                        getPostHttpRequest(url, param);
                    }
                } else {
                    // A non-zero status after a verify request means the code was wrong; after a
                    // send request it is shown as a generic failure.
                    if(codeStatic.equals("2"))
                    Toast.makeText(this,getString(R.string.verification_code_error),Toast.LENGTH_SHORT).show();
                    else
                    Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Any exception, such as a null field in the reply or in search, ends up as one
            // generic failure toast.
            Log.e("Exception===>", String.valueOf(e.getMessage()));
            Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void getSuccessRequest(String response) {
        try {
              // The fixed strings are tested before apiName, so upload results and the login
              // marker are handled whatever request was sent last.
              if(response.equals("IMG_SUCCESS")){
                  // 图片上传成功，无需处理
              }else if(response.equals("IMG_FAILURE")){
                  // Clearing the path keeps the next publish from sending a picture that failed to
                  // upload.
                  sbPic2 = "";
                  Toast.makeText(this, "图片上传失败，请重新上传！", Toast.LENGTH_SHORT).show();

              }else if (response.equals("1")) {
                  if (loadDialog != null) {
                      loadDialog.dismiss();
                  }
              } else if ("searchtwo".equals(apiName)) {
                  Gson gson = new Gson();
                  // The reply is first parsed only for its status; if that is 0, the same string
                  // is parsed again as a BrandList.
                  Response code = gson.fromJson(response, Response.class);
                  if (code.getStatus() == 0) {
                      BrandList brandList = gson.fromJson(response, BrandList.class);
                      if (brandList.getResult().getResults() != null && !brandList.getResult().getResults().isEmpty()) {
                          sbPic2 = "";//每次执行查询就将上一个用户上传后的图片地址置空
                          //只取一个商标即可
                          search = brandList.getResult().getResults().get(0);
                          tm_title.setText(brandList.getResult().getResults().get(0).getTmName());
                          cls.setText(brandList.getResult().getResults().get(0).getIntCls());
                          // Saved so that isCheck can catch an edit of the registration-number
                          // field made after the lookup.
                          regNo = search.getRegNo();
                          // The found trademark's image replaces the picker thumbnail, with the
                          // default avatar shown while loading and on error.
                          Picasso.with(this).load("http://tmpic.tmkoo.com/" + brandList.getResult().getResults().get(0).getTmImg()).placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default).into(upload_img);
                      } else {
                          Toast.makeText(this, "未查询到您要找的商标！", Toast.LENGTH_SHORT).show();
                      }
                  } else {
                      Toast.makeText(TmReleaseActivity.this, code.getMsg(), Toast.LENGTH_SHORT).show();
                  }
              } else {
                  // Reached for any other apiName, in practice the publish reply; status 0 shows
                  // the server message and closes the screen.
                  Gson gson = new Gson();
                  CurrencyResponse code = gson.fromJson(response, CurrencyResponse.class);
                  if (code.getStatus() == 0) {
                      Toast.makeText(TmReleaseActivity.this, code.getMsg(), Toast.LENGTH_SHORT).show();
                      finish();
                  } else {
                      Toast.makeText(TmReleaseActivity.this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
                  }
              }
          } catch (Exception e) {
            // The catch only logs, so a malformed reply leaves the screen as it was, with no
            // message.
            Log.e("Exception===>", String.valueOf(e.getMessage()));
         }
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure. Example: the field reads
     * "123", the lookup set regNo to "123", and the user then edits it to "124"; the first two
     * checks pass and the third fails with the mismatch message.
     */
    private boolean isCheck() {
        if (release_re_no.getText().toString().trim() == null || release_re_no.getText().toString().trim().equals("")) {
            Toast.makeText(TmReleaseActivity.this, "请输入注册号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tm_title.getText().toString() == null || tm_title.getText().toString().equals("") || tm_title.getText().toString().equals(getString(R.string.release_name))) {
            Toast.makeText(TmReleaseActivity.this, "请点击查询", Toast.LENGTH_SHORT).show();
            return false;
        } else if (regNo != null && !release_re_no.getText().toString().trim().equals(regNo)) {
            Toast.makeText(TmReleaseActivity.this, "注册号和商标不对应", Toast.LENGTH_SHORT).show();
            return false;
        } else if (release_price.getText().toString().trim() == null || release_price.getText().toString().trim().equals("")) {
            Toast.makeText(TmReleaseActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
            return false;
        } else if (release_user_fanwei.getText().toString().trim() == null || release_user_fanwei.getText().toString().trim().equals("")) {
            Toast.makeText(TmReleaseActivity.this, "请输入使用范围", Toast.LENGTH_SHORT).show();
            return false;
        } else if (release_info.getText().toString().trim() == null || release_info.getText().toString().trim().equals("")) {
            Toast.makeText(TmReleaseActivity.this, "请输入备注", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (edit_code.getText().toString().trim() == null || edit_code.getText().toString().trim().equals("")) {
            Toast.makeText(TmReleaseActivity.this, getString(R.string.verification_code_hint), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Left empty, so this base-class image callback does nothing here; picked images arrive
     * through onActivityResult.
     */
    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isUpload) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                // Hides the keyboard before closing so it does not stay on screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.right_txt:
                // Save only verifies the code; the publish request is sent later from
                // getSuccessRequest(Object) when the check succeeds.
                if(isCheck()){
                    SMScodeParam.put("tell",UtilString.getSharedPreferences(this,"username"));
                    SMScodeParam.put("code", edit_code.getText().toString().trim());
                    codeStatic = "2";
                    getPostHttpRequest(SMScodeUrl, SMScodeParam, UniversalResponse.class);

                }
                break;
            case R.id.code_btn:
                radomInt = new Random().nextInt(9999);
                // The button is greyed and disabled until codeHandler counts down to zero, so no
                // second code can be sent during the cooldown.
                code_btn.setBackgroundResource(R.drawable.btn_gray_frame);
                // 倒计时结束前不可再次点击
                code_btn.setClickable(false);
                get_code.setVisibility(View.INVISIBLE);
                code_time.setVisibility(View.VISIBLE);
                // Every '-', ' ' and ':' is removed from the current time string; the same nowTime
                // goes into both the "time" parameter and the token.
                String nowTime = Util.getNowdetailDate().replace("-","").replace(" ","").replace(":","");
                SMSParam.put("tell", UtilString.getSharedPreferences(this, "username"));
                SMSParam.put("zt", "register");
                SMSParam.put("time",nowTime);
                SMSParam.put("tt","1");
                // The token is the MD5 of a fixed prefix, the username, "|", "register" and
                // nowTime, joined in that order.
                SMSParam.put("token",Util.getMD5Str("SMS_TOKEN_SALT" + UtilString.getSharedPreferences(this, "username") + "|" + "register" + nowTime));
                codeStatic = "1";
                getPostHttpRequest(SMSUrl, SMSParam, UniversalResponse.class);
                // The countdown starts at once, without waiting for the SMS reply.
                startTextTimer();
                break;

            // Needs a non-empty registration number. apiName is set before sending so that the
            // string reply is parsed as a BrandList.
            case R.id.re_no_btn://查询商标
                if (release_re_no.getText().toString().trim() == null || release_re_no.getText().toString().trim().equals("")) {
                    Toast.makeText(TmReleaseActivity.this, "请输入注册号", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("free", Encrypt.getFree());
                    params.put("search_keys", release_re_no.getText().toString().trim());
                    // One page of up to 12 results is asked for, but only the first result is
                    // used.
                    params.put("pagesize", "12");
                    params.put("page", "1");
                    params.put("searchtype", "2");
                    params.put("bigclass", "0");
                    params.put("site", "android");
                    params.put("usersb", "1");
                    apiName = "searchtwo";
                    getPostHttpRequest(tmkooUrl, params);
                }
            break;
            case R.id.upload_img:
                // The registration number is required first because it becomes part of the upload
                // file name.
                if (release_re_no.getText().toString().trim() == null || release_re_no.getText().toString().trim().equals("")) {
                    Toast.makeText(TmReleaseActivity.this, "请输入注册号", Toast.LENGTH_SHORT).show();
                } else {
                        int checkPermission = ContextCompat.checkSelfPermission(TmReleaseActivity.this, Manifest.permission.CAMERA);
                        int checkWritePermission = ContextCompat.checkSelfPermission(TmReleaseActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int checkReadPermission = ContextCompat.checkSelfPermission(TmReleaseActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        // If any of camera, write or read permission is missing, only the request
                        // dialog appears and the picker does not open; the user must tap again
                        // after granting.
                        if (checkPermission != PackageManager.PERMISSION_GRANTED ||
                                checkWritePermission != PackageManager.PERMISSION_GRANTED || checkReadPermission != PackageManager.PERMISSION_GRANTED) {
                            List<PermissonItem> permissonItems = new ArrayList<PermissonItem>();
                            permissonItems.add(new PermissonItem(Manifest.permission.CAMERA, getString(R.string.permission_camera), R.drawable.permission_ic_camera));
                            permissonItems.add(new PermissonItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write), R.drawable.permission_ic_memory));
                            permissonItems.add(new PermissonItem(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permission_read), R.drawable.permission_ic_location));
                            PermissionHelper.ApplyPermission(this,permissonItems);
                        }else{
                            // Opens a single-image gallery with a camera option, free-form
                            // cropping and compression; the request code 188 is matched in
                            // onActivityResult.
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(true)
                                    .setOutputCameraPath("/sdcard/aldavik/")
                                    .enableCrop(true)
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .compress(true)
                                    .forResult(188);

                    }
                    }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 188 is handled; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Example: username "u1" and number "123" give
            // "uploads/Brand/android/release_u1_123.jpg". The path is set before the upload result
            // is known and is cleared again on "IMG_FAILURE".
            sbPic2 = "uploads/Brand/android/release_" + username + "_" + release_re_no.getText().toString().trim() + ".jpg";
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 注意：音视频除外
            if (selectList.get(0).isCompressed()) {
                Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                upload_img.setImageBitmap(bitmap);
                uploadFilePath = selectList.get(0).getCompressPath();
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getPath());
                upload_img.setImageBitmap(bitmap);
                uploadFilePath = selectList.get(0).getPath();
            }
            // Passes the server-side name and the local file to existImg.
            existImg(sbPic2, uploadFilePath);
        }
    }

    //保存图片到SD卡
    public static void saveFile(Bitmap bm, String fileName) throws IOException {
        // Writes the bitmap as a JPEG at quality 80 into the fixed folder, creating the folder and
        // any subfolder named in fileName first.
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            File file = new File(myCaptureFile.getParent());
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                myCaptureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Opening the stream truncates an existing file, so an earlier picture with the same name
        // is replaced.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    /**
     * 获取倒计时
     */
    private void startTextTimer() {
        // The task runs on the Timer thread, so it only posts a message; codeHandler then changes
        // the views on the thread that owns the handler.
        final TimerTask logintask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                codeHandler.sendMessage(message);
            }
        };
        // A new daemon Timer is made for each countdown; the first tick comes after one second,
        // then one every second.
        codeTimer = new Timer(true);
        codeTimer.schedule(logintask, 1000, 1000);
    }

    /**
     * Each message lowers countdown and shows it; after 180 ticks it reaches 0, and then the timer
     * is cancelled, the button is restored, and the count is reset to 180.
     */
    final Handler codeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                countdown--;
                if (countdown == 0) {
                    countdown = 180;
                    codeTimer.cancel();
                    code_btn.setBackgroundResource(R.drawable.btn_red_frame);
                    get_code.setVisibility(View.VISIBLE);
                    code_time.setVisibility(View.GONE);
                    code_btn.setClickable(true);
                    // Pre-sets the hidden label to "180", so the next countdown starts out showing
                    // the full value.
                    code_time.setText(countdown + "");
                } else {
                    code_time.setText(countdown + "");
                }
            }
            super.handleMessage(message);
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to doNext after the base class has seen them.
        doNext(requestCode, grantResults);
    }
    private void doNext(int requestCode, int[] grantResults) {
        // Reacts only to request code 1 and looks only at the first result; a grant does nothing,
        // so the user taps the image again.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this,getString(R.string.permission_denied),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Only the first back press is handled; it closes the screen, hides the keyboard, and
        // consumes the event. Other keys use the default handling.
        if (code == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            return true;
        }
        return super.onKeyDown(code, event);
    }

    @Override
    public String getUnderstandableName() {
        // Returns this screen's fixed Chinese label; isContainFragment below always returns false.
        return "发布商标";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops any queued tick, so the handler does not touch views after
        // the screen is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeHandler.removeMessages(1);
        super.onDestroy();
    }
}
