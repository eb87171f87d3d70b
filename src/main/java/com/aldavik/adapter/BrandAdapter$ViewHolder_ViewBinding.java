/*
 * Finds the eight views of a BrandAdapter search-result row by id and stores them in the holder.
 * unbind later nulls its target reference and every field so the row views are released.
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

public class BrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.ViewHolder target;

  @UiThread
  public BrandAdapter$ViewHolder_ViewBinding(BrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type. The buy and canpay views are bound as TextView.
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
  @CallSuper
  public void unbind() {
    BrandAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
