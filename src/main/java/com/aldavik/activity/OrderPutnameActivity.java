/*
 * Shows an order from its intent extras and pays it through the Alipay SDK. payV2 blocks, so it
 * runs on a new thread. Its result map comes back to the main thread through mHandler. Status
 * "9000" sets RESULT_OK and closes the screen. Any other status shows the unpaid toast and leaves
 * the screen open, so the button can be tapped again.
 */
package com.aldavik.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.aldavik.base.BaseActivity;

import java.util.Map;

/**
 * 征名订单支付界面: the order of a naming request with a reward, started after publishing
 * (PutnameReleaseActivity) and for an unpaid request from "my naming" (MyZhengmingFragment, for a
 * result). Extras: orderid, title, ask, remarks, money. Paid orders give the caller a result and
 * close the screen.
 */
public class OrderPutnameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The message code that marks a payment result in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private TextView title, orderid, nameTitle, nameAsk, nameRemarks, money, btnPay;
    private View rightView, leftView;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. Activity fields
     * are initialised on the main thread, so handleMessage can touch views and finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // The map comes from PayTask.payV2 in the runnable below.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // resultStatus 9000 means the order is paid
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        // The result must be set before finish, or the caller sees a cancel. The
                        // toast still shows after finish because it is queued right away.
                        setResult(RESULT_OK, new Intent());
                        finish();
                        Toast.makeText(OrderPutnameActivity.this, getString(R.string.order_putname_paid), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OrderPutnameActivity.this, getString(R.string.order_putname_unpaid), Toast.LENGTH_SHORT).show();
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
        setContentView(R.layout.order_putname_layout);
        initView();
    }

    private void initView() {
        rightView = findViewById(R.id.right_view);
        leftView = findViewById(R.id.left_view);
        title = (TextView) findViewById(R.id.title);
        orderid = (TextView) findViewById(R.id.orderid);
        nameTitle = (TextView) findViewById(R.id.name_title);
        nameAsk = (TextView) findViewById(R.id.name_ask);
        nameRemarks = (TextView) findViewById(R.id.name_remarks);
        money = (TextView) findViewById(R.id.money);
        btnPay = (TextView) findViewById(R.id.btn_pay);
        rightView.setVisibility(View.GONE);
        title.setText(getString(R.string.order_putname));
        orderid.setText(getString(R.string.order_putname_orderid) + getIntent().getStringExtra("orderid"));
        nameTitle.setText(getIntent().getStringExtra("title"));
        nameAsk.setText(getString(R.string.order_putname_ask) + getIntent().getStringExtra("ask"));
        nameRemarks.setText(getString(R.string.order_putname_remarks) + getIntent().getStringExtra("remarks"));
        // The reward is shown after the label with a yuan sign, e.g. money "50" shows the label
        // followed by "¥50".
        money.setText(getString(R.string.order_putname_xs) + "¥" + getIntent().getStringExtra("money"));
        btnPay.setOnClickListener(this);
        leftView.setOnClickListener(this);
    }

    /**
     * 支付宝支付：the order number, title and reward of the request.
     */
    private void payV2() {
        // Builds a key=value string joined by "&", e.g. orderid "A1", title "Logo", money "50"
        // gives "out_trade_no=A1&subject=Logo&total_amount=50". Values are used as they come.
        final String orderInfo = "out_trade_no=" + getIntent().getStringExtra("orderid")
                + "&subject=" + getIntent().getStringExtra("title")
                + "&total_amount=" + getIntent().getStringExtra("money");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPutnameActivity.this);
                // The call blocks until the payment flow ends, which is why this runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to the main thread, where mHandler reads it.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        new Thread(payRunnable).start();
    }

    @Override
    protected void getSuccessRequest(Object obj) {

    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isHead) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.btn_pay:
                // Each tap starts its own payment thread.
                payV2();
                break;
            default:
                break;
        }
    }
}
