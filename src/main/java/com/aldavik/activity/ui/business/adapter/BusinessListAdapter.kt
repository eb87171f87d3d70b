/*
 * Binds each business service entry to a list row. The row's data binding gets the entry, an icon
 * is picked from a fixed set of nine drawables by the entry's position in the adapter data, and a
 * hot badge is shown or hidden from the entry's flag.
 */
package com.aldavik.activity.ui.business.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.BusinessServiceInfo
import com.aldavik.activity.databinding.ItemBusinessListBinding

class BusinessListAdapter(layoutResId: Int = R.layout.item_business_list) :
    BaseQuickAdapter<BusinessServiceInfo, BaseDataBindingHolder<ItemBusinessListBinding>>(
        layoutResId
    ) {
    val imgs = arrayListOf(
        R.mipmap.icon_bus_01,
        R.mipmap.icon_bus_02,
        R.mipmap.icon_bus_03,
        R.mipmap.icon_bus_04,
        R.mipmap.icon_bus_05,
        R.mipmap.icon_bus_06,
        R.mipmap.icon_bus_07,
        R.mipmap.icon_bus_08,
        R.mipmap.icon_bus_09,
    )
    override fun convert(
        holder: BaseDataBindingHolder<ItemBusinessListBinding>,
        item: BusinessServiceInfo
    ) {
        val binding: ItemBusinessListBinding = holder.dataBinding as ItemBusinessListBinding
        binding.info = item
        // Scans the whole data list on every bind, matching by name. With duplicate names the last
        // match sets the icon, so rows that share a name share an icon.
        data.forEachIndexed { index, businessServiceInfo ->
            if (businessServiceInfo.name == item.name) {
                if (imgs.size > index) {
                    binding.icon.setImageResource(imgs[index])
                } else {
                    // Wraps past the ninth icon, so index 10 gives 10 % 9 = 1, the second icon.
                    binding.icon.setImageResource(imgs[index % imgs.size])
                }
            }
        }
        // Both branches are set because holders are reused, and a badge shown for an earlier item
        // must be hidden again.
        if (item.hot){
            binding.hot.visibility = View.VISIBLE
        }else{
            binding.hot.visibility = View.GONE
        }
    }

}
