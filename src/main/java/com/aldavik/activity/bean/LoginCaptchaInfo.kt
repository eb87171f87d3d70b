/*
 * Wraps one Params value, which has no default and must be passed in.
 */
package com.aldavik.activity.bean

data class LoginCaptchaInfo(val params: Params) {}
