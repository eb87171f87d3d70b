/*
 * Shows one trademark listed for sale, loaded by a presenter using the id passed in the launch
 * intent. It lets the user favorite the mark, open a consultation, leave a phone number or follow
 * an advertising banner. onCreate binds views, reads the extras and requests data with the stored
 * username and token; the View callbacks setData, setDetailInfo, setCollection and
 * showCommitTELSuccessful then fill the screen. Scrolling fades the plain title into a two-tab
 * header and checks the tab for the visible section. Banner and consultation flows can go through
 * another screen and resume in onActivityResult, matched by request code.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.aldavik.R;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.entity.ADItem;
import com.aldavik.entity.CommitTel;
import com.aldavik.entity.TMDetail;
import com.aldavik.entity.TMDetailInfo;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.mvp.TradeMarkDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.TradeMarkDetailPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.CommonUtil;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.CallBack;
import com.aldavik.view.HintDialog;
import com.aldavik.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易商标详情页
 */
public class TradeMarkDetailActivity extends BasePresenterActivity<TradeMarkDetailPage.Presenter> implements TradeMarkDetailPage.View, ObservableScrollView.ScrollViewListener, CallBack {

    /**
     * Request code for resuming consultation: onActivityResult reopens the consulting screen when
     * a result with this code returns OK.
     */
    private static final int CONSULTATION_REQUEST = 10000;
    /**
     * Request code for the half-forced login that route starts; an OK result resumes the same
     * banner with login checks skipped.
     */
    private static final int BANNER_REQUEST = 10086;
    @BindView(R.id.iv_banner_top)
    ImageView ivBannerTop;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rb_title)
    RadioGroup rbTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_tm_pic)
    ImageView ivTmPic;
    @BindView(R.id.tv_tm_name)
    TextView tvTmName;
    @BindView(R.id.tv_tm_description)
    TextView tvTmDescription;
    @BindView(R.id.tv_tm_id)
    TextView tvTmId;
    @BindView(R.id.tv_tm_category)
    TextView tvTmCategory;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sb_between)
    TextView tvSbBetween;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_announcement_issue)
    TextView tvAnnouncementIssue;
    @BindView(R.id.tv_yxqrq)
    TextView tvYxqrq;
    @BindView(R.id.tv_gjzcrq)
    TextView tvGjzcrq;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_reg_date)
    TextView tvRegDate;
    @BindView(R.id.tv_reg_category)
    TextView tvRegCategory;
    @BindView(R.id.tv_reg_issue)
    TextView tvRegIssue;
    @BindView(R.id.tv_is_common)
    TextView tvIsCommon;
    @BindView(R.id.tv_private_date)
    TextView tvPrivateDate;
    @BindView(R.id.tv_private_end)
    TextView tvPrivateEnd;
    @BindView(R.id.tv_hqzdrq)
    TextView tvHqzdrq;
    @BindView(R.id.rb_info)
    RadioButton rbInfo;
    @BindView(R.id.rb_progress)
    RadioButton rbProgress;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.v_status)
    View vStatus;
    /**
     * Raw class id from the detail, kept unmapped so commitTEL sends the id rather than the
     * display name.
     */
    private String bigClassid;
    /**
     * Banner from the last setData, reused by banner clicks and by the resumed route in
     * onActivityResult; null until data arrives.
     */
    private ADItem banner;
    private String sbgroupidarr;
    /**
     * Share title, text and image are built in setData from the same detail.
     */
    private String shareTitle;
    private String shareTxt;
    private String imgUrl;
    private String sbid;
    private String type;

    /**
     * The extra keys "sbid" and "type" must match those read back in initParams.
     */
    public static void actionStart(Context context, String sbid, String type) {
        Intent intent = new Intent(context, TradeMarkDetailActivity.class);
        intent.putExtra("sbid", sbid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initParams() {
        sbid = getIntent().getStringExtra("sbid");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_detail);
        ButterKnife.bind(this);
        initParams();
        initView();
        // Empty stored credentials are turned into null, so a logged-out user sends null rather
        // than empty strings to the presenter.
        String username = UtilString.getSharedPreferences(this, "username");
        String token = UtilString.getSharedPreferences(this, "token");
        presenter.getData(TextUtils.isEmpty(username) ? null : username, TextUtils.isEmpty(token) ? null : token, sbid);
    }

    private void initView() {
        // On Lollipop and above, content is drawn under a transparent status bar, so vStatus is
        // sized to the status bar height to keep the header below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);
        }
        scrollView.setScrollViewListener(this);
    }

    @Override
    public TradeMarkDetailPage.Presenter initPresenter() {
        return new TradeMarkDetailPresenter(this);
    }

    @OnClick({R.id.left_view, R.id.btn_back_to_home,
            R.id.v_info, R.id.v_progress,
            R.id.btn_go_to_notary, R.id.ll_analogue_group,
            R.id.iv_banner, R.id.iv_banner_top,
            2131296775
    })
    public void onClick(View view) {
        // One map serves the analytics event; each tracked case puts its own "click" label under
        // the "tm_detail" event.
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.btn_back_to_home:// 返回首页
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("page", "0");
                startActivity(intent);
                map.put("click", "返回首页");
                UMengHelper.onEvent(this, "tm_detail", map);
                break;
            case R.id.v_info:
                // The tabs scroll to the top of the banner (start of the info section) or of the
                // progress block; onScrollChanged then checks the matching tab.
                scrollView.smoothScrollTo(0, ivBanner.getTop());
                break;
            case R.id.v_progress:
                scrollView.smoothScrollTo(0, llProgress.getTop());
                break;
            case R.id.btn_go_to_notary:// 公证
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("url", "https://m.trademark-shop.example/brand/notarization");
                startActivity(intent1);
                map.put("click", "公证_办理");
                UMengHelper.onEvent(this, "tm_detail", map);
                break;
            case R.id.ll_analogue_group://近似商标
                TMGroupIDArrActivity.actionStart(context, sbgroupidarr);
                break;
            case R.id.iv_banner_top:
            case R.id.iv_banner:
                //广告
                if (banner == null) {
                    return;
                }
                // skipable is false here, so a banner that requires login can still send a
                // logged-out user to the login screen.
                route(banner, false);
                map.put("click", "公证_banner");
                UMengHelper.onEvent(this, "tm_detail", map);
                break;
        }
    }

    @OnClick({R.id.tv_collection})
    public void onMustLoginBtnClick(View view) {
        // Logged-in state is judged only by a non-empty stored username.
        if (TextUtils.isEmpty(UtilString.getSharedPreferences(this, "username"))) {
            showMsg("请先登录！");
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_collection:// 收藏
                // The tag holds the Boolean set by setCollection; only an exact false adds a
                // favorite. A null tag, before setData has run, falls to the cancel branch.
                if (tvCollection.getTag() != null && !((boolean) tvCollection.getTag())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("click", "收藏");
                    UMengHelper.onEvent(this, "tm_detail", map);
                    presenter.addCollection(UtilString.getSharedPreferences(this, "username"), UtilString.getSharedPreferences(this, "token"), sbid);//添加收藏
                } else {
                    presenter.cancelCollection(UtilString.getSharedPreferences(this, "username"), UtilString.getSharedPreferences(this, "token"), sbid);// 取消收藏
                }
                break;
        }
    }

    @OnClick({R.id.btn_consultation})
    public void onSkipableBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_consultation://在线咨询
                Map<String, Object> map = new HashMap<>();
                map.put("click", "咨询");
                UMengHelper.onEvent(this, "tm_detail", map);
                // The consultation topic joins category and name, e.g. category "25" and name
                // "ABC" give "25_ABC".
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true,
                        tvTmCategory.getText().toString() + "_" + tvTmName.getText().toString());
                break;
        }
    }

    @OnClick({R.id.btn_commitTel})
    public void phoneConsult() {
        // The dialog gets the mark name, a fixed action and business id "7"; a "TEL" message with
        // the entered phone as JSON is handled in sendMessage.
        CommitTelDialogFragment fragment = new CommitTelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sbname", tvTmName.getText().toString());
        bundle.putString("action", "购买");
        bundle.putString("businessid", "7");
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "Tel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result resumes a flow; a cancelled login or consultation leaves the page as
        // it is.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case CONSULTATION_REQUEST:
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true,
                            tvTmCategory.getText().toString() + "_" + tvTmName.getText().toString());
                    break;
                case BANNER_REQUEST:
                    //广告
                    route(banner, true);
                    break;
            }
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Opacity ramps over the first 100 pixels of scroll: at y = 40 the title is at 0.6 and the
        // tabs at 0.4; from y = 100 the title is gone and the tabs are fully opaque.
        float alpha = y / 100.0f;
        if (alpha < 1) {
            title.setAlpha(1 - alpha);
            rbTitle.setAlpha(alpha);
            if (title.getVisibility() != View.VISIBLE) {
                title.setVisibility(View.VISIBLE);
            }
        } else {
            if (title.getVisibility() != View.GONE) {
                title.setVisibility(View.GONE);
            }
            if (rbTitle.getAlpha() < 1) {
                rbTitle.setAlpha(1f);
            }
        }
        // Between the banner top and the progress top the info tab is checked, at or past the
        // progress top the progress tab; above the banner both are cleared. The isChecked tests
        // avoid repeated setChecked calls on every scroll event.
        if (y >= ivBanner.getTop() && y < llProgress.getTop()) {
            if (!rbInfo.isChecked()) {
                rbInfo.setChecked(true);
            }
        } else if (y >= llProgress.getTop()) {
            if (!rbProgress.isChecked()) {
                rbProgress.setChecked(true);
            }
        } else {
            if (rbProgress.isChecked() || rbInfo.isChecked()) {
                rbTitle.clearCheck();
            }
        }
        // ivBannerTop is a pinned copy of the banner, shown once the scroll passes the banner's
        // top and hidden again above it.
        if (y >= ivBanner.getTop() && ivBannerTop.getVisibility() == View.GONE) {
            ivBannerTop.setVisibility(View.VISIBLE);
        } else if (y < ivBanner.getTop() && ivBannerTop.getVisibility() == View.VISIBLE) {
            ivBannerTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(TMDetail tmDetail) {
        // The flags come in the order sp, rc, integrity, underWrite, bazaar, matching
        // assembleHtml's parameters. The name is HTML-encoded first so its own characters are not
        // parsed as markup, and imgGetter turns the inserted img sources into drawables.
        boolean[] icon = getIcon(tmDetail);
        tvTmName.setText(Html.fromHtml(assembleHtml(TextUtils.htmlEncode(String.valueOf(tmDetail.getSbname())), icon[0], icon[1], icon[2], icon[3], icon[4]), imgGetter, null));
        Glide.with(this).load(tmDetail.getSbpic()).apply(new RequestOptions().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default)).into(ivTmPic);
        // A description of "0" counts as absent, like an empty one.
        if (TextUtils.isEmpty(tmDetail.getSbdescription()) || "0".equals(tmDetail.getSbdescription().trim())) {
            tvTmDescription.setVisibility(View.GONE);
        } else {
            tvTmDescription.setText(tmDetail.getSbdescription());
        }
        String sbbigclassid = tmDetail.getSbbigclassid();
        bigClassid = tmDetail.getSbbigclassid();
        // A numeric class from 1 to 45 is replaced by entry num of the search_class array, e.g.
        // "9" shows array[9]; non-numeric or out-of-range values are shown as they are.
        if (CommonUtil.isInteger(tmDetail.getSbbigclassid())) {
            int num = Integer.parseInt(tmDetail.getSbbigclassid());
            if (num <= 45 && num > 0) {
                sbbigclassid = getResources().getStringArray(R.array.search_class)[num];
            }
        }
        tvTmCategory.setText(sbbigclassid);
        tvTmId.setText(tmDetail.getSbitem());
        // A missing or "0" special price hides the price row; "1200" shows as "1200元".
        if (TextUtils.isEmpty(tmDetail.getSbspecialsprice()) || "0".equals(tmDetail.getSbspecialsprice().trim())) {
            llPrice.setVisibility(View.GONE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("%s元", tmDetail.getSbspecialsprice()));
        }
        tvSbBetween.setText(tmDetail.getSbbetween());
        // showResult is false, so the first load shows no favorite toast.
        setCollection(tmDetail.isCollection(), false);
        // The banner image comes from its URL when pic is non-empty, else from its local resource
        // id; both banner views get the same image.
        if (TextUtils.isEmpty(tmDetail.getBanner().getPic())) {
            Glide.with(this).load(tmDetail.getBanner().getResImgId()).into(ivBanner);
            Glide.with(this).load(tmDetail.getBanner().getResImgId()).into(ivBannerTop);
        } else {
            Glide.with(this).load(tmDetail.getBanner().getPic()).into(ivBanner);
            Glide.with(this).load(tmDetail.getBanner().getPic()).into(ivBannerTop);
        }
        banner = tmDetail.getBanner();
        // Empty group ids become "暂无", which is what the similar-marks screen then receives.
        sbgroupidarr = getNotNullStr(tmDetail.getSbgroupidarr());
        shareTitle = tmDetail.getSbname() + "-" + getString(R.string.trademark_trade);
        shareTxt = sbbigclassid + ":" + shareTitle + ",使用项目:" + tmDetail.getSbbetween();
        imgUrl = tmDetail.getSbpic();
    }

    @Override
    public void setCollection(boolean isCollection, boolean showResult) {
        // The Boolean tag set here is what onMustLoginBtnClick reads to choose between add and
        // cancel.
        Drawable drawable = getResources().getDrawable(isCollection ? R.drawable.icon_already_collection : R.drawable.icon_not_collection);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvCollection.setCompoundDrawables(null, drawable, null, null);
        tvCollection.setTag(isCollection);
        tvCollection.setText(isCollection ? "已收藏" : "收藏");
        if (showResult) {
            showMsg(isCollection ? "收藏成功" : "取消收藏");
        }
    }

    @Override
    public void setDetailInfo(TMDetailInfo tmDetailInfo) {
        tvAnnouncementIssue.setText(getNotNullStr(tmDetailInfo.getAnnouncementIssue()));
        tvRegDate.setText(getNotNullStr(tmDetailInfo.getRegDate()));
        tvHqzdrq.setText(getNotNullStr(tmDetailInfo.getHqzdrq()));
        // Shared ownership shows "是" when either extra applicant field is non-empty.
        tvIsCommon.setText(TextUtils.isEmpty(tmDetailInfo.getApplicantOther1()) && TextUtils.isEmpty(tmDetailInfo.getApplicantOther2()) ? "否" : "是");
        tvAnnouncementDate.setText(getNotNullStr(tmDetailInfo.getAnnouncementDate()));
        tvRegCategory.setText(getNotNullStr(tmDetailInfo.getCategory()));
        tvGjzcrq.setText(getNotNullStr(tmDetailInfo.getGjzcrq()));
        tvPrivateDate.setText(getNotNullStr(tmDetailInfo.getPrivateDate()));
        tvRegIssue.setText(getNotNullStr(tmDetailInfo.getRegIssue()));
        // The exclusive-right period is expected as "start至end"; "A至B" shows B, and any text that
        // does not split into exactly two parts shows "暂无".
        if (!TextUtils.isEmpty(tmDetailInfo.getPrivateDate()) && tmDetailInfo.getPrivateDate().split("至").length == 2) {
            tvPrivateEnd.setText(tmDetailInfo.getPrivateDate().split("至")[1]);
        } else {
            tvPrivateEnd.setText("暂无");
        }
        tvYxqrq.setText(getNotNullStr(tmDetailInfo.getYxqrq()));
    }

    /**
     * Null or empty text becomes the placeholder "暂无", so the detail rows are never blank.
     */
    private String getNotNullStr(String text) {
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * assembleHtml writes each img source as a decimal resource id, so it is parsed back here.
     * Bounds are set to the intrinsic size because the inline image is drawn within the drawable's
     * bounds.
     */
    private Html.ImageGetter imgGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            int id = Integer.parseInt(source);
            Drawable d = getResources().getDrawable(id);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    };

    /**
     * Adds one space-separated img tag for each true flag, e.g. sp and bazaar give "<span>name
     * <img src='id1'/> <img src='id2'/></span>", with the mipmap ids as sources.
     */
    private String assembleHtml(String text, boolean sp, boolean rc, boolean integrity, boolean underWrite, boolean bazaar) {
        StringBuilder sb = new StringBuilder();
        sb.append("<span>");
        sb.append(text);
        if (sp) {
            sb.append(" <img src='");
            sb.append(R.mipmap.icon_tm_d_sp);
            sb.append("'/>");
        }
        if (rc) {
            sb.append(" <img src='");
            sb.append(R.mipmap.icon_tm_d_rc);
            sb.append("'/>");
        }
        if (integrity) {
            sb.append(" <img src='");
            sb.append(R.mipmap.icon_tm_d_integrity);
            sb.append("'/>");
        }
        if (underWrite) {
            sb.append(" <img src='");
            sb.append(R.mipmap.icon_tm_d_underwrite);
            sb.append("'/>");
        }
        if (bazaar) {
            sb.append(" <img src='");
            sb.append(R.mipmap.icon_tm_d_bazaar);
            sb.append("'/>");
        }
        sb.append("</span>");
        return sb.toString();
    }

    /**
     * sbshow tokens "4" and "b" set sp and bazaar, sbstyle4 tokens "8" and "3" set rc and
     * underWrite, and invoice "1" sets integrity. Tokens must match exactly: "14,b" sets only
     * bazaar.
     */
    private boolean[] getIcon(TMDetail tmDetail) {
        boolean[] booleans = new boolean[]{false, false, false, false, false};
        if (!TextUtils.isEmpty(tmDetail.getSbshow())) {
            String[] sbshow = tmDetail.getSbshow().split(",");
            List<String> list = new ArrayList<>(Arrays.asList(sbshow));
            booleans[0] = list.contains("4");
            booleans[4] = list.contains("b");
        }
        if (!TextUtils.isEmpty(tmDetail.getSbstyle4())) {
            String[] style4 = tmDetail.getSbstyle4().split(",");
            List<String> list = new ArrayList<>(Arrays.asList(style4));
            booleans[1] = list.contains("8");
            booleans[3] = list.contains("3");
        }
        booleans[2] = "1".equals(tmDetail.getInvoice());
        return booleans;
    }

    private void route(ADItem aditem, boolean skipable) {
        if (aditem == null) {
            return;
        }
        // A redirect to login happens only when the remark contents say mustLogin is "true", no
        // username is stored and the call is not already skipable. The remark's skipable value is
        // forwarded, and the result returns under BANNER_REQUEST.
        if ((aditem.getRemarks() != null && aditem.getRemarks().containsKey("contents"))
                && (String.valueOf(true).equals(UtilString.handleRemark((String) aditem.getRemarks().get("contents")).get("mustLogin")))
                && TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username").trim())
                && !skipable) {
            boolean canSkipable = String.valueOf(true).equals(UtilString.handleRemark((String) aditem.getRemarks().get("contents")).get("skipable"));
            Intent intent = new Intent(context, HalfForceLoginActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("skipable", canSkipable);
            intent.putExtra("ADItem", aditem);
            startActivityForResult(intent, BANNER_REQUEST);
            return;
        }
        // An empty link or "/" opens nothing.
        String link = aditem.getLink();
        if (!TextUtils.isEmpty(link) && !"/".equals(link.trim())) {
            Log.e("test_mvp", link);
            try {
                // The link is treated as an in-app class name with query parameters passed as
                // string extras. Any exception while building or starting this explicit intent
                // falls back to opening the link in WebActivity.
                Intent intent = new Intent();
                intent.setClassName(context, UtilString.getURI(link));
                Map<String, String> map = UtilString.getParams(link);
                Log.e("test_mvp", new Gson().toJson(map));
                for (String key : map.keySet()) {
                    intent.putExtra(key, map.get(key));
                }
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", link);
                startActivity(intent);
            }
        }
    }

    @Override
    public void sendMessage(String intentTag, String message) {
        // Only the "TEL" tag is handled: the JSON becomes a CommitTel, is submitted, and is logged
        // as action_phone.
        if ("TEL".equals(intentTag)) {
            CommitTel tel = new Gson().fromJson(message, CommitTel.class);
            commitTEL(tel);
            Map<String, Object> vGuiLogEvent = new HashMap<>();
            vGuiLogEvent.put("click_btn", tel.getAction() + "_" + tel.getTel());
            UMengHelper.onEvent(this, "tm_detail", vGuiLogEvent);
        }
    }

    private void commitTEL(CommitTel tel) {
        // Device, channel and version fields come from the helpers; phone, name and business id
        // come from the dialog's CommitTel. bigClassid is null if no detail has arrived yet.
        // Username is added only when logged in, and the outcome arrives in
        // showCommitTELSuccessful.
        Map<String, String> map = new HashMap<>();
        map.put("device_id", LoginParameterUtilKt.getDeviceId(this));
        map.put("device", LoginParameterUtilKt.getDevice());
        map.put("types", android.os.Build.MODEL);
        map.put("versions", VersionUtilKt.getAppVersionName(this));
        map.put("hannel_id", LoginParameterUtilKt.getHannelId(this));
        map.put("channel_id", LoginParameterUtilKt.getChannelId(this));
        map.put("business_id", tel.getBusinessid());
        map.put("phone", tel.getTel());
        map.put("pname", tel.getSbname());
        map.put("bigclassid", bigClassid);
        String username = UtilString.getSharedPreferences(this, "username");
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
        }
        presenter.commitTEL(map);
    }

    @Override
    public void showCommitTELSuccessful(boolean flag) {
        // Success opens a hint dialog; failure shows a long toast.
        if (flag) {
            HintDialog dialog = new HintDialog();
            dialog.show(getFragmentManager(), "Tel");
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public String getUnderstandableName() {
        return "购买商标详情页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }
}
