/*
 * Shows continents as a single-selection list whose checked row gets a highlighted background.
 * check(id) rewrites every item's flag, records the selection in checkId and redraws the whole
 * list.
 */
package com.aldavik.activity.ui.registertm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.databinding.ItemRegContinentsBinding

class ContinentsAdapter @JvmOverloads constructor(layoutResId: Int =R.layout.item_reg_continents)
    : BaseQuickAdapter<ScreenItemInfo, BaseDataBindingHolder<ItemRegContinentsBinding>>(layoutResId) {
    /**
     * Position of the selected item, or -1 when none is selected.
     */
    var checkId = -1
    override fun convert(
        holder: BaseDataBindingHolder<ItemRegContinentsBinding>,
        item: ScreenItemInfo
    ) {
        holder.dataBinding!!.info=item
        holder.dataBinding!!.run {
            if (item.check){
                name.setBackgroundDrawable(context.getDrawable(R.drawable.continents_bg))
            }else{
                name.setBackgroundColor(context.getColor((R.color.transparent)))
            }
        }
    }
    // Selects the item at id, or clears the selection if it was already selected
    fun check(id:Int){
        data.forEach {
            it.check=false
        }
        // id must be a valid index into data. Example: with checkId 2, check(2) leaves every flag
        // false and checkId -1, and check(5) then selects only item 5.
        data[id].check=checkId!=id
        checkId=if (checkId==id) -1 else id
        notifyDataSetChanged()
    }
}
