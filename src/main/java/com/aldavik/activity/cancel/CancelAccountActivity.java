/*
 * First step of account cancellation: onCreate inflates the layout, binds the views, and shows the
 * phone number from the "account" extra inside a formatted string. The submit button passes that
 * same value, unchanged, to CancelAccountVerificationActivity, and the back icon just closes this
 * screen.
 */
package com.aldavik.activity.cancel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.base.BaseActivity;

//注销账号 确认账号
public class CancelAccountActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivBack)
    ImageView back;
    @BindView(R.id.tvPhone)
    TextView phone;
    @BindView(R.id.tvOk)
    TextView submit;

    @Override
    protected void getSuccessRequest(Object o) {

    }

    @Override
    protected void getSuccessRequest(String str) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call has just set.
        ButterKnife.bind(this);
        String userPhone = getIntent().getStringExtra("account");
        phone.setText(getString(R.string.cancel_account_phone,userPhone));

        title.setText(R.string.cancel_account);
        back.setOnClickListener(v -> finish());

        submit.setOnClickListener(v->{
            Intent intent = new Intent(this, CancelAccountVerificationActivity.class);
            intent.putExtra("account",userPhone);
            startActivity(intent);
        });
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isThum) {

    }
}
