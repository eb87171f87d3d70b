package com.aldavik.activity.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class UserInfo(
        val id: String = "",
        @SerializedName("user_id")
        val userId: String = "",
        val avatar: String = "",
        val username: String = "",
        @SerializedName("open_id")
        val openId: String = "",
        @SerializedName("login_name")
        val loginName: String = "",
        val token: String = "",
        @SerializedName("center_token")
        val centerToken: String = "",
        val mobile: String = "",
        var sex:String = "",
        val qq:String = "",
        val wechat:String = "",
        val company:String = "",
        val email:String = "",
        val nickname:String = "",
        val address:String = ""
)
