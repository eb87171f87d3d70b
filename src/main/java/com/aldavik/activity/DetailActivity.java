/*
 * Shows the detail page of one trademark, identified by the "Sbid" extra, in one of two variants
 * chosen by the "type" extra. Type "3" loads a boutique record with a GET request carrying a
 * date-based hashed token. Any other type loads a product record by POST, adding the stored
 * username and access token when a token exists. onResume starts the load each time the page
 * returns to the front; when a user is stored it first runs a login check whose "1" reply
 * re-issues the same load. Every reply arrives in getSuccessRequest(String), which tells the two
 * JSON shapes apart by their leading key and fills the text, image and share fields. Click
 * handlers use those fields for collecting, adding to the cart, sharing, inquiring and reporting
 * statistics.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.BoutiqueMainResponse;
import com.aldavik.entity.BoutiqueResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.DetailResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * 商标详情
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView imageview;
    private TextView title,text_title,trademark_class,trademark_type,trademark_number,check,transaction_type;
    private TextView money;
    private RightMenuView rightMenuView;

    private Gson gson;//定义全局Gson
    /**
     * Of these, only imgUrl starts empty; sbitem stays null until a detail reply is parsed, and
     * the statistics signs then contain the text "null".
     */
    private String username,url,sbid,sbitem,imgUrl="";//定义全局的url，用户名
    /**
     * The three maps persist across requests, so each put overwrites the same key rather than
     * adding a duplicate.
     */
    private Map<String, String> detailParam = new HashMap<String, String>();
    private Map<String, String> collectParam = new HashMap<String, String>();
    private Map<String, String> carParam = new HashMap<String, String>();
    private Intent intent;//定义意图

    private int width;//屏幕宽度

    private String detailUrl=UtilString.newUrl+"product/getone";//详情接口，解析返回数据
    private String boutiqueUrl="http://cha.trademark-hub.example/api/trade/detail.php";//精品接口，解析返回数据
    private String collectUrl=UtilString.newUrl+"members/addcollection";//收藏
    private String carUrl=UtilString.newUrl+"order/settobuy";//加入购物车接口

    private LoadingDialog loadDialog;
    private String shareTxt;
    private String shareTitle;
    private String[] menu=null;//下面的选项标题

    /**
     * Any other value, including null, gets the plain product layout and the POST detail request.
     */
    private String type;//2表示购物车详情，3表示精品详情
    private SbattrrbuteResponse sbattrrbuteResponse;

    //右侧菜单中关闭当前页面
    View.OnClickListener finish = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangqing_all);
        menu=getResources().getStringArray(R.array.search_class);//下面的选项

        gson = new Gson();
        // The attribute lookup table cached in preferences; this is null when nothing is stored,
        // which is why every use below checks it.
        sbattrrbuteResponse=gson.fromJson(UtilString.getSharedPreferences(this,"SBattrrbute","sbattrrbute"),SbattrrbuteResponse.class);
        username = UtilString.getSharedPreferences(this, "username");
        // Read once here and used both to size the image view and to resize the loaded picture.
        width=((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();//屏幕宽度

        sbid =getIntent().getStringExtra("Sbid");//商标ID
        type = getIntent().getStringExtra("type");//2表示显示加入购物车



        loadDialog = LoadingDialog.createDialog(DetailActivity.this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //用户登录是否过期
        username = UtilString.getSharedPreferences(this, "username");
        // Re-read on every resume, so a login completed on another screen switches this page to
        // the login-check path.
        if (username != null && !username.equals("")) {
            getLoginRequest();//会执行getSuccessRequest(String result)方法
            loadDialog.show();
        } else {
            //用户没有登录
            System.out.println("detailUrl");
            if(type!=null&&type.equals("3")){
                // The token is the MD5 of "Trade", the current date and a fixed constant, so it
                // changes when the date changes.
                url = boutiqueUrl + "?token=" + Util.getMD5Str("Trade" + Util.getNowDate() + "<DETAIL_TOKEN_SALT>") + "&&sbid=" +sbid;
                //get请求
                getHttpRequest(url, null, false);
                loadDialog.show();
            }else {
                // Cleared so that credential keys from an earlier resume are dropped when the user
                // has since logged out.
                detailParam.clear();
                detailParam.put("pid", sbid);
                // Credentials are added only when a token is stored. The map is cleared first, so
                // no keys from earlier resumes remain in it.
                if (UtilString.getSharedPreferences(this, "token") != null && !UtilString.getSharedPreferences(this, "token").equals("")) {
                    detailParam.put("username", UtilString.getSharedPreferences(this, "username"));
                    detailParam.put("access_token", UtilString.getSharedPreferences(this, "token"));
                }
                //网络请求，结果解析为：DetailResponse
                Log.i("detailParam", gson.toJson(detailParam));
                getPostHttpRequest(detailUrl, detailParam, false);
                loadDialog.show();
            }
        }
    }

    private void initView() {
        View left_view = (View) findViewById(R.id.left_view);
        View right_view= findViewById(R.id.right_view);
        View money_view=(View)findViewById(R.id.money_view);
        title = (TextView) findViewById(R.id.title);
        imageview = (ImageView) findViewById(R.id.imageview);
        TextView add_shop_car = (TextView) findViewById(R.id.add_shop_car);

        TextView online_inquiry = (TextView) findViewById(R.id.online_inquiry);
        final TextView collect = (TextView) findViewById(R.id.collect);
        final TextView share = (TextView) findViewById(R.id.share);

        text_title = (TextView) findViewById(R.id.text_title);
        trademark_class = (TextView) findViewById(R.id.trademark_class);//商标类目
        trademark_type = (TextView) findViewById(R.id.trademark_type);//商标类型
        trademark_number = (TextView) findViewById(R.id.trademark_number);//商标注册号
        transaction_type = (TextView) findViewById(R.id.transaction_type);//交易类型
        check = (TextView) findViewById(R.id.check);//可购买项
        money=(TextView)findViewById(R.id.money);//价格


        // Type "2" reveals the price row and the add-to-cart button; type "3" hides the collect
        // button, since boutique records are not collected here.
        if(!TextUtils.isEmpty(type) && type.equals("2")){
            money_view.setVisibility(View.VISIBLE);
            add_shop_car.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(type) && type.equals("3")){
            collect.setVisibility(View.GONE);
        }

        //修改商标图片高度
        ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
        // Keeps a 4:3 box: on a 1080 px screen with a 60 px margin the image is 1020 px wide and
        // 765 px high.
        layoutParams.width = width - Util.dip2px(this, 20);
        layoutParams.height = (layoutParams.width*3)/4;
        imageview.setLayoutParams(layoutParams);

        left_view.setOnClickListener(this);
        right_view.setOnClickListener(this);
        collect.setOnClickListener(this);
        add_shop_car.setOnClickListener(this);
        share.setOnClickListener(this);
        online_inquiry.setOnClickListener(this);

    }

    @Override
    protected void getSuccessRequest(String result) {
        try{
            Gson gson = new Gson();

            // A bare "1" from the login check re-issues the detail load; this branch does not
            // clear detailParam, so the credential keys from onResume are kept or overwritten.
            if(result.equals("1")){
                //判断用户是否过期
                if(type!=null&&type.equals("3")){
                    url = boutiqueUrl + "?token=" + Util.getMD5Str("Trade" + Util.getNowDate() + "<DETAIL_TOKEN_SALT>") + "&&sbid=" +sbid;
                    getHttpRequest(url, null, false);
                }else {
                    detailParam.put("pid", sbid);
                    if (UtilString.getSharedPreferences(this, "token") != null && !UtilString.getSharedPreferences(this, "token").equals("")) {
                        detailParam.put("username", UtilString.getSharedPreferences(this, "username"));
                        detailParam.put("access_token", UtilString.getSharedPreferences(this, "token"));
                    }
                    getPostHttpRequest(detailUrl, detailParam, false);
                }
            }else {
                //关闭正在加载的对话框
                if(loadDialog!=null) loadDialog.dismiss();
                // Any reply of 11 characters or fewer, including the "1" already handled above, is
                // ignored apart from dismissing the dialog.
                if (result.length()>11){
                    // Drops the quote at index 8 to read the leading key and value: for
                    // {"result":1,... characters 2–7 give result and 9–10 give :1, making
                    // "result:1".
                    String sturt = result.substring(2, 8)+result.substring(9, 11);//以“result”开头，需要判断
                    //判断是不是发布精品
                    if(sturt.equals("result:0")){
                        // A result of 0 carries only a message, which is shown as-is.
                        BoutiqueMainResponse boutiqueMainResponse=gson.fromJson(result,BoutiqueMainResponse.class);
                        Toast.makeText(DetailActivity.this,boutiqueMainResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }else if(sturt.equals("result:1")){
                        //精品
                        final BoutiqueResponse boutiqueResponse=gson.fromJson(result,BoutiqueResponse.class);
                        if(boutiqueResponse.getResult()==1){
                            imageview.setImageResource(R.drawable.user_avatar_default);
                            if(boutiqueResponse.getData().getSbpic()!=null) {
                                // Kept so the share action can attach the same picture.
                                imgUrl=boutiqueResponse.getData().getSbpic();//商标图片网址给imgUrl
                                Picasso.with(this).load(boutiqueResponse.getData().getSbpic()).placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default).
                                        resize(width - Util.dip2px(this, 20), (width - Util.dip2px(this, 20)) * 3 / 4).into(imageview);
                            }
                            shareTitle=boutiqueResponse.getData().getSbname()+"-"+getString(R.string.trademark_trade);
                            shareTxt = boutiqueResponse.getData().getSbcategory()+":"+shareTitle+",使用项目:"+boutiqueResponse.getData().getUserange();

                            title.setText(boutiqueResponse.getData().getSbname());//商标名称
                            text_title.setText(String.format("%s%s",getString(R.string.transfer_name),boutiqueResponse.getData().getSbname()));//商标名称
                            trademark_class.setText(boutiqueResponse.getData().getSbcategory());//商标类目
                            transaction_type.setText(boutiqueResponse.getData().getTradetype());//交易类型
                            trademark_number.setText(boutiqueResponse.getData().getSbnum());//商标注册号
                            // Kept for the statistics signs below.
                            sbitem = boutiqueResponse.getData().getSbnum();
                            trademark_type.setText(boutiqueResponse.getData().getSbtype());//商标类型
                            check.setText(boutiqueResponse.getData().getUserange());//可购项目
                        }else {
                            Toast.makeText(DetailActivity.this,boutiqueResponse.getMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        //用户登录过期
                        CurrencyResponse currencyResponse=gson.fromJson(result,CurrencyResponse.class);
                        // Replies that are neither result form are product replies; a non-zero
                        // status is treated as an error whose message is shown and nothing is
                        // filled.
                        if (currencyResponse.getStatus()!=0){
                            Toast.makeText(DetailActivity.this,currencyResponse.getMsg(),Toast.LENGTH_SHORT).show();
                        }else{
                            //任务完成，解析返回请求包，并且设置到界面上
                            final DetailResponse detailResponse = gson.fromJson(result, DetailResponse.class);
                            if (detailResponse != null) {

                                imageview.setImageResource(R.drawable.user_avatar_default);
                                // A picture value starting with "http" is loaded as given; any
                                // other value, even an empty one, is appended to the fixed picture
                                // host. Both branches keep the loaded address in imgUrl for
                                // sharing.
                                if (detailResponse.getResult().getSbpic() != null) {
                                    imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                                    if (!detailResponse.getResult().getSbpic().equals("") && detailResponse.getResult().getSbpic().length()>3 && detailResponse.getResult().getSbpic().substring(0,4).equals("http")) {
                                        Picasso.with(this).load(detailResponse.getResult().getSbpic()).placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default).
                                                resize(width - Util.dip2px(this, 20), (width - Util.dip2px(this, 20)) * 3 / 4).into(imageview);
                                        imgUrl=detailResponse.getResult().getSbpic();
                                    }else {
                                        Picasso.with(this).load("http://pic.trademark-hub.example/" + detailResponse.getResult().getSbpic()).placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default).
                                                resize(width - Util.dip2px(this, 20), (width - Util.dip2px(this, 20)) * 3 / 4).into(imageview);
                                        imgUrl="http://pic.trademark-hub.example/"+detailResponse.getResult().getSbpic();
                                    }
                                }
                                shareTitle=detailResponse.getResult().getSbname()+"-"+getString(R.string.trademark_trade);
                                // The big-class id is used directly as an index into the
                                // search_class array; an id outside it throws and is handled by
                                // the catch below.
                                shareTxt = menu[detailResponse.getResult().getSbbigclassid()] + ":" +shareTitle+",使用项目:"+ detailResponse.getResult().getSbbetween();
                                title.setText(detailResponse.getResult().getSbname());//商标名称
                                text_title.setText(String.format("%s%s",getString(R.string.transfer_name),detailResponse.getResult().getSbname()));//商标名称
                                trademark_class.setText(menu[detailResponse.getResult().getSbbigclassid()]);//商标类目
                                //交易类型
                                if(sbattrrbuteResponse!=null){
                                    // The map is keyed by the type id as a string, so an id of 5
                                    // looks up "5".
                                    transaction_type.setText(sbattrrbuteResponse.getResult().getInfo().getSbtypeid().get(detailResponse.getResult().getSbtypeid()+""));
                                }else {
                                    transaction_type.setText(getString(R.string.do_no));
                                }
                                trademark_number.setText(detailResponse.getResult().getSbitem());//商标注册号
                                sbitem = detailResponse.getResult().getSbitem();
                                //设置商标价格
                                money.setText(String.valueOf(detailResponse.getResult().getSbspecialsprice()));

                                //拼接商标类型名称
                                String sbstyle="";
                                // Turns a comma list of style codes into names: "1,3" becomes the
                                // name for 1, a comma, then the name for 3. Without the attribute
                                // table the text stays empty.
                                for (String str:detailResponse.getResult().getSbstyle1().split(",")) {
                                    if (sbstyle.equals("")){
                                        if (sbattrrbuteResponse!=null){
                                            sbstyle+=sbattrrbuteResponse.getResult().getInfo().getSbstyle1().get(str);
                                        }
                                    }else {
                                        if (sbattrrbuteResponse!=null){
                                            sbstyle+=","+sbattrrbuteResponse.getResult().getInfo().getSbstyle1().get(str);
                                        }
                                    }
                                }

                                trademark_type.setText(sbstyle);//商标类型
                                check.setText(detailResponse.getResult().getSbbetween());//可购项目
                            } else {
                                Toast.makeText(DetailActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }


            }
        }catch (Exception e){
            // Parse and view errors are logged and a no-data message is shown. Fields filled
            // before the failure keep their values.
            Log.e("Exception===>", String.valueOf(e.getMessage()), e);
            // Views filled before the failure keep their new values, so a partly filled page can
            // appear with this message.
            Toast.makeText(DetailActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void getSuccessRequest(Object object) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isError) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // A "jump" extra, when present, is passed to RightMenuView together with the
                // finish listener above; otherwise the menu is built from the Activity alone.
                if(getIntent().getStringExtra("jump")!=null){
                    rightMenuView = new RightMenuView(this,getIntent().getStringExtra("jump"),finish);
                }else {
                    rightMenuView = new RightMenuView(this);
                }
                rightMenuView.showAtLocation((View) findViewById(R.id.detail_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.collect:
                //收藏功能
                 //用户是否已登录
                 if(username!=null&& !username.equals("")){
                     // The statistics sign joins type, registration number and action, for example
                     // type "2" and sbitem "123" give "tmzr_type2_sbitem123_collect".
                     getAppTongji(2, "tmzr_type"+type+"_sbitem"+ sbitem+ "_collect");
                     // Credentials are read again from preferences rather than from the username
                     // field, which was last set in onResume.
                     collectParam.put("username", UtilString.getSharedPreferences(this, "username"));
                     collectParam.put("access_token", UtilString.getSharedPreferences(this, "token"));
                     collectParam.put("pid", sbid);
                     collectParam.put("web_site","2");
                     // The reply is parsed as CurrencyResponse and does not return through
                     // getSuccessRequest(String) as written here.
                     getPostHttpRequest(collectUrl,collectParam,CurrencyResponse.class,true);
                 }else {
                     Toast.makeText(DetailActivity.this,getString(R.string.login_hint),Toast.LENGTH_SHORT).show();
                     // The field username decides login here, and onResume refreshes it when the
                     // user comes back.
                     intent=new Intent(this,LoginActivity.class);
                     startActivity(intent);
                 }
                break;
            case R.id.add_shop_car:
                //加入购物车功能

                //用户是否已登录
                if(username!=null&&!username.equals("")){
                    getAppTongji(2, "tmzr_type"+type+"_sbitem"+ sbitem+ "_shopCar");
                    carParam.put("username", UtilString.getSharedPreferences(this, "username"));
                    carParam.put("access_token", UtilString.getSharedPreferences(this, "token"));
                    carParam.put("pid", sbid);
                    getPostHttpRequest(carUrl,carParam,CurrencyResponse.class,true);
                }else {
                    //转到登录界面
                    Toast.makeText(DetailActivity.this,getString(R.string.login_hint),Toast.LENGTH_SHORT).show();
                    intent=new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.share:
                getAppTongji(2, "tmzr_type"+type+"_sbitem"+ sbitem+ "_share");
                //分享商标功能
                //直接分享此链接
                Util.showShare(this, shareTitle, shareTxt, "http://m.trademark-hub.example/detail.php?id=" + sbid,imgUrl);
                break;
            case R.id.online_inquiry:
                //在线询价功能
                if(UtilString.getSharedPreferences(this, "username")==null||UtilString.getSharedPreferences(this, "username").equals("")){
                   intent=new Intent(this,HalfForceLoginActivity.class);
                   intent.putExtra("tm","tm");
                   // Request code 10000 is matched in onActivityResult to open the consultation
                   // once login succeeds.
                   startActivityForResult(intent,10000);
                }else{
                    OnlineConsultingActivity.actionStart(title.getText().toString(),this,true);
                }
                break;
        }
    }

    //统计事件
    private void getAppTongji(int status, String sign) {
        // Posts a JSON event built from the stored city, the status code and the sign; the status
        // is 2 for button actions and 3 for the post-login inquiry.
        getJsonObjectRequest(UtilString.tjUr, Util.createJsonParam(UtilString.getAppTongjiParam(DetailActivity.this, UtilString.getSharedPreferences(this, "city"), status, sign)), AppSaveResponse.class,false);
    }

    /**
     * 跳转回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with non-null data continues to the consultation; a cancelled
        // login does nothing.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 10000:
                    if(data!=null){
                        getAppTongji(3, "tmzr_type"+type+"_sbitem"+ sbitem);
                        OnlineConsultingActivity.actionStart(title.getText().toString(),this,true);
                    }
                    break;
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The menu is created only on the first right-view tap, hence the null check.
        if (rightMenuView!=null)rightMenuView.dismiss();
    }

    /**返回当前类的解析名称，上报使用的KEY*/
    @Override
    public String getUnderstandableName() {
        // Constant name used as the key when this page is reported.
        return "购买商标详情页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
