/*
 * Holds a type with province and city ids, all mutable strings that default to empty.
 */
package com.aldavik.activity.bean

data class AddressChoseInfo(var type: String = "", var province_id: String = "", var city_id: String = "")
