/*
 * Shows past search entries by binding each ScreenItemInfo to the row layout's info variable. It
 * has no paging module, so the whole list is given at once.
 */
package com.aldavik.activity.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.databinding.ItemSearchHisBinding

class SearchHistoryAdapter(layoutResId: Int = R.layout.item_search_his) :
    BaseQuickAdapter<ScreenItemInfo, BaseDataBindingHolder<ItemSearchHisBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHisBinding>, item: ScreenItemInfo) {
        holder.dataBinding!!.info = item
    }
}
