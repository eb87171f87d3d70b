/*
 * Binds each TrademarkFootprintInfo to an item_footprint data-binding row, and mixes in
 * LoadMoreModule so the list can page in more entries.
 */
package com.aldavik.activity.ui.mine.footprint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.databinding.ItemFootprintBinding

class FootprintAdapter(layoutResId:Int=R.layout.item_footprint):BaseQuickAdapter<TrademarkFootprintInfo,BaseDataBindingHolder<ItemFootprintBinding>>(layoutResId),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemFootprintBinding>, item: TrademarkFootprintInfo) {
       // The whole item goes to the binding as info, and no view is set here directly.
       holder.dataBinding!!.info=item

    }
}
