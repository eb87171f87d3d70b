/*
 * Holds one ad record as strings, a remarks map and an integer image resource id.
 */
package com.aldavik.activity.bean

/**
 * Every field has a default, so a no-argument instance is valid; only atitle is var and can change
 * after construction.
 */
data class ADsData (val aid: String = "",
                    var atitle: String = "",
                    val link: String = "",
                    val pic: String = "",
                    val pwidth: String = "",
                    val pheight: String = "",
                    val remarks: Map<String, String> = mapOf(),
                    val hits: String = "",
                    val resImgId: Int = 0)
