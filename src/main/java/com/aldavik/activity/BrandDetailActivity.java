/*
 * Shows one trademark's details. The TM passed in the intent, or restored from saved state,
 * supplies the registration number and class for a producthold/search request sent when the window
 * is attached, and the parsed reply fills the views through init. The shared apiName field tells
 * getSuccessRequest which of its two requests a reply belongs to. The buy, sale and sign-up
 * buttons open CommitTelDialogFragment only after init has run, and sendMessage posts the returned
 * phone to system-app/addx. The status, product and applicant rows open other screens from the
 * stored search result.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BrandDetail;
import com.aldavik.entity.CommitTel;
import com.aldavik.entity.TM;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.ChannelUtil;
import com.aldavik.util.Const;
import com.aldavik.util.Encrypt;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.CallBack;
import com.aldavik.view.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商标详情页
 */
public class BrandDetailActivity extends BaseActivity implements CallBack {
    @BindView(R.id.tv_detail_brand_name)
    TextView mTvName;
    @BindView(R.id.tv_detail_brand_category)
    TextView mTvcategory;
    /**
     * 商标图片
     */
    @BindView(R.id.iv_detail_title)
    ImageView mIvTitle;
    /**
     * 申请人
     */
    @BindView(R.id.tv_detail_proposer)
    TextView mTvProposer;
    /**
     * 商标号
     */
    @BindView(R.id.tv_detail_brand_number)
    TextView mTvBrandNumber;
    /**
     * 申请时间
     */
    @BindView(R.id.tv_detail_apply_time)
    TextView mTvApplyTime;
    /**
     * 有效期
     */
    @BindView(R.id.tv_detail_validity_time)
    TextView mTvValidityTime;
    /**
     * 代理机构
     */
    @BindView(R.id.tv_detail_proxy)
    TextView mTvProxy;
    /**
     * 当前状态
     */
    @BindView(R.id.tv_detail_state)
    TextView mTvState;
    /**
     * 标题栏标题
     */
    @BindView(R.id.tv_textbar_center)
    TextView mTvTitle;
    /**
     * 布局跳转到当前状态
     */
    @BindView(R.id.ll_detail_status)
    LinearLayout mLlCurrentStatus;
    /**
     * 当前状态标识
     */
    @BindView(R.id.iv_current_status)
    ImageView mIvCurrentStatus;
    /**
     * 当前请求的接口名
     */
    private String apiName;
    /**
     * Trademark passed by the caller; its number and class drive the search, and its name and
     * current status are shown in place of the search result's.
     */
    private TM brand;
    /**
     * Set at the end of init, so the request dialogs open only after a search reply has filled the
     * page.
     */
    private boolean canShowDialog = false;
    private String[] category;
    private String businessID = "";
    //品牌返回信息
    private BrandDetail.Brand mBrand;

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isfinish) {

    }

    @Override
    protected void getSuccessRequest(Object result) {

    }

    @Override
    public String getUnderstandableName() {
        return "商标详情页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        ButterKnife.bind(this);
        // A recreated activity takes the brand back from the bundle written in
        // onSaveInstanceState; a fresh one reads the caller's extra.
        if (savedInstanceState == null) {
            brand = (TM) getIntent().getSerializableExtra("brand");
        } else {
            brand = (TM) savedInstanceState.getSerializable("brand");
        }
        // Labels indexed by the numeric class code in init, so the array order must line up with
        // the class numbers in the reply.
        category = getResources().getStringArray(R.array.search_class);
        mTvTitle.setText("商标详情");
    }

    /**
     * 初始化
     *
     * @param brand 商标
     */
    private void init(BrandDetail.Brand brand) {
        // Returns when the views are unbound, so a late reply doesn't touch cleared fields.
        if (mIvTitle == null) {
            return;
        }
        // Image load errors are only logged, so the text fields are still filled.
        try {
            Glide.with(this).load(brand.getTmImg()).into(mIvTitle);
        } catch (Exception e) {
            Log.w("glide", String.valueOf(e.getMessage()));
        }
        mTvName.setText(this.brand.getTmName());
        // The class code is parsed and used as the index: "9" shows category[9]. A non-numeric or
        // out-of-range code throws, and getSuccessRequest catches it, leaving mBrand unset and
        // canShowDialog false.
        mTvcategory.setText(category[Integer.parseInt(brand.getIntCls())]);
        //处理当前状态
        if (TextUtils.isEmpty(this.brand.getCurrentStatus()) || TextUtils.isEmpty(this.brand.getCurrentStatus().trim()) || "商标无状态".equals(this.brand.getCurrentStatus().trim())) {
            mTvState.setText("商标无状态");
            mIvCurrentStatus.setVisibility(View.INVISIBLE);
            mLlCurrentStatus.setEnabled(false);
        } else {
            mTvState.setText(this.brand.getCurrentStatus());
            mIvCurrentStatus.setVisibility(View.VISIBLE);
            mLlCurrentStatus.setEnabled(true);
        }

        mTvProposer.setText(brand.getApplicantCn());
        mTvBrandNumber.setText(brand.getRegNo());
        mTvApplyTime.setText(brand.getAppDate());
        // Null, or a bare "至" after trimming, is shown as empty.
        mTvValidityTime.setText(brand.getPrivateDate() != null && !brand.getPrivateDate().trim().equals("至") ? brand.getPrivateDate() : "");
        mTvProxy.setText(brand.getAgent());

        canShowDialog = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // apiName is set before posting so the reply is routed to the search branch of
        // getSuccessRequest.
        apiName = "producthold/search";
        Map<String, String> map = new HashMap<>();
        map.put("free", Encrypt.getFree());
        map.put("numbers", brand.getRegNo());
        map.put("bigclass", brand.getIntCls());
        map.put("site", "android");
        map.put("usersb", "1");
        getPostHttpRequest(Const.APIHost + apiName, map, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("brand", brand);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_textbar_left)
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void getSuccessRequest(String result) {
        Log.d("getSuccessRequest", result);
        try {
            Gson gson;
            // The body is parsed twice: first as the generic Response to read status and message,
            // then, on status 0, as BrandDetail.
            if ("producthold/search".equals(apiName)) {
                gson = new Gson();
                com.aldavik.entity.Response r = gson.fromJson(result, com.aldavik.entity.Response.class);
                if (r.getStatus() == 0) {
                    BrandDetail m = gson.fromJson(result, BrandDetail.class);
                    // init runs before mBrand is stored, so if it throws, the navigation rows stay
                    // inert.
                    init(m.getResult());
                    mBrand = m.getResult();
                } else {
                    Toast.makeText(this, r.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if ("system-app/addx".equals(apiName)) {
                gson = new Gson();
                UniversalResponse r = gson.fromJson(result.toString(), UniversalResponse.class);
                if (r.getStatus() == 0) {
                    new HintDialog().show(getFragmentManager(), "Tel");
                } else {
                    Toast.makeText(this, "提交失败", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }

    }

    @OnClick({R.id.btn_detail_buy, R.id.ll_detail_sale, R.id.ll_detail_sign_up})
    public void showDialog(View view) {
        if (!canShowDialog) {
            Toast.makeText(this, "请稍等", Toast.LENGTH_SHORT).show();
            return;
        }

        String tag = "";
        businessID = "";
        // Only these three ids are bound to this method; any other id would leave the tag and
        // business id empty.
        switch (view.getId()) {
            case R.id.ll_detail_sign_up:
                businessID = "8";
                tag = "注册";
                break;
            case R.id.btn_detail_buy:
                businessID = "7";
                tag = "购买";
                break;
            case R.id.ll_detail_sale:
                businessID = "9";
                tag = "出售";
                break;
        }

        // The dialog gets the intent's trademark name and number, the button label and the
        // business id; sendMessage expects its "TEL" message as CommitTel JSON.
        CommitTelDialogFragment fragment = new CommitTelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sbname", brand.getTmName());
        bundle.putString("sbid", brand.getRegNo());
        bundle.putString("action", tag);
        bundle.putString("businessid", businessID);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "Tel");
    }

    @Override
    public void sendMessage(String tag, String o) {
        // Only "TEL" messages are handled: the JSON becomes a CommitTel, is posted, and is then
        // logged as an analytics event whose click_btn is action_phone.
        if ("TEL".equals(tag)) {
            Gson gson_node = new Gson();
            CommitTel commitTel_node = gson_node.fromJson(o, CommitTel.class);
            commitTEL(commitTel_node);

            Map<String, String> tmMap = new HashMap<>();
            tmMap.put("click_btn", commitTel_node.getAction() + "_" + commitTel_node.getTel());
            UMengHelper.onEvent(this, "home_search_detai", tmMap);
        }
    }

    private void commitTEL(CommitTel commitTel_node) {
        // Switching apiName sends the addx reply to the second branch of getSuccessRequest; name
        // and class come from the intent's trademark.
        apiName = "system-app/addx";
        getPostHttpRequest(UtilString.crmUrl, telParams(this, commitTel_node, brand.getTmName(), brand.getIntCls()), true);
    }

    /** What system-app/addx takes for a phone left for a trademark (also ProposerBrandListActivity's). */
    static Map<String, String> telParams(Activity activity, CommitTel commitTel_node, String pname, String bigclassid) {
        // Device, version and channel fields come from the activity, business id and phone from
        // the dialog, and name and class from the caller; username is added only when a non-empty
        // one is stored in shared preferences.
        Map<String, String> mapparamet = new HashMap<>();
        mapparamet.put("device_id", LoginParameterUtilKt.getDeviceId(activity));
        mapparamet.put("device", LoginParameterUtilKt.getDevice());
        mapparamet.put("hannel_id", LoginParameterUtilKt.getHannelId(activity));
        mapparamet.put("types", Build.MODEL);//手机型号
        mapparamet.put("versions", VersionUtilKt.getAppVersionName(activity));
        mapparamet.put("channel_id", LoginParameterUtilKt.getChannelId(activity));
        mapparamet.put("inline_code", ChannelUtil.getChannalCode(Util.getChannel(activity)));
        mapparamet.put("business_id", commitTel_node.getBusinessid());
        mapparamet.put("phone", commitTel_node.getTel());
        mapparamet.put("pname", pname);
        mapparamet.put("bigclassid", bigclassid);
        String username = UtilString.getSharedPreferences(activity, "username");
        if (!TextUtils.isEmpty(username)) {
            mapparamet.put("username", username);
        }
        return mapparamet;
    }


    /**
     * 跳转至  当前状态
     */
    @OnClick(R.id.ll_detail_status)
    public void seeStatus() {
        // mBrand stays null until a search succeeds, so the three navigation rows do nothing
        // before then.
        if (mBrand == null) {
            return;
        }
        Intent intent = new Intent(this, StatusActivity.class);
        // Copied into an ArrayList, which is Serializable, so it can travel as an intent extra.
        ArrayList flow = new ArrayList<>();
        flow.addAll(mBrand.getFlow());
        intent.putExtra("flow", flow);
        startActivity(intent);
    }

    /**
     * 跳转至 商标产品
     */
    @OnClick(R.id.ll_detail_product)
    public void seeProduct() {
        if (mBrand == null) {
            return;
        }
        Intent intent = new Intent(this, ProductListActivity.class);
        ArrayList goods = new ArrayList<>();
        goods.addAll(mBrand.getGoods());
        intent.putExtra("goods", goods);
        startActivity(intent);
    }

    /**
     * 跳转至 申请人详情
     */
    @OnClick(R.id.ll_detail_proposer)
    public void seeProposer() {
        if (mBrand == null) {
            return;
        }
        // Four label/value paragraphs split by blank lines; a null field appears as the text
        // "null" through string concatenation.
        StringBuffer info = new StringBuffer();
        info.append("申请人名称：" + mBrand.getApplicantCn())
                .append("\n\n申请人地址：" + mBrand.getAddressCn())
                .append("\n\n申请人名称（英文）：" + mBrand.getApplicantEn())
                .append("\n\n申请人地址（英文）：" + mBrand.getAddressEn());
        Intent intent = new Intent(this, ProposerDetailActivity.class);
        intent.putExtra("info", info.toString());
        startActivity(intent);
    }
}
