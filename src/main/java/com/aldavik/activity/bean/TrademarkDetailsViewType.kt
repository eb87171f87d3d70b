/*
 * Wraps an integer item type so a multi-type list adapter can pick the layout for each row.
 */
package com.aldavik.activity.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TrademarkDetailsViewType(
    override val itemType: Int
):
MultiItemEntity {
}
