/*
 * Shows the signed-in user's profile (avatar, contact name, sex, phone, address, company, QQ,
 * email, WeChat) and lets each value be edited before one save. initData fills the views from the
 * login JSON and other values kept in shared preferences. The address lists come from the
 * "cityInfo" cache, or, when no province list is cached, from the presenter, which answers through
 * setAddressInfo. Text fields come back from EditUserInfoActivity through onActivityResult, sex
 * from an action sheet, and the address from AddressPickerPopupWindow, which sets provinceId,
 * cityId and districtId. The save menu sends every current value to the presenter, and saveSuccess
 * writes them back into the cached login JSON.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.aldavik.activity.ui.login.unregister.CancelAccountActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.ProvinceResponse;
import com.aldavik.mvp.ModifuUserInfoContract;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.ModifuUserInfoPresenter;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.GlideEngine;
import com.aldavik.util.ImageUpload;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.activity.widget.ActionSheet;
import com.aldavik.view.AddressPickerPopupWindow;
import com.aldavik.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改个人信息
 */
public class ModifyUserInfoActivity extends BasePresenterActivity<ModifuUserInfoContract.Presenter> implements ModifuUserInfoContract.View, AddressPickerPopupWindow.OnCallBack {

    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.tvMenu)
    TextView mSave;
    @BindView(R.id.ivBack)
    ImageView mBack;

    @BindView(R.id.iv_userinfo_photo)
    RoundImageView mUserPhoto;
    @BindView(R.id.tv_userinfo_name)
    TextView mUserName;// 名字
    @BindView(R.id.tv_userinfo_sex)
    TextView mUserSex;// 性别
    @BindView(R.id.tv_userinfo_phone)
    TextView mUserPhone;// 手机号
    @BindView(R.id.tv_userinfo_address)
    TextView mUserAddress;// 地址
    @BindView(R.id.tv_userinfo_company)
    TextView mUserCompany;// 公司
    @BindView(R.id.tv_userinfo_qq)
    TextView mUserQQ;// qq
    @BindView(R.id.tv_userinfo_email)
    TextView mUserEmail;// 邮箱
    @BindView(R.id.tv_userinfo_wechat)
    TextView mUserWechat;// 微信

    /**
     * Built on the first address click from the lists held at that moment, then reused for every
     * later click.
     */
    private AddressPickerPopupWindow addressPickerPopupWindow;
    private Gson gson;
    /**
     * Provinces in the order the response lists them; empty until initAddressInfo runs.
     */
    private List<ProvinceResponse.Info> provinceList = new ArrayList<>();
    /**
     * Cities grouped under their province's name rather than its id; the popup looks them up by
     * that name.
     */
    private Map<String, List<CityResponse.Info>> cityMap = new HashMap<>();
    /**
     * Districts grouped under their city's name, built in the same pass as cityMap.
     */
    private Map<String, List<DistrictReponse.Info>> districtMap = new HashMap<>();
    /**
     * The three ids stay "" when the saved id has no match or nothing is picked, and sex stays ""
     * unless it is "1" or "2"; these values go to saveUserInfo as they are. username and token are
     * read once in initData and sent with every save and upload.
     */
    private String provinceId = "", cityId = "", districtId = "", username, sex = "", token;
    /**
     * Created on the first click on the sex row and kept for later clicks.
     */
    private ActionSheet sheetSex;
    /**
     * The Result part of the cached login response; it stays null when no login JSON is stored,
     * and then saveSuccess does not rewrite loginInfo.
     */
    private LonginTokenResponse.Result userInfo;
    private LonginTokenResponse longinTokenResponse;
    /**
     * Created on the first picture result and reused for later uploads.
     */
    private ImageUpload imageUpload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_userinfo);
        // Binding must follow setContentView, and initView and initData must follow binding,
        // because both write to the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public ModifuUserInfoContract.Presenter initPresenter() {
        return new ModifuUserInfoPresenter(this);
    }

    private void initView() {
        mTitle.setText(getString(R.string.setting));
        mSave.setText(getString(R.string.save));
        mSave.setVisibility(View.VISIBLE);
        mSave.setTextColor(Color.RED);
        // Back closes the screen without saving, so unsaved edits are lost.
        mBack.setOnClickListener(v -> finish());
    }

    private void initData() {
        gson = new Gson();
        username = UtilString.getSharedPreferences(context, "username");
        token = UtilString.getSharedPreferences(context, "token");
        mUserName.setText(UtilString.getSharedPreferences(this, "usercontact"));
        String faceUrl = UtilString.getSharedPreferences(context, "face");
        // The full login response kept as JSON in the "aldavik" preferences file.
        String user_info = UtilString.getSharedPreferences(this, "aldavik", "loginInfo");
        // Gson returns null when no JSON is stored, which the check below allows for.
        longinTokenResponse = gson.fromJson(user_info, LonginTokenResponse.class);
        // With no cached login, only the name row is filled: the address is never looked up and no
        // photo is loaded.
        if (longinTokenResponse != null && longinTokenResponse.getResult() != null) {
            userInfo = longinTokenResponse.getResult();
            mUserPhone.setText(userInfo.getUsermob());
            mUserCompany.setText(userInfo.getUsercompany());
            mUserQQ.setText(userInfo.getUserqq());
            mUserEmail.setText(userInfo.getUseremail());
            mUserWechat.setText(userInfo.getWeixin());
            // "1" shows 男 and "2" shows 女; any other stored value shows an empty label and leaves
            // sex at "".
            if (userInfo.getUsersex().equals("1")) {
                sex = "1";
                mUserSex.setText("男");
            } else if (userInfo.getUsersex().equals("2")) {
                sex = "2";
                mUserSex.setText("女");
            } else {
                mUserSex.setText("");
            }

            // An empty face URL leaves the round image showing whatever the layout gives it.
            if (!faceUrl.isEmpty()) {
                initPhoto(faceUrl);
            }

            String provinceRes = UtilString.getSharedPreferences(this, "cityInfo", "Province");
            String cityRes = UtilString.getSharedPreferences(this, "cityInfo", "City");
            String districtRes = UtilString.getSharedPreferences(this, "cityInfo", "District");
            ProvinceResponse provinceResponse = gson.fromJson(provinceRes, ProvinceResponse.class);
            CityResponse cityResponse = gson.fromJson(cityRes, CityResponse.class);
            DistrictReponse districtReponse = gson.fromJson(districtRes, DistrictReponse.class);
            // Only the province cache is checked; city and district are expected alongside it
            // because setAddressInfo writes all three together.
            if (provinceResponse == null) {
                presenter.initAddressInfo();
            } else {
                initAddressInfo(provinceResponse, cityResponse, districtReponse);
            }
        }
    }

    /**
     * Disk caching is off and the same default image serves as placeholder and error image, so a
     * failed load shows the default avatar.
     */
    private void initPhoto(String photoUrl) {
        // 随机参数避免使用缓存的旧头像
        Glide.with(this)
                .load(photoUrl + "?v=" + Util.getRandom())
                .apply(((RequestOptions) new RequestOptions()
                        .error(R.drawable.user_photo_default)
                        .placeholder(R.drawable.user_photo_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH))
                        .dontAnimate())
                .into(mUserPhoto);
    }

    /**
     * Turns the saved ids into a display address and builds the lookup maps for the picker. For
     * example, userprovince "A1", usercity "C7" and userdistrict "D3" append the three matching
     * names in that order. The address text is set only inside the district loop, so if no
     * district matches, the row stays blank even when province and city matched. Each list is
     * scanned in full, so a repeated id appends its name again.
     */
    private void initAddressInfo(ProvinceResponse provinceResponse, CityResponse cityResponse, DistrictReponse districtReponse) {
        StringBuilder addressBuilder = new StringBuilder();
        for (ProvinceResponse.Info info : provinceResponse.getResult().getInfo()) {
            if (info.getProvince_id().equals(userInfo.getUserprovince())) {
                addressBuilder.append(info.getProvince_name());
                provinceId = info.getProvince_id();
            }
        }
        for (CityResponse.Info info : cityResponse.getResult().getInfo()) {
            if (info.getCity_id().equals(userInfo.getUsercity())) {
                addressBuilder.append(info.getCity_name());
                cityId = info.getCity_id();
            }
        }
        for (DistrictReponse.Info info : districtReponse.getResult().getInfo()) {
            if (info.getDistrict_id().equals(userInfo.getUserdistrict())) {
                addressBuilder.append(info.getDistrict_name());
                mUserAddress.setText(addressBuilder.toString());
                districtId = info.getDistrict_id();
            }
        }

        // provinceList is replaced by the response's own list, not copied.
        provinceList = provinceResponse.getResult().getInfo();
        List<CityResponse.Info> cityInfo = cityResponse.getResult().getInfo();
        // For every province, all cities are scanned and those whose province_id matches go in its
        // list; a province with no cities still gets an empty list. Two provinces with the same
        // name share one key, and the later one wins.
        for (int i = 0; i < provinceList.size(); i++) {
            List<CityResponse.Info> cityInfoList = new ArrayList<>();
            for (int j = 0; j < cityInfo.size(); j++) {
                if (provinceList.get(i).getProvince_id().equals(cityInfo.get(j).getProvince_id())) {
                    cityInfoList.add(cityInfo.get(j));
                }
            }
            cityMap.put(provinceList.get(i).getProvince_name(), cityInfoList);
        }

        List<DistrictReponse.Info> districtInfo = districtReponse.getResult().getInfo();
        // Districts are grouped the same way, under each city's name, so same-named cities in
        // different provinces also share one key.
        for (int i = 0; i < cityInfo.size(); i++) {
            List<DistrictReponse.Info> districtList = new ArrayList<>();
            for (int j = 0; j < districtInfo.size(); j++) {
                if (cityInfo.get(i).getCity_id().equals(districtInfo.get(j).getCity_id())) {
                    districtList.add(districtInfo.get(j));
                }
            }
            districtMap.put(cityInfo.get(i).getCity_name(), districtList);
        }
    }


    /**
     * One handler serves every clickable row and the save menu; the analytics map is only filled
     * and sent for password, save and account-cancel clicks.
     */
    @OnClick({R.id.ll_tv_userinfo_photo, R.id.ll_tv_userinfo_name, R.id.ll_tv_userinfo_sex, R.id.ll_tv_userinfo_address, R.id.ll_tv_userinfo_company, R.id.ll_tv_userinfo_qq, R.id.ll_tv_userinfo_email, R.id.ll_tv_userinfo_wechat, R.id.ll_tv_userinfo_password, R.id.tv_login_out, R.id.tvMenu, R.id.ll_cancel_account})
    public void onClick(View view) {
        Map<String, Object> event = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_tv_userinfo_photo:// 头像
                openAlbum();
                break;
            case R.id.ll_tv_userinfo_name:// 名字
                startEditIntent("名字", 1);
                break;
            case R.id.ll_tv_userinfo_sex://性别
                if (sheetSex == null) {
                    // Each choice sets both the shown label and the code sent on save ("1" for 男,
                    // "2" for 女), then closes the sheet.
                    sheetSex = new ActionSheet.DialogBuilder(this)
                            .setCancelTextColor(Color.parseColor("#1e90ff"))
                            .setSheetTextColor(Color.parseColor("#1e90ff"))
                            .addSheet("男", view1 -> {
                                mUserSex.setText("男");
                                sex = "1";
                                sheetSex.dismiss();
                            })
                            .addSheet("女", view12 -> {
                                        sex = "2";
                                        mUserSex.setText("女");
                                        sheetSex.dismiss();
                                    }
                            )
                            .addCancelListener(v -> sheetSex.dismiss())
                            .create();
                } else {
                    sheetSex.show();
                }
                break;
            case R.id.ll_tv_userinfo_address:// 地址
                // The keyboard is closed before the picker opens over the screen.
                Util.closeKeyboard(this);
                if (addressPickerPopupWindow == null) {
                    addressPickerPopupWindow = new AddressPickerPopupWindow(this, provinceList, cityMap, districtMap);
                    addressPickerPopupWindow.setOnCallBack(this);
                }
                addressPickerPopupWindow.show();

                break;
            case R.id.ll_tv_userinfo_company:// 公司
                startEditIntent("公司", 3);
                break;
            case R.id.ll_tv_userinfo_qq:// qq
                startEditIntent("QQ", 4);
                break;
            case R.id.ll_tv_userinfo_email:// 邮箱
                startEditIntent("邮箱", 5);
                break;
            case R.id.ll_tv_userinfo_wechat:// 微信
                startEditIntent("微信", 6);
                break;
            case R.id.ll_tv_userinfo_password:// 找回密码
                Intent intent = new Intent(this, RetrievePasswordActivity.class);
                startActivity(intent);
                event.put("click", "找回密码");
                UMengHelper.onEvent(context, "setting", event);
                break;
            case R.id.tv_login_out://退出登录
                // Clears the whole "aldavik" file, which holds loginInfo, usercontact and face.
                // The cached "cityInfo" lists are kept.
                SharedPreferences.Editor share = getSharedPreferences("aldavik", MODE_PRIVATE).edit();
                share.clear();
                share.apply();
                // MainActivity is started, but this activity is not finished here.
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                break;
            case R.id.tvMenu:// 保存信息
                // Sends the label texts and the held codes as they stand; unchanged fields go back
                // with their loaded values, and unset ids or sex go as "".
                presenter.saveUserInfo(username, token, mUserName.getText().toString(), sex, mUserQQ.getText().toString(), mUserEmail.getText().toString(), mUserWechat.getText().toString(), mUserCompany.getText().toString(), provinceId, cityId, districtId);
                event.put("click", "修改个人信息");
                UMengHelper.onEvent(context, "setting", event);
                break;
            case R.id.ll_cancel_account:// 注销账号
                Intent cancelIntent = new Intent(this, CancelAccountActivity.class);
                // The phone label's text is passed as the account to CancelAccountActivity.
                cancelIntent.putExtra("account", mUserPhone.getText());
                startActivity(cancelIntent);
                event.put("click", "注销账号");
                UMengHelper.onEvent(context, "setting", event);
                break;
        }
    }

    /**
     * Every text edit uses request code 1, and the "type" extra (1, 3, 4, 5 or 6) tells fillData
     * which label to update when the result comes back.
     */
    private void startEditIntent(String title, int type) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    private void openAlbum() {
        // Gallery limited to one image with a camera tile shown; cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        updateImage(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 1 is handled, and then data must carry "type" and
        // "value"; a missing type reads as 0, which fillData ignores.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1: {
                        int type = data.getIntExtra("type", 0);
                        String value = data.getStringExtra("value");
                        fillData(type, value);
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Types match the codes passed by startEditIntent; any other value changes nothing.
     */
    private void fillData(int type, String value) {
        switch (type) {
            case 1:// 名字
                mUserName.setText(value);
                break;
            case 3:// 公司
                mUserCompany.setText(value);
                break;
            case 4:// qq
                mUserQQ.setText(value);
                break;
            case 5:// 邮箱
                mUserEmail.setText(value);
                break;
            case 6:// 微信
                mUserWechat.setText(value);
                break;
        }
    }

    private void updateImage(List<LocalMedia> media) {
        if (imageUpload == null) {
            imageUpload = new ImageUpload(this);
        }
        // The remote path depends only on username, so each new avatar goes to the same object
        // name.
        String filePath = "uploads/Brand/android/" + username + "_face.jpg";
        // An empty selection uploads nothing; otherwise only the first item's local file path is
        // sent.
        if (!media.isEmpty()) {
            LocalMedia selected = media.get(0);
            presenter.uploadPic(imageUpload.getOss(), filePath, selected.getRealPath(), username, token);
        }
    }

    /**
     * Called by the address picker; the names are joined with no separator, and the three ids are
     * held for the next save.
     */
    @Override
    public void onCallBack(ProvinceResponse.Info province, CityResponse.Info city, DistrictReponse.Info region) {
        String fullAddress = province.getProvince_name() + city.getCity_name() + region.getDistrict_name();
        mUserAddress.setText(fullAddress);
        provinceId = province.getProvince_id();
        cityId = city.getCity_id();
        districtId = region.getDistrict_id();

    }

    /**
     * Presenter answer to initAddressInfo when nothing was cached: it fills the maps first, then
     * stores each response as JSON under "cityInfo" so later openings skip the request.
     */
    @Override
    public void setAddressInfo(ProvinceResponse provinceResponse, CityResponse cityResponse, DistrictReponse districtReponse) {
        initAddressInfo(provinceResponse, cityResponse, districtReponse);
        UtilString.putSharedPreferences(this, "cityInfo", "Province", gson.toJson(provinceResponse));
        UtilString.putSharedPreferences(this, "cityInfo", "City", gson.toJson(cityResponse));
        UtilString.putSharedPreferences(this, "cityInfo", "District", gson.toJson(districtReponse));
    }

    @Override
    public void uploadSuccess(String faceFullUrl) {
        // Stored in "aldavik", so logging out clears it.
        UtilString.putSharedPreferences(context, "aldavik", "face", faceFullUrl);
        showMsg("上传成功");
        // Reloads through initPhoto, whose random query makes the new image appear at the same
        // URL.
        initPhoto(faceFullUrl);
    }

    /**
     * On success the edited values are copied into userInfo and the login JSON is rewritten, so
     * reopening the screen shows them. usercontact is written even when userInfo is null, since
     * initData reads the name from it separately.
     */
    @Override
    public void saveSuccess(boolean result) {
        if (result) {
            if (userInfo != null) {
            userInfo.setUsercontact(mUserName.getText().toString());
            userInfo.setUsersex(sex);
            userInfo.setUserqq(mUserQQ.getText().toString());
            userInfo.setUseremail(mUserEmail.getText().toString());
            userInfo.setWeixin(mUserWechat.getText().toString());
            userInfo.setUsercompany(mUserCompany.getText().toString());
            userInfo.setUserprovince(provinceId);
            userInfo.setUsercity(cityId);
            userInfo.setUserdistrict(districtId);
            longinTokenResponse.setResult(userInfo);
            UtilString.putSharedPreferences(context, "aldavik", "loginInfo", gson.toJson(longinTokenResponse));
            }
            UtilString.putSharedPreferences(context, "aldavik", "usercontact", mUserName.getText().toString());
            showMsg("保存成功");
        } else {
            showMsg("保存失败,请稍后重试");
        }
    }
}
