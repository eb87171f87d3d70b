/*
 * Shows an applicant's trademark rows by binding each ApplicantTmInfo to the row layout's info
 * variable; LoadMoreModule adds the loadMoreModule that ApplicantTmActivity uses for paging.
 */
package com.aldavik.activity.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ApplicantTmInfo
import com.aldavik.activity.databinding.ItemApplicantTmBinding

class ApplicantTmAdapter(
    layoutResId: Int = R.layout.item_applicant_tm
) : BaseQuickAdapter<ApplicantTmInfo, BaseDataBindingHolder<ItemApplicantTmBinding>>(layoutResId),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemApplicantTmBinding>,
        item: ApplicantTmInfo
    ) {
        // No other view state is set here, so everything the row shows must come from bindings on
        // info in the layout.
        holder.dataBinding!!.info = item
    }

}
