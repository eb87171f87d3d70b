/*
 * Shows rule or agreement text fetched from the server. The "rule" extra, "1" to "4", picks both a
 * title and a query suffix appended to url. The GET reply is placed into the agreement view as-is.
 * Any other or missing value sets no title and sends no request, so the screen stays blank. The
 * back arrow closes it.
 */
package com.aldavik.activity;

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

public class PutnameAgreementActivity extends BaseActivity {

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
    @Bind(R.id.agreement)
    TextView agreement;

    /**
     * The query value is appended directly after this base.
     */
    private String url = "https://api.example/appapi/zm.php?q=";

    private String rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putname_agreement_layout);
        ButterKnife.bind(this);
        rule = getIntent().getStringExtra("rule");
        initView();
    }

    private void initView() {
        rightView.setVisibility(View.GONE);
        // These checks are separate ifs, but the four values differ, so at most one request is
        // sent.
        if (rule != null && rule.equals("1")) {
            title.setText(getString(R.string.zhengming_rule_title));
            getHttpRequest(url + "zmgz", null, true);
        }
        if (rule != null && rule.equals("2")) {
            title.setText(getString(R.string.zhengming_xieyi_title));
            getHttpRequest(url + "zmxy", null, true);

        }
        if (rule != null && rule.equals("3")) {
            title.setText(getString(R.string.tougao_rule_title));
            getHttpRequest(url + "tggz", null, true);

        }
        if (rule != null && rule.equals("4")) {
            title.setText(getString(R.string.tougao_xieyi_title));
            getHttpRequest(url + "tgxy", null, true);

        }


    }

    @Override
    protected void getSuccessRequest(Object o) {

    }

    @Override
    protected void getSuccessRequest(String res) {
        // The reply is shown as plain text with no parsing.
        agreement.setText(res);
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isHead) {

    }

    /**
     * Closes the screen and returns to the caller.
     */
    @OnClick(R.id.left_view)
    public void onViewClicked() {
        finish();
    }
}
