/*
 * Shows and edits the signed-in user's profile: contact name, sex, company, QQ, email, WeChat and
 * a province/city/district address picked from three linked wheels. On create, values cached in
 * shared preferences fill the input hints and the address label; tapping update posts only the
 * non-empty inputs plus the chosen sex and region ids. Address data is fetched on demand in three
 * chained requests (provinces, then cities, then districts), each answer cached in preferences and
 * grouped by parent name into maps that back the wheels. Wheel moves flow through onChanged into
 * updateCities and updateAreas, which keep the current names and ids in fields that update reads
 * when posting.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.aldavik.base.BaseImgActivity;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.DefaultResponse;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.ProvinceResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.CameraView;
import com.aldavik.view.DefaultDialog;
import com.aldavik.view.EditTextDialog;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Implements OnWheelChangedListener so the activity itself can be registered on all three wheels
 * and receive every position change.
 */
public class UserInfoActivity extends BaseImgActivity implements OnWheelChangedListener {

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
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.user_name)
    LinearLayout userName;
    @Bind(R.id.sex_man)
    TextView sexMan;
    @Bind(R.id.sex_woman)
    TextView sexWoman;
    private RightMenuView rightMenuView;
    @Bind(R.id.userinfo_phone)
    TextView userinfoPhone;
    @Bind(R.id.userinfo_addr)
    TextView userinfoAddr;
    @Bind(R.id.userinfo_com)
    EditText userinfoCom;
    @Bind(R.id.userinfo_qq)
    EditText userinfoQq;
    @Bind(R.id.userinfo_email)
    EditText userinfoEmail;
    @Bind(R.id.userinfo_wx)
    EditText userinfoWx;
    @Bind(R.id.info_update_pw)
    TextView infoUpdatePw;
    private Intent intent;
    /**
     * Endpoint that the update action posts the collected profile fields to.
     */
    private String userinfoUrl = UtilString.newUrl + "mem/edit";
    private String photoUrl = UtilString.newUrl + "members/memface";
    /**
     * Kept as a field rather than rebuilt per click, so a key put by an earlier update stays in
     * the map for later ones even if that input is now empty.
     */
    private Map<String, String> userinfoParam = new HashMap<>();
    private Map<String, String> photoParam = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    private LoadingDialog loadDialog;
    private String username;
    private Gson gson;
    private CameraView cameraView;
    private List<LocalMedia> selectList = new ArrayList<>();
    private DefaultDialog defaultDialog;
    private EditTextDialog myDialog;
    private String userPhoto;

    public static final int USERGRAPH = 1;
    public static final int USERZOOM = 2;
    public static final int USERRESULT = 3;

    /**
     * Resolved once at class load: the external storage root when it is mounted, otherwise a fixed
     * fallback path.
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";//保存到SD卡
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/aldavik";//保存的确切位置
    private Bitmap photo;
    private String uploadFilePath;
    @Bind(R.id.userinfo_addr_view)
    LinearLayout userinfoAddrView;
    /**
     * One address endpoint serves all three levels: no query returns provinces, "?s=2" cities and
     * "?s=3" districts.
     */
    private String addrUrl = UtilString.PeiziUrl + "city/index";
    /**
     * Province names in response order; the province wheel's position indexes straight into this
     * array.
     */
    protected String[] mProvinceDatas;//省份名数组
    /**
     * Province name to the names of its cities, in the same order as the matching list in cityMap
     * so positions line up.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    /**
     * Keyed by city name alone, so two cities sharing a name share one entry, the later city in
     * cityList winning.
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    /**
     * Province name to province id, used to turn the wheel's selected name back into the id that
     * is posted.
     */
    protected Map<String, String > provinceMap = new HashMap<>();
    protected Map<String, List<CityResponse.Info>> cityMap = new HashMap<>();
    protected Map<String, List<DistrictReponse.Info>> districtMap = new HashMap<>();
    @Bind(R.id.id_province)
    WheelView mViewProvince;
    @Bind(R.id.id_city)
    WheelView mViewCity;
    @Bind(R.id.id_district)
    WheelView mViewDistrict;
    @Bind(R.id.btn_confirm)
    TextView btnConfirm;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.city_wheel)
    LinearLayout cityWheel;
    /**
     * Current wheel selection as names; the id fields below hold the matching ids that the update
     * action sends.
     */
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName ;
    /**
     * "1" or "2" once a sex option is tapped; stays null otherwise, and then no sex is posted.
     */
    private String usersex;
    private List<ProvinceResponse.Info> provinceList = new ArrayList<>();
    private List<CityResponse.Info> cityList = new ArrayList<>();
    private List<DistrictReponse.Info> districtList = new ArrayList<>();
    protected String proviceID;
    protected String cityID;
    protected String districtID;
    @Bind(R.id.user_info)
    LinearLayout userInfo;
    /**
     * True until the first tap on the address row, which is the only tap that starts the fetch
     * chain.
     */
    private boolean addrFrist = true;

    /**
     * The username is read once here and later used both as the phone label and as a posted
     * parameter. The login refresh and loading dialog only start when a non-empty username is
     * stored; that dialog is closed by getSuccessRequest(String) on "1". ButterKnife.bind must
     * come before initView, which touches bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
        ButterKnife.bind(this);
        gson = new Gson();
        loadDialog = LoadingDialog.createDialog(this);
        username = UtilString.getSharedPreferences(this, "username");
        if (UtilString.getSharedPreferences(UserInfoActivity.this, "username") != null
                && !UtilString.getSharedPreferences(UserInfoActivity.this, "username").equals("")) {
            getLoginRequest();
            loadDialog.show();
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Wheel listeners are registered before any adapter is set, so the first adapter changes
     * already route through onChanged; the right-hand title text becomes the update action.
     */
    private void initView() {
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        rightTxt.setText(getString(R.string.update));
        rightTxt.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.GONE);
        title.setText(getString(R.string.user_info));
        userinfoPhone.setText(username);
        ChangeUI();
    }

    /**
     * Stored profile values are shown as hints, not text, so untouched inputs stay empty and are
     * left out of the update post. The address label joins the matched province, city and district
     * names with no separator, e.g. "A", "B" and "C" give "ABC"; a level whose id is empty or
     * unmatched adds nothing.
     */
    private void ChangeUI() {
        String str = "";
        if (UtilString.getSharedPreferences(this, "usercontact") != null) {
            name.setHint(UtilString.getSharedPreferences(this, "usercontact"));
        }
        LonginTokenResponse loginResult = gson.fromJson(UtilString.getSharedPreferences(this, "aldavik", "loginInfo"), LonginTokenResponse.class);
        // Only codes "1" and "2" mark a radio as selected; any other value leaves both options in
        // their layout state.
        if (loginResult.getResult().getUsersex() != null
                && !loginResult.getResult().getUsersex().equals("")) {
            if (loginResult.getResult().getUsersex().equals("1")) {
                sexMan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
            }if (loginResult.getResult().getUsersex().equals("2")){
                sexWoman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
            }
        }
        if (loginResult.getResult().getUsercompany() != null
                && !loginResult.getResult().getUsercompany().equals("")) {
            userinfoCom.setHint(loginResult.getResult().getUsercompany());
        }
        if (loginResult.getResult().getUserqq() != null
                && !loginResult.getResult().getUserqq().equals("")) {
            userinfoQq.setHint(loginResult.getResult().getUserqq());
        }
        if (loginResult.getResult().getUseremail() != null
                && !loginResult.getResult().getUseremail().equals("")) {
            userinfoEmail.setHint(loginResult.getResult().getUseremail());
        }
        if (loginResult.getResult().getWeixin() != null
                && !loginResult.getResult().getWeixin().equals("")) {
            userinfoWx.setHint(loginResult.getResult().getWeixin());
        }
        // These caches are written only by getSuccessRequest after an address fetch; Gson returns
        // null for a missing (null) string, so before the first fetch every level is skipped and
        // the label stays empty.
        ProvinceResponse provinceResponse = gson.fromJson(UtilString.getSharedPreferences(this, "aldavik", "Province"), ProvinceResponse.class);
        CityResponse cityResponse = gson.fromJson(UtilString.getSharedPreferences(this, "aldavik", "City"), CityResponse.class);
        DistrictReponse districtReponse = gson.fromJson(UtilString.getSharedPreferences(this, "aldavik", "District"), DistrictReponse.class);
        if (provinceResponse != null) {
            if (loginResult.getResult().getUserprovince() != null && !loginResult.getResult().getUserprovince().equals("")) {
                // Matching keeps scanning after a hit, so the last entry with the id wins; any
                // exception inside is swallowed and the label keeps whatever was built so far.
                try {
                    for (int i = 0; i < provinceResponse.getResult().getInfo().size(); i++) {
                        if (provinceResponse.getResult().getInfo().get(i).getProvince_id().equals(loginResult.getResult().getUserprovince())) {
                            str = provinceResponse.getResult().getInfo().get(i).getProvince_name();
                        }
                    }
                } catch (Exception e) {
                    ;
                }
            }
        }
        if (cityResponse != null) {
            if (loginResult.getResult().getUsercity() != null && !loginResult.getResult().getUsercity().equals("")) {
                try {
                    for (int j = 0; j < cityResponse.getResult().getInfo().size(); j++) {
                        if (cityResponse.getResult().getInfo().get(j).getCity_id().equals(loginResult.getResult().getUsercity())) {
                            str = str + cityResponse.getResult().getInfo().get(j).getCity_name();
                        }
                    }
                } catch (Exception e) {
                    ;
                }
            }
        }
        if (districtReponse != null) {
            if (loginResult.getResult().getUserdistrict() != null && !loginResult.getResult().getUserdistrict().equals("")) {
                try {
                    for (int f = 0; f < districtReponse.getResult().getInfo().size(); f++) {
                        if (districtReponse.getResult().getInfo().get(f).getDistrict_id().equals(loginResult.getResult().getUserdistrict())) {
                            str = str + districtReponse.getResult().getInfo().get(f).getDistrict_name();
                        }
                    }
                } catch (Exception e) {
                    ;
                }
            }
        }
        userinfoAddr.setText(str);
    }

    /**
     * Dispatches on the answer's runtime type with independent checks. The address chain depends
     * on order: a province answer starts the city request, city grouping walks provinceList, and
     * district grouping walks cityList, so each level must be parsed before the next arrives. Any
     * exception is logged and ends the handling of that answer.
     */
    @Override
    protected void getSuccessRequest(Object object) {
        try {
            if (object instanceof DefaultResponse) {
                DefaultResponse str = (DefaultResponse) object;
                if (str != null) {
                    Toast.makeText(this, str.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            if (object instanceof CurrencyResponse) {
                CurrencyResponse str = (CurrencyResponse) object;
                // Status 0 means the post succeeded and shows a generic success message; any other
                // status shows the server's message.
                if (str.getStatus() != 0) {
                    Toast.makeText(this, str.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.return_success), Toast.LENGTH_SHORT).show();
                }
            }
            //省份地址解析
            if (object instanceof ProvinceResponse) {
                UtilString.putSharedPreferences(this, "aldavik", "Province", gson.toJson(object));
                // The next level is requested before this level is parsed and cached in memory.
                getHttpRequest(addrUrl + "?s=2", null, CityResponse.class, false);
                provinceList = ((ProvinceResponse) object).getResult().getInfo();
                mProvinceDatas = new String[(provinceList.size())];
                for (int o = 0; o < provinceList.size(); o++) {
                    mProvinceDatas[o] = provinceList.get(o).getProvince_name();
                    provinceMap.put(provinceList.get(o).getProvince_name(),provinceList.get(o).getProvince_id());
                }
            }
            //城市地址解析
            if (object instanceof CityResponse) {
                UtilString.putSharedPreferences(this, "aldavik", "City", gson.toJson(object));
                getHttpRequest(addrUrl + "?s=3", null, DistrictReponse.class, false);
                cityList = ((CityResponse) object).getResult().getInfo();
                // Groups cities under each province by matching province ids, e.g. provinces P1,
                // P2 and cities c1(P1), c2(P2), c3(P1) give P1 → [c1, c3] and P2 → [c2]; a
                // province with no cities gets an empty array.
                for (int r = 0; r < provinceList.size(); r++) {
                    List<CityResponse.Info> cityListTemp = new ArrayList<>();
                    for (int p = 0; p < cityList.size(); p++) {
                        if (provinceList.get(r).getProvince_id().equals(cityList.get(p).getProvince_id())) {
                            cityListTemp.add(cityList.get(p));
                        }
                    }
                    String[] cityG = new String[cityListTemp.size()];
                    for (int c = 0; c < cityListTemp.size(); c++) {
                        cityG[c] = cityListTemp.get(c).getCity_name();
                    }
                    mCitisDatasMap.put(provinceList.get(r).getProvince_name(), cityG);
                    cityMap.put(provinceList.get(r).getProvince_name(), cityListTemp);
                }
            }
            //地区解析
            if (object instanceof DistrictReponse) {
                UtilString.putSharedPreferences(this, "aldavik", "District", gson.toJson(object));
                districtList = ((DistrictReponse) object).getResult().getInfo();
                // Same grouping one level down: each city collects the districts whose city id
                // equals its own, keyed by city name.
                for (int r = 0; r < cityList.size(); r++) {
                    List<DistrictReponse.Info> districtListTemp = new ArrayList<>();
                    for (int p = 0; p < districtList.size(); p++) {
                        if (cityList.get(r).getCity_id().equals(districtList.get(p).getCity_id())) {
                            districtListTemp.add(districtList.get(p));
                        }
                    }
                    String[] districtG = new String[districtListTemp.size()];
                    for (int c = 0; c < districtListTemp.size(); c++) {
                        districtG[c] = districtListTemp.get(c).getDistrict_name();
                    }
                    mDistrictDatasMap.put(cityList.get(r).getCity_name(), districtG);
                    districtMap.put(cityList.get(r).getCity_name(), districtListTemp);

                }
                // Only once districts are grouped are all three maps complete, so the wheels are
                // filled and the picker shown here.
                Toast.makeText(UserInfoActivity.this, "初始化地址信息完成！", Toast.LENGTH_SHORT).show();
                setUpData();
                cityWheel.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Handles request code 1 only and checks just the first result; an empty results array shows
     * nothing.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserInfoActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * "1" is the signal that closes the loading dialog opened in onCreate; other strings are
     * ignored.
     */
    @Override
    protected void getSuccessRequest(String object) {
        try {
            if (object.equals("1")) {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected void getimageRequest(Bitmap o, boolean isSuccess) {

    }

    @Override
    public String getUnderstandableName() {
        return "个人信息页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.info_update_pw, R.id.right_txt, R.id.left_view, R.id.sex_man, R.id.sex_woman, R.id.btn_cancel, R.id.btn_confirm, R.id.userinfo_addr_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_update_pw:
                intent = new Intent(this, RetrievePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.right_txt:
                // Username and token are always sent; each other key is added only when its input
                // or selection is non-empty.
                userinfoParam.put("username", username);
                userinfoParam.put("access_token", UtilString.getSharedPreferences(this, "token"));
                if (name.getText().toString().trim() != null
                        && !name.getText().toString().trim().equals("")) {
                    userinfoParam.put("usercontact", name.getText().toString().trim());
                }
                if (usersex != null
                        && !usersex.equals("")) {
                    userinfoParam.put("usersex", usersex);
                }
                if (userinfoQq.getText().toString().trim() != null
                        && !userinfoQq.getText().toString().trim().equals("")) {
                    userinfoParam.put("userqq", userinfoQq.getText().toString().trim());
                }
                if (userinfoEmail.getText().toString().trim() != null
                        && !userinfoEmail.getText().toString().trim().equals("")) {
                    userinfoParam.put("useremail", userinfoEmail.getText().toString().trim());
                }
                if (userinfoWx.getText().toString().trim() != null
                        && !userinfoWx.getText().toString().trim().equals("")) {
                    userinfoParam.put("weixin", userinfoWx.getText().toString().trim());
                }
                if (userinfoCom.getText().toString().trim() != null
                        && !userinfoCom.getText().toString().trim().equals("")) {
                    userinfoParam.put("usercompany", userinfoCom.getText().toString().trim());
                }
                // After the address data loads, setUpData already sets these ids to the wheels'
                // first entries, so they are posted whether the picker was confirmed, cancelled or
                // never moved.
                if (proviceID != null
                        && !proviceID.equals("")) {
                    userinfoParam.put("userprovince", proviceID);
                }
                if (cityID != null
                        && !cityID.equals("")) {
                    userinfoParam.put("usercity", cityID);
                }
                if (districtID != null
                        && !districtID.equals("")) {
                    userinfoParam.put("userdistrict", districtID);
                }
                // The answer comes back as a CurrencyResponse and is reported by
                // getSuccessRequest.
                getPostHttpRequest(userinfoUrl, userinfoParam, CurrencyResponse.class);

                break;
            case R.id.left_view:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                this.finish();
                break;
            case R.id.sex_man:
                // Posts the same "1"/"2" codes that ChangeUI reads back to mark the selected
                // radio.
                usersex = "1";
                sexMan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                sexWoman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                break;
            case R.id.sex_woman:
                usersex = "2";
                sexMan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                sexWoman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case R.id.userinfo_addr_view:
                // The first tap clears the flag and starts the three-request chain; the picker
                // appears only when districts arrive. Because the flag is cleared before the
                // request, later taps only show the wheel, whatever that request's outcome.
                if (addrFrist){
                    addrFrist = false;
                    getHttpRequest(addrUrl, null, ProvinceResponse.class, false);
                    Toast.makeText(UserInfoActivity.this, "初始化地址信息！请稍等！", Toast.LENGTH_SHORT).show();
                }else {
                    cityWheel.setVisibility(View.VISIBLE);
                }
                break;
            // Confirm only hides the picker and reports the current names and ids; they are sent
            // later by the update action.
            case R.id.btn_confirm:
                cityWheel.setVisibility(View.GONE);
                Toast.makeText(UserInfoActivity.this, "当前选中:"+mCurrentProviceName +"---"+proviceID+","+ mCurrentCityName+"---"+cityID + ","+mCurrentDistrictName+"---"+districtID, Toast.LENGTH_SHORT).show();
                System.out.println("当前选中:"+mCurrentProviceName +"---"+proviceID+","+ mCurrentCityName+"---"+cityID + ","+mCurrentDistrictName+"---"+districtID);

                break;
            // Cancel hides the picker without restoring earlier ids, so the last wheel selection
            // is still what update posts.
            case R.id.btn_cancel:
                cityWheel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 地址解析
     */
    private void setUpData() {
        // Fills the province wheel, then derives cities and districts; updateCities already calls
        // updateAreas, so the district step runs twice here.
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        mViewProvince.setVisibleItems(5); // 可见项目
        mViewCity.setVisibleItems(5); // 可见项目
        mViewDistrict.setVisibleItems(5); // 可见项目
        updateCities();
        updateAreas();
    }

    /**
     * 更新城市
     */
    private void updateCities() {
        // The province at the wheel position gives the name and, through provinceMap, the id. The
        // city wheel resets to position 0 with the first city as current; a province with no
        // cities gets a single empty item and a null cityID.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        proviceID = provinceMap.get(mCurrentProviceName);
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null || cities.length == 0) {
            cities = new String[]{""};
        }
        mCurrentCityName = cities[0];
        List<CityResponse.Info> cityInfos = cityMap.get(mCurrentProviceName);
        cityID = (cityInfos == null || cityInfos.isEmpty()) ? null : cityInfos.get(0).getCity_id();
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * 更新地区
     */
    private void updateAreas() {
        // Reads the city wheel position to pick the city name; e.g. position 1 over [X, Y] gives
        // Y. districtID is cleared first so it stays null when no district is found. When the
        // province has no cities, the district wheel keeps its previous adapter.
        int pCurrent = mViewCity.getCurrentItem();
        String[] cityNames = mCitisDatasMap.get(mCurrentProviceName);
        mCurrentCityName = (cityNames == null || cityNames.length == 0) ? "" : cityNames[pCurrent];
        districtID = null;
        if (cityMap.get(mCurrentProviceName) != null && cityMap.get(mCurrentProviceName).size() > 0) {
            for (int c = 0; c < cityMap.get(mCurrentProviceName).size(); c++) {
                // The city id is re-resolved by name, the last matching entry winning.
                if (mCurrentCityName.equals(cityMap.get(mCurrentProviceName).get(c).getCity_name())){
                    cityID = cityMap.get(mCurrentProviceName).get(c).getCity_id();
                }
            }
            // The first district becomes the default and the district wheel resets to it; a city
            // without districts gets one empty item and keeps districtID null.
            String[] areas = mDistrictDatasMap.get(mCurrentCityName);
            if (areas.length>0) {
                mCurrentDistrictName = areas[0];
                districtID = districtMap.get(mCurrentCityName).get(0).getDistrict_id();
                mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
                mViewDistrict.setCurrentItem(0);
            }else {
                areas = new String[]{""};
                mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
                mViewDistrict.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province move rebuilds cities and, through them, districts; a city move rebuilds
        // districts only; a district move indexes the current city's names with newValue and finds
        // the id by matching that name.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            if (mDistrictDatasMap.get(mCurrentCityName) != null && mDistrictDatasMap.get(mCurrentCityName).length>0) {
                mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
                for (int c = 0; c < districtMap.get(mCurrentCityName).size(); c++) {
                    if (mCurrentDistrictName.equals(districtMap.get(mCurrentCityName).get(c).getDistrict_name())){
                        districtID = districtMap.get(mCurrentCityName).get(c).getDistrict_id();
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes and hides the keyboard, returning true so the default back
        // handling is skipped; held-key repeats go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the right menu only if one has been assigned.
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }
}
