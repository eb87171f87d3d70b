/*
 * Holds an applicant's counts, name, id card number and a Long registrant_hash.
 */
package com.aldavik.activity.bean

data class ApplicantInfo (val allTmCount: Int = 0,
                          val applicantCn: String = "",
                          val idCardNo: String = "",
                          val validTmCount: Int = 0,
                          val registrant_hash: Long = 0) {
    /**
     * Recomputed on each read as the decimal text of allTmCount, so 12 gives "12".
     */
    val tmCount: String
        get() = allTmCount.toString()
}
