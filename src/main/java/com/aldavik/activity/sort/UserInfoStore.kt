/*
 * Keeps the signed-in user's data in one preference file: the whole UserInfo as JSON, plus
 * separate keys for the tokens, id, name, avatar and three behavior counters. setUserInfo is the
 * one path that writes the profile. It copies each field into its own key and into UserApplife,
 * and the single getters read those keys back, returning empty until it has run. Login state
 * depends only on whether the JSON key holds text, and clearUserInfo clears the file and resets
 * UserApplife.
 */
package com.aldavik.activity.sort

import com.google.gson.Gson
import com.aldavik.activity.UserApplife
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.utils.clearSpValue
import com.aldavik.activity.common.utils.getSpValue
import com.aldavik.activity.common.utils.putSpValue

object UserInfoStore {
    private val SP_USER_INFO: String = "sp_user_user_info"
    private val KEY_USER_INFO: String = "userInfo"//用户信息
//Token信息
    private val KEY_TOKEN: String = "token"//APP 业务token信息
    private val KEY_CENTER_TOKEN: String = "centerToken"
    private val KEY_DEVICE_TOKEN: String = "deviceToken"  //设备token
//用户信息
    private val KEY_USER_AVATAR: String = "avatar"
    private val KEY_USER_USER_ID:String = "userId"
    private val KEY_USER_USERNAME:String = "username"
//用户行为信息
    private val KEY_BEHAVIOR_COLLECT: String = "key_behavior_collect"
    private val KEY_BEHAVIOR_TM_DETAIL: String = "key_behavior_tm_detail"
    private val KEY_BEHAVIOR_SEARCH: String = "key_behavior_search"

    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Only the JSON record decides this; the separate token key plays no part.
     */
    fun isLogin() = getSpValue(SP_USER_INFO, KEY_USER_INFO, "", UserApplife.context).isNotEmpty()

    /**
     *  获取保存的用户信息，未保存时返回null
     */
    fun getUserInfo(): UserInfo? {
        val userInfoStr = getSpValue(SP_USER_INFO, KEY_USER_INFO, "", UserApplife.context)
        // An empty string means nothing has been saved, so null is returned without calling Gson.
        return if (userInfoStr.isNotEmpty()) mGson.fromJson(userInfoStr, UserInfo::class.java) else null
    }
    /**
     * 保存用户信息
     */
    fun setUserInfo(userInfo: UserInfo) {
        // The JSON is written first so isLogin becomes true. Each field is then stored under its
        // own key, so the single getters read one value without parsing the whole record.
        putSpValue(SP_USER_INFO, KEY_USER_INFO, mGson.toJson(userInfo), UserApplife.context)
        setToken(userInfo.token)
        setCenterToken(userInfo.centerToken)
        setUserName(userInfo.username)
        setUserId(userInfo.userId)
        // Also copies the token and user id into UserApplife for in-memory use.
        setUserApplifeUserInfo(userInfo)
        setAvatar(userInfo.avatar)
    }

    /**
     *  头像
     */
    fun getAvatar() = getSpValue(SP_USER_INFO, KEY_USER_AVATAR, "", UserApplife.context)//得到头像

    fun setAvatar(avatar: String) = putSpValue(SP_USER_INFO, KEY_USER_AVATAR, avatar, UserApplife.context)//保存头像
    /**
     * 用户id
     */
    fun getUserId() = getSpValue(SP_USER_INFO, KEY_USER_USER_ID, "", UserApplife.context)//得到用户ID
    /**
     * Token信息
     */
    fun getToken() = getSpValue(SP_USER_INFO, KEY_TOKEN, "", UserApplife.context)//得到Token信息

    /**
     * 用户名
     */
    fun getUserName() = getSpValue(SP_USER_INFO, KEY_USER_USERNAME, "", UserApplife.context)//得到用户名
    /**
     * centerToken
     */
    fun getCenterToken() = getSpValue(SP_USER_INFO, KEY_CENTER_TOKEN, "", UserApplife.context)

    val token: String @JvmName("tokenValue") get() = getToken()
    val userId: String @JvmName("userIdValue") get() = getUserId()
    val centerToken: String @JvmName("centerTokenValue") get() = getCenterToken()
    val userName: String @JvmName("userNameValue") get() = getUserName()

    /**
     * Each counter reads 0 until a value has been set.
     */
    fun getTmDetailNum() = getSpValue(SP_USER_INFO, KEY_BEHAVIOR_TM_DETAIL, 0, UserApplife.context)

    fun getCollectNum() = getSpValue(SP_USER_INFO, KEY_BEHAVIOR_COLLECT, 0, UserApplife.context)

    fun getSearchNum() = getSpValue(SP_USER_INFO, KEY_BEHAVIOR_SEARCH, 0, UserApplife.context)

    private fun setToken(token: String?) = putSpValue(SP_USER_INFO, KEY_TOKEN, token, UserApplife.context)//保存Token信息

    private fun setCenterToken(centertoken: String?) = putSpValue(SP_USER_INFO, KEY_CENTER_TOKEN, centertoken, UserApplife.context)//保存centertoken信息

    private fun setUserName(username: String?) = putSpValue(SP_USER_INFO, KEY_USER_USERNAME, username, UserApplife.context)//保存username信息

    private fun setUserId(userId: String?) = putSpValue(SP_USER_INFO, KEY_USER_USER_ID, userId, UserApplife.context)

    private fun setDeviceToken(deviceToken: String?) = putSpValue(SP_USER_INFO, KEY_DEVICE_TOKEN, deviceToken, UserApplife.context)

    /**
     * These setters overwrite the count. Counting up is the caller's job: read with the matching
     * getter, add, then write back.
     */
    fun setTmDetailNum(num: Int) = putSpValue(SP_USER_INFO, KEY_BEHAVIOR_TM_DETAIL, num, UserApplife.context)

    fun setCollectNum(num: Int) = putSpValue(SP_USER_INFO, KEY_BEHAVIOR_COLLECT, num, UserApplife.context)

    fun setSearchNum(num: Int) = putSpValue(SP_USER_INFO, KEY_BEHAVIOR_SEARCH, num, UserApplife.context)
    /**
     * 设置UserApplife的用户信息
     */
    private fun setUserApplifeUserInfo(userInfo: UserInfo){
        // Both fields take the values from the given record.
        UserApplife.token = userInfo.token!!
        UserApplife.userId = userInfo.userId!!
    }
    /**
     * 清空用户信息
     */
    fun clearUserInfo(){
        // Only the file name is passed to clearSpValue, not a key.
        clearSpValue(SP_USER_INFO, UserApplife.context)
        // Resets the in-memory copies in UserApplife from a new UserInfo.
        setUserApplifeUserInfo(UserInfo())
    }
}
