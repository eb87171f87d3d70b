/*
 * Hosts an online customer-service chat page in an AgentWeb WebView and lets that page upload one
 * image from the gallery or camera. initData builds the chat URL from channel, business, app
 * version, phone model and user name, then loads it. When the page asks for a file,
 * MyChromeWebClient stores the page's callback and calls openAlbum. openAlbum either requests
 * storage or media permissions (request code 100) or opens PictureSelector (result code 188);
 * camera permission inside the selector goes through request code 101. The permission and activity
 * results in this activity reopen the album, forward the camera result, or hand the chosen URI
 * back through uploadImage, which always clears the stored callback.
 */
package com.aldavik.activity.ui.html

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.common.GlideEngine
import com.aldavik.activity.common.utils.checkPermission
import com.aldavik.activity.common.utils.formatChannel
import com.aldavik.activity.common.utils.getAppVersionName
import com.aldavik.activity.common.utils.getPhoneModel
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityHtmlBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.main.PermissionActivity
import com.aldavik.activity.ui.main.pop.PermissionPopupWindow
import com.aldavik.activity.widget.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsultationActivity :
    Hilt_ConsultationActivity() {
    companion object {
        /**
         * The "business" entry uses the same key that initData later reads with
         * intent.getStringExtra.
         */
        fun startConsultation(context: Activity, business: String) {
            ActivityManager.start(
                ConsultationActivity::class.java,
                mapOf("business" to business)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_html
    /**
     * Null until initData runs; every later use goes through safe calls.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Created lazily by showPermissionPop and dismissed once a request-100 result arrives.
     */
    private var permissionPop: PermissionPopupWindow? = null
    /**
     * Set in initData; uploadImage and onRequestPermissionsResult read it without an isInitialized
     * check, so they rely on initData having run.
     */
    private lateinit var chromeClient: MyChromeWebClient
    override fun viewModelClass(): Class<HtmlViewModel> = HtmlViewModel::class.java
    /**
     * Read by getUrl; if the launch intent has no "business" extra, String.format writes the text
     * "null" into the URL.
     */
    var business: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = "在线客服"

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Read before getUrl is called at the end of this method, because the URL embeds it.
        business = intent.getStringExtra("business")
        // Created before the AgentWeb builder because the builder takes it as the WebChromeClient.
        chromeClient = MyChromeWebClient(this@ConsultationActivity)
        agentWeb =
            AgentWeb.with(this) //传入Activity or Fragment
                .setAgentWebParent(
                    mBinding.webContainer,
                    ViewGroup.LayoutParams(-1, -1)
                ) //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应.
                .useDefaultIndicator(resources.getColor(R.color.transparent), 0).interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(
                    DefaultWebClient.OpenOtherPageWays.DISALLOW
                ) //不允许打开其他应用
                .setWebChromeClient(chromeClient) //自定义的WebChromeClient
                .createAgentWeb()
                .ready()
                .get()
        // WebView settings are applied after createAgentWeb() has built the view and before
        // loadUrl, so the first page already runs with them.
        agentWeb?.webCreator?.webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = false//是否允许js自动打开窗口
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                useWideViewPort = true//设置此属性，可任意比例缩放
                loadWithOverviewMode = true//缩放至屏幕大小
            }
        }
        agentWeb?.urlLoader?.loadUrl(getUrl())
    }

    override fun observe() {
        super.observe()
        // Fires whenever openAlbum posts this key; the observer is bound to this activity's
        // lifecycle, and the posted Boolean value is ignored.
        LiveEventBus.get("web_page_permission", Boolean::class.javaObjectType)
            .observe(this, Observer {
                showPermissionPop()
            })
    }

    /**
     * Keeps the page's pending file callback and the selector's pending camera-permission
     * callback; the enclosing activity reads and clears both fields.
     */
    class MyChromeWebClient(context: Context) : WebChromeClient() {
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var cameraPermissionCall: OnRequestPermissionListener? = null
        /**
         * The dialog is created once per client and reused for every page load.
         */
        var loading: LoadingDialog? = LoadingDialog.Builder(context).create()
        /**
         * Shows the dialog on any progress below 100 and hides it at 100. If the first call
         * already reports 100, the dialog is shown and dismissed in the same call.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (loading?.isShowing != true) loading?.show()
            if (newProgress == 100) {
                if (loading?.isShowing == true) loading?.dismiss()
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true means the page waits for this callback; uploadImage must call
            // onReceiveValue exactly once, with a URI or null, before a new chooser works.
            mUploadCallbackAboveL = filePathCallback
            openAlbum()
            return true
        }

        /**
         * The selection still flows through openAlbum and onActivityResult; uploadFile itself is
         * only passed on to the super call.
         */
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?, acceptType: String?, capture: String?
        ) {
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }
        /**
         * Every permission check, request and selector launch uses the last entry of
         * ActivityManager.activities, so the host activity must be that entry when this runs.
         */
        fun openAlbum() {
            val mayReadR =
                checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            val mayReadI =
                checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Context,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            // 申请权限
            if (!mayReadR && !mayReadI) {
                LiveEventBus.get("web_page_permission", Boolean::class.javaObjectType).post(true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ), 100
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !mayReadI) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )
            } else {
                // Single-image gallery with a camera entry; the result comes back to
                // onActivityResult under code 188.
                PictureSelector.create(ActivityManager.activities[ActivityManager.activities.lastIndex] as Context)
                    .openGallery(SelectMimeType.ofImage()) //选择类型
                    .setImageEngine(GlideEngine.getInstance()) //引入图片加载框架,加载图片
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        // Camera requests that are not yet granted are parked in
                        // cameraPermissionCall and answered later from onRequestPermissionsResult
                        // under code 101. Any other request is answered at once with whether every
                        // listed permission is already granted.
                        override fun requestPermission(
                            fragment: Fragment?,
                            permissionArray: Array<String>?,
                            call: OnRequestPermissionListener?
                        ) {
                            // The !! throws if the selector passes a null array here.
                            val mayRead = permissionArray!!.contains(Manifest.permission.CAMERA)
                            if (mayRead) {
                                if (!checkPermission(
                                        ActivityManager.activities[ActivityManager.activities.lastIndex] as Context,
                                        Manifest.permission.CAMERA
                                    )
                                ) {
                                    cameraPermissionCall = call
                                    ActivityManager.start(PermissionActivity::class.java)
                                    ActivityCompat.shouldShowRequestPermissionRationale(
                                        ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                                        Manifest.permission.CAMERA
                                    )
                                    ActivityCompat.requestPermissions(
                                        ActivityManager.activities[ActivityManager.activities.lastIndex] as Activity,
                                        arrayOf(Manifest.permission.CAMERA), 101
                                    )
                                } else
                                    call?.onCall(permissionArray, true)
                            } else call?.onCall(permissionArray, permissionArray.all {
                                checkPermission(ActivityManager.activities[ActivityManager.activities.lastIndex] as Context, it)
                            })
                        }

                        // Checks the permissions the selector passes in, CAMERA when it passes none.
                        override fun hasPermissions(
                            fragment: Fragment?,
                            permissionArray: Array<String>?
                        ): Boolean {
                            if (!permissionArray.isNullOrEmpty()) {
                                return permissionArray.all { checkPermission(ActivityManager.activities[ActivityManager.activities.lastIndex] as Context, it) }
                            }
                            return checkPermission(
                                ActivityManager.activities[ActivityManager.activities.lastIndex] as Context,
                                Manifest.permission.CAMERA
                            )
                        }
                    })
                    .isDisplayCamera(true) //支持拍照
                    .setMaxSelectNum(1) //最多选择1张
                    .forResult(188)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb consumes stop here; all other keys fall through to the default
        // handling, which can finish the activity.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onPause() {
        // Forwards lifecycle events so the WebView pauses and resumes with the activity.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The guard covers destruction before initData ran; dismissing keeps the loading dialog
        // from outliving its window.
        if (::chromeClient.isInitialized) chromeClient.loading?.dismiss()
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Any result that is not RESULT_OK answers the page's callback with null, so the chooser is
     * released even after a cancel. A RESULT_OK under a code other than 188 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val mediaList = PictureSelector.obtainSelectorList(data)
                    if (mediaList.isNotEmpty()) {
                        mediaList.forEach { uploadImage(Uri.parse("file:///${it.realPath}")) }
                    } else uploadImage(null)
                }
            }
        } else {
            uploadImage(null)
        }
    }
    /**
     * Does nothing when no chooser is pending, so repeated calls after the first one are harmless.
     */
    private fun uploadImage(uri: Uri?) {
        if (chromeClient.mUploadCallbackAboveL != null) {
            if (uri != null) {
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri))
            } else  //选择图片失败需要调用该方法，否则会出现下次选图片控件不能点击问题
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(null)
            // Cleared after every delivery so a later result cannot reach a callback the page has
            // already used.
            chromeClient.mUploadCallbackAboveL = null
        }
    }
    private fun getUrl(): String {
        val versionName = getAppVersionName(this)
        val phoneModel = getPhoneModel()
        val userName = UserInfoStore.userName
        // For example, channel "c1", business "b", version "1.0", model "Pixel 7" and user "u"
        // give "Android_red_c1_b_1.0_Pixel 7_phone=u".
        val e =
            String.format(
                "Android_red_%s_%s_%s_%s_phone=%s",
                formatChannel(this),
                business,
                versionName,
                phoneModel,
                userName
            )
        // The same string fills the e, q and p parameters. Only spaces are then encoded, so "Pixel
        // 7" becomes "Pixel%207" and other characters pass through unchanged.
        return "https://chat.consult.example/LR/Chatpre.aspx?id=CHAT_ACCOUNT_ID&lng=cn&e=$e&q=$e&p=$e".replace(
            " ",
            "%20"
        )
    }

    // 相册（100）和相机（101）权限申请结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any grant reopens the album, and openAlbum checks again which branch now applies. A full
        // denial releases the pending page callback with null so the chooser can be used again.
        if (requestCode == 100) {
            permissionPop?.dismiss()
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions.contains(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    chromeClient.openAlbum()
                } else {
                    showToast(this, "您未允许相册权限！")
                }
            } else {
                uploadImage(null)
                showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
        if (requestCode == 101) {
            // Hands the camera outcome back to PictureSelector through the listener saved in
            // requestPermission, then drops it so it is answered only once.
            chromeClient.cameraPermissionCall?.onCall(permissions, grantResults.contains(PackageManager.PERMISSION_GRANTED))
            chromeClient.cameraPermissionCall = null
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (!permissions.contains(Manifest.permission.CAMERA)) {
                    showToast(this, "您未允许相机权限！")
                }
            } else {
                showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
    }

    fun showPermissionPop() {
        // The popup is built once and reused; the isShowing check keeps a repeated event from
        // showing it twice.
        if (permissionPop == null)
            permissionPop =
                PermissionPopupWindow(this@ConsultationActivity)
        if (!permissionPop!!.isShowing) {
            permissionPop?.showPopup(mBinding.webPage)
        }
    }
}
