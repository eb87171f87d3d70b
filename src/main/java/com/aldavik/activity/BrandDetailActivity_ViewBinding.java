/*
 * Connects BrandDetailActivity to its layout. The constructor looks up twelve views into the
 * activity's fields and attaches debounced click listeners on seven views that call the activity's
 * handlers, keeping each clicked view so unbind can detach it. unbind may run only once; it clears
 * the fields and listeners so nothing still points at the views.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks bindings already released.
   */
  private BrandDetailActivity target;

  /**
   * Each clicked view is held so unbind can remove its listener.
   */
  private View viewLlDetailStatus;

  private View viewTvTextbarLeft;

  private View viewBtnDetailBuy;

  private View viewLlDetailSale;

  private View viewLlDetailSignUp;

  private View viewLlDetailProduct;

  private View viewLlDetailProposer;

  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Without a view argument, lookups start at the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_textbar_center, "field 'mTvTitle'", TextView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_detail_title, "field 'mIvTitle'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_name, "field 'mTvName'", TextView.class);
    target.mTvcategory = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_category, "field 'mTvcategory'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'mTvState'", TextView.class);
    target.mTvProposer = Utils.findRequiredViewAsType(source, R.id.tv_detail_proposer, "field 'mTvProposer'", TextView.class);
    target.mTvBrandNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_number, "field 'mTvBrandNumber'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_validity_time, "field 'mTvValidityTime'", TextView.class);
    target.mTvProxy = Utils.findRequiredViewAsType(source, R.id.tv_detail_proxy, "field 'mTvProxy'", TextView.class);
    target.mIvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.iv_current_status, "field 'mIvCurrentStatus'", ImageView.class);
    // ll_detail_status is both a field and a click target, so it is found once, cast for the
    // field, and given the seeStatus listener.
    view = Utils.findRequiredView(source, R.id.ll_detail_status, "field 'mLlCurrentStatus' and method 'seeStatus'");
    target.mLlCurrentStatus = Utils.castView(view, R.id.ll_detail_status, "field 'mLlCurrentStatus'", LinearLayout.class);
    viewLlDetailStatus = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, limiting duplicate
    // screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "method 'onBackButtonClick'");
    viewTvTextbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // The buy, sale and sign-up views all call showDialog with the clicked view, which switches on
    // its id.
    view = Utils.findRequiredView(source, R.id.btn_detail_buy, "method 'showDialog'");
    viewBtnDetailBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_sale, "method 'showDialog'");
    viewLlDetailSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_sign_up, "method 'showDialog'");
    viewLlDetailSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_product, "method 'seeProduct'");
    viewLlDetailProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_proposer, "method 'seeProposer'");
    viewLlDetailProposer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeProposer();
      }
    });
  }

  @Override
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A second unbind fails here; target is nulled first so the binding can't be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitle = null;
    target.mTvName = null;
    target.mTvcategory = null;
    target.mTvState = null;
    target.mTvProposer = null;
    target.mTvBrandNumber = null;
    target.mTvApplyTime = null;
    target.mTvValidityTime = null;
    target.mTvProxy = null;
    target.mIvCurrentStatus = null;
    target.mLlCurrentStatus = null;

    // Listeners are removed before the references drop, so the views no longer call back into the
    // activity.
    viewLlDetailStatus.setOnClickListener(null);
    viewLlDetailStatus = null;
    viewTvTextbarLeft.setOnClickListener(null);
    viewTvTextbarLeft = null;
    viewBtnDetailBuy.setOnClickListener(null);
    viewBtnDetailBuy = null;
    viewLlDetailSale.setOnClickListener(null);
    viewLlDetailSale = null;
    viewLlDetailSignUp.setOnClickListener(null);
    viewLlDetailSignUp = null;
    viewLlDetailProduct.setOnClickListener(null);
    viewLlDetailProduct = null;
    viewLlDetailProposer.setOnClickListener(null);
    viewLlDetailProposer = null;
  }
}
