/*
 * Fills the activity's title and list fields from a root view and sends debounced clicks on the
 * left title-bar view to back(). unbind clears both fields and that listener so the activity is no
 * longer referenced.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.R;

public class ProposerBrandListActivity_ViewBinding implements Unbinder {
  private ProposerBrandListActivity target;

  private View viewTextbarLeft;

  public ProposerBrandListActivity_ViewBinding(ProposerBrandListActivity target) {
    // The one-argument form looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProposerBrandListActivity_ViewBinding(final ProposerBrandListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_textbar_center, "field 'mTvName'", TextView.class);
    target.mLvBrands = Utils.findRequiredViewAsType(source, R.id.lv_proposer_brands, "field 'mLvBrands'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "method 'back'");
    viewTextbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProposerBrandListActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mLvBrands = null;

    // The kept view loses its listener, so it no longer points back at the activity.
    viewTextbarLeft.setOnClickListener(null);
    viewTextbarLeft = null;
  }
}
