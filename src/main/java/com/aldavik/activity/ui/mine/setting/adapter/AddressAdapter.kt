/*
 * Binds each AddressInfo row to the item_address data-binding layout by assigning it to the
 * binding's info variable, while the quick adapter keeps the list and creates the holders.
 */
package com.aldavik.activity.ui.mine.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.AddressInfo
import com.aldavik.activity.databinding.ItemAddressBinding

class AddressAdapter(layoutResId: Int = R.layout.item_address) :
    BaseQuickAdapter<AddressInfo, BaseDataBindingHolder<ItemAddressBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBinding>,
        item: AddressInfo,
    ) {
        holder.dataBinding!!.info = item
    }

}
