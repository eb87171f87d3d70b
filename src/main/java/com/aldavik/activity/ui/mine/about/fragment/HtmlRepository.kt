/*
 * Fetches a NewsInfo for a cid from the dbnews service and unwraps the response with apiData. It
 * suspends, so callers run it in a coroutine.
 */
package com.aldavik.activity.ui.mine.about.fragment

import com.aldavik.activity.bean.NewsInfo
import com.aldavik.activity.common.network.UserOldApiTool
import javax.inject.Inject

class HtmlRepository @Inject constructor() {
    suspend fun dbnews(cid: String): NewsInfo = UserOldApiTool.instance.userService.dbnews(cid).apiData()
}
