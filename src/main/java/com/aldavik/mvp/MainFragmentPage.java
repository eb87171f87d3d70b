/*
 * Pairs a Presenter with a single no-argument getData request with a View that accepts three
 * ADItem lists, for logo, banner and grid, each with a flush flag, plus an SbattrrbuteResponse and
 * a BusinessTypeResponse to keep.
 */
package com.aldavik.mvp;

import com.aldavik.entity.ADItem;
import com.aldavik.entity.BusinessTypeResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface MainFragmentPage {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView {
        void setLogo(List<ADItem> logoList, boolean flush);

        void setBanner(List<ADItem> logoList, boolean flush);

        void setGrid(List<ADItem> logoList, boolean flush);

        void saveSbattrrbuteList(SbattrrbuteResponse sbattrrbuteResponse);

        void saveBizType(BusinessTypeResponse businessTypeResponse);
    }
}
