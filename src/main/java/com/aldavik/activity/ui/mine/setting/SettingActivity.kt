/*
 * Lets the signed-in user edit profile fields, change the avatar, sign out or start account
 * cancellation. At startup the view model loads the user info, and the observers copy its LiveData
 * values into the binding. Text fields are edited in ModifyActivity, and edited text comes back on
 * the modify_user bus, where modifyTitleID decides which view receives it. Address selection runs
 * through LiveBus events that call getAddress, and the province data returned fills the address
 * popup. An avatar change goes from setPhoto through permission requests 100 or 101 to the picker
 * result 188, then to upUserPhoto and the uploadResult observer.
 */
package com.aldavik.activity.ui.mine.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.AddressChoseInfo
import com.aldavik.activity.common.GlideCompressEngine
import com.aldavik.activity.common.GlideEngine
import com.aldavik.activity.common.ImageFileCropEngine
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.checkPermission
import com.aldavik.activity.common.utils.getAppVersionName
import com.aldavik.activity.common.utils.removeSpValue
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.common.utils.toRequestBody
import com.aldavik.activity.databinding.ActivitySettingBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.login.unregister.CancelAccountActivity
import com.aldavik.activity.ui.main.MainActivity
import com.aldavik.activity.ui.main.PermissionActivity
import com.aldavik.activity.ui.main.pop.PermissionPopupWindow
import com.aldavik.activity.ui.mine.setting.pop.AddressPopupWindow
import com.aldavik.activity.widget.ActionSheet
import com.aldavik.activity.widget.CircleTransform
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.RequestBody

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    /**
     * modifyInfo sets these and the modify_user observer reads the ID. It stays 0 until the first
     * modifyInfo call, so an edit posted before then matches no branch and changes nothing.
     */
    private var modifyTitle = ""
    private var modifyTitleID = 0

    private var addressPopupWindow: AddressPopupWindow? = null
    private var permissionPopupWindow: PermissionPopupWindow? = null
    private var cameraPermissionCall: OnRequestPermissionListener? = null

    private var addressText = ""//当前的地址

    /**
     * While it is 0, editUserInfo leaves sex out of the save request.
     */
    private var sex = "0" // 性别：0 未修改，1 男，2 女
    private var addrType = "1"

    private var sheetSex: ActionSheet?=null

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun viewModelClass(): Class<SettingViewModel> =
        SettingViewModel::class.java

    /**
     * Exposes this activity to the layout binding and wires the save menu to editUserInfo. It also
     * shows the cached avatar from UserInfoStore before any network data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.includeTitle.tvTitle.text = "设置"
        mBinding.includeTitle.tvMenu.text = "保存"
        mBinding.includeTitle.tvMenu.visibility = View.VISIBLE
        mBinding.includeTitle.tvMenu.setOnClickListener {
            editUserInfo()
        }
        mBinding.version.text = this.getAppVersionName()
        mBinding.avatar = UserInfoStore.getAvatar()
        // This is the same Glide chain as in the uploadResult observer, so both places show a
        // circular crop and fall back to icon_portrait if loading fails.
        Glide.with(this).load(mBinding.avatar)
            .error(R.drawable.icon_portrait)
            .transform(CircleTransform())
            .into(mBinding.ivPortrait)

        // The popup is created here so that the addressInfo observer has a target for province
        // data before showPop runs. showPop creates it again only if it is null.
        addressPopupWindow = AddressPopupWindow(this)
        mBinding.llTvUserinfoSex.setOnClickListener {
            // The sheet is built (and shown) on the first tap. Later taps show the same sheet again.
            if (sheetSex == null){
                // Each option sets the label and the sex code together, so the text shown and the
                // value sent by editUserInfo stay in step.
                sheetSex = ActionSheet.DialogBuilder(this)
                    .setCancelTextColor(Color.parseColor("#1e90ff"))
                    .setSheetTextColor(Color.parseColor("#1e90ff"))
                    .addSheet("男") {
                        mBinding.tvUserinfoSex.text = "男"
                        sex = "1"
                        sheetSex?.dismiss()
                    }
                    .addSheet("女") {
                        sex = "2"
                        mBinding.tvUserinfoSex.text = "女"
                        sheetSex?.dismiss()
                    }
                    .addCancelListener {
                        sheetSex?.dismiss()
                    }
                    .create()
            }else{
                sheetSex?.show()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The loaded info reaches the screen only through the userInfo observer in observe, which
        // assigns it to mBinding.info.
        mViewModel.getUserInfo_2()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows the progress dialog while submitting is true and hides it when it turns false.
            submitting.observe(this@SettingActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
            userInfo.observe(this@SettingActivity) {
                mBinding.info = it
            }
            modifydStatus.observe(this@SettingActivity) {
                if (it) {
                    showToast("修改成功!")
                }
            }
            addressInfo.observe(this@SettingActivity) {
                addressPopupWindow?.setProvinceData(it.toMutableList())
            }
            uploadStatus.observe(this@SettingActivity) {
                if (it) {
                    showToast("头像上传成功!")
                }
            }
            // The bound avatar changes only for a non-empty URL. The stored avatar and the
            // edit_avatar event still receive the value when it is empty, and the reload then
            // shows the previous binding value or the fallback icon.
            uploadResult.observe(this@SettingActivity) {
                if (it.isNotEmpty()) {
                    mBinding.avatar = it
                }
                UserInfoStore.setAvatar(it)
                LiveBus.get<String>("edit_avatar").post(it)
                Glide.with(this@SettingActivity).load(mBinding.avatar)
                    .error(R.drawable.icon_portrait)
                    .transform(CircleTransform())
                    .into(mBinding.ivPortrait)
            }
        }
        // Edited text is routed by modifyTitleID. For example, after modifyInfo(4) the text lands
        // in tvUserinfoEmail. Any ID outside 1 to 5 leaves every view unchanged.
        LiveBus.get<String>("modify_user").observe(this) {
            when (modifyTitleID) {
                1 -> mBinding.tvUserinfoName.text = it
                2 -> mBinding.tvUserinfoCompany.text = it
                3 -> mBinding.tvUserinfoQq.text = it
                4 -> mBinding.tvUserinfoEmail.text = it
                5 -> mBinding.tvUserinfoWechat.text = it
            }
        }
        // Keeps the chosen address and shows it. editUserInfo later reads the text view, not
        // addressText.
        LiveBus.get<String>("user_addr").observe(this) {
            addressText = it
            mBinding.tvUserinfoAddress.text = it
        }
        // Province, city and district events each call getAddress with the ID of the level above.
        // The district call passes city_id by name, so province_id stays empty.
        LiveBus.get<String>("user_addr_province").observe(this) {
            getAddress(it)
        }
        LiveBus.get<AddressChoseInfo>("user_address_city").observe(this) {
            getAddress(it.type, it.province_id)
        }
        LiveBus.get<AddressChoseInfo>("user_address_district").observe(this) {
            getAddress(it.type, city_id = it.city_id)
        }
    }


    /**
     * Maps a field code to a page title and the current text, and remembers the code for the
     * modify_user observer. Codes outside 2 to 5 fall back to the name field: modifyInfo(1) and
     * modifyInfo(9) both send the title 名字 with tvUserinfoName's text. Only 1 has a matching
     * branch in the observer, though.
     */
    fun modifyInfo(title: Int) {
        modifyTitleID = title
        modifyTitle = when (title) {
            2 -> "公司"
            3 -> "QQ"
            4 -> "邮箱"
            5 -> "微信"
            else -> "名字"
        }
        val editInfo = when (title) {
            2 -> mBinding.tvUserinfoCompany.text
            3 -> mBinding.tvUserinfoQq.text
            4 -> mBinding.tvUserinfoEmail.text
            5 -> mBinding.tvUserinfoWechat.text
            else -> mBinding.tvUserinfoName.text
        }
        ActivityManager.start(
            ModifyActivity::class.java, mapOf(
                "title" to modifyTitle,
                "editInfo" to editInfo
            )
        )
    }

    /**
     * Before Android 13, holding either permission is enough to open the picker. On Android 13 and
     * later, READ_MEDIA_IMAGES is required. Every request here uses code 100, and its result is
     * handled in onRequestPermissionsResult.
     */
    fun setPhoto() {

        // 检查存储权限
        val storagePermission = this.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

        // 检查媒体权限（仅在Android 13及以上版本有效）
        val mediaPermission = this.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)

        // When neither permission is held, the permission popup is shown and both permissions are
        // requested together. The 100 result dismisses the popup and, after a grant, calls
        // setPhoto again.
        if (!storagePermission && !mediaPermission) {
            // 显示权限弹窗
            showPermissionPop()

            // 判断是否需要展示权限解释
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // 根据需求，你可以在这里重新请求权限
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    100
                )
            } else {
                // 首次请求权限
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    100
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !mediaPermission) {
            // 请求媒体权限（针对 Android 13 及以上）
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                // 根据需求，你可以在这里重新请求权限
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )
            } else {
                // 首次请求权限
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )
            }
        } else {
            // 权限已授予，调用PictureSelector打开相册
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 仅图片
                .setImageEngine(GlideEngine.getInstance())
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    // PictureSelector calls this before using the camera. When CAMERA is missing,
                    // PermissionActivity is started and code 101 is requested. That result arrives
                    // in onRequestPermissionsResult and is passed back through call.
                    override fun requestPermission(
                        fragment: Fragment?,
                        permissionArray: Array<String>,
                        call: OnRequestPermissionListener?
                    ) {
                        // Only requests that include CAMERA take this path. Other permission sets
                        // are answered at once from the current grant state.
                        if (permissionArray.contains(Manifest.permission.CAMERA)) {
                            if (!checkPermission(Manifest.permission.CAMERA)) {
                                // Keeps the picker's callback until the 101 result arrives. There
                                // it is called once and then cleared.
                                cameraPermissionCall = call
                                ActivityManager.start(PermissionActivity::class.java)
                                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        this@SettingActivity, Manifest.permission.CAMERA
                                    )
                                ) {
                                    // 根据需求，你可以在这里重新请求权限
                                    ActivityCompat.requestPermissions(
                                        this@SettingActivity,
                                        arrayOf(Manifest.permission.CAMERA),
                                        101
                                    )
                                } else {
                                    // 首次请求权限
                                    ActivityCompat.requestPermissions(
                                        this@SettingActivity,
                                        arrayOf(Manifest.permission.CAMERA),
                                        101
                                    )
                                }
                            } else {
                                // call is invoked when the array includes CAMERA and it is
                                // already granted. Arrays without CAMERA are answered below.
                                call?.onCall(permissionArray, true)
                            }
                        } else {
                            // Answers true only when every listed permission is held. An empty
                            // array answers true, because all() on an empty array is true.
                            call?.onCall(permissionArray, permissionArray.all { checkPermission(it) })
                        }
                    }

                    // Every permission in permissionArray is checked. Null or empty arrays check
                    // only CAMERA.
                    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                        if (!permissionArray.isNullOrEmpty()) {
                            return permissionArray.all { checkPermission(it) }
                        }
                        if (checkPermission(Manifest.permission.CAMERA)) {
                            return true
                        }
                        return false
                    }
                })
                .isDisplayCamera(true)
                .setMaxSelectNum(1) // 最大选择数
                .setCropEngine(ImageFileCropEngine.getInstance())
                .setCompressEngine(GlideCompressEngine.getInstance())
                .forResult(188)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 matches forResult(188) in setPhoto. Because setMaxSelectNum(1) allows a single pick,
        // only the first entry is used.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.isNotEmpty()) {
                val localMedia = selectList[0]
                // A compressed image lives at compressPath, a cropped one at cutPath. Otherwise the
                // original file's realPath is uploaded.
                val imagePath: String? = if (localMedia.isCut || localMedia.isCompressed) {
                    // compressPath is tried first, so an image that was both cropped and
                    // compressed uploads the compressed file, and cutPath is used only when no
                    // compressed path exists.
                    localMedia.compressPath ?: localMedia.cutPath ?: localMedia.realPath
                } else {
                    localMedia.realPath
                }
                val file = File(imagePath)
                // The upload outcome comes back through the uploadStatus and uploadResult
                // observers.
                mViewModel.upUserPhoto(file)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            permissionPopupWindow?.dismiss()
            // Any single grant counts. On Android 13 or later, granting READ_MEDIA_IMAGES while
            // READ_EXTERNAL_STORAGE is denied still re-runs setPhoto, which then sees
            // mediaPermission and opens the picker. An empty grant array, as from a cancelled
            // request, goes to the toast in the else branch.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                // setPhoto is re-entered when this request listed a storage or media permission,
                // as both branches of setPhoto do.
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || permissions.contains(Manifest.permission.READ_MEDIA_IMAGES)
                ) {
                    this.setPhoto()
                } else {
                    showToast("您未允许相册权限！")
                }
            } else {
                showToast("您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }

        if (requestCode == 101) {
            // The stored callback gets the outcome before it is cleared, so a later 101 result
            // with no stored callback only shows toasts.
            cameraPermissionCall?.onCall(permissions, grantResults.contains(PackageManager.PERMISSION_GRANTED))
            cameraPermissionCall = null
            // 如果请求被取消，会是空数组
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (!permissions.contains(Manifest.permission.CAMERA)) {
                    showToast("您未允许相机权限！")
                }
            } else {
                showToast("您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
    }

    /**
     * Sends only the fields that were filled or chosen: address when its text view is non-empty,
     * and sex when the code is not 0. With neither one, no request is made and a toast is shown.
     * linkedMapOf keeps address ahead of sex in the request.
     */
    fun editUserInfo() {
        val params = linkedMapOf<String, RequestBody>()
        if (mBinding.tvUserinfoAddress.text.isNotEmpty()) {
            params["address"] = mBinding.tvUserinfoAddress.text.toString().toRequestBody()
        }
        if (sex != "0") {
            params["sex"] = sex.toRequestBody()
        }
        if (params.isNotEmpty()) {
            mViewModel.modifyUserInfo(params)
        } else {
            showToast("您尚未修改您的个人信息！")
        }
    }


    /**
     * The defaults let province calls pass only type. City and district calls each pass one parent
     * ID and leave the other empty.
     */
    fun getAddress(
        type: String,
        province_id: String = "",
        city_id: String = "",
    ) {
        mViewModel.getAddress(type, province_id, city_id)
    }

    /**
     * Creates the popup only when it is null and shows it only when it is not already showing, so
     * repeated taps do not open a second one.
     */
    fun showPop() {
        if (addressPopupWindow == null) {
            addressPopupWindow = AddressPopupWindow(this)
        }
        if (addressPopupWindow?.isShowing == false) {
            addressPopupWindow?.showPopup(mBinding.llScreen)
        }
    }

    /**
     * Uses the same guard as showPop. setPhoto calls this before requesting permissions under code
     * 100, and the 100 result dismisses it.
     */
    fun showPermissionPop() {
        if (permissionPopupWindow == null) {
            permissionPopupWindow = PermissionPopupWindow(this)
        }
        if (permissionPopupWindow?.isShowing == false) {
            permissionPopupWindow?.showPopup(mBinding.llScreen)
        }
    }

    /**
     * Passes the stored user name to CancelAccountActivity under the key account.
     */
    fun toCancelAccount() {
        ActivityManager.start(
            CancelAccountActivity::class.java, mapOf(
                "account" to UserInfoStore.getUserName()
            )
        )
    }

    /**
     * Starts MainActivity and then calls ActivityManager.exit(true). After that it clears the
     * stored user info and removes user_identity from the app_settings preferences.
     */
    fun toLoginOut() {
        ActivityManager.start(MainActivity::class.java)
        ActivityManager.exit(true)
        UserInfoStore.clearUserInfo()
        removeSpValue("app_settings", "user_identity", this)
    }

}
