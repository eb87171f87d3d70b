/*
 * Shows a business item's detail. onCreate sends its id with way=detail through the presenter, and
 * showGetBusinessSuccessful fills the header, price and banner, then appends one full-width image
 * per content link. The loaded name, kept in title, is reused by the online-consulting button and
 * by the phone dialog. When the dialog sends a "TEL" message, sendMessage builds the submit
 * parameters and hands them to the presenter, whose result comes back in showCommitTELSuccessful.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.aldavik.entity.BusDetailResponse;
import com.aldavik.entity.CommitTel;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.mvp.BusDatialPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.BusDatialPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.Encrypt;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.CallBack;
import com.aldavik.view.HintDialog;

import java.util.HashMap;
import java.util.Map;

public class BusinessDetailActivity extends BasePresenterActivity<BusDatialPage.Presenter> implements BusDatialPage.View, CallBack {
    private ImageView tvTextbarLeft, titleBanner;
    private LinearLayout busContext,footLayout;
    private TextView tvTextbarCenter, tvTextbarRight, busName, subtitle, price, submitPhone, customer;
    /**
     * busId comes from the "id" extra; title stays null until the detail reply arrives, so earlier
     * clicks pass null.
     */
    private String busId, title;
    /**
     * Request body for the detail call: id, way, and the base fields Encrypt.addBaseInfo adds.
     */
    private Map<String, String> requstParam = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        busId = getIntent().getStringExtra("id");
        requstParam.put("id", busId);
        requstParam.put("way", "detail");
        Encrypt.addBaseInfo(this, requstParam);
        presenter.getbusiness(requstParam);
        initView();
    }

    @Override
    public BusDatialPage.Presenter initPresenter() {
        return new BusDatialPresenter(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        tvTextbarLeft = findViewById(R.id.tv_textbar_left);
        tvTextbarCenter = findViewById(R.id.tv_textbar_center);
        tvTextbarRight = findViewById(R.id.tv_textbar_right);
        busContext = findViewById(R.id.bus_context);
        footLayout = findViewById(R.id.foot_layout);
        titleBanner = findViewById(R.id.title_banner);
        submitPhone = findViewById(R.id.submit_phone);
        customer = findViewById(R.id.customer);
        price = findViewById(R.id.price);
        busName = findViewById(R.id.bus_name);
        subtitle = findViewById(R.id.subtitle);
        tvTextbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnlineConsultingActivity.actionStart(title, BusinessDetailActivity.this, false, title);
            }
        });
        submitPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the trademark screen, no sbid is set; the business name serves as both
                // name and action label, with business id 7.
                CommitTelDialogFragment fragment = new CommitTelDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sbname", title);
                bundle.putString("action", title);
                bundle.putString("businessid", "7");
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "Tel");
            }
        });
    }

    @Override
    public void showGetBusinessSuccessful(BusDetailResponse busDetailResponse) {
        // A null reply is ignored. Any exception in the chain below, such as a missing data or
        // base object, shows a data-error toast and leaves whatever was already set.
        if (busDetailResponse == null) {
            return;
        }
        try {
            title = busDetailResponse.getData().getBase().getBname();
            tvTextbarCenter.setText(busDetailResponse.getData().getBase().getBname());
            busName.setText(busDetailResponse.getData().getBase().getBname());
            subtitle.setText(busDetailResponse.getData().getBase().getSubtitle());
            price.setText(busDetailResponse.getData().getBase().getShow_price());
            Glide.with(this).load(busDetailResponse.getData().getBase().getImageurl())
                    .apply(new RequestOptions().placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default)).into(titleBanner);
            // With no content images the page stops after the header; otherwise each link gets its
            // own ImageView.
            if (busDetailResponse.getData().getBase() == null || busDetailResponse.getData().getBase().getContent_imglink().size() <= 0) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for(String urlLink:busDetailResponse.getData().getBase().getContent_imglink()){
                // Views are added right away in link order, so images keep that order whatever
                // order the loads finish in; each bitmap is set when it is ready.
                final ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layoutParams);
                // Adjusted bounds with match-parent width and wrap-content height let each view's
                // height follow its bitmap's aspect ratio.
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).asBitmap().load(urlLink).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                busContext.addView(imageView);
            }
        } catch (Exception e) {
            ToastUtil.showMsg(this, "数据有误！");
        }
    }

    @Override
    public void showCommitTELSuccessful(boolean status) {
        // true shows the confirmation HintDialog, false a long failure toast.
        if (status) {
            new HintDialog().show(getFragmentManager(), "Tel");
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_LONG).show();
        }
    }


    private void commitTEL(CommitTel commitTel_node) {
        // Same device and channel fields as BrandDetailActivity.telParams, but without inline_code
        // and bigclassid; pname is the name the dialog sends back, and username is added only if
        // one is stored.
        Map<String, String> mapparamet = new HashMap<>();
        mapparamet.put("device_id", LoginParameterUtilKt.getDeviceId(this));//设备id
        mapparamet.put("device", LoginParameterUtilKt.getDevice());//设备
        mapparamet.put("types", Build.MODEL);//手机型号
        mapparamet.put("versions", VersionUtilKt.getAppVersionName(this));//版本号
        mapparamet.put("hannel_id", LoginParameterUtilKt.getHannelId(this));
        mapparamet.put("channel_id", LoginParameterUtilKt.getChannelId(this));
        mapparamet.put("business_id", commitTel_node.getBusinessid());
        mapparamet.put("phone", commitTel_node.getTel());
        mapparamet.put("pname", commitTel_node.getSbname());
        String username = UtilString.getSharedPreferences(this, "username");
        if (!TextUtils.isEmpty(username)) {
            mapparamet.put("username", username);
        }
        presenter.commitTEL(mapparamet);
    }

    @Override
    public void sendMessage(String tag, String o) {
        // commitTEL posts first, then the event is logged under tm_detail with action_phone as
        // click_btn.
        if ("TEL".equals(tag)) {
            Gson gson = new Gson();
            CommitTel commitTel = gson.fromJson(o, CommitTel.class);
            commitTEL(commitTel);
            Map<String, String> tmMap = new HashMap<>();
            tmMap.put("click_btn", commitTel.getAction() + "_" + commitTel.getTel());
            UMengHelper.onEvent(this, "tm_detail", tmMap);
        }
    }

}
