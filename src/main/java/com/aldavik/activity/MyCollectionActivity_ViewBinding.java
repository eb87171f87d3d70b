/*
 * Binds MyCollectionActivity's views to its fields, routes six clickable views to its onClick, and
 * can undo both. The constructor looks up each view by id in the source view and casts it where
 * the field needs a narrower type. It keeps every clickable view in a field of its own, so unbind
 * can later detach that view's listener. Each listener is a DebouncingOnClickListener whose
 * doClick passes on the clicked view, and onClick tells the views apart by id.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already undone.
   */
  private MyCollectionActivity target;

  /**
   * Clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view7f0903e2;

  private View view7f0903e1;

  private View view7f0901c5;

  private View view7f0901b8;

  private View view7f0901bd;

  private View view7f0900a3;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mReloadView = Utils.findRequiredViewAsType(source, R.id.reloadView, "field 'mReloadView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    // This view is both a bound field and a click source, so it is looked up once as a plain View,
    // then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_collection_edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.tv_collection_edit, "field 'edit'", TextView.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.tv_collection_delete, "field 'delete'", TextView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection_select_all, "field 'imageViewSelectAll' and method 'onClick'");
    target.imageViewSelectAll = Utils.castView(view, R.id.iv_collection_select_all, "field 'imageViewSelectAll'", ImageView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.showAll = Utils.findRequiredViewAsType(source, R.id.ll_collection_all, "field 'showAll'", LinearLayout.class);
    // The back, menu and reload views are click sources only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "method 'onClick'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'onClick'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind throws instead of clearing fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.mReloadView = null;
    target.mEmptyView = null;
    target.edit = null;
    target.delete = null;
    target.imageViewSelectAll = null;
    target.showAll = null;

    // Listeners are detached so that the views stop calling into the activity after unbinding.
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
