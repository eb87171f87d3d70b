/*
 * Drives a screen that lists categories from the patent_cls string array and, for the selected
 * one, shows images or introduction text plus two price strings. initView builds both adapters,
 * fills the category list, then selects index 0. Each click on a category checks it and calls
 * getPatentImgs and setPrice with the same position. That position is the shared key: it indexes
 * the string array, marketValue, concessionalRate and patenClstList alike. Phone submission goes
 * through PatentViewModel, whose LiveData drive a progress dialog and a success toast.
 */
package com.aldavik.activity.ui.patent

import android.os.Bundle
import android.util.Log
import android.view.View
import com.aldavik.activity.R
import com.aldavik.activity.bean.PatentClsInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityPatentBinding
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.activity.ui.patent.adapter.PatentClsAdapter
import com.aldavik.activity.ui.patent.adapter.PatentImgAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatentActivity : Hilt_PatentActivity() {
    /**
     * Filled once by getPatentClsList in array order, so an item's id equals its list position;
     * another call would append a duplicate set.
     */
    var patenClstList = mutableListOf<PatentClsInfo>()
    var patentImgList = mutableListOf<Int>()

    private lateinit var patentCls: Array<String>
    private lateinit var patentClsAdapter: PatentClsAdapter
    private lateinit var patentImgAdapter: PatentImgAdapter

    /**
     * Read by position alongside concessionalRate; both hold ten entries, so patent_cls must have
     * no more than ten items or getPatentClsList throws.
     */
    val marketValue = arrayOf(
        "200",
        "7000",
        "10000",
        "3000",
        "4000",
        "1500",
        "2000",
        "1000",
        "500",
        "200"
    )

    val concessionalRate = arrayOf(
        "0",
        "3998",
        "4998",
        "1998",
        "2998",
        "598",
        "1098",
        "598",
        "298",
        "98"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_patent
    }

    override fun viewModelClass(): Class<PatentViewModel> {
        return PatentViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this

        patentCls = resources.getStringArray(R.array.patent_cls)
        patentClsAdapter = PatentClsAdapter()
        // A tap at position 3, for example, checks that item, loads the three sy images and shows
        // 3000 and 1998 after their labels.
        patentClsAdapter.setOnItemClickListener { _, _, position ->
            patentClsAdapter.check(position)
            getPatentImgs(position)
            setPrice(position)
        }
        patentImgAdapter = PatentImgAdapter()
        mBinding.patentCls.adapter = patentClsAdapter
        mBinding.patentImg.adapter = patentImgAdapter

        mBinding.includeTitle.rightView.setOnClickListener {
            toConsultation()
        }

        // Order matters: setPrice reads patenClstList[0], which exists only after getPatentClsList
        // has run.
        getPatentClsList()
        getPatentImgs(0)
        setPrice(0)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Shows the progress dialog while a submission is in flight and hides it when the view
            // model resets the flag.
            submitting.observe(this@PatentActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
            //  提交状态
            submitPhoneStatus.observe(this@PatentActivity) {
                // A false status, set when the request fails, shows nothing.
                if (it)
                    showToast(this@PatentActivity, "提交成功！请注意接听电话，我们将尽快与您联系！")
            }
        }
    }

    fun getPatentClsList() {
        patentCls.forEachIndexed { index, s ->
            val patentClsInfo = PatentClsInfo()
            patentClsInfo.title = s
            patentClsInfo.id = index
            // Only the first item starts checked, matching the initial getPatentImgs(0) and
            // setPrice(0) calls.
            patentClsInfo.check = index == 0
            patentClsInfo.marketValue = marketValue[index]
            patentClsInfo.concessionalRate = concessionalRate[index]
            patenClstList.add(patentClsInfo)

        }
        patentClsAdapter.setList(patenClstList)
    }

    fun getPatentImgs(p: Int) {
        // The branches below refill patentImgList; setList at the end copies it into the adapter.
        // Hidden first so that only positions 0 and 7 show the introduction text in place of
        // images.
        mBinding.introduction.visibility = View.GONE

        // Positions outside 0 to 9 match no branch, so the list keeps its previous images and only
        // the introduction is hidden.
        when (p) {
            0 -> {
                mBinding.introduction.visibility = View.VISIBLE
                mBinding.introduction.text = getString(R.string.patent_dbgf_text)
                // Position 0 empties the images without notifying; the setList call below still
                // hands the emptied list to the adapter.
                patentImgList.clear()
            }
            1, 2 -> {
                patentImgList.clear()
                patentImgList.add(R.mipmap.patent_fm01)
                patentImgList.add(R.mipmap.patent_fm02)
                patentImgList.add(R.mipmap.patent_fm03)
                patentImgAdapter.notifyDataSetChanged()
            }
            3, 4 -> {
                patentImgList.clear()
                patentImgList.add(R.mipmap.patent_sy01)
                patentImgList.add(R.mipmap.patent_sy02)
                patentImgList.add(R.mipmap.patent_sy03)
                patentImgAdapter.notifyDataSetChanged()
            }
            5, 6 -> {
                patentImgList.clear()
                patentImgList.add(R.mipmap.patent_wg01)
                patentImgList.add(R.mipmap.patent_wg02)
                patentImgList.add(R.mipmap.patent_wg03)
                patentImgAdapter.notifyDataSetChanged()
            }
            7 -> {
                mBinding.introduction.visibility = View.VISIBLE
                mBinding.introduction.text = getString(R.string.patent_zlqpj_text)
                patentImgList.clear()
                patentImgAdapter.notifyDataSetChanged()
            }
            8 -> {
                patentImgList.clear()
                patentImgList.add(R.mipmap.patent_gb01)
                patentImgAdapter.notifyDataSetChanged()
            }
            9 -> {
                patentImgList.clear()
                patentImgList.add(R.mipmap.patent_nf01)
                patentImgAdapter.notifyDataSetChanged()

            }

        }
        patentImgAdapter.setList(patentImgList)
    }

    /**
     * Concatenates each label with the selected item's string; p must be a valid index into
     * patenClstList.
     */
    fun setPrice(p: Int) {
        Log.d("patenClstList", "setPrice: $patenClstList")
        mBinding.marketValue.text =
            String.format("%s%s", getString(R.string.market_value), patenClstList[p].marketValue)
        mBinding.concessionalRate.text =
            String.format(
                "%s%s",
                getString(R.string.concessional_rate),
                patenClstList[p].concessionalRate
            )
    }

    fun setPage(type: Int) {
        when (type) {
            1 -> {
                mBinding.llPatentContent.visibility = View.VISIBLE
                mBinding.btnView.visibility = View.VISIBLE
                mBinding.llCopyrightContent.visibility = View.GONE
                mBinding.llBtnBar.visibility = View.GONE
                mBinding.banner.setImageResource(R.mipmap.appearance_patent_banner)
            }
            2 -> {
                mBinding.llPatentContent.visibility = View.GONE
                mBinding.btnView.visibility = View.GONE
                mBinding.llCopyrightContent.visibility = View.VISIBLE
                mBinding.llBtnBar.visibility = View.VISIBLE
                mBinding.banner.setImageResource(R.mipmap.appearance_copyright_banner)
            }
        }
    }

    fun submitPhoneDialog() {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            // Only the entered value is used; type is ignored.
            override fun changeValue(value: String, type: Int) {
                // the page title is sent along as the label of the request
                mViewModel.submitPhone(value, mBinding.includeTitle.title.text.toString())
            }
        }).show(supportFragmentManager)
    }

    /**
     * Wired to the title bar's right view; the WeChat setup runs only when the app is installed,
     * otherwise a toast explains the requirement.
     */
    fun toConsultation() {
        if (isWeChatInstalled(this))
            WeiXinCommon.initWX(this)
        else
            showToast(this, "此功能需要您安装微信！")
    }


}
