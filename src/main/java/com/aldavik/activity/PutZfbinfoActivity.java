/*
 * Collects an account entered by the user and submits it to one of two endpoints, chosen by the
 * "urlState" extra. A value of "1" sends a refund request carrying the "qid" extra; any other
 * value sends a withdrawal request carrying the "tougaoid" extra. Both requests include the
 * username and token that onCreate reads from shared preferences. The refund request passes
 * PutnameDefaultResponse.class, and getSuccessRequest(Object) casts its reply to that type, then
 * opens PutnameRefundActivity on success. getSuccessRequest(String) parses a raw JSON reply and
 * only closes the screen on success.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.util.UtilString;

import java.util.HashMap;
import java.util.Map;

public class PutZfbinfoActivity extends BaseActivity {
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
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.zfbinfo)
    EditText zfbinfo;
    @Bind(R.id.zfb_hint)
    TextView zfbHint;
    private String access_token;
    private String username;
    /**
     * Endpoint for the withdrawal account.
     */
    private String url = UtilString.newUrl + "qiname/writezfb";
    /**
     * Endpoint for the refund request.
     */
    private String refundUrl = UtilString.newUrl + "qiname/drawback";
    /**
     * Reused across submit presses; each press overwrites the same four keys for the current mode.
     */
    private Map<String, String> param = new HashMap<>();
    /**
     * Stays "0" unless the intent supplies a non-null "urlState", so it is never null when
     * compared.
     */
    private String urlState = "0";// 0为提现，1为退款
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.put_zfbinfo_layout);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("urlState") != null) {
            urlState = getIntent().getStringExtra("urlState");
        }
        username = UtilString.getSharedPreferences(this, "username");
        access_token = UtilString.getSharedPreferences(this, "token");
        initView();
    }

    private void initView() {
        rightView.setVisibility(View.GONE);
        // Only "1" selects the refund wording; any other value shows the withdrawal wording.
        if (urlState.equals("1")) {
            title.setText(getString(R.string.refundzhanghao));
            zfbHint.setText(getString(R.string.refundzhanghao_hint));
        } else {
            title.setText(getString(R.string.tixianzhanghao));

            zfbHint.setText(getString(R.string.zfbinfo_tishi));

        }
    }

    private boolean check() {
        // Only a completely empty field is rejected; whitespace-only input passes.
        if (zfbinfo.getText().toString() == null || zfbinfo.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.no_zfbinfo), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void getSuccessRequest(Object o) {
        // This cast relies on the reply having been parsed into PutnameDefaultResponse.
        PutnameDefaultResponse response = (PutnameDefaultResponse) o;
        if (response.getStatus() == 0) {
            intent = new Intent(this, PutnameRefundActivity.class);
            intent.putExtra("zfb", zfbinfo.getText().toString());
            // The "money" extra is passed along unchanged to the refund screen.
            intent.putExtra("money", getIntent().getStringExtra("money"));
            startActivity(intent);
            // Closing this screen after starting the next one keeps it out of the back stack.
            finish();
        }
        // The server message is shown on both success and failure.
        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void getSuccessRequest(String res) {
        Gson gson = new Gson();
        PutnameDefaultResponse response = gson.fromJson(res.toString(), PutnameDefaultResponse.class);
        if (response.getStatus() == 0) {
            // On success the screen simply closes; a failure keeps it open so the user can correct
            // the account.
            finish();
        }
        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isHead) {

    }

    @OnClick({R.id.left_view, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.btn_submit:
                // Nothing is sent until the account field is non-empty.
                if (check()) {
                    if (urlState.equals("1")) {
                        param.put("username", username);
                        param.put("access_token", access_token);
                        param.put("backaccount", zfbinfo.getText().toString());
                        param.put("qid", getIntent().getStringExtra("qid"));
                        // The refund path passes the response class, unlike the withdrawal path
                        // below.
                        getPostHttpRequest(refundUrl, param, PutnameDefaultResponse.class, true);
                    } else {
                        param.put("username", username);
                        param.put("access_token", access_token);
                        param.put("zfbaccount", zfbinfo.getText().toString());
                        param.put("tougaoid", getIntent().getStringExtra("tougaoid"));
                        getPostHttpRequest(url, param, true);
                    }
                }
                break;
        }
    }
}
