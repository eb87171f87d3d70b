/*
 * Collects a star rating and up to 200 characters of feedback text, checks both, and passes them
 * to FeedbackViewModel. It watches the view model's submitting flag to show or dismiss a progress
 * dialog. When feedbackStatus turns true, it shows a success toast and closes the screen.
 */
package com.aldavik.activity.ui.mine.feedback

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.aldavik.activity.R
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityFeedbackBinding
import com.aldavik.activity.widget.EmojiInputFilter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 意见反馈
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * Holds the latest rating-bar value as an Int, where 0 means not yet rated, and submit rejects
     * that.
     */
    private var rating: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.ratingbar.onRatingBarChangeListener
        // Fractional ratings are truncated. For example, 3.5 stars is stored as 3, and 0.5 is
        // stored as 0, which submit treats as unrated.
        mBinding.ratingbar.setOnRatingBarChangeListener { _, rating, _ -> this.rating = rating .toInt() }

        mBinding.feedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refreshes the counter on every edit. For example, after 57 typed characters, 57
                // and 200 are formatted into length_limit.
                mBinding.limit.text = getString(R.string.length_limit, s?.length, 200)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The LengthFilter caps input at 200 characters, which keeps it in line with the counter's
        // maximum.
        mBinding.feedback.filters = arrayOf(EmojiInputFilter() , InputFilter.LengthFilter(200))
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@FeedbackActivity) {
                // The dialog follows submitting in both directions, so it closes on failure as
                // well as on success.
                if (it) showDialog() else dismissDialog()
            }

            feedbackStatus.observe(this@FeedbackActivity) {
                // A false status, posted on failure, is ignored here, so the screen stays open
                // with the text intact.
                if (it) {
                    showToast(this@FeedbackActivity, "提交成功")
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun viewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    fun submit() {
        // The checks run in order, rating first and then text, and only input that passes both
        // reaches the view model.
        if (rating == 0) {
            showToast(this, "请给出评分")
            return
        }

        // Trimming makes whitespace-only input count as empty.
        val remarks = mBinding.feedback.text.toString().trim()
        if (remarks.isEmpty()) {
            showToast(this, "请输入评价内容")
            return
        }

        mViewModel.submitFeedback(rating, remarks)
    }
}
