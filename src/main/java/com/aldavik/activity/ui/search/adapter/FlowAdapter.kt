/*
 * Draws each step of a process timeline from the adapter's FlowInfo list. Every row gets its data
 * through the binding, and the row's icon and date colour are then picked from where the item sits
 * in the whole list (alone, first, last or in between).
 */
package com.aldavik.activity.ui.search.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.FlowInfo
import com.aldavik.activity.databinding.ItemFlowBinding

/**
 * Description:流程图
 */
class FlowAdapter(
    layoutResId: Int = R.layout.item_flow
) : BaseQuickAdapter<FlowInfo, BaseDataBindingHolder<ItemFlowBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemFlowBinding>, item: FlowInfo) {
        holder.dataBinding!!.info = item
        holder.dataBinding!!.apply {
            // Opaque grey, used for the date of every row except the first or a single one.
            val valueDefault = Color.argb(255, 123, 123, 123)
            val valueYellow =  ContextCompat.getColor(context, R.color.font_yellow_flow);
            // Branch order matters: a one-row list takes the first branch, so it shows
            // point_yellow instead of the start icon. First and last are found by comparing
            // stepName, not the row index.
            when {
                data.size==1 -> {//只有一条时
                    ivItemFlowImage.setImageDrawable(context.resources.getDrawable(R.mipmap.point_yellow))
                    tvItemFlowDate.setTextColor(valueYellow)
                }
                item.stepName == data[0].stepName -> {//第一条
                    tvItemFlowDate.setTextColor(valueYellow)
                    ivItemFlowImage.setImageDrawable(context.resources.getDrawable(R.mipmap.order_static_start))
                }
                // For example, with three steps the first is yellow with the start icon, the
                // middle grey with the step icon, and this last one grey with the final icon.
                item.stepName == data[data.size - 1].stepName -> {//最后一条
                    tvItemFlowDate.setTextColor(valueDefault)
                    ivItemFlowImage.setImageDrawable(context.resources.getDrawable(R.mipmap.order_static_final))
                }
                else -> {//其他
                    tvItemFlowDate.setTextColor(valueDefault)
                    ivItemFlowImage.setImageDrawable(context.resources.getDrawable(R.mipmap.order_static_step))
                }
            }
        }
    }
}
