/*
 * Binds HotClsInfo items into item_buytm_menu rows, setting the binding variable and the row icon.
 */
package com.aldavik.activity.ui.buytm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.HotClsInfo
import com.aldavik.activity.databinding.ItemBuytmMenuBinding

class MenuAdapter(layoutResId: Int = R.layout.item_buytm_menu) :
    BaseQuickAdapter<HotClsInfo, BaseDataBindingHolder<ItemBuytmMenuBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBuytmMenuBinding>,
        item: HotClsInfo
    ) {

        holder.dataBinding!!.info = item
        // Unlike HotClsAdapter, img is passed straight in as a drawable resource id, so items here
        // must carry a real R id, not an index.
        holder.dataBinding!!.img.setImageResource(item.img)


    }

}
