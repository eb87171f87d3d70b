/*
 * Binds each Int in the list directly to the info variable of the item_patent_img layout. The
 * layout's own binding expressions decide how that number is shown.
 */
package com.aldavik.activity.ui.patent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.databinding.ItemPatentImgBinding

class PatentImgAdapter(layoutResId: Int = R.layout.item_patent_img) :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemPatentImgBinding>>(
        layoutResId
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatentImgBinding>,
        item: Int
    ) {

        holder.dataBinding!!.info = item

    }
}
