package com.aldavik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldavik.activity.R;

/**
 * 下拉刷新、上拉加载的ListView. Its first row is the pull-down header (so list positions start at
 * 1); pulling it down far enough and letting go asks the listener to refresh. With loading
 * enabled, the last row is an XListViewFooter: pulling up at the end of the list, or tapping the
 * footer, asks the listener for more. stopRefresh / stopLoadMore end the two states.
 */
public class XListView extends ListView {

	private static final float OFFSET_RADIO = 1.8f;

	private float mLastY = -1;
	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private View mHeaderViewContent;
	private TextView mHeaderHintView;
	private TextView mHeaderTimeView;
	private int mHeaderViewHeight;
	private boolean mPullRefreshing = false;

	private XListViewFooter mFooterView;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mIsFooterReady = false;
	/** Set while the list is pulled up past its end; letting go then loads more. */
	private boolean mPulledUp;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		mHeaderView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		mHeaderViewContent = mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderViewHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		setHeaderVisibleHeight(0);
		addHeaderView(mHeaderView);
		mFooterView = new XListViewFooter(context);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, as the last row, before the adapter is set.
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	/** Turns pull-up loading on or off; while off, the footer takes no space. */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!mEnablePullLoad) {
			mFooterView.hide();
			mFooterView.setOnClickListener(null);
		} else {
			mPullLoading = false;
			mFooterView.show();
			mFooterView.setState(XListViewFooter.STATE_NORMAL);
			mFooterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
		}
		mHeaderHintView.setText(R.string.xlistview_header_hint_normal);
		setHeaderVisibleHeight(0);
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			mFooterView.setState(XListViewFooter.STATE_NORMAL);
		}
	}

	/** The time of the last refresh, shown under the header's hint. */
	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	private void setHeaderVisibleHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderViewContent.getLayoutParams();
		lp.height = Math.max(0, height);
		mHeaderViewContent.setLayoutParams(lp);
	}

	private int getHeaderVisibleHeight() {
		return mHeaderViewContent.getLayoutParams().height;
	}

	private void startLoadMore() {
		if (mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterView.setState(XListViewFooter.STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float deltaY = ev.getRawY() - mLastY;
				mLastY = ev.getRawY();
				if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0) && !mPullRefreshing) {
					setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
					if (getHeaderVisibleHeight() > mHeaderViewHeight) {
						mHeaderHintView.setText(R.string.xlistview_header_hint_ready);
					} else {
						mHeaderHintView.setText(R.string.xlistview_header_hint_normal);
					}
				} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1 && deltaY < 0 && !mPullLoading) {
					mFooterView.setState(XListViewFooter.STATE_READY);
					mPulledUp = true;
				}
				break;
			default:
				mLastY = -1;
				if (getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > mHeaderViewHeight && !mPullRefreshing) {
					mPullRefreshing = true;
					setHeaderVisibleHeight(mHeaderViewHeight);
					mHeaderHintView.setText(R.string.xlistview_header_hint_loading);
					if (mListViewListener != null) {
						mListViewListener.onRefresh();
					}
				} else if (!mPullRefreshing) {
					setHeaderVisibleHeight(0);
				}
				if (mEnablePullLoad && mPulledUp && !mPullLoading) {
					startLoadMore();
				}
				mPulledUp = false;
				break;
		}
		return super.onTouchEvent(ev);
	}

	/** The list's owner: refresh from the first page, or load the next one. */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
