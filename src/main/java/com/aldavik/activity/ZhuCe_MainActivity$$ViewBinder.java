/*
 * Wires ZhuCe_MainActivity's layout to the activity when ButterKnife.bind is called on it. bind
 * looks up six views by id and casts them into the activity's annotated fields. It also gives
 * eleven more views click listeners that forward to one of three handler methods, each of which
 * branches on the clicked view's id. unbind clears only the six fields. bind must run after the
 * layout is set, since every lookup is required.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed to the activity or a subclass, and placed in the same package, so the target's
 * package-visible fields and handler methods can be written and called directly.
 */
public class ZhuCe_MainActivity$$ViewBinder<T extends ZhuCe_MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, putting the quoted description in
   * the message; castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is found and then cast through the same reused view variable, one id at a time.
    view = finder.findRequiredView(source, R.id.tm_reg_price, "field 'tmRegPrice'");
    target.tmRegPrice = finder.castView(view, R.id.tm_reg_price, "field 'tmRegPrice'");
    view = finder.findRequiredView(source, R.id.tm_procedure_price, "field 'tmProcedurePrice'");
    target.tmProcedurePrice = finder.castView(view, R.id.tm_procedure_price, "field 'tmProcedurePrice'");
    view = finder.findRequiredView(source, R.id.tm_three_price, "field 'tmThreePrice'");
    target.tmThreePrice = finder.castView(view, R.id.tm_three_price, "field 'tmThreePrice'");
    view = finder.findRequiredView(source, R.id.tm_extension_price, "field 'tmExtensionPrice'");
    target.tmExtensionPrice = finder.castView(view, R.id.tm_extension_price, "field 'tmExtensionPrice'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
    target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
    // Both title buttons share onTitleButtonClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.left_view, "method 'onTitleButtonClick'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onTitleButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.right_view, "method 'onTitleButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onTitleButtonClick(clicked);
      }
    });
    // The register button and the four handle views all go to onNeedNotLoginButtonClick.
    view = finder.findRequiredView(source, R.id.button, "method 'onNeedNotLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.handle1, "method 'onNeedNotLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.handle2, "method 'onNeedNotLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.handle3, "method 'onNeedNotLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.handle4, "method 'onNeedNotLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    // The four consultation views go to onNeedLoginButtonClick, which checks the stored username
    // before navigating.
    view = finder.findRequiredView(source, R.id.consultation1, "method 'onNeedLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation2, "method 'onNeedLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation3, "method 'onNeedLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedLoginButtonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation4, "method 'onNeedLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onNeedLoginButtonClick(clicked);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.tmRegPrice = null;
    target.tmProcedurePrice = null;
    target.tmThreePrice = null;
    target.tmExtensionPrice = null;
    target.title = null;
    target.edittext = null;
  }
}
