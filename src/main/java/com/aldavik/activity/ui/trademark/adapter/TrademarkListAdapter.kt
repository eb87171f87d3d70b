/*
 * Binds TrademarkInfo rows to the list item layout, gets load-more paging from LoadMoreModule, and
 * shows tvRmb only for rows that have a fixed price.
 */
package com.aldavik.activity.ui.trademark.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.databinding.ItemTmListBinding

class TrademarkListAdapter(
    @LayoutRes layoutResId: Int = R.layout.item_tm_list
) : BaseQuickAdapter<TrademarkInfo, BaseDataBindingHolder<ItemTmListBinding>>(layoutResId),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTmListBinding>, item: TrademarkInfo) {
        holder.dataBinding!!.info = item
        // Hidden when sale_price is 0 or negotiation is 1, so price 500 with negotiation 0 shows
        // it; both branches set visibility because holders are reused.
        if (item.sale_price == 0 || item.negotiation == 1)
            holder.dataBinding!!.tvRmb.visibility = View.GONE
        else
            holder.dataBinding!!.tvRmb.visibility = View.VISIBLE

    }
}
