/*
 * Binds each country name string to the row layout's info variable.
 */
package com.aldavik.activity.ui.registertm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.databinding.ItemRegContryBinding

class ContryAdapter @JvmOverloads constructor(layoutResId: Int =R.layout.item_reg_contry)
    : BaseQuickAdapter<String,BaseDataBindingHolder<ItemRegContryBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemRegContryBinding>, item: String) {
        // dataBinding is asserted non-null, so the row layout must be a data-binding layout.
        holder.dataBinding!!.info=item
    }
}
