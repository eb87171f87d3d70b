/*
 * Shows a list of PatentClsInfo rows as selectable labels. convert colours and sets the background
 * of tvCls from each item's check flag. check(id) rewrites those flags so that items whose id
 * equals the chosen id are checked. It then redraws the list, which runs convert again for the
 * visible rows.
 */
package com.aldavik.activity.ui.patent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.PatentClsInfo
import com.aldavik.activity.databinding.ItemPatentClsBinding

class PatentClsAdapter(layoutResId: Int = R.layout.item_patent_cls) :
    BaseQuickAdapter<PatentClsInfo, BaseDataBindingHolder<ItemPatentClsBinding>>(
        layoutResId
    ) {

    /**
     * Holds the last id passed to check. It starts at 0, so calling check(0) on a new adapter
     * returns at once and leaves every item's flag as it was supplied.
     */
    var checkId = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatentClsBinding>,
        item: PatentClsInfo
    ) {

        holder.dataBinding!!.info = item

        holder.dataBinding!!.tvCls.apply {
            text = item.title
            // The style depends only on item.check and never on checkId, so flags set before the
            // data was loaded show up as they are.
            if (item.check) {
                setTextColor(context.resources.getColor(R.color.text_blue))
                background = context.resources.getDrawable(R.mipmap.app_patent_selected)
            } else {
                setTextColor(context.resources.getColor(R.color.text_black))
                background = context.resources.getDrawable(R.mipmap.app_patent_unchecked)
            }
        }

    }

    fun check(id: Int) {
        if (checkId == id) {
            return
        }
        checkId = id
        data.forEach {
            it.check = id == it.id
        }
        // Redraws the whole list because any row may have changed its flag.
        notifyDataSetChanged()
    }
}
