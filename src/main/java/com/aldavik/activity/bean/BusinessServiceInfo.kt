/*
 * Models a service entry with nested subclass entries, and derives a hot flag and an integer
 * business id from its raw fields.
 */
package com.aldavik.activity.bean

import android.text.TextUtils

data class BusinessServiceInfo(
    val id: String, val bigclass: String,
    val pid: String, val name: String,
    val link: String, val link_type: Int,
    val is_hot: String,
    var subclass: List<BusinessServiceInfo>
) {

    val hot: Boolean
        get() = is_hot == "1"

    // link holds the numeric business id when link_type is 2
    val businessId: Int
        get() {
            var id = 0
            // Other link types, empty links or links with non-digit characters leave the id at 0.
            if (link_type == 2 && link.isNotEmpty() && TextUtils.isDigitsOnly(link)) {
                id = Integer.parseInt(link)
            }
            return id
        }
}
