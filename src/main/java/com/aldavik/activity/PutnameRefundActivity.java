/*
 * Shows the result of a refund: the payee account and the amount arrive as intent extras and are
 * written into labels once, in onCreate. Back and complete just close the screen. update hands qid
 * and money to PutZfbinfoActivity with urlState "1" and closes this screen, so the activity keeps
 * no state beyond the reused intent.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.base.BaseActivity;

/**
 * 起名退款界面
 */
public class PutnameRefundActivity extends BaseActivity {

    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.refund_img)
    ImageView refundImg;
    @Bind(R.id.refund_user)
    TextView refundUser;
    @Bind(R.id.refund_money)
    TextView refundMoney;
    @Bind(R.id.refund_shouxu)
    TextView refundShouxu;
    @Bind(R.id.complete)
    TextView complete;
    @Bind(R.id.update)
    TextView update;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putname_refund_layout);
        // Binding must follow setContentView, because the binder looks the views up in the layout
        // that was just set.
        ButterKnife.bind(this);
        rightView.setVisibility(View.GONE);
        refundUser.setText(getIntent().getStringExtra("zfb"));
        // The amount is shown as received after a yuan sign, so the extra "30" displays "¥30".
        refundMoney.setText("¥" + getIntent().getStringExtra("money"));

    }


    /**
     * The three request callbacks are empty because nothing in this screen sends a request.
     */
    @Override
    protected void getSuccessRequest(Object obj) {

    }

    @Override
    protected void getSuccessRequest(String method) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isout) {

    }


    @OnClick({R.id.left_view, R.id.complete, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.complete:
                finish();
                break;

            case R.id.update:
                intent = new Intent(this, PutZfbinfoActivity.class);
                intent.putExtra("urlState", "1");
                intent.putExtra("qid", getIntent().getStringExtra("qid"));
                intent.putExtra("money", getIntent().getStringExtra("money"));
                // Finishing after startActivity replaces this screen with the edit screen, so
                // going back from that screen does not return to the refund result.
                startActivity(intent);
                finish();
                break;
        }
    }


}
