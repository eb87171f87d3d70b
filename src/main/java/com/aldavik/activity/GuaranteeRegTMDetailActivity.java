/*
 * Shows a detail page that reads a price string from the launching intent, shows it, draws the
 * layout under a transparent status bar, and asks the presenter for page data. The presenter's
 * answer arrives in setData, which fills a banner image and a web view with HTML. Clicks on the
 * four bound views all go through onClick, which opens online consultation, shows a dialog that is
 * created once and then reused, or closes the page; the two consultation clicks also log analytics
 * events. onDestroy destroys the web view and dismisses the dialog.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.aldavik.R;
import com.aldavik.entity.RegResult;
import com.aldavik.mvp.RegBizzDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegBizzDetailPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.view.NoScrollWebView;
import com.aldavik.view.RegTmDialog;

import java.util.HashMap;
import java.util.Map;

public class GuaranteeRegTMDetailActivity extends BasePresenterActivity<RegBizzDetailPage.Presenter> implements RegBizzDetailPage.View {

    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.bannerimg)
    ImageView bannerimg;
    /**
     * Request code checked in onActivityResult: a successful result with this code reopens online
     * consultation, using the topConsultation flag returned in the result.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    /**
     * Price text from the "value" extra. It is shown unchanged after the currency sign, so a
     * missing extra displays the text "null".
     */
    private String mValue;
    /**
     * Created on the first btn_handle click and reused after that; the field is kept so onDestroy
     * can dismiss it.
     */
    private RegTmDialog regTmDialog;

    /**
     * The value goes into the "value" extra that initParams reads back. The page is started
     * without asking for a result.
     */
    public static void actionStart(Context context,String value) {
        Intent intent = new Intent(context, GuaranteeRegTMDetailActivity.class);
        intent.putExtra("value",value);
        context.startActivity(intent);
    }

    private void initParams(){
        mValue = getIntent().getStringExtra("value");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee_reg_tm_detail);
        ButterKnife.bind(this);
        // initParams must run before initView, because initView formats mValue into the price
        // label.
        initParams();
        initView();
    }

    private void initView() {
        title.setText("专家注册详情");
        leftView.setColorFilter(Color.parseColor("#333333"));
        // A value of 1980 is shown as the fullwidth currency sign followed by 1980.
        tvPrice.setText(String.format("￥%s",mValue));
        // Only on API 21 and above does the layout draw behind a transparent status bar with dark
        // icons. vStatus is then resized to the status bar height so content below it is not
        // covered; on older versions vStatus keeps its layout height.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);
        }
        // JavaScript is switched on before any data arrives, so the HTML loaded in setData can run
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // Fixed request arguments; the presenter delivers its result through setData.
        presenter.getData(240,"657","654");
    }

    @Override
    public RegBizzDetailPage.Presenter initPresenter() {
        return new RegBizzDetailPresenter(this);

    }

    /**
     * The param map is shared by all cases. The bottom and top consultation buttons differ only in
     * the topConsultation flag (false or true) and in the event label they log.
     */
    @OnClick({R.id.btn_consultation, R.id.btn_handle,R.id.left_view,R.id.right_view})
    public void onClick(View view) {
        Map<String, Object> param = new HashMap<>();
                switch (view.getId()) {
                    case R.id.btn_consultation:
                        OnlineConsultingActivity.actionStart(title.getText().toString(),this,false,title.getText().toString());
                        param.put("click","咨询");
                        UMengHelper.onEvent(context, "expert_reg", param);
                        break;
                    case R.id.btn_handle:
                        // The dialog is built on the first tap and reused on later taps, using the
                        // current title text.
                        if(regTmDialog == null){
                            regTmDialog= new RegTmDialog(this, R.style.add_dialog,null,"2",title.getText().toString());
                        }
                        regTmDialog.show();
                        break;
                    case R.id.left_view:
                        finish();
                        break;
                    case R.id.right_view:
                        OnlineConsultingActivity.actionStart(title.getText().toString(),this,true,title.getText().toString());
                        param.put("click","top_咨询");
                        UMengHelper.onEvent(context, "expert_reg", param);
                        break;
                }
            }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==CONSULTATION_REQUEST && resultCode == RESULT_OK){
            boolean topConsultation = false;
            if(data!=null){
                topConsultation = data.getBooleanExtra("topConsultation",false);
            }
            // Reopens consultation once the launched screen reports success, keeping the
            // top-or-bottom choice it returned; a null data intent falls back to false.
            OnlineConsultingActivity.actionStart(title.getText().toString(),this,topConsultation,title.getText().toString());
        }
    }

    @Override
    public void setData(RegResult result) {
        Glide.with(this).load(result.getBannerUrl()).into(bannerimg);
        // The HTML is loaded against a fixed base URL so that relative links and resources inside
        // it resolve against that host.
        webView.loadDataWithBaseURL("http://m.brandsite.example", result.getHtml(), "text/html", "charset=UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because the field is cleared right after destroy.
        if(webView!=null){
            webView.destroy();
            webView=null;
        }
        if(regTmDialog != null) {
            regTmDialog.dismiss();
        }
    }
}
