/*
 * Assigns the four view fields of TmBoutiqueAdapter.ViewHolder from one inflated recommendation
 * row when ButterKnife.bind runs, and nulls them again on unbind. Unbind may be called only once
 * before it throws.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class TmBoutiqueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TmBoutiqueAdapter.ViewHolder target;

  public TmBoutiqueAdapter$ViewHolder_ViewBinding(TmBoutiqueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.tmName = Utils.findRequiredViewAsType(source, R.id.tm_name, "field 'tmName'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tmImg = Utils.findRequiredViewAsType(source, R.id.tm_img, "field 'tmImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TmBoutiqueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmName = null;
    target.introduce = null;
    target.price = null;
    target.tmImg = null;
  }
}
