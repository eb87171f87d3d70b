/*
 * Drives the personal-center screen. initView fills the header from the UserInfoStore login state
 * and reads the stored recommendation flag, and observe keeps the avatar in step with the
 * edit_avatar bus event. The public methods act as click handlers, and all except about,
 * showConsultation and loginOut go through checkToLogin, which opens the login screen instead when
 * no user is logged in. The recommendCheck field is shared by initView and the recommendation
 * dialog and is kept in step with the app_settings preference. Handlers report their clicks
 * through HuaweiEvent.
 */
package com.aldavik.activity.ui.mine

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseFragment
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.getSpValue
import com.aldavik.activity.common.utils.putSpValue
import com.aldavik.activity.common.utils.removeSpValue
import com.aldavik.activity.databinding.FragmentMineBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.login.auth.AuthLoginActivity
import com.aldavik.activity.ui.main.MainActivity
import com.aldavik.activity.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.activity.ui.mine.about.AboutActivity
import com.aldavik.activity.ui.mine.collect.CollectActivity
import com.aldavik.activity.ui.mine.feedback.FeedbackActivity
import com.aldavik.activity.ui.mine.footprint.FootprintActivity
import com.aldavik.activity.ui.mine.setting.SettingActivity
import com.aldavik.activity.ui.search.SearchActivity
import com.aldavik.activity.widget.CircleTransform

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    //推荐开关
    private var recommendCheck = true

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun viewModelClass(): Class<MineViewModel> = MineViewModel::class.java
    /**
     * Logged-out users see a login prompt with the exit button hidden. Logged-in users see their
     * stored name and avatar, with icon_portrait shown if the avatar fails to load.
     */
    override fun initView() {
        super.initView()
        // Exposes this fragment to the layout's data binding.
        mBinding.fragment = this
        // checkUserLogin also starts AuthLoginActivity when no user is logged in, so opening this
        // screen while logged out launches the login page.
        if (!checkUserLogin()) {
            mBinding.tvUsername.text = "马上登录"
            mBinding.tvWelcome.text = "点击登录 享受更多精彩信息"
            mBinding.btnExitLogin.visibility = View.GONE
        } else {
            mBinding.tvUsername.text = UserInfoStore.getUserName()
            mBinding.tvWelcome.text = "欢迎回来"
            mBinding.btnExitLogin.visibility = View.VISIBLE
            //头像
            mBinding.avatar = UserInfoStore.getAvatar()
            Glide.with(this)
                .load(mBinding.avatar)
                .error(R.drawable.icon_portrait)
                .transform(CircleTransform())
                .into(mBinding.ivPortrait)
        }
        //推荐开关
        var recommend = "personality_recommend"
        // Reads personality_recommend from the app_settings store, defaulting to false when it was
        // never saved, and mirrors it in the toggle icon's selected state.
        recommendCheck = getSpValue("app_settings", recommend, false, requireActivity())
        mBinding.ivRecommend.isSelected = recommendCheck
    }

    override fun observe() {
        super.observe()
        //事件总线
        //编辑头像
        LiveBus.get("edit_avatar", String::class.java).observe(this){
            mBinding.avatar = it
            Glide.with(this)
                .load(mBinding.avatar)
                .error(R.drawable.icon_portrait)
                .transform(CircleTransform())
                .into(mBinding.ivPortrait)
        }
    }

    /**
     * 个性推荐 开关
     */
    fun showRecommendTipsDialog(){
        // The prompt offers the opposite of the current state: with recommendCheck true, the
        // dialog asks whether to turn recommendation off.
        val content=if(recommendCheck){
            "是否关闭个性推荐"
        }else{
            "是否开启个性推荐"
        }
        // The click event is sent as soon as the dialog is shown, whether or not the user
        // confirms.
        ConfirmDialogFragment.newInstance("温馨提示",content, object : ChangeValueListener{
            // Confirming flips the flag, saves it and updates the icon. For example, true becomes
            // false, false is written under personality_recommend, and ivRecommend is deselected.
            // The value and type arguments are not used.
            override fun changeValue(value: String, type: Int) {
                recommendCheck = !recommendCheck
                putSpValue(
                    "app_settings",
                    "personality_recommend",
                    recommendCheck,
                    mContext!!.applicationContext
                )
                mBinding.ivRecommend.isSelected = recommendCheck
            }
        }).show(requireActivity().supportFragmentManager)
        //统计
        HuaweiEvent("个人中心","个性推荐")
    }

    /**
     * 检查用户是否登录
     * @param then 成功 回调
     * @return 未登录 false  已登录 true
     */
    fun checkUserLogin(then: (() -> Unit)? = null): Boolean {
        // Returns the login state from UserInfoStore. Through apply, then runs only when logged
        // in; otherwise AuthLoginActivity is started, and the Boolean is returned unchanged either
        // way.
        return (UserInfoStore.isLogin()).apply {
            if (this) then?.invoke()
            else ActivityManager.start(AuthLoginActivity::class.java)
        }
    }

    /**
     * 检查是否登录，如果未登录前往登录页面
     * @param then 成功 回调
     * @return 未登录 false  已登录 true
     */
    fun checkToLogin(then: (() -> Unit)? = null): Boolean{
        // Gives the same result as checkUserLogin; the wrapper lambda means a null then is simply
        // skipped.
        return checkUserLogin {
            then?.invoke()
        }
    }

    /**
     * 设置
     */
    fun setting(){
        // Settings, feedback, footprint, collect and search open, and report their click, only for
        // a logged-in user; otherwise only the login page opens.
        if(checkToLogin()){
            ActivityManager.start(SettingActivity::class.java)
            //统计
            HuaweiEvent("个人中心","设置")
        }
    }

    /**
     * 关于我们
     */
    fun about(){
        //关于我们不走登录
        ActivityManager.start(AboutActivity::class.java)
        //统计
        HuaweiEvent("个人中心","关于我们")
    }

    /**
     * 意见反馈
     */
    fun feedback(){
        if(checkToLogin()){
            ActivityManager.start(FeedbackActivity::class.java)
            //统计
            HuaweiEvent("个人中心","意见反馈")
        }
    }

    /**
     * 足迹
     */
    fun footprint(){
        if(checkToLogin()){
            ActivityManager.start(FootprintActivity::class.java)
            //统计
            HuaweiEvent("个人中心","足迹")
        }
    }

    /**
     * 收藏
     */
    fun collect(){
        if(checkToLogin()){
            ActivityManager.start(CollectActivity::class.java)
            //统计
            HuaweiEvent("个人中心","收藏")
        }
    }

    /**
     * 前往搜索页
     */
    fun toSearch() {
        if (checkToLogin()) {
            ActivityManager.start(SearchActivity::class.java)
            //统计
            HuaweiEvent("个人中心","搜索")
        }
    }

    /**
     * 在线咨询
     */
    fun showConsultation() {
        // Needs WeChat installed; when it is missing, only a toast appears, but the click is still
        // reported.
        if (requireActivity().isWeChatInstalled()) {
            WeiXinCommon.initWX(requireActivity())
        } else {
            requireActivity().showToast("此功能需要您安装微信！")
        }
        //统计
        HuaweiEvent("个人中心","在线咨询")
    }

    /**
     *退出登录
     */
    fun loginOut(){
        //回到主页面
        ActivityManager.start(MainActivity::class.java)
        // MainActivity is started first, then ActivityManager.exit(true) runs, and only after that
        // are UserInfoStore and the user_identity entry in app_settings cleared.
        ActivityManager.exit(true)
        //清除用户信息缓存
        UserInfoStore.clearUserInfo()
        removeSpValue("app_settings", "user_identity", requireContext())
    }

    /**
     *华为统计事件
     * @param event_local   事件locl   事件发生点击位置
     * @param event_value   事件value   事件数值描述
     */
    fun HuaweiEvent(event_local:String, event_value:String){
        // Every event shares event_name mine_page_btn and event_function click; only location and
        // value differ. For example, the settings button sends 个人中心 and 设置.
        val bundle = Bundle()
        bundle.putString("event_name", "mine_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
