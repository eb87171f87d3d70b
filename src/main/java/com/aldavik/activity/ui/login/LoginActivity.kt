/*
 * Drives a phone-number login screen: it fetches a picture code on start, collects a text code
 * after an external captcha step, and submits the login once the agreement is accepted. Button
 * handlers bound through the layout call sendVCode, login, checkAgreement and toHtml. The view
 * model answers through observed LiveData that toggle a progress dialog, show toasts, draw the
 * picture code or move on to the main screen. Sending a code takes two hops: sendVCode opens the
 * captcha screen, and the captcha's JSON result comes back over the web_to_app_captcha bus channel
 * to sendVCode1.
 */
package com.aldavik.activity.ui.login

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.LoginCaptchaInfo
import com.aldavik.activity.common.utils.formatChannel
import com.aldavik.activity.common.utils.putSpValue
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityLoginBinding
import com.aldavik.activity.ui.html.HtmlActivity
import com.aldavik.activity.ui.login.html.LoginCaptchaActivity
import com.aldavik.activity.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity  : Hilt_LoginActivity<LoginViewModel, ActivityLoginBinding>(){
    /**
     * Built anew on each showAgreement call; both button listeners dismiss whichever dialog was
     * built last.
     */
    private lateinit var agreementDialog: AlertDialog
    /**
     * Optional value from the launching intent's label extra, passed unchanged to every login
     * call; stays empty when the extra is absent.
     */
    var label = ""

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun viewModelClass(): Class<LoginViewModel> =LoginViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the first picture-code request; the picVC observer later swaps the loading
        // indicator for the image.
        getVerifyCode()
        if (intent.getStringExtra("label") != null) {
            label = intent.getStringExtra("label")!!
        }
        // Exposes this activity to the layout's data binding so its click handlers can call the
        // public methods below.
        mBinding.activity=this
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        mViewModel.sendVC.observe(this){
            showToast(this,it)
        }
        // The submitting flag drives a single progress dialog for the length of each request.
        mViewModel.submitting.observe(this){
            if (it)showDialog()
            else dismissDialog()
        }
        // Any emitted login result, whatever its content, marks the stored identity as a regular
        // user, then opens the main screen and closes this one so back does not return here.
        mViewModel.loginResult.observe(this){
            putSpValue("app_settings","user_identity","user_identity_user",this)
            ActivityManager.start(MainActivity::class.java)
            finish()
        }
        mViewModel.picVCResult.observe(this){
            showToast(this,it)
        }
        mViewModel.picVC.observe(this){
            // The picture code arrives as Base64 text. Base64.decode throws
            // IllegalArgumentException on malformed input, and decodeByteArray yields null for
            // bytes that are not an image, which leaves the view blank.
            val decodeImage = Base64.decode(it, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodeImage, 0, decodeImage.size)
            mBinding.picCodeImg.setImageBitmap(bitmap)
            mBinding.picCodeLoading.visibility = View.GONE
        }

        // Receives the captcha screen's result as a JSON string; Gson returns null for empty
        // input, and in that case no code is requested.
        LiveEventBus.get("web_to_app_captcha", String::class.java).observe(this) {
            Log.d("TAG", "login: $it" )
            val captchaInfo: LoginCaptchaInfo? = Gson().fromJson(it, LoginCaptchaInfo::class.java)
            captchaInfo?.let { it2 -> sendVCode1(it2.params.ticket,it2.params.randstr)
            }
        }
    }

    /**
     * First step of sending a text code. It checks the phone, then the picture code, and stops
     * with a toast at the first empty one; only then does it open the captcha screen.
     */
    fun sendVCode(){
        val account:String = mBinding.quickPhone.text.toString().trim()
        if (account.isEmpty()){
            showToast(this,R.string.phone_can_not_be_empty)
            return
        }
        val picCode = mBinding.picCode.text.toString().trim()
        if (picCode.isEmpty()){
            showToast(this,R.string.please_input_pic_vc)
            return
        }
        ActivityManager.start(LoginCaptchaActivity::class.java, mapOf(Pair("url","") ,Pair("title","")))

    }
    /**
     * Second step, run when the captcha result arrives. The fields are checked again because they
     * may have changed while the captcha screen was open, then ticket and randstr go to the view
     * model with the phone and picture code.
     */
    fun sendVCode1(ticket: String, randstr: String){
        val account:String = mBinding.quickPhone.text.toString().trim()
        if (account.isEmpty()){
            showToast(this,R.string.phone_can_not_be_empty)
            return
        }
        val picCode = mBinding.picCode.text.toString().trim()
        if (picCode.isEmpty()){
            showToast(this,R.string.please_input_pic_vc)
            return
        }
        mViewModel.sendVCode(account,picCode,ticket,randstr)
    }

    fun login(){
        val account:String = mBinding.quickPhone.text.toString().trim()
        val vcode:String = mBinding.verificationCode.text.toString().trim()
        // Checks run in order, so only the first failing one shows a toast; with an empty phone
        // and an empty code, only the account message appears.
        when{
            account.isEmpty()->{
                showToast(this,R.string.account_can_not_be_empty)
            }
            vcode.isEmpty()->{
                showToast(this,R.string.vc_can_not_be_empty)
            }
            // Only an explicit false blocks here; a null agreement value falls through to the
            // login branch.
            mViewModel.checkAgreement.value == false->{
                showAgreement()
                showToast(this,R.string.agree_agreement)
            }
            else->{
                // The channel argument is the fixed prefix joined to formatChannel's result.
                mViewModel.login(account,vcode,"${"红标APP-"}${formatChannel(this)}",label)
            }
        }
    }

    /**
     * Flips the agreement flag; the !! throws if the flag was never given a value.
     */
    fun checkAgreement(){
        mViewModel.checkAgreement.value=!mViewModel.checkAgreement.value!!
    }

    /**
     * Opens the in-app web page only for the two known agreement links, titled from string
     * resources; any other link is ignored.
     */
    fun toHtml(link:String){
        when(link) {
            "https://m.brand-site.example/xieyi?id=2520" -> ActivityManager.start(HtmlActivity::class.java, mapOf("title" to getString(R.string.agreement),"link" to "https://m.brand-site.example/xieyi?id=2520"))
            "https://m.brand-site.example/xieyi?id=2521" -> ActivityManager.start(HtmlActivity::class.java, mapOf("title" to getString(R.string.privacy),"link" to "https://m.brand-site.example/xieyi?id=2521"))
        }
    }

    fun getVerifyCode() {
        //获取图片验证码之前先隐藏掉上次获取的图片
        mBinding.picCodeLoading.visibility = View.VISIBLE
        mViewModel.getPicVC_2()
    }

    private fun showAgreement() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.fragment_dialog_agreement, null)
        // The dialog only opens when the flag is false, so this toggle sets it to true. The login
        // is then sent straight away with the current field values, skipping the empty checks that
        // login already passed.
        view.findViewById<View>(R.id.btn_positive).setOnClickListener {
            checkAgreement()
            val account:String = mBinding.quickPhone.text.toString().trim()
            val vcode:String = mBinding.verificationCode.text.toString().trim()
            mViewModel.login(account,vcode,"${"红标APP-"}${formatChannel(this)}",label)
            agreementDialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_negative).setOnClickListener { agreementDialog.dismiss() }
        val contentTv = view.findViewById<TextView>(R.id.content)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.login_agreement))
        val clickUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "用户协议","link" to "https://m.brand-site.example/xieyi?id=2520"))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Both spans draw the same blue, non-underlined link style.
                ds.color = Color.parseColor("#2253f5")
                ds.isUnderlineText = false
            }
        }
        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "隐私政策","link" to "https://m.brand-site.example/xieyi?id=2521"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#2253f5")
                ds.isUnderlineText = false
            }
        }
        // Offsets index into the login_agreement string: characters 27 to 34 open the user
        // agreement and 36 to 41 the privacy policy. The string must be at least 42 characters
        // long, or setSpan throws.
        spannableStringBuilder.setSpan(clickUser, 27, 35, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(clickPrivacy, 36, 42, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.text = spannableStringBuilder
        builder.setView(view)
        agreementDialog = builder.create()
        agreementDialog.show()
    }
}
