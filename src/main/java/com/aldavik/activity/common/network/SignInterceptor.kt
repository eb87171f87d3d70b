/*
 * Signs outgoing requests: the request's parameters are gathered into a map, the map is passed to
 * addDefaultParams, and it is written back before an Authorization header with UserApplife.token
 * is added. GET requests and POSTs with other body types carry the map in the query string. Form
 * POSTs carry it in a rebuilt form body, and multipart POSTs in new form-data parts placed after
 * the unchanged image parts. Other methods and POSTs without a body go on as they came. The JSON
 * reply is then rewritten, and logs print copies without Authorization.
 */
package com.aldavik.activity.common.network

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.aldavik.activity.UserApplife
import com.aldavik.activity.common.utils.addDefaultParams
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
 * @Description： 自定义参数（自定义的签名验证）
 */

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // request is reassigned by the matching branch, and its last value is what chain.proceed
        // sends.
        var request: Request = chain.request()
        val method = request.method()

        // Keys are typed nullable and forced with !! wherever they are written to the request, so
        // a null key put into the map would throw there; a HashMap also keeps one value per name.
        val params: MutableMap<String?, String> = HashMap()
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
            addDefaultParams(params)
            // params now holds the query values together with whatever addDefaultParams left in
            // it, and this map alone decides the rebuilt query string.
            Log.d("addDefaultParams", "intercept: $params")
            val originSignHttpUrl: HttpUrl.Builder = oldHttpUrl.newBuilder()
            val iter: Iterator<Map.Entry<String?, String?>> = params.entries.iterator()
            while (iter.hasNext()) {
                val entry: Map.Entry<String?, String?> = iter.next()
                // Remove-then-add per name: ?page=1&page=2 ends as page=2, and each name carries
                // whatever value the map holds for it.
                originSignHttpUrl.removeAllQueryParameters(entry.key!!)
                originSignHttpUrl.addQueryParameter(entry.key!!, entry.value!!)
            }
            // Only the URL and the header change; method and body come over through newBuilder.
            request = request.newBuilder().url(originSignHttpUrl.build()).addHeader("Authorization", UserApplife.token).build()
        } else if ("POST" == method) {
            //表单提交
            if (request.body() is FormBody) {
                val props = request.body() as FormBody? ?: FormBody.Builder().build()
                val propsBuilder: FormBody.Builder = FormBody.Builder()

                var i = 0
                val size = props.size()
                while (i < size) {
                    // value(i) is decoded and add re-encodes it, so text survives the rebuild; a
                    // repeated field keeps only its last value.
                    params[props.name(i)] = props.value(i)
                    i++
                }

                // addDefaultParams runs after the form fields are copied and before the body is
                // rebuilt, so the map at this point is exactly what the new body holds.
                addDefaultParams(params)

                val iter: Iterator<Map.Entry<String?, String?>> = params.entries.iterator()
                while (iter.hasNext()) {
                    val entry: Map.Entry<String?, String?> = iter.next()
                    propsBuilder.add(entry.key!!, entry.value!!)
                }

                // Fields go out in HashMap order, which need not match the order the caller used.
                request = request.newBuilder().post(propsBuilder.build()).addHeader("Authorization", UserApplife.token).build()
                // Logging uses copies with Authorization removed, so these lines print no token.
                Log.d("request----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("headers----", "headers: " + withoutAuthorization(request).headers())
                Log.d("request", "intercept: " + Gson().toJson(withoutAuthorization(request).headers()))
            } else if (request.body() is MultipartBody) { //使用 Multipart实现类
                val oldMultipartBody = request.body() as MultipartBody? // 原始的 body
                val newFormBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM) // body 构建
                val requestParamsPs = StringBuffer() // 参数
                run {
                    var i = 0
                    val size = oldMultipartBody!!.parts().size
                    while (i < size) {
                        val requestParams: MultipartBody.Part = oldMultipartBody.parts()[i] // 拿到part，下面判断此part是什么类型
                        // Image parts are copied unchanged. Non-image parts are gathered as
                        // "key=value&" text, e.g. "company_name=abc&".
                        if (TextUtils.equals("image", requestParams.body().contentType()?.type())) {
                            newFormBody.addPart(requestParams)
                        } else {
                            // With form-data; name="ordertype" the key becomes ordertype; a header
                            // with more than two ";" pieces, such as one with a filename, adds
                            // only "=value&" with no key.
                            val headers = requestParams.headers()!!.get("Content-Disposition")
                            // headers = form-data; name="company_name"
                            if (!TextUtils.isEmpty(headers)) {
                                if (headers!!.contains(";")) {
                                    val split = headers.split(";").toTypedArray()
                                    // firstItem = form-data
                                    // secondItem = headers = name="company_name"
                                    if (split.size == 2 && split[1].contains("=")) {
                                        // split[1] of  name="company_name" gives [" name",
                                        // "\"company_name\""], and dropping the quotes leaves
                                        // company_name.
                                        val secondItem = split[1].split("=").toTypedArray()
                                        if (secondItem.size == 2) {
                                            //然后将key加进去
                                            requestParamsPs.append(secondItem[1].replace("\"", "")) // secondItem[1] = company_name
                                        }
                                    }
                                }
                            }
                            val buffer = Buffer()
                            // The part body is copied into an in-memory Buffer and then read whole
                            // as UTF-8 text.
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
                addDefaultParams(params)

                // HashMap order decides the order of these parts, and key!! throws if a null key
                // was put into the map.
                for ((key, value) in params) {
                    // Parsed and default values are added as form-data parts after the
                    // copied image parts.
                    newFormBody.addFormDataPart(key!!, value)
                }



                // post gives the request the new multipart/form-data body with a boundary chosen
                // by the builder, so the old body's Content-Type is not reused.
                request = request.newBuilder().post(newFormBody.build()).addHeader("Authorization", UserApplife.token).build()
                Log.d("MultipartBody----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("MultipartBody----", "headers: " + withoutAuthorization(request).headers())
            }
            else if (request.body() != null) {
                //这里是另外几类Body，添加公共参数即可
                val authorizedUrlBuilder = request.url()
                        .newBuilder()

                //把原有的参数添加到 params
                run {
                    // The body stays as it is; only the query string is gathered here, then passed
                    // through addDefaultParams and written back.
                    var i = 0
                    val size = request.url().querySize()
                    while (i < size) {
                        params[request.url().queryParameterName(i)] = request.url().queryParameterValue(i)
                        i++
                    }
                }
                //添加公共参数
                var newUrl: HttpUrl
                addDefaultParams(params)
                //在url后面加上 key=value

                for ((key, value) in params) {
                    // Same remove-then-add as for GET: repeated names collapse, and every map
                    // entry ends up in the URL.
                    authorizedUrlBuilder.removeAllQueryParameters(key)
                    authorizedUrlBuilder.addQueryParameter(key, value)
                }
                newUrl = authorizedUrlBuilder.build()
                // method(request.method(), request.body()) keeps the original method and body, so
                // only the URL and header differ.
                request = request.newBuilder().method(request.method(), request.body()).url(newUrl).addHeader("Authorization", UserApplife.token).build()
                Log.d("RequestBody----", "request: " + Gson().toJson(withoutAuthorization(request)))
                Log.d("RequestBody----", "headers: " + withoutAuthorization(request).headers())
            }
        }

        // The reply is handled only after the rebuilt request has gone through the rest of the
        // chain.
        val response = chain.proceed(request)
        Log.d("response-----------", response.toString())
        var body: String? = null // 返回的数据
        return try {
            val mediaType = response.body()!!.contentType() // 数据格式
            // string() consumes the body, which is why both outcomes below build a new
            // ResponseBody from the text.
            body = response.body()!!.string() // 返回的数据
            // Only a failure gets every "[]" replaced with "null": a success, by errorCode or code
            // 200 (NewApiResult) or status 0 (OldApiResult), keeps its lists.
            val json = JSONObject(body)
            // {"code":200,"data":[]} and {"status":0,"result":[]} keep [], while
            // {"errorCode":500,"data":[]} gets data:null; a missing errorCode or code reads as 0,
            // a missing status reads as 1, and text that is not a JSON object throws into the
            // catch.
            val respone2Str = if (json.optInt("errorCode") != 200 && json.optInt("code") != 200 && json.optInt("status", 1) != 0) {
                body.replace("[]", "null")
            } else {
                body
            }
            response.newBuilder()
                    .body(ResponseBody.create(mediaType, respone2Str))
                    .build()
        } catch (e: Exception) {
            // On any failure, the response is returned as received, with its text restored if it
            // was already read.
            e.printStackTrace()
            // body is null when the failure came before string() returned, so the untouched
            // response goes back; otherwise the consumed body is replaced by one built from the
            // text.
            if (body != null) response.newBuilder().body(ResponseBody.create(response.body()?.contentType(), body)).build() else response
        }
    }

    // 日志中不输出 Authorization 请求头
    private fun withoutAuthorization(request: Request): Request =
            request.newBuilder().removeHeader("Authorization").build()
}
