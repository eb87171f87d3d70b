/*
 * Shows a titled web page in an AgentWeb view and lets the page's file input receive one image
 * picked with PictureSelector. initData reads the "title" and "link" extras, builds the web view
 * around MyChromeWebClient and loads the link. When the page asks for a file, the client keeps the
 * page's callback and opens the album, asking first for storage or media-image permission under
 * request code 100, or for camera under code 101. onActivityResult and onRequestPermissionsResult
 * send the outcome back through uploadImage, which answers the kept callback once and then clears
 * it. A LiveBus post on "web_page_permission" makes observe show the permission popup, and the
 * code-100 result dismisses it.
 */
package com.aldavik.activity.ui.html

import android.Manifest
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
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.aldavik.activity.ActivityManager.activities
import com.aldavik.activity.ActivityManager.start
import com.aldavik.activity.R
import com.aldavik.activity.common.GlideEngine
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.checkPermission
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityHtmlBinding
import com.aldavik.activity.ui.main.PermissionActivity
import com.aldavik.activity.ui.main.pop.PermissionPopupWindow
import com.aldavik.activity.widget.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HtmlActivity : Hilt_HtmlActivity() {
    /**
     * Set in initData from the "link" extra; if that extra is missing, the !! there throws before
     * any page loads.
     */
    private lateinit var link: String
    private var agentWeb: AgentWeb? = null

    private var permissionPopupWindow: PermissionPopupWindow? = null

    /**
     * onDestroy checks isInitialized, so destroying the activity before initData has run does not
     * throw.
     */
    private lateinit var chromeClient: MyChromeWebClient

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mBinding.tvTitle.text = intent.getStringExtra("title")
        link = intent.getStringExtra("link")!!
        // Must exist before createAgentWeb so that setWebChromeClient receives it; uploadImage and
        // both permission branches later read its fields.
        chromeClient = MyChromeWebClient(this)
        // The web view fills webContainer. Unknown URL schemes are intercepted, and opening other
        // pages is disallowed.
        agentWeb = AgentWeb.with(this).setAgentWebParent(
            mBinding.webContainer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        ).useDefaultIndicator(
            resources.getColor(
                R.color.transparent
            ),
            0
        )
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(chromeClient).createAgentWeb()
            .ready()
            .get()
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // These settings are applied after the web view is created and before loadUrl, so the
        // first page already uses them.
        val settings = agentWeb?.webCreator?.webView?.settings
        settings?.javaScriptCanOpenWindowsAutomatically = false
        settings?.loadsImagesAutomatically = true
        settings?.javaScriptEnabled = true
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true

        agentWeb?.urlLoader?.loadUrl(link)
    }

    override fun observe() {
        super.observe()
        // The posted value is ignored. Any post, true or false, shows the popup.
        LiveBus.get("web_page_permission", Boolean::class.java)
            .observe(
                this,
                { value: Boolean? ->
                    showPermissionPop()
                }
            )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When AgentWeb reports the key as handled, the activity stops there; otherwise the
        // activity's default key handling runs.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_html
    override fun viewModelClass(): Class<HtmlViewModel> = HtmlViewModel::class.java

    override fun onPause() {
        // The web view is paused before the activity and resumed before the activity's own
        // onResume.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Dismisses the client's loading dialog so that it is not left attached to a destroyed
        // window.
        if (::chromeClient.isInitialized) chromeClient.loading?.dismiss()
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not OK, for any request code, answers the pending page callback with
        // null so the page's file input is released. An OK result for another request code leaves
        // the callback pending.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                // Only the first picked item reaches the page, because uploadImage clears the
                // callback after answering. The selector is limited to one image, and an empty
                // list answers null.
                if (selectList.isNotEmpty()) {
                    //有图片
                    for (localMedia in selectList) {
                        // No compress engine is set here, so the picked file is at realPath.
                        uploadImage(Uri.parse("file:///${localMedia.realPath}"))
                    }
                } else {
                    uploadImage(null)
                }
            }
        } else {
            uploadImage(null)
        }
    }

    /**
     * Does nothing when no callback is pending. Otherwise it answers with either a one-element
     * array or null, never both.
     */
    private fun uploadImage(uri: Uri?) {
        val callback = chromeClient.mUploadCallbackAboveL
        if (callback != null) {
            if (uri != null){
                callback.onReceiveValue(arrayOf(uri))
            } else {
                callback.onReceiveValue(null)
            }
            // Cleared so that a later result or permission denial finds nothing to answer a second
            // time.
            chromeClient.mUploadCallbackAboveL = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 comes from openAlbum. The popup is shown by the LiveBus post that openAlbum
        // sends before requesting both permissions; the Android 13 branch posts nothing.
        if (requestCode == 100) {
            // Dismisses the popup that openAlbum's LiveBus post showed before it requested both
            // permissions.
            permissionPopupWindow?.dismiss()
            // One grant is enough to pass here. The album reopens when the request listed
            // a storage or media permission.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
                    chromeClient.openAlbum()
                else showToast(this, "您未允许相册权限！")
            } else {
                // On denial the page's callback is answered with null, so its file input can be
                // used again.
                uploadImage(null)
                showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
        if (requestCode == 101) {
            // Returns the camera outcome to the listener PictureSelector passed to
            // requestPermission. A single grant counts as success. The listener is cleared so it
            // is called only once.
            chromeClient.cameraPermissionCall?.onCall(permissions, grantResults.contains(PackageManager.PERMISSION_GRANTED))
            chromeClient.cameraPermissionCall = null
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (!permissions.contains(Manifest.permission.CAMERA))
                    showToast(this, "您未允许相机权限！")
            } else {
                showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }

    }

    fun showPermissionPop() {
        // Created once and reused. It is shown only when not already showing, so repeated posts do
        // not stack popups.
        if (permissionPopupWindow == null) permissionPopupWindow = PermissionPopupWindow(this)
        if (permissionPopupWindow?.isShowing == false) {
            permissionPopupWindow?.showPopup(mBinding.webPage)
        }
    }

    /**
     * Shares the pending upload callback and the camera listener with the activity, which reads
     * and clears both. The loading dialog is created with the client.
     */
    class MyChromeWebClient(context: Context) : WebChromeClient() {
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var cameraPermissionCall: OnRequestPermissionListener? = null
        var loading =
            LoadingDialog.Builder(context).create()
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Shows the dialog on each progress call while it is hidden. For example, 30 shows it,
            // and 100 then dismisses it; a first call at 100 shows it and dismisses it at once.
            if (loading?.isShowing == false) loading?.show()
            if (newProgress == 100) {
                if (loading?.isShowing == true) loading?.dismiss()
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true takes charge of filePathCallback until uploadImage answers it. The
            // accept types in fileChooserParams are not read, so only images are offered.
            mUploadCallbackAboveL = filePathCallback
            openAlbum()
            return true
        }

        /**
         * uploadFile is not stored here, so no picked image reaches it through uploadImage. It
         * goes only to the superclass.
         */
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?
        ) {
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }

        /**
         * Works on the last activity in activities. It has three cases: with neither storage nor
         * media-image permission, it posts the popup event and requests both; on Android 13 or
         * later with storage granted but media images not granted, it requests media images only,
         * without the popup; otherwise it opens the gallery. For example, Android 12 with storage
         * granted goes straight to the gallery.
         */
        fun openAlbum() {
            val readStorageGranted = checkPermission(
                activities[activities.lastIndex],
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val readImagesGranted = checkPermission(
                activities[activities.lastIndex],
                Manifest.permission.READ_MEDIA_IMAGES
            )
            if (!readStorageGranted && !readImagesGranted) {
                LiveBus.get("web_page_permission", Boolean::class.java).post(true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activities[activities.lastIndex],
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activities[activities.lastIndex],
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                ActivityCompat.requestPermissions(
                    activities[activities.lastIndex],
                    arrayOf(
                        Manifest.permission
                            .READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    100
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !readImagesGranted) {//android13
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activities[activities.lastIndex],
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.requestPermissions(
                    activities[activities.lastIndex],
                    arrayOf(
                        Manifest.permission
                            .READ_MEDIA_IMAGES
                    ),
                    100
                )
            } else {
                // Opens an image-only gallery with a camera tile, one selection allowed. The
                // result arrives as CHOOSE_REQUEST in the top activity's onActivityResult.
                PictureSelector.create(activities[activities.lastIndex])
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.getInstance())
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment?,
                            permissionArray: Array<out String>?,
                            call: OnRequestPermissionListener?
                        ) {
                            // Requests without CAMERA are answered from the current grants. A
                            // missing camera grant is requested under code 101 after
                            // PermissionActivity is started.
                            if (permissionArray!!.contains(Manifest.permission.CAMERA)) {
                                if (!checkPermission(
                                        activities[activities.lastIndex],
                                        Manifest.permission.CAMERA
                                    )
                                ) {
                                    // Stored so that the code-101 branch of
                                    // onRequestPermissionsResult can answer this listener.
                                    cameraPermissionCall = call
                                    start(PermissionActivity::class.java)
                                    ActivityCompat.shouldShowRequestPermissionRationale(
                                        activities[activities.lastIndex],
                                        Manifest.permission.CAMERA
                                    )
                                    ActivityCompat.requestPermissions(
                                        activities[activities.lastIndex],
                                        arrayOf(
                                            Manifest.permission.CAMERA
                                        ), 101
                                    )
                                } else call?.onCall(permissionArray, true)
                            } else call?.onCall(permissionArray, permissionArray.all {
                                checkPermission(activities[activities.lastIndex], it)
                            })

                        }

                        // Checks the permissions the selector passes in, CAMERA when it passes none.
                        override fun hasPermissions(
                            fragment: Fragment?,
                            permissionArray: Array<out String>?
                        ): Boolean {
                            if (!permissionArray.isNullOrEmpty()) {
                                return permissionArray.all { checkPermission(activities[activities.lastIndex], it) }
                            }
                            // With no permissions passed in, only the CAMERA grant decides the
                            // answer.
                            if (checkPermission(
                                    activities[activities.lastIndex],
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                return true
                            }
                            return false
                        }

                    })
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

        }
    }
}
