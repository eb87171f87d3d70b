/*
 * Shows trademark search results by binding each TrademarkInfo to a row, then decides per row
 * whether the price marker appears. LoadMoreModule lets the host screen page in more results.
 */
package com.aldavik.activity.ui.search.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.databinding.ItemSearchListBinding

class SearchListAdapter(
    layoutResId: Int = R.layout.item_search_list
) : BaseQuickAdapter<TrademarkInfo, BaseDataBindingHolder<ItemSearchListBinding>>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchListBinding>, item: TrademarkInfo) {
        holder.dataBinding!!.info = item
        holder.dataBinding!!.apply {
            // The price marker shows only when there is a non-zero sale_price and negotiation is
            // not 1. For example, sale_price 0 or negotiation 1 hides it.
            if (item.sale_price != 0 && item.negotiation != 1) {
                tvRmb.visibility = View.VISIBLE
            } else {
                tvRmb.visibility = View.GONE
            }
        }
    }

}
