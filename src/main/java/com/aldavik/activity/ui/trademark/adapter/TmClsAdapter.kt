/*
 * Styles each ScreenItemInfo row by its check flag, and check() leaves at most one row checked
 * before redrawing the whole list.
 */
package com.aldavik.activity.ui.trademark.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.databinding.ItemTmClsBinding

class TmClsAdapter(@LayoutRes layoutResId: Int = R.layout.item_tm_cls) :
    BaseQuickAdapter<ScreenItemInfo, BaseDataBindingHolder<ItemTmClsBinding>>(
        layoutResId
    ) {
    /**
     * Position of the selected row, or -1 when no row is selected.
     */
    var checkId = -1
    override fun convert(holder: BaseDataBindingHolder<ItemTmClsBinding>, item: ScreenItemInfo) {
        holder.dataBinding!!.info = item
        holder.dataBinding!!.txtLeft.visibility = if (item.check) View.VISIBLE else View.INVISIBLE;
        holder.dataBinding!!.clsName.setTextColor(if (item.check) context.resources.getColor(R.color.main_color) else context.resources.getColor(R.color.hint_gray_text))
    }

    fun check(id: Int) {
        for (i in data) {
            i.check = false
        }
        // id is a position in data; picking the selected row again toggles it off, so with checkId
        // 2, check(2) clears every row and sets -1, while check(4) selects only row 4.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }
}
