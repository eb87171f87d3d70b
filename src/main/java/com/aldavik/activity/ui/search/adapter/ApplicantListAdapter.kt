/*
 * Shows applicant rows by binding each ApplicantInfo to the row layout's info variable;
 * LoadMoreModule gives the adapter a loadMoreModule that a host screen can use to page in more
 * rows.
 */
package com.aldavik.activity.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ApplicantInfo
import com.aldavik.activity.databinding.ItemApplicantBinding

class ApplicantListAdapter(layoutResId: Int = R.layout.item_applicant) :
    BaseQuickAdapter<ApplicantInfo, BaseDataBindingHolder<ItemApplicantBinding>>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemApplicantBinding>, item: ApplicantInfo) {
        // The row layout reads all its values from info, and the !! throws if the holder has no
        // data binding.
        holder.dataBinding!!.info = item
    }
}
