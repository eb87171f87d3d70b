/*
 * Holds one value for each outcome a list's load-more step can report.
 */
package com.aldavik.activity.common.adapter

/**
 * 加载更多的结果：加载中、本页完成、没有更多、失败
 */
enum class LoadMoreStatus {
    LOADING,
    COMPLETED,
    END,
    ERROR
}
