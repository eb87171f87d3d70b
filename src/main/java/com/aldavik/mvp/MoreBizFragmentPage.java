/*
 * Contract for a grid screen: the presenter fetches data on request and the view receives the item
 * list through setGrid.
 */
package com.aldavik.mvp;

import com.aldavik.entity.ADItem;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface MoreBizFragmentPage {


    interface View extends BaseView {

        void setGrid(List<ADItem> items, boolean refresh);

    }

    interface Presenter extends BasePresenter {

        void getData();


    }

}
