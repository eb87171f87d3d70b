/*
 * Shows an order's price and id, loads its payment details from the server once a user is stored
 * as logged in, and pays the order through the Alipay SDK. onResume calls getLoginRequest when a
 * username is saved. A plain-text reply of "1" then triggers a POST to order/topayuse, and the
 * parsed PayResponse fills the pay_* fields. Tapping the pay button runs payV2, which signs the
 * order on the client from those fields, runs the blocking PayTask on a new thread and hands the
 * result map to mHandler on the main thread. The activity closes itself when the result status
 * reports success.
 */
package com.aldavik.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.PayResponse;
import com.aldavik.util.OrderInfoUtil2_0;
import com.aldavik.util.PayResult;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
* @ 支付界面
 **/

public class OrderActivity extends BaseActivity implements View.OnClickListener{

    // 商户PID
    public static final String PID = "YOUR_ALIPAY_PID";
    // 商户AppId
    public static final String APPID = "YOUR_ALIPAY_APPID";

    // 商户私钥
    public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";

    // 商户私钥，rsa2加密格式
    public static final String RSA2_PRIVATE = "";

    /**
     * Message.what tag that marks a payment result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Body of the order/topayuse POST: the stored username, the access token and the order id from
     * the launching intent.
     */
    private Map<String, String> param = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    private String url = UtilString.newUrl + "order/topayuse";
    private LoadingDialog loadDialog;
    private TextView title, money, orderid, button;
    private View rightView, leftView;
    private Intent intent;

    /**
     * Order fields copied from the PayResponse. payV2 reads them, so they stay null until the
     * server reply has been handled.
     */
    private String extra_common_param, pay_oid, pay_title, pay_money, pay_body;
    /**
     * While true, a "1" reply sends the order request. Otherwise the reply only closes the loading
     * dialog.
     */
    private boolean FRIST = true;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map that payRunnable posted. PayResult reads the
                    // status fields from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();//支付成功，关闭当前界面
                        Toast.makeText(OrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order);
        loadDialog = LoadingDialog.createDialog(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a stored, non-empty username starts the request. Without one, the screen shows just
        // the intent's price and order id.
        String username = UtilString.getSharedPreferences(this, "username");
        if(username!=null&&!username.equals("")){
            getLoginRequest();//已经登录的时候获取数据
            loadDialog.show();
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean type) {
    }

    @Override
    protected void getSuccessRequest(Object obj) {
        //访问成功之后的处理
        if(loadDialog!=null){
            loadDialog.dismiss();
        }
        // The cast assumes the reply was parsed as PayResponse, the class passed in
        // getSuccessRequest(String). Status 0 fills the pay fields; any other status shows the
        // server message.
        PayResponse payResponse = (PayResponse) obj;
        if (payResponse != null) {
            if(payResponse.getStatus()==0){
                extra_common_param = payResponse.getResult().getParams().getExtra_common_param();
                pay_oid = payResponse.getResult().getParams().getOid();
                // Drops the last character of the title, e.g. "Trademark," becomes "Trademark".
                // The title needs at least one character, or substring throws.
                pay_title = payResponse.getResult().getParams().getTitle().substring(0,payResponse.getResult().getParams().getTitle().length()-1);
                pay_money = payResponse.getResult().getParams().getMoney() + "";
                // Semicolons in the content become commas, e.g. "a;b" becomes "a,b".
                pay_body = payResponse.getResult().getParams().getContent().replace(";",",");
                System.out.println("extra_common_param---" + extra_common_param);
            }else{
                Toast.makeText(this,payResponse.getMsg(),Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void getSuccessRequest(String response) {
        System.out.println("response---" +response);
        // Only a reply equal to "1" is acted on. Any other text is ignored, and the loading dialog
        // is not dismissed here.
        if(response.equals("1")){
            if(FRIST){
                param.put("username",UtilString.getSharedPreferences(this,"username"));
                param.put("access_token",UtilString.getSharedPreferences(this,"token"));
                param.put("orderid",getIntent().getStringExtra("orderid"));
                getPostHttpRequest(url,param,PayResponse.class,false);
            }else{
                if(loadDialog!=null){
                    loadDialog.dismiss();
                }
            }
        }
    }

    private void initView() {
        rightView = findViewById(R.id.right_view);
        leftView = findViewById(R.id.left_view);
        title = (TextView) findViewById(R.id.title);
        button = (TextView) findViewById(R.id.button);
        money = (TextView) findViewById(R.id.money);
        orderid = (TextView) findViewById(R.id.orderid);
        rightView.setVisibility(View.GONE);
        // Price and order id come from the launching intent. A missing price is shown as "¥null"
        // by string concatenation.
        money.setText("¥"+getIntent().getStringExtra("price"));
        orderid.setText(getIntent().getStringExtra("orderid"));
        title.setText(getString(R.string.pay));
        button.setOnClickListener(this);
        leftView.setOnClickListener(this);
    }

    /**
     * 支付宝支付业务
     */
    public void payV2() {

        // Payment needs an app id and at least one private key. Otherwise a warning dialog closes
        // the screen on confirm, and nothing is signed.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }

        // 在客户端构造订单参数并签名
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        // A non-empty RSA2 key selects RSA2 signing with that key. The RSA key is used only when
        // the RSA2 key is empty.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2,pay_oid,pay_body,pay_money,pay_title);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The order parameter string is joined to the signature part with "&", and this combined
        // string is what PayTask receives.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderActivity.this);
                // payV2 blocks until the user finishes or leaves the Alipay flow, which is why it
                // runs on payThread. The true argument lets the SDK show its own loading view.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result travels back as a message because toasts and finish() belong on the
                // main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onClick(View v) {
        // The back view closes the screen, and the button starts payment.
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.button:
                payV2();
                break;
            default:
                break;
        }

    }

}
