/*
 * Holds a location's province, city and district names and ids, plus a sort id.
 */
package com.aldavik.activity.bean

/**
 * Only addrName is var, so it alone can change after construction.
 */
data class AddressInfo(val province_id: String = "",
                       val province_name: String = "",
                       val sort_id: String = "",
                       val city_id: String = "",
                       val city_name: String = "",
                       val district_name: String = "",
                       var addrName: String = "")
