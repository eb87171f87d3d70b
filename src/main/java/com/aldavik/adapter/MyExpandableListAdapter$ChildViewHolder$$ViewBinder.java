/*
 * Binds the two views of an expandable-list child row into a ChildViewHolder by resource id, and
 * clears them again on unbind.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

public class MyExpandableListAdapter$ChildViewHolder$$ViewBinder<T extends MyExpandableListAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.explain_view, "field 'explainView'");
    target.explainView = finder.<LinearLayout>castView(view, R.id.explain_view, "field 'explainView'");
    view = finder.findRequiredView(source, R.id.explain, "field 'explain'");
    target.explain = finder.<TextView>castView(view, R.id.explain, "field 'explain'");
  }

  @Override public void unbind(T target) {
    target.explainView = null;
    target.explain = null;
  }
}
