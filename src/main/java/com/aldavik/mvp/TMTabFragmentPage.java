/*
 * Pairs a Presenter with no-argument getData and getSbattrrbuteList requests with a View accepting
 * a banner ADItem list with a flush flag and an SbattrrbuteResponse.
 */
package com.aldavik.mvp;

import com.aldavik.entity.ADItem;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface TMTabFragmentPage {
    interface Presenter extends BasePresenter {
        void getData();

        void getSbattrrbuteList();
    }

    interface View extends BaseView {
        void setBanner(List<ADItem> logoList, boolean flush);

        void saveSbattrrbuteList(SbattrrbuteResponse sbattrrbuteResponse);
    }
}
