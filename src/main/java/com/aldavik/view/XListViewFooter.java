/*
 * Footer view that shows a hint text, a progress bar or a collapsed content area. initView
 * inflates the footer layout into this LinearLayout and keeps references to its content, progress
 * bar and hint; setState, normal and loading switch which of them is visible, while
 * setBottomMargin, hide and show resize the content view. Both constructors run initView, so the
 * references exist before any other call.
 */
package com.aldavik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldavik.activity.R;

public class XListViewFooter extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;

	private Context mContext;

	private View mContentView;
	private View mProgressBar;
	private TextView mHintView;
	private View xlistview_footer_content;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Hides hint and progress first so only the view chosen below is shown. READY shows the ready
	 * hint and LOADING the progress bar; any other value, including STATE_NORMAL, sets the normal
	 * hint and collapses the content area to GONE.
	 */
	public void setState(int state) {
		mHintView.setVisibility(View.INVISIBLE);// 隐藏
		mProgressBar.setVisibility(View.INVISIBLE);// 隐藏
		mHintView.setVisibility(View.INVISIBLE);// 隐藏
		if (state == STATE_READY) {
			xlistview_footer_content.setVisibility(View.VISIBLE);
			mHintView.setVisibility(View.VISIBLE);
			mHintView.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == STATE_LOADING) {
			xlistview_footer_content.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);// 显示加载中
		} else {
			xlistview_footer_content.setVisibility(View.GONE);
			mHintView.setVisibility(View.VISIBLE);// 显示
			mHintView.setText(R.string.xlistview_footer_hint_normal);// 显示拖动刷新
		}
	}

	/**
	 * Negative heights are ignored and leave the current margin; the cast requires the content
	 * view to carry LinearLayout params.
	 */
	public void setBottomMargin(int height) {
		if (height < 0)
			return;
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		lp.bottomMargin = height;
		mContentView.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		return lp.bottomMargin;
	}

	/** 正常状态 */
	public void normal() {
		mHintView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
	}

	/** 加载中... 状态 ... */
	public void loading() {
		mHintView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	/** 隐藏 */
	public void hide() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		// Height 0 hides the content while keeping the footer in the layout; show() restores
		// wrap_content.
		lp.height = 0;
		mContentView.setLayoutParams(lp);
	}

	/** 显示 */
	public void show() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		mContentView.setLayoutParams(lp);
	}

	private void initView(Context context) {
		mContext = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// mContentView and xlistview_footer_content are looked up by the same id, so both fields
		// refer to one view.
		mContentView = moreView.findViewById(R.id.xlistview_footer_content);
		mProgressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		mHintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);// 查找布局元素
		xlistview_footer_content = moreView.findViewById(R.id.xlistview_footer_content);
	}

}
