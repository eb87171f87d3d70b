/*
 * Binds PutnameAgreementActivity's views: bind looks up seven required views by id in source and
 * casts each into its field. Only the back arrow gets a debounced listener, and it calls the
 * no-argument onViewClicked, so the tapped view is dropped. unbind nulls the same seven fields.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PutnameAgreementActivity$$ViewBinder<T extends com.aldavik.activity.PutnameAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing left_view error
    // shows everything that depends on it.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // The target method takes no view, because this is the only clickable binding on the
        // screen.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    // This text view receives the fetched agreement text.
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
  }

  /**
   * Clears every field reference that bind set.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.agreement = null;
  }
}
