/*
 * Wraps okdownload to start a single-connection file download and relay its events to a
 * DownloadCallback, keeping the latest task so it can be cancelled.
 */
package com.aldavik.util.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed

class DownloadManager {

    /**
     * Each startDownload overwrites this, so cancelDownload reaches only the most recent task.
     */
    private var task: DownloadTask? = null

    fun startDownload(url: String, parentFile: String, filename: String, callback: DownloadCallback) {
        task = DownloadTask.Builder(url, parentFile, filename)
            .setConnectionCount(1)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
        task?.enqueue4WithSpeed({
            callback.taskStart(it)
        }, null, null, { task, info, _, _ ->
            callback.fetchStart(task, info.totalLength)
        }, null, { task, currentOffset, _ ->
            callback.fetchProgress(task, currentOffset)
        }, null, { task, cause, realCause, _ ->
            callback.taskEnd(task, cause, realCause)
        })
    }

    fun cancelDownload() {
        task?.cancel()
    }

}
