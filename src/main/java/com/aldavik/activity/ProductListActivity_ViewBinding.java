/*
 * Binds the title and list views of ProductListActivity and wires the left text-bar view to close,
 * which finishes the activity. unbind clears the two fields and the listener and throws if called
 * twice.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * The left view has no matching field in the activity, so it is held here only to detach its
   * listener in unbind.
   */
  private View viewTextbarLeft;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_textbar_center, "field 'mTvTitle'", TextView.class);
    target.mLvProducts = Utils.findRequiredViewAsType(source, R.id.lv_product_list, "field 'mLvProducts'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "method 'close'");
    viewTextbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvProducts = null;

    viewTextbarLeft.setOnClickListener(null);
    viewTextbarLeft = null;
  }
}
