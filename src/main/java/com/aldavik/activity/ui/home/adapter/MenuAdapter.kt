/*
 * Fills item_home_menu rows with ADsData by handing each item to the row's data binding.
 */
package com.aldavik.activity.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.databinding.ItemHomeMenuBinding

class MenuAdapter(layoutResId: Int = R.layout.item_home_menu) :
    BaseQuickAdapter<ADsData, BaseDataBindingHolder<ItemHomeMenuBinding>>(layoutResId) {
    /**
     * The library calls convert for each visible row. Only the info variable is set, so the layout
     * decides what is shown.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemHomeMenuBinding>, item: ADsData) {
        val binding = holder.dataBinding!!
        binding.info = item
    }
}
