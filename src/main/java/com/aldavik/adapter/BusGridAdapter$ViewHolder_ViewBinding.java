/*
 * Connects the hot marker, title and icon views of a BusGridAdapter cell to its holder by id,
 * throwing on a missing or mistyped view. unbind clears them once and throws if called again.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class BusGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusGridAdapter.ViewHolder target;

  @UiThread
  public BusGridAdapter$ViewHolder_ViewBinding(BusGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the cell's views from the holder.
    target.hot = null;
    target.title = null;
    target.icon = null;
  }
}
