/*
 * Binds the title text and delete icon of a SearchHistoryAdapter.ViewHolder to an inflated history
 * row, and clears both on unbind.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  /**
   * A missing or mistyped view under source fails here with an exception naming the field.
   */
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_history_item_title, "field 'title'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_history_item_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is nulled on the first call.
    SearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.delete = null;
  }
}
