/*
 * Holds one trademark's detail record as strings that default to empty, plus goods groups
 * defaulting to an empty list; flow has no default, so every construction must pass it.
 */
package com.aldavik.activity.bean

data class ApplicantTmDetailInfo(
        val id: String = "",
        val trademark_num: String = "",
        val trademark_name: String = "",
        val trademark_type: String = "",
        val company_name: String = "",
        val apply_date: String = "",
        val dead_line_start: String = "",
        val dead_line_end: String = "",
        val agentname: String = "",
        val mark_img: String = "",
        val mark_state: String = "",
        val register_date: String = "",
        val exampub_date: String = "",
        val apply_addr: String = "",
        val useright_date_end_str: String = "",
        val flow: List<FlowInfo>,
        val group: List<GoodsGroup> = emptyList()
) {
    /**
     * Concatenates with no trimming: register_date "A" and useright_date_end_str "B" give "A至B",
     * and when both are empty the result is just "至".
     */
    fun getTerm() = register_date + "至" + useright_date_end_str
}
