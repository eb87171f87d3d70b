/*
 * Connects MainFragment's annotated fields and click method to views in an inflated layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it into the
 * fragment, and it wires hot_more to onViewClicked. unbind nulls those fields, removes the
 * listener and may run only once per binding.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.activity.R;
import com.aldavik.view.MyGridView;
import com.youth.bannerv1.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View hotMoreView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
    target.hotTm = Utils.findRequiredViewAsType(source, R.id.hot_tm, "field 'hotTm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hot_more, "field 'hotMore' and method 'onViewClicked'");
    target.hotMore = Utils.castView(view, R.id.hot_more, "field 'hotMore'", TextView.class);
    hotMoreView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hotGrid = Utils.findRequiredViewAsType(source, R.id.hot_grid, "field 'hotGrid'", MyGridView.class);
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails at once, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.mygridview = null;
    target.hotTm = null;
    target.hotMore = null;
    target.hotGrid = null;
    target.vStatus = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds the fragment.
    hotMoreView.setOnClickListener(null);
    hotMoreView = null;
  }
}
