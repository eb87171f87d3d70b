/*
 * Binds SearchResultActivity's title bar, selector and filter views and its pull-to-refresh list
 * into the activity's fields, searching the window's decor view unless a root is given. Four of
 * the views also get debouncing click listeners that forward to activity methods. unbind clears
 * every field, removes those listeners and refuses to run twice.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; the null is how a second unbind is detected.
   */
  private SearchResultActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View tvTextbarLeftView;

  private View tvTextbarRightView;

  private View ivTextbarDeleteView;

  private View tvResultFilterView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Without an explicit root the whole decor view is searched, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error message; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "field 'tvTextbarLeft' and method 'onViewClicked'");
    target.tvTextbarLeft = Utils.castView(view, R.id.tv_textbar_left, "field 'tvTextbarLeft'", ImageView.class);
    tvTextbarLeftView = view;
    // The debouncing listener drops a click that comes in quick succession after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_textbar_center, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_textbar_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_textbar_right, "field 'mTvRight'", TextView.class);
    tvTextbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_textbar_delete, "field 'ivTextbarDelete' and method 'clearCondition'");
    target.ivTextbarDelete = Utils.castView(view, R.id.iv_textbar_delete, "field 'ivTextbarDelete'", ImageView.class);
    ivTextbarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCondition();
      }
    });
    target.mTvSelectorName = Utils.findRequiredViewAsType(source, R.id.tv_selector_tmname, "field 'mTvSelectorName'", TextView.class);
    target.mTvSelectorNumber = Utils.findRequiredViewAsType(source, R.id.tv_selector_tm_number, "field 'mTvSelectorNumber'", TextView.class);
    target.mTvSelectorProposer = Utils.findRequiredViewAsType(source, R.id.tv_selector_proposer, "field 'mTvSelectorProposer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_filter, "field 'tvResultFilter' and method 'showFilter'");
    target.tvResultFilter = Utils.castView(view, R.id.tv_result_filter, "field 'tvResultFilter'", TextView.class);
    tvResultFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_result_filter, "field 'mIvFilter'", ImageView.class);
    // These three are bound as plain View, so any view type at that id is accepted.
    target.mVSelectorName = Utils.findRequiredView(source, R.id.v_selector_all, "field 'mVSelectorName'");
    target.mVSelectorNumber = Utils.findRequiredView(source, R.id.v_selector_exact, "field 'mVSelectorNumber'");
    target.mVSelectorProposer = Utils.findRequiredView(source, R.id.v_selector_approximate, "field 'mVSelectorProposer'");
    target.mLvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'mLvResult'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these fields after unbind will see null.
    target.tvTextbarLeft = null;
    target.mEtSearch = null;
    target.mTvRight = null;
    target.ivTextbarDelete = null;
    target.mTvSelectorName = null;
    target.mTvSelectorNumber = null;
    target.mTvSelectorProposer = null;
    target.tvResultFilter = null;
    target.mIvFilter = null;
    target.mVSelectorName = null;
    target.mVSelectorNumber = null;
    target.mVSelectorProposer = null;
    target.mLvResult = null;

    // Each listener holds the activity as target, so the listeners are removed to stop the views
    // calling into it.
    tvTextbarLeftView.setOnClickListener(null);
    tvTextbarLeftView = null;
    tvTextbarRightView.setOnClickListener(null);
    tvTextbarRightView = null;
    ivTextbarDeleteView.setOnClickListener(null);
    ivTextbarDeleteView = null;
    tvResultFilterView.setOnClickListener(null);
    tvResultFilterView = null;
  }
}
