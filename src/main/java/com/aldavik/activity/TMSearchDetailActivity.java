/*
 * Shows the details of one trademark. onCreate builds a query URL from the "intCls" and "regNo"
 * extras and sends it through the inherited getHttpRequest, then binds the views. The String reply
 * reaches getSuccessRequest(String), which parses it with Gson into TMDetailResponse, loads the
 * image with Picasso and fills the text views. The raw reply is kept in flow and handed to
 * TMProcessActivity when the process row is tapped. The right button opens a RightMenuView popup
 * whose static isShowing flag tracks visibility, and onDestroy dismisses the last popup.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.TMDetailResponse;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标检索详情
 */
public class TMSearchDetailActivity extends BaseActivity implements View.OnClickListener {
    private View leftView;
    private TextView title;

    private View rightView;
    private View tm_process;
    /**
     * Raw JSON of the last successful reply. It stays null until a reply arrives, so a tap on
     * tm_process before then passes a null "flow" extra.
     */
    private String flow;
    private RightMenuView rightMenuView;
    private Intent intent;
    private ImageView tm_img;
    private TextView tm_name;
    private TextView tm_reg_num;
    private TextView tm_clas;
    private TextView tm_applicant;
    private TextView tm_applicant_addr;
    private TextView tm_now_state;
    private TextView tm_trial_period;
    private TextView tm_trial_date;
    private TextView tm_reg_period;
    private TextView tm_reg_date;
    private TextView tm_exclusive;
    private TextView tm_service_list;

    /**
     * Base request address with the credential parameters. The class and registration-number
     * parameters are appended in onCreate.
     */
    private String detailUrl = "http://api.tmkoo.com/info.php?apiKey=YOUR_API_KEY&apiPassword=YOUR_API_PASSWORD";

    private String intCls;
    private String regNo;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tm_search_detail_layout);

        // getStringExtra returns null for a missing extra, and Java string concatenation then
        // yields "&intCls=null".
        intCls = "&intCls=" + getIntent().getStringExtra("intCls");
        regNo = "&regNo=" + getIntent().getStringExtra("regNo");
        // For example, intCls "25" and regNo "12345" give detailUrl + "&intCls=25&regNo=12345".
        url = detailUrl + intCls + regNo;
        // The reply is handled in getSuccessRequest(String), which writes into the views that
        // initView assigns.
        getHttpRequest(url, null, true);

        initView();
    }

    private void initView() {
        leftView = (View) this.findViewById(R.id.left_view);
        rightView = (View) this.findViewById(R.id.right_view);
        tm_process = findViewById(R.id.tm_process);

        title = (TextView) this.findViewById(R.id.title);
        tm_img = (ImageView) this.findViewById(R.id.tm_img);
        tm_name = (TextView) this.findViewById(R.id.tm_name);
        tm_reg_num = (TextView) this.findViewById(R.id.tm_reg_num);
        tm_clas = (TextView) this.findViewById(R.id.tm_clas);
        tm_applicant = (TextView) this.findViewById(R.id.tm_applicant);
        tm_applicant_addr = (TextView) this.findViewById(R.id.tm_applicant_addr);
        tm_now_state = (TextView) this.findViewById(R.id.tm_now_state);
        tm_trial_period = (TextView) this.findViewById(R.id.tm_trial_period);
        tm_trial_date = (TextView) this.findViewById(R.id.tm_trial_date);
        tm_reg_period = (TextView) this.findViewById(R.id.tm_reg_period);
        tm_reg_date = (TextView) this.findViewById(R.id.tm_reg_date);
        tm_exclusive = (TextView) this.findViewById(R.id.tm_exclusive);
        tm_service_list = (TextView) this.findViewById(R.id.tm_service_list);

        title.setText(getString(R.string.trademark_detail));
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        tm_process.setOnClickListener(this);
    }

    /**
     * Left empty because this screen reads its reply through the String overload.
     */
    @Override
    protected void getSuccessRequest(Object response) {
    }


    @Override
    protected void getSuccessRequest(String response) {
        System.out.println("response-----" + response);
        flow = response;
        // Calling toString on a String returns the same text. Gson maps the JSON fields onto
        // TMDetailResponse.
        TMDetailResponse tmDetailResponse = new Gson().fromJson(response.toString(), TMDetailResponse.class);
        // The image is addressed by the reply's tmImg value, and the default drawable shows both
        // while loading and on error.
        Picasso.with(this).load("http://pic.tmkoo.com/pic.php?s=1&zch=" + tmDetailResponse.getTmImg())
                .placeholder(R.drawable.user_avatar_default)
                .error(R.drawable.user_avatar_default).into(tm_img);
        tm_name.setText(tmDetailResponse.getTmName());
        tm_reg_num.setText(tmDetailResponse.getRegNo());
        tm_clas.setText(tmDetailResponse.getIntCls());
        tm_applicant.setText(tmDetailResponse.getApplicantCn());
        tm_applicant_addr.setText(tmDetailResponse.getAddressCn());
        // The current state comes from the caller's "now_state" extra, not from the reply.
        tm_now_state.setText(getIntent().getStringExtra("now_state"));
        tm_trial_period.setText(tmDetailResponse.getAnnouncementIssue());
        tm_trial_date.setText(tmDetailResponse.getAnnouncementDate());
        tm_reg_period.setText(tmDetailResponse.getRegIssue());
        tm_reg_date.setText(tmDetailResponse.getRegDate());
        tm_exclusive.setText(tmDetailResponse.getPrivateDate());

        // Joins every goods entry as "code--name;". For example, entries (0901, Camera) and (0902,
        // Lens) give "0901--Camera;0902--Lens;", and an empty list leaves the text "".
        String serviceStr = "";
        List<TMDetailResponse.Goods> goods = new ArrayList<>();
        goods = tmDetailResponse.getGoods();
        for (int i = 0; i < goods.size(); i++) {
            serviceStr = serviceStr + goods.get(i).getGoodsCode() + "--" + goods.get(i).getGoodsName() + ";";
        }
        tm_service_list.setText(serviceStr);
    }


    @Override
    protected void getimageRequest(Bitmap response, boolean isFromMemory) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:

                // A new popup is built on each tap. Its dismiss listener resets the shared static
                // flag, which is set to true once the popup is shown.
                rightMenuView = new RightMenuView(TMSearchDetailActivity.this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });

                rightMenuView.showAtLocation((View) findViewById(R.id.tm_search_detail_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
            case R.id.tm_process:
                intent = new Intent(TMSearchDetailActivity.this, TMProcessActivity.class);
                // Passes the raw JSON of the detail reply, not the parsed object.
                intent.putExtra("flow", flow);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses only the most recently created popup, because rightMenuView is overwritten on
        // each tap.
        super.onDestroy();
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }
}
