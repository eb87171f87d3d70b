/*
 * Binds each TrademarkFootprintInfo to an item_footprint row through data binding, and mixes in
 * LoadMoreModule so the list can page in more items as it scrolls.
 */
package com.aldavik.activity.ui.mine.collect.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.databinding.ItemFootprintBinding

class CollectAdapter(layoutId: Int = R.layout.item_footprint) :
    BaseQuickAdapter<TrademarkFootprintInfo, BaseDataBindingHolder<ItemFootprintBinding>>(layoutId),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFootprintBinding>,
        item: TrademarkFootprintInfo
    ) {
        // This assumes the row was inflated as a data-binding layout; if it was not, dataBinding
        // is null and the !! throws.
        holder.dataBinding!!.info = item
    }

}
