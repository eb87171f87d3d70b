/*
 * Connects ModifyUserInfoActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id, assigns the matching activity field, and sets a
 * debouncing click listener on twelve views, each calling the activity's onClick with the clicked
 * view. A reference to each of those views is kept so that unbind can detach the listeners and
 * null the activity's fields once, in the reverse role of the constructor.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.view.RoundImageView;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private ModifyUserInfoActivity target;

  /**
   * Each of the twelve view fields holds one clicked view so unbind can remove its listener; the
   * field names are used only as they stand.
   */
  private View view7f0903d0;

  private View view7f090224;

  private View view7f090222;

  private View view7f090226;

  private View view7f09021f;

  private View view7f090220;

  private View view7f090225;

  private View view7f090221;

  private View view7f090227;

  private View view7f090223;

  private View view7f09040a;

  private View view7f09020a;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, as
   * onCreate does before calling ButterKnife.bind.
   */
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_userinfo_photo, "field 'mUserPhoto'", RoundImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_sex, "field 'mUserSex'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_phone, "field 'mUserPhone'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_address, "field 'mUserAddress'", TextView.class);
    target.mUserCompany = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_company, "field 'mUserCompany'", TextView.class);
    target.mUserQQ = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_qq, "field 'mUserQQ'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_email, "field 'mUserEmail'", TextView.class);
    target.mUserWechat = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_wechat, "field 'mUserWechat'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    // tvMenu is both the mSave field and a click target, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tvMenu, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.tvMenu, "field 'mSave'", TextView.class);
    view7f0903d0 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mBack'", ImageView.class);
    // The remaining rows are only click targets, not fields, so each is found with
    // findRequiredView and kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_photo, "method 'onClick'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_name, "method 'onClick'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_sex, "method 'onClick'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_address, "method 'onClick'");
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_company, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_qq, "method 'onClick'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_email, "method 'onClick'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_wechat, "method 'onClick'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_userinfo_password, "method 'onClick'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "method 'onClick'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Can run only once: a second call throws, because target is cleared first.
   */
  @Override
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mUserPhoto = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserPhone = null;
    target.mUserAddress = null;
    target.mUserCompany = null;
    target.mUserQQ = null;
    target.mUserEmail = null;
    target.mUserWechat = null;
    target.mTitle = null;
    target.mSave = null;
    target.mBack = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity through target.
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
