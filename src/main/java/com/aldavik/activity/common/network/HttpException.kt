/*
 * An unchecked exception that carries a numeric state and a message. MiApiResult.apiData throws it
 * when a response reports failure.
 */
package com.aldavik.activity.common.network

class HttpException(var state: Int, override var message: String) : RuntimeException()
