/*
 * Shows one web page per fragment, chosen by the cid argument. The two agreement keys load fixed
 * URLs through AgentWeb, and any other cid is fetched through the view model and drawn as an HTML
 * string in a plain WebView. observe connects the dbnews LiveData to loadHtmlText and the
 * submitting flag to the loading dialog. MyChromeWebClient shows a loading dialog while a page
 * loads; when a page asks for a file, it keeps the WebView's callback and opens an image picker.
 * onActivityResult sends the picked image back through uploadImage, which then clears the
 * callback.
 */
package com.aldavik.activity.ui.mine.about.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.common.GlideEngine
import com.aldavik.activity.databinding.FragmentHtmlBinding
import com.aldavik.activity.widget.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class HtmlFragment : Hilt_HtmlFragment<HtmlViewModel, FragmentHtmlBinding>() {

   /**
    * Created in initData. Because it is lateinit, onDestroy checks isInitialized before touching
    * it.
    */
   private lateinit var chromeClient: MyChromeWebClient
    override fun getLayoutId(): Int= R.layout.fragment_html
    override fun viewModelClass(): Class<HtmlViewModel> =HtmlViewModel::class.java

    companion object {
        /**
         * The cid goes into the arguments Bundle, so it is still there when the FragmentManager
         * re-creates the fragment.
         */
        fun newInstance(cid: String): HtmlFragment {
            val args = Bundle()
            val fragment = HtmlFragment()
            args.putString("cid",cid)
            fragment.arguments = args
            return fragment
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 视图区域
    ///////////////////////////////////////////////////////////////////////////
    override fun initView() {
        super.initView()

    }

    ///////////////////////////////////////////////////////////////////////////
    // 逻辑区域
    ///////////////////////////////////////////////////////////////////////////
    override fun initData() {
        super.initData()
        // This must run before loadHtml, which hands chromeClient to AgentWeb, and before any
        // file-chooser result reaches uploadImage.
        chromeClient=MyChromeWebClient(requireContext())
        // A missing argument gives null, and null.toString() is the text "null", which falls
        // through to the dbnews branch.
        val cid=arguments?.getString("cid").toString()
        if(cid=="xieyiyonghu"){
            loadHtml("https://m.trademark-cn.example/xieyi?id=2520")
        }else if(cid=="xieyiyinsi") {
            loadHtml("https://m.trademark-cn.example/xieyi?id=2521")
        }else{
            // The result arrives later through the dbnews LiveData observed in observe.
            mViewModel.dbnews(cid)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply{
            // Both observers use the activity as lifecycle owner, so they stay active for the
            // activity's lifetime rather than the fragment's.
            submitting.observe(requireActivity(),{
                if(it) showDialog() else dismissDialog()
            })
            dbnews.observe(requireActivity(),{
                // Each emission creates and appends another WebView to webContainer.
                loadHtmlText(it.content)
            })

        }
    }
    private var webView:WebView?=null
    /**
     * Builds a fresh WebView with JavaScript on and loads the HTML string against the base URL, so
     * relative links resolve there. It then pads the view and appends it to webContainer. The
     * webView field keeps only the latest instance, which onDestroy destroys.
     */
    fun loadHtmlText(link: String) {
        webView = WebView(requireContext())
        webView?.settings?.javaScriptEnabled = true

        webView!!.loadDataWithBaseURL(
            "http://m.trademark.example",
            link,
            "text/html",
            "charset=UTF-8",
            null
        );
        // Converts 20dp to pixels for the screen density, so density 3 gives about 60px on each
        // side.
        val pp = AutoSizeUtils.dp2px(context, 20f)
        webView?.setPadding(pp, pp, pp, pp)
        mBinding.webContainer.addView(webView)
    }

    private var agentWeb: AgentWeb? = null

    /**
     * AgentWeb fills webContainer (-1 is MATCH_PARENT). Its indicator is transparent with height
     * 0, so no progress bar is visible, and it may not open other apps. chromeClient is attached,
     * the settings below are applied, and then link is loaded.
     */
    fun loadHtml(link: String) {
        agentWeb=AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, ViewGroup.LayoutParams(-1, -1))//传入AgentWeb的父控件
            .useDefaultIndicator(
                resources.getColor(R.color.transparent),
                0
            )//设置进度条颜色与高度
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)  // 禁止打开其他应用
            .setWebChromeClient(chromeClient)
            .createAgentWeb()
            .ready()
            .get()

        // These settings are applied before loadUrl, so they take effect for the first load.
        agentWeb?.webCreator?.webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            val webSettings = settings
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false)
            webSettings.loadsImagesAutomatically = true //支持自动加载图片
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }

        agentWeb?.urlLoader?.loadUrl(link)
    }

    /**
     * Null-safe, so fragments on the dbnews path, which have no AgentWeb, only run the super call.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        webView?.destroy()
        // Closes a dialog that may still be showing, so it does not outlive the fragment.
        if (::chromeClient.isInitialized) chromeClient.loading?.dismiss()
        super.onDestroy()
    }

    /**
     * Only CHOOSE_REQUEST is handled. Any result other than RESULT_OK answers the pending callback
     * with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty()) {
                        for (i in selectList.indices) {
                            // uploadImage clears the callback after its first answer, so only the
                            // first picked item reaches the page. The picker allows one item.
                            uploadImage(Uri.parse("file:///" + selectList[i].realPath))
                        }
                    } else uploadImage(null)
                }
            }
        } else uploadImage(null)
    }

    /**
     * Answers the stored callback once, with the URI or with null, then clears it. A later call
     * with no pending request does nothing.
     */
    private fun uploadImage(uri: Uri?) {
        if (chromeClient.mUploadCallbackAboveL != null) {
            if (uri != null) {
                chromeClient.mUploadCallbackAboveL?.onReceiveValue(arrayOf(uri))
            } else {
                chromeClient.mUploadCallbackAboveL?.onReceiveValue(null)
            }
            chromeClient.mUploadCallbackAboveL = null
        }
    }

    /**
     * A nested, not inner, class, so it holds no fragment reference. The loading dialog is built
     * from the given context at construction.
     */
    class MyChromeWebClient(context: Context) : WebChromeClient() {

        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var loading: LoadingDialog? = LoadingDialog.Builder(context).create()

        /**
         * The first progress report shows the dialog and the report at 100 hides it. If only 100
         * arrives, the dialog is shown and then at once dismissed.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (loading?.isShowing != true) loading?.show()
            if (newProgress == 100 && loading?.isShowing == true) {
                loading?.dismiss()
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams
        ): Boolean {
            // The callback is kept for uploadImage. Returning true tells the WebView that the app
            // handles the chooser itself.
            mUploadCallbackAboveL = filePathCallback
            openAlbum()
            return true
        }

        override fun openFileChooser(uploadFile: ValueCallback<Uri?>?, acceptType: String?, capture: String?) {
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }

        /**
         * Starts the picker from the last entry in ActivityManager.activities. It allows one image
         * with a camera button and returns under CHOOSE_REQUEST, the code onActivityResult checks.
         */
        private fun openAlbum() {
            PictureSelector.create(ActivityManager.activities[ActivityManager.activities.lastIndex])
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .isDisplayCamera(true)// 是否显示拍照按钮
                .setMaxSelectNum(1)//最多选择1张图片
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }
}
