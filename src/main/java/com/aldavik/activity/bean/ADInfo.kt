/*
 * Pairs an integer count with a list of ADsData records.
 */
package com.aldavik.activity.bean

import java.util.ArrayList

/**
 * data has no default, so every construction must pass the list.
 */
data class ADInfo(val count: Int = 0, val data: ArrayList<ADsData>)
