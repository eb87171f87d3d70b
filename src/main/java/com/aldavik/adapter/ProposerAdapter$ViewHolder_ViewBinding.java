/*
 * Binds the four ProposerAdapter.ViewHolder widgets to views in an inflated applicant row, and
 * clears them on unbind. The constructor fills the fields, and unbind nulls the same fields once.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class ProposerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProposerAdapter.ViewHolder target;

  /**
   * Each required lookup fails with an exception naming the field if the id is missing or holds a
   * different view type.
   */
  public ProposerAdapter$ViewHolder_ViewBinding(ProposerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_item_proposer_name, "field 'name'", TextView.class);
    target.proposer_class = Utils.findRequiredViewAsType(source, R.id.tv_item_proposer_class, "field 'proposer_class'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_item_proposer_brand_number, "field 'number'", TextView.class);
    target.proposer_class_img = Utils.findRequiredViewAsType(source, R.id.iv_item_proposer_class, "field 'proposer_class_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one already cleared target.
    ProposerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.proposer_class = null;
    target.number = null;
    target.proposer_class_img = null;
  }
}
