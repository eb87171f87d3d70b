/*
 * Lets the user edit one profile field, named by the title extra, and save it through
 * ModifyViewModel. initView fills the screen from the extras and wires the save menu to modify(),
 * which maps the title to a request key. observe() shows or hides the dialog from submitting. On a
 * true modifyStatus it broadcasts the edited text on LiveBus "modify_user" and closes the screen.
 */
package com.aldavik.activity.ui.mine.setting

import android.os.Bundle
import android.view.View

import com.aldavik.activity.R
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityModifyBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyActivity : Hilt_ModifyActivity() {
    var title=""
    var editInfo=""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity=this
        // A missing extra yields the text "null", since toString() is called on a nullable String.
        title=intent.getStringExtra("title").toString()
        editInfo=intent.getStringExtra("editInfo").toString()
        mBinding.title="修改"+title
        mBinding.tvUserinfoName.text=title
        mBinding.etUserinfoContent.setText(editInfo)
        mBinding.includeTitle.tvMenu.text="保存"
        mBinding.includeTitle.tvMenu.visibility= View.VISIBLE
        mBinding.includeTitle.tvMenu.setOnClickListener {
            modify()
        }
    }
    override fun observe() {
        super.observe()
       val mViewModel=mViewModel
        mViewModel.submitting.observe(this){
            if (it){
                showDialog()
            }else{
                dismissDialog()
            }
        }
        mViewModel.modifyStatus.observe(this){
            if (it){
                showToast("修改成功")
                // The edit box still holds the value just sent, so it is read before finish()
                // closes the screen.
                LiveBus.get<String>("modify_user").post(mBinding.etUserinfoContent.text.toString())
                finish()
            }
        }
    }



    fun modify(){
        if (mBinding.etUserinfoContent.text.isEmpty()){
            showToast("您还没有填写修改信息！")
        }else{
            // Unknown titles fall back to nickname, e.g. title "邮箱" sends key "email".
            val key=when(title){
                "名字"->"nickname"
                "公司"->"company"
                "微信"->"wechat"
                "QQ"->"qq"
                "邮箱"->"email"
                else->"nickname"
            }
            mViewModel.modify(key,mBinding.etUserinfoContent.text.toString())
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_modify
    }

    override fun viewModelClass(): Class<ModifyViewModel> {
        return ModifyViewModel::class.java
    }

}
