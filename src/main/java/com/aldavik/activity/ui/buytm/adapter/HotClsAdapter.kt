/*
 * Binds HotClsInfo items into item_hotcls rows; the item's img field is used as an index into a
 * fixed list of twelve bundled icons, not as a resource id.
 */
package com.aldavik.activity.ui.buytm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.HotClsInfo
import com.aldavik.activity.databinding.ItemHotclsBinding

class HotClsAdapter(layoutResId: Int = R.layout.item_hotcls) :
    BaseQuickAdapter<HotClsInfo, BaseDataBindingHolder<ItemHotclsBinding>>(layoutResId) {

    /**
     * Order matters: index 0 maps to icon_hot_01, so img must be 0 to 11, and any other value
     * throws IndexOutOfBoundsException.
     */
    val imgs = arrayListOf(
        R.mipmap.icon_hot_01,
        R.mipmap.icon_hot_02,
        R.mipmap.icon_hot_03,
        R.mipmap.icon_hot_04,
        R.mipmap.icon_hot_05,
        R.mipmap.icon_hot_06,
        R.mipmap.icon_hot_07,
        R.mipmap.icon_hot_08,
        R.mipmap.icon_hot_09,
        R.mipmap.icon_hot_10,
        R.mipmap.icon_hot_11,
        R.mipmap.icon_hot_12
    )

    override fun convert(holder: BaseDataBindingHolder<ItemHotclsBinding>, item: HotClsInfo) {
        holder.dataBinding!!.info = item

        // For example, img = 2 shows icon_hot_03.
        holder.dataBinding!!.img.setImageResource(imgs[item.img])

    }

}
