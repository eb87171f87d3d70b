/*
 * Binds the eight row widgets of an OnSaleTmAdapter.ViewHolder to the views inside an inflated
 * row, and releases them again on unbind. The constructor fills every field, and unbind nulls the
 * same fields. Together they tie the holder's lifetime to one row view.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class OnSaleTmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnSaleTmAdapter.ViewHolder target;

  /**
   * Looks up each id under source and casts it to the field's type. With ButterKnife's Utils, a
   * missing or wrongly typed view fails here with an exception that carries the quoted field
   * description.
   */
  public OnSaleTmAdapter$ViewHolder_ViewBinding(OnSaleTmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.brandImage = Utils.findRequiredViewAsType(source, R.id.iv_item_brand, "field 'brandImage'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.tv_item_brand_name, "field 'brandName'", TextView.class);
    target.brandNNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_brand_number, "field 'brandNNumber'", TextView.class);
    target.proposer = Utils.findRequiredViewAsType(source, R.id.tv_item_proposer, "field 'proposer'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.tv_item_brand_category, "field 'category'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_item_brand_state, "field 'state'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.btn_item_brand_buy, "field 'buy'", TextView.class);
    target.canpay = Utils.findRequiredViewAsType(source, R.id.canpay, "field 'canpay'", TextView.class);
  }

  @Override
  public void unbind() {
    OnSaleTmAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding is rejected, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so neither side
    // keeps the row views reachable.
    this.target = null;

    target.brandImage = null;
    target.brandName = null;
    target.brandNNumber = null;
    target.proposer = null;
    target.category = null;
    target.state = null;
    target.buy = null;
    target.canpay = null;
  }
}
