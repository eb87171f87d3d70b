/*
 * Connects the eight view fields of TMAdapter.ViewHolder to the views of one inflated
 * search-result row, and releases them again. ButterKnife.bind in the holder's constructor runs
 * this constructor, which looks up each id in the row and assigns the view; unbind nulls the same
 * fields.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class TMAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TMAdapter.ViewHolder target;

  public TMAdapter$ViewHolder_ViewBinding(TMAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // and the quoted field name appears in the message. The layout must therefore contain all
    // eight ids.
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
    TMAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws here instead of doing
    // nothing.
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
