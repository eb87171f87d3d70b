/*
 * Binds the serial and cls text views of TmBoutiqueClsAdapter.ViewHolder to one inflated category
 * row, and clears them on unbind. Unbind throws if the bindings were already cleared.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class TmBoutiqueClsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TmBoutiqueClsAdapter.ViewHolder target;

  public TmBoutiqueClsAdapter$ViewHolder_ViewBinding(TmBoutiqueClsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if either id is missing from the row or bound to a view that is not a
    // TextView.
    target.serial = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serial'", TextView.class);
    target.cls = Utils.findRequiredViewAsType(source, R.id.cls, "field 'cls'", TextView.class);
  }

  @Override
  public void unbind() {
    TmBoutiqueClsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serial = null;
    target.cls = null;
  }
}
