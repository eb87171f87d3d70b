package com.aldavik.activity.common.utils

import com.aldavik.activity.R
import com.aldavik.activity.base.BaseAppLife
import com.aldavik.activity.bean.GoodsGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 当前时间，如 2024-01-31 08:05:09
 */
fun getNow(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/**
 * 是否为手机号：1开头的11位数字
 */
fun String.isMobileNo(): Boolean = Regex("^1[3-9]\\d{9}$").matches(this)

/**
 * 商标大类号转类别名称，取自 R.array.tm_class（下标即类号）
 */
fun tmDetailsClassReplace(cls: Int): String =
    BaseAppLife.context.resources.getStringArray(R.array.tm_class)[cls]

/**
 * 商品/服务名称，以 ";" 分隔
 */
fun getGoodsGroup(list: List<GoodsGroup>): String = list.joinToString(";") { it.goodsName }
