/*
 * Adds an Authorization header carrying UserApplife.token to GET requests and to POST requests
 * that have a body, rebuilding the URL or body on the way, and then rewrites the JSON reply. GET
 * requests and POSTs with other body types have their query parameters read into one map and
 * written back. Form bodies are rebuilt from that map, and multipart bodies keep their image parts
 * while every other part is read as text into a string that goes to addPartUrlValue with the map.
 * Any other method, or a POST without a body, goes on unchanged. Logs are written from a copy
 * without the Authorization header.
 */
package com.aldavik.activity.common.network

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.aldavik.activity.UserApplife
import com.aldavik.activity.common.utils.addPartUrlValue
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * @Description： 自定义参数，并添加 Authorization 请求头
 */

class MiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // request is reassigned by whichever branch matches, and its final value is what
        // chain.proceed sends.
        var request: Request = chain.request()
        val method = request.method()

        // One map serves every branch; being a HashMap, a repeated name keeps only its last value,
        // and entries come back out in hash order rather than in the caller's order.
        val params: MutableMap<String, String> = HashMap()
        // 如果是 GET 请求就进入逻辑
        if ("GET" == method) {
            //获取原请求的 url
            val oldHttpUrl = request.url()
            run {
                var i = 0
                val size = oldHttpUrl.querySize()
                while (i < size) {
                    params[oldHttpUrl.queryParameterName(i)] = oldHttpUrl.queryParameterValue(i)
                    i++
                }
            }
            // 带参数的GET请求
            Log.d("addDefaultParams", "intercept: $params")
            val originSignHttpUrl: HttpUrl.Builder = oldHttpUrl.newBuilder()
            val iter: Iterator<Map.Entry<String, String>> = params.entries.iterator()
            while (iter.hasNext()) {
                val entry: Map.Entry<String?, String?> = iter.next()
                // Removing before adding leaves one value per name: for ?a=1&a=2 the map holds
                // a=2, so the rebuilt URL carries a single a=2.
                originSignHttpUrl.removeAllQueryParameters(entry.key!!)
                originSignHttpUrl.addQueryParameter(entry.key!!, entry.value!!)
            }
            // Only the URL changes here; method, body and the other headers are carried over by
            // newBuilder.
            request = request.newBuilder().url(originSignHttpUrl.build()).addHeader("Authorization", UserApplife.token).build()
        } else if ("POST" == method) {
            //表单提交
            if (request.body() is FormBody) {
                val props = request.body() as FormBody? ?: FormBody.Builder().build()
                val propsBuilder: FormBody.Builder = FormBody.Builder()

                var i = 0
                val size = props.size()
                while (i < size) {
                    // value(i) returns the decoded text and add encodes it again, so a value such
                    // as "a b" is sent with the same encoding as before.
                    params[props.name(i)] = props.value(i)
                    i++
                }

                val iter: Iterator<Map.Entry<String, String>> = params.entries.iterator()
                while (iter.hasNext()) {
                    val entry: Map.Entry<String, String> = iter.next()
                    propsBuilder.add(entry.key, entry.value)
                }

                request = request.newBuilder().post(propsBuilder.build()).addHeader("Authorization", UserApplife.token).build()
                // Each log line builds a fresh copy with Authorization removed, so these lines
                // print no token.
                Log.d("request----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("headers----", "headers: " + withoutAuthorization(request).headers())
                Log.d("request", "intercept: " + Gson().toJson(withoutAuthorization(request).headers()))
            } else if (request.body() is MultipartBody) { //使用 Multipart实现类
                val oldMultipartBody: MultipartBody = request.body() as MultipartBody // 原始的 body
                val newFormBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM) // body 构建
                val requestParamsPs = StringBuffer() // 参数
                run {
                    var i = 0
                    val size = oldMultipartBody.parts().size
                    while (i < size) {
                        val requestParams: MultipartBody.Part = oldMultipartBody.parts()[i] // 拿到part，下面判断此part是什么类型
                        // Image parts are copied into the new body as they are. Non-image
                        // parts are collected as text below.
                        if (TextUtils.equals("image", requestParams.body().contentType()?.type())) {
                            // addPart reuses the part as it is, with its headers and body, ahead
                            // of any text parts added later.
                            newFormBody.addPart(requestParams)
                        } else {
                            val headers = requestParams.headers()!!.get("Content-Disposition")
                            // headers = form-data; name="company_name"
                            if (!TextUtils.isEmpty(headers)) {
                                if (headers!!.contains(";")) {
                                    // A key is taken only when the header splits into exactly two
                                    // pieces on ";" and then two on "="; a header with a filename
                                    // has three pieces, so only "=value&" is appended for it.
                                    val split = headers.split(";").toTypedArray()
                                    // firstItem = form-data
                                    // secondItem = headers = name="company_name"
                                    if (split.size == 2 && split[1].contains("=")) {
                                        // For form-data; name="company_name", split[1] is
                                        // name="company_name", which splits into [" name",
                                        // "\"company_name\""].
                                        val secondItem = split[1].split("=").toTypedArray()
                                        if (secondItem.size == 2) {
                                            //然后将key加进去
                                            requestParamsPs.append(secondItem[1].replace("\"", "")) // secondItem[1] = company_name
                                        }
                                    }
                                }
                            }
                            // writeTo copies the part body into an in-memory Buffer, which is read
                            // whole as UTF-8: a part named company_name with body abc adds
                            // company_name=abc&.
                            val buffer = Buffer()
                            requestParams.body().writeTo(buffer)
                            //最后读取其内容
                            val paramsString = buffer.readString(Charset.forName("UTF-8"))
                            //添加到sb存起来
                            requestParamsPs.append("=")
                                    .append(paramsString)
                                    .append("&")
                        }
                        i++
                    }
                }

                //这样就将拿到所有的参数放到params中了
                // 参数：company_name=xxx&ordertype=test
                addPartUrlValue(requestParamsPs.toString(), params)
                //然后将参数添加到formBody中

                for ((key, value) in params) {
                    // Each collected text value is added as a form-data part after the
                    // copied image parts.
                    newFormBody.addFormDataPart(key!!, value)
                }



                // The new body holds the copied image parts first, then one form-data part per map
                // entry, under a boundary chosen by the builder.
                request = request.newBuilder().post(newFormBody.build()).addHeader("Authorization", UserApplife.token).build()
                Log.d("MultipartBody----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("MultipartBody----", "headers: " + withoutAuthorization(request).headers())
            }
            else if (request.body() != null) {
                //这里是另外几类Body
                val authorizedUrlBuilder = request.url()
                        .newBuilder()

                //把原有的参数添加到 params
                run {
                    // Only the query string is read here; the body itself is passed on below
                    // unchanged.
                    var i = 0
                    val size = request.url().querySize()
                    while (i < size) {
                        params[request.url().queryParameterName(i)] = request.url().queryParameterValue(i)
                        i++
                    }
                }
                var newUrl: HttpUrl
                //在url后面加上 key=value

                for ((key, value) in params) {
                    // Same remove-then-add as for GET, so repeated names collapse to their last
                    // value.
                    authorizedUrlBuilder.removeAllQueryParameters(key)
                    authorizedUrlBuilder.addQueryParameter(key, value)
                }
                newUrl = authorizedUrlBuilder.build()
                // method(request.method(), request.body()) keeps the original method and body, so
                // only the URL and the added header differ.
                request = request.newBuilder().method(request.method(), request.body()).url(newUrl).addHeader("Authorization", UserApplife.token).build()
                Log.d("RequestBody----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("RequestBody----", "headers: " + withoutAuthorization(request).headers())
            }
        }

        val response = chain.proceed(request)
        Log.d("response-----------", response.toString())
        var body: String? = null // 返回的数据
        return try {
            // string() reads the body to its end and closes it, so the reply has to be rebuilt
            // with a new ResponseBody made from the text; contentType is read first for that.
            val mediaType = response.body()!!.contentType() // 数据格式
            body = response.body()!!.string() // 返回的数据
            // optInt gives 0 when errorCode is absent or not numeric, so such replies count as
            // failures too: {"errorCode":500,"data":[]} becomes {"errorCode":500,"data":null},
            // while errorCode 200 keeps []. Text that is not a JSON object makes JSONObject throw
            // and ends in the catch.
            val respone2Str = if (JSONObject(body).optInt("errorCode") != 200) {
                body.replace("[]", "null")
            } else {
                body
            }
            response.newBuilder()
                    .body(ResponseBody.create(mediaType, respone2Str))
                    .build()
        } catch (e: Exception) {
            // Any failure, such as a body that is not JSON or a missing body, returns the
            // response as received, with its text restored if it was already read.
            e.printStackTrace()
            // body is still null when the failure came before string() returned, so the untouched
            // response goes back; otherwise the consumed body is replaced by one built from the
            // text.
            if (body != null) response.newBuilder().body(ResponseBody.create(response.body()?.contentType(), body)).build() else response
        }
    }

    // 日志中不输出 Authorization 请求头
    private fun withoutAuthorization(request: Request): Request =
            request.newBuilder().removeHeader("Authorization").build()
}
