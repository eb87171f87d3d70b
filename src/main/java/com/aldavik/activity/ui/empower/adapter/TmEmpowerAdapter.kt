/*
 * Recycler adapter that binds each TrademarkInfo to the item layout by setting its info variable,
 * while BaseQuickAdapter creates the holders.
 */
package com.aldavik.activity.ui.empower.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.databinding.ItemTrademarkEmpowerBinding

class TmEmpowerAdapter(layoutResId: Int = R.layout.item_trademark_empower) :
    BaseQuickAdapter<TrademarkInfo, BaseDataBindingHolder<ItemTrademarkEmpowerBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemTrademarkEmpowerBinding>, item: TrademarkInfo) {
        // The !! throws if the holder has no data binding.
        holder.dataBinding!!.info = item
    }
}
