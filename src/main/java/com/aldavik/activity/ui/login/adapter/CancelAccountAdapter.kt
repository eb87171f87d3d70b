/*
 * Shows the cancel-account items in a list, binding each item to its data-binding row, and keeps
 * the item whose id matches the chosen id marked as checked.
 */
package com.aldavik.activity.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.CancelAccountItemInfo
import com.aldavik.activity.databinding.ItemCancelAccountSubmitBinding

class CancelAccountAdapter @JvmOverloads constructor(layoutResId: Int=R.layout.item_cancel_account_submit) :
    BaseQuickAdapter<CancelAccountItemInfo, BaseDataBindingHolder<ItemCancelAccountSubmitBinding>>(layoutResId) {

    /**
     * Id of the chosen item; it starts at 0, so calling check(0) before any other id returns
     * without touching the list.
     */
    var checkId = 0

    override fun convert(holder: BaseDataBindingHolder<ItemCancelAccountSubmitBinding>, item: CancelAccountItemInfo) {
        val binding = holder.dataBinding!!
        binding.info = item
    }

    /**
     * Sets check on every item whose id equals id and clears it on the rest, then redraws the
     * whole list. Repeating the current id returns at once.
     */
    fun check(id: Int) {
        if (checkId == id) {
            return
        }
        checkId = id
        data.forEach {
            it.check = id == it.id
        }
        notifyDataSetChanged()
    }
}
