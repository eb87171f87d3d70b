/*
 * Holds one trademark summary as fourteen string fields, each defaulting to an empty string, so an
 * instance can be built with no arguments and absent values read as empty rather than null.
 */
package com.aldavik.activity.bean

data class ApplicantTmInfo(
        val agent: String = "",
        val announcementDate: String = "",
        val announcementIssue: String = "",
        val appDate: String = "",
        val applicantCn: String = "",
        val currentStatus: String = "",
        val groupCode: String = "",
        /** 类别 */
        val intCls: String = "",
        val legalStatus: String = "",
        val regDate: String = "",
        val regIssue: String = "",
        val regNo: String = "",
        val tmImg: String = "",
        val tmName: String = ""
)
