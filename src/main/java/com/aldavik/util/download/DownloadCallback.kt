/*
 * Declares the listener that DownloadManager forwards okdownload events to: task start, total
 * length once known, running byte offset, and task end with its cause.
 */
package com.aldavik.util.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

interface DownloadCallback {
    // 任务开始
    fun taskStart(task: DownloadTask)

    // 任务结束
    fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?)

    // 获取文件大小
    fun fetchStart(task: DownloadTask, contentLength: Long)

    // 下载中
    fun fetchProgress(task: DownloadTask, currentOffset: Long)
}
