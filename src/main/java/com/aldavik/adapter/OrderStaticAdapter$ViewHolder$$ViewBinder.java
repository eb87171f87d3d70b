/*
 * Wires the views of one OrderStaticAdapter row into its ViewHolder. bind looks up each view by
 * resource id and stores it in the matching field, and unbind sets the same six fields back to
 * null.
 */
package com.aldavik.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

public class OrderStaticAdapter$ViewHolder$$ViewBinder<T extends OrderStaticAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source lacks an id, and castView fails when a view is not of the
   * field's type, so the row layout must hold all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine = view;
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
    view = finder.findRequiredView(source, R.id.point_view, "field 'pointView'");
    target.pointView = finder.castView(view, R.id.point_view, "field 'pointView'");
    view = finder.findRequiredView(source, R.id.static_time, "field 'staticTime'");
    target.staticTime = finder.castView(view, R.id.static_time, "field 'staticTime'");
    view = finder.findRequiredView(source, R.id.static_tv, "field 'staticTv'");
    target.staticTv = finder.castView(view, R.id.static_tv, "field 'staticTv'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.topLine = null;
    target.leftImg = null;
    target.bottomLine = null;
    target.pointView = null;
    target.staticTime = null;
    target.staticTv = null;
  }
}
