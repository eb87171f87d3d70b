/*
 * Shows international registration details: a web view filled with HTML from a presenter, a grid
 * of five continent groups and a grid of the countries in the selected group. onCreate binds the
 * views, then initView styles the status bar, fills both grids from a cached country list and asks
 * the presenter for data, whose result comes back through setData. A tap on a continent swaps the
 * country grid's adapter. The buttons open the online consulting screen, show a registration
 * dialog or finish the activity, and the two consulting taps are logged as analytics events.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.RegBizzContinentsAdapter;
import com.aldavik.adapter.RegBizzCountriesAdapter;
import com.aldavik.entity.I18NRegCountryInfo;
import com.aldavik.entity.RegResult;
import com.aldavik.mvp.RegBizzDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegBizzDetailPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.view.MyGridView;
import com.aldavik.view.NoScrollWebView;
import com.aldavik.view.RegTmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternationalRegTMDetailActivity extends BasePresenterActivity<RegBizzDetailPage.Presenter> implements RegBizzDetailPage.View,AdapterView.OnItemClickListener{

    /**
     * Request code checked in onActivityResult; a result carrying it together with RESULT_OK
     * reopens the consulting screen.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.gv_countries)
    MyGridView gvCountries;
    @BindView(R.id.gv_continents)
    MyGridView gvContinents;
    @BindView(R.id.left_view)
    ImageView leftView;
    /**
     * Created on the first btn_handle tap and reused after that, so later taps show the same
     * dialog; dismissed in onDestroy.
     */
    private RegTmDialog regTmDialog;
    /**
     * Lazy cache filled by assembleCountryInfo; it is null until the first call, then the same
     * list feeds both grids for the life of the activity.
     */
    private List<I18NRegCountryInfo> countryInfos;

    /**
     * Starts this screen with a plain explicit intent; the activity reads no extras, so there is
     * nothing to pass.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, InternationalRegTMDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_reg_tm_detail);
        // Fields must be bound before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("国际注册详情");
        leftView.setColorFilter(Color.parseColor("#333333"));
        // From Lollipop on, content is laid out under a transparent status bar with dark icons.
        // vStatus is then resized to the status bar's height, so the title row is not drawn
        // beneath the bar. Below Lollipop, vStatus keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams params = vStatus.getLayoutParams();
            params.height = getStatusBarHeight();
            vStatus.setLayoutParams(params);
        }
        gvContinents.setAdapter(new RegBizzContinentsAdapter(context,assembleCountryInfo()));
        gvContinents.setOnItemClickListener(this);
        // The second call returns the cached list, so index 0 is the Asia group built first, and
        // the country grid starts with the countries_asia entries.
        gvCountries.setAdapter(new RegBizzCountriesAdapter(context,assembleCountryInfo().get(0).getSubList()));
        // JavaScript is enabled before any content is loaded, so scripts in the HTML later
        // delivered to setData can run.
        webView.getSettings().setJavaScriptEnabled(true);

        // Page content is requested only after the web view is configured; the presenter's answer
        // reaches setData.
        presenter.getData(167,"466",null);

    }

    @Override
    public RegBizzDetailPage.Presenter initPresenter() {
        return new RegBizzDetailPresenter(this);
    }


    /**
     * One handler for four views, told apart by id. The map is new for each click, so event
     * parameters never carry over. Only the two consulting taps log events; btn_handle and
     * left_view do not.
     */
    @OnClick({R.id.btn_consultation, R.id.right_view, R.id.btn_handle,R.id.left_view})
    public void onClick(View view) {
        Map<String,Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.btn_consultation:
                // Passes false as the third argument, where the right_view path passes true; the
                // title text is used for both string arguments.
                OnlineConsultingActivity.actionStart(title.getText().toString(),this, false,title.getText().toString());
                map.put("click","咨询");
                UMengHelper.onEvent(context, "international_reg", map);
                break;
            case R.id.btn_handle:
                if (regTmDialog == null) {
                    regTmDialog = new RegTmDialog(this, R.style.add_dialog, null, "3",title.getText().toString());
                }
                regTmDialog.show();
                break;

            case R.id.right_view://右上点击
                map.put("click","top_咨询");
                UMengHelper.onEvent(context, "international_reg", map);
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true,title.getText().toString());
                break;
            case R.id.left_view:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A missing intent leaves topConsultation false, so the screen
        // reopens the same way as the bottom-button path.
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK) {
            boolean topConsultation = false;
            if (data != null) {
                topConsultation = data.getBooleanExtra("topConsultation", false);
            }
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation,title.getText().toString());
        }
    }


    @Override
    public void setData(RegResult result) {
        // The HTML is loaded with a base URL, so relative links and resources inside it resolve
        // against that host.
        webView.loadDataWithBaseURL("http://m.app.example",result.getHtml(),"text/html","charset=UTF-8",null);
    }


    @Override
    protected void onDestroy() {
        // The web view is destroyed and nulled, and the null check keeps a repeated call from
        // touching it again. Dismissing the dialog keeps its window from outliving the activity.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (regTmDialog != null) {
            regTmDialog.dismiss();
        }
    }

    /**
     * Builds five continent groups in fixed order (Asia, Europe, America, Africa, Oceania), each
     * holding one child per string in its array resource, and caches them in countryInfos. For
     * example, if countries_europe had 3 entries, element 1 of the returned list would have a
     * three-item sublist. Later calls skip the building and return the same list object.
     */
    private List<I18NRegCountryInfo> assembleCountryInfo(){
        if (countryInfos == null) {
            countryInfos = new ArrayList<>();

            I18NRegCountryInfo asia = new I18NRegCountryInfo("亚洲");
            String[] asiaSubList = getResources().getStringArray(R.array.countries_asia);
            List<I18NRegCountryInfo> subList = new ArrayList<>();
            for (String s : asiaSubList) {
                    subList.add(new I18NRegCountryInfo(s));
            }
            asia.setSubList(subList);
            countryInfos.add(asia);

            I18NRegCountryInfo europe = new I18NRegCountryInfo("欧洲");
            String[] europeSubList = getResources().getStringArray(R.array.countries_europe);
            List<I18NRegCountryInfo> europeSubList2 = new ArrayList<>();
            for (String s : europeSubList) {
                europeSubList2.add(new I18NRegCountryInfo(s));
            }
            europe.setSubList(europeSubList2);
            countryInfos.add(europe);

            I18NRegCountryInfo america = new I18NRegCountryInfo("美洲");
            String[] americaSubList = getResources().getStringArray(R.array.countries_america);
            List<I18NRegCountryInfo> americaSubList2 = new ArrayList<>();
            for (String s : americaSubList) {
                americaSubList2.add(new I18NRegCountryInfo(s));
            }
            america.setSubList(americaSubList2);
            countryInfos.add(america);

            I18NRegCountryInfo africa = new I18NRegCountryInfo("非洲");
            String[] africaSubList = getResources().getStringArray(R.array.countries_africa);
            List<I18NRegCountryInfo> africaSubList2 = new ArrayList<>();
            for (String s : africaSubList) {
                africaSubList2.add(new I18NRegCountryInfo(s));
            }
            africa.setSubList(africaSubList2);
            countryInfos.add(africa);

            I18NRegCountryInfo oceania = new I18NRegCountryInfo("大洋洲");
            String[] oceaniaSubList = getResources().getStringArray(R.array.countries_oceania);
            List<I18NRegCountryInfo> oceaniaSubList2 = new ArrayList<>();
            for (String s : oceaniaSubList) {
                oceaniaSubList2.add(new I18NRegCountryInfo(s));
            }
            oceania.setSubList(oceaniaSubList2);
            countryInfos.add(oceania);


        }
        return countryInfos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only gvContinents registers this listener, so the cast holds. The selected position is
        // passed to the continent adapter, and the country grid gets a new adapter over that
        // group's children; for example, position 3 shows the countries_africa entries.
        RegBizzContinentsAdapter continentsAdapter = (RegBizzContinentsAdapter) parent.getAdapter();
        continentsAdapter.setSelectedPosition(position);
        I18NRegCountryInfo item = (I18NRegCountryInfo) continentsAdapter.getItem(position);
        gvCountries.setAdapter(new RegBizzCountriesAdapter(context,item.getSubList()));
    }
}
