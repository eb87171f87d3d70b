/*
 * Connects UserInfoActivity's view fields and click handler to its inflated layout through Butter
 * Knife's finder. bind looks up each view by resource id, casts it to the field's declared type
 * and stores it on the target. Eight of those views also get a click listener that forwards to the
 * target's single onViewClicked(View) method, which tells them apart by view id. unbind drops the
 * stored references, and bind must run after the layout has been set on the source so the required
 * lookups can find their views.
 */
package com.aldavik.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over subclasses of the activity, so any T extending UserInfoActivity can be bound; every
 * field written here is a package-visible member declared on that class.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so one absent id stops binding at that point with an error
   * quoting the description string, leaving the later fields unset. The local view is reused for
   * id after id, while each listener captures the final target, so every handler calls back into
   * the activity rather than into a particular view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view feeds both; the text
    // only appears in the error raised when the id cannot be found.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The debouncing listener filters out repeated clicks in quick succession before passing the
    // clicked view on, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler get only the lookup and cast; castView checks the view against the
    // field's declared type and fails with the quoted description if it does not match.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.sex_man, "field 'sexMan' and method 'onViewClicked'");
    target.sexMan = finder.castView(view, R.id.sex_man, "field 'sexMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both sex options go to the same handler, which distinguishes them by the view's id.
    view = finder.findRequiredView(source, R.id.sex_woman, "field 'sexWoman' and method 'onViewClicked'");
    target.sexWoman = finder.castView(view, R.id.sex_woman, "field 'sexWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_phone, "field 'userinfoPhone'");
    target.userinfoPhone = finder.castView(view, R.id.userinfo_phone, "field 'userinfoPhone'");
    view = finder.findRequiredView(source, R.id.userinfo_addr, "field 'userinfoAddr'");
    target.userinfoAddr = finder.castView(view, R.id.userinfo_addr, "field 'userinfoAddr'");
    // The whole address row, not the userinfoAddr text inside it, is the clickable target that
    // opens the province/city/district picker.
    view = finder.findRequiredView(source, R.id.userinfo_addr_view, "field 'userinfoAddrView' and method 'onViewClicked'");
    target.userinfoAddrView = finder.castView(view, R.id.userinfo_addr_view, "field 'userinfoAddrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_com, "field 'userinfoCom'");
    target.userinfoCom = finder.castView(view, R.id.userinfo_com, "field 'userinfoCom'");
    view = finder.findRequiredView(source, R.id.userinfo_qq, "field 'userinfoQq'");
    target.userinfoQq = finder.castView(view, R.id.userinfo_qq, "field 'userinfoQq'");
    view = finder.findRequiredView(source, R.id.userinfo_email, "field 'userinfoEmail'");
    target.userinfoEmail = finder.castView(view, R.id.userinfo_email, "field 'userinfoEmail'");
    view = finder.findRequiredView(source, R.id.userinfo_wx, "field 'userinfoWx'");
    target.userinfoWx = finder.castView(view, R.id.userinfo_wx, "field 'userinfoWx'");
    view = finder.findRequiredView(source, R.id.info_update_pw, "field 'infoUpdatePw' and method 'onViewClicked'");
    target.infoUpdatePw = finder.castView(view, R.id.info_update_pw, "field 'infoUpdatePw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wheels are only looked up here; their change listeners and data adapters are
    // attached later by the activity itself.
    view = finder.findRequiredView(source, R.id.id_province, "field 'mViewProvince'");
    target.mViewProvince = finder.castView(view, R.id.id_province, "field 'mViewProvince'");
    view = finder.findRequiredView(source, R.id.id_city, "field 'mViewCity'");
    target.mViewCity = finder.castView(view, R.id.id_city, "field 'mViewCity'");
    view = finder.findRequiredView(source, R.id.id_district, "field 'mViewDistrict'");
    target.mViewDistrict = finder.castView(view, R.id.id_district, "field 'mViewDistrict'");
    // Confirm and cancel both hide the picker in the activity's handler; here they are wired
    // exactly like the other clickable views.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_wheel, "field 'cityWheel'");
    target.cityWheel = finder.castView(view, R.id.city_wheel, "field 'cityWheel'");
    view = finder.findRequiredView(source, R.id.user_info, "field 'userInfo'");
    target.userInfo = finder.castView(view, R.id.user_info, "field 'userInfo'");
  }

  /**
   * Nulls all 25 fields assigned in bind so the activity no longer holds the views; the click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.name = null;
    target.userName = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.userinfoPhone = null;
    target.userinfoAddr = null;
    target.userinfoAddrView = null;
    target.userinfoCom = null;
    target.userinfoQq = null;
    target.userinfoEmail = null;
    target.userinfoWx = null;
    target.infoUpdatePw = null;
    target.mViewProvince = null;
    target.mViewCity = null;
    target.mViewDistrict = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.cityWheel = null;
    target.userInfo = null;
  }
}
