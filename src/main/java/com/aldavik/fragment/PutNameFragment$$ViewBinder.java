/*
 * Wires the views of an inflated PutNameFragment layout into the fragment's fields and later
 * clears them. bind looks up each of the nine ids in the given source, casts each view to its
 * field's declared type and stores it on the target. The right_view and release views also get
 * click listeners that forward to the target's onViewClicked. unbind undoes the field assignments
 * once the views are gone.
 */
package com.aldavik.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;

public class PutNameFragment$$ViewBinder<T extends PutNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the source holds no view with this id,
    // so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The title id comes from the R class of com.just.library rather than the app's own R,
    // matching the field's annotation.
    view = finder.findRequiredView(source, com.just.library.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.just.library.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has run again,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.putname_list, "field 'putnameList'");
    target.putnameList = finder.castView(view, R.id.putname_list, "field 'putnameList'");
    view = finder.findRequiredView(source, R.id.putname_scroll, "field 'putnameScroll'");
    target.putnameScroll = finder.castView(view, R.id.putname_scroll, "field 'putnameScroll'");
    view = finder.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = finder.castView(view, R.id.release, "field 'release'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.putnameList = null;
    target.putnameScroll = null;
    target.release = null;
  }
}
