/*
 * Looks up the required view with id more_grid in the given source and stores it in the fragment's
 * moreGrid field; unbind sets that field back to null so the fragment no longer holds the view.
 */
package com.aldavik.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.view.MyGridView;

public class MoreBusFragment$$ViewBinder<T extends com.aldavik.fragment.MoreBusFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_grid, "field 'moreGrid'");
    target.moreGrid = finder.castView(view, R.id.more_grid, "field 'moreGrid'");
  }

  @Override public void unbind(T target) {
    target.moreGrid = null;
  }
}
