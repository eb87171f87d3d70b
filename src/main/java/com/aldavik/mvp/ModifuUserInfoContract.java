/*
 * Pairs a Presenter that saves profile fields passed as strings (name, contact, phone, sex,
 * birthday, province, city and district ids, address), uploads a picture through an OSS client and
 * loads address data, with a View that receives a save flag, an upload result string, and
 * province, city and district responses.
 */
package com.aldavik.mvp;

import com.alibaba.sdk.android.oss.OSS;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.ProvinceResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface ModifuUserInfoContract {

    interface Presenter extends BasePresenter {
        void saveUserInfo(String uid, String token, String uname, String usercontact, String phone, String sex,
                          String birthday, String provinceId, String cityId, String distIds, String address);

        void uploadPic(OSS mOSSClient, String harmonyName, String ud, String neth, String string);

        void initAddressInfo();
    }

    interface View extends BaseView {
        void saveSuccess(boolean isSuccess);

        void uploadSuccess(String string);

        void setAddressInfo(ProvinceResponse mProvince, CityResponse mCity, DistrictReponse mDistrictReponse);
    }
}
