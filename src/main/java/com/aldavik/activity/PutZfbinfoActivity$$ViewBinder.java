/*
 * Binds PutZfbinfoActivity's views: bind looks up nine required views by id in source and casts
 * each into the matching field. The back arrow and the submit button both get debounced listeners
 * that pass the tapped view to onViewClicked. onViewClicked then tells the two apart by id. unbind
 * nulls the same nine fields but leaves the listeners attached to the views.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PutZfbinfoActivity$$ViewBinder<T extends com.aldavik.activity.PutZfbinfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description lists both the field and the method, because a missing left_view would break
    // both.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The tapped view is forwarded so that the single shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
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
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // Same handler as the back arrow; repeated quick taps are dropped, which limits duplicate
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // This text box supplies the account string that is sent on submit.
    view = finder.findRequiredView(source, R.id.zfbinfo, "field 'zfbinfo'");
    target.zfbinfo = finder.castView(view, R.id.zfbinfo, "field 'zfbinfo'");
    view = finder.findRequiredView(source, R.id.zfb_hint, "field 'zfbHint'");
    target.zfbHint = finder.castView(view, R.id.zfb_hint, "field 'zfbHint'");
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
    target.btnSubmit = null;
    target.zfbinfo = null;
    target.zfbHint = null;
  }
}
