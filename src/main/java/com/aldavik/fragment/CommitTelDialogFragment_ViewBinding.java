/*
 * Binds CommitTelDialogFragment's annotated fields and click handlers to views under a given root.
 * Each required view is looked up, and a missing view or wrong type throws at bind time. The views
 * are assigned to the fragment's fields, and ButterKnife's debouncing listeners call close() and
 * commit(). unbind() reverses this: it nulls the fields, removes both listeners and marks the
 * binding as cleared.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class CommitTelDialogFragment_ViewBinding implements Unbinder {
  private CommitTelDialogFragment target;

  /**
   * Kept so unbind can remove the click listeners from the exact views that received them.
   */
  private View ivDialogCloseView;

  private View btnDialogCommitView;

  @UiThread
  public CommitTelDialogFragment_ViewBinding(final CommitTelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'close'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    ivDialogCloseView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the current one
    // finishes, so a fast double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_dialog_tel, "field 'mEtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_commit, "field 'btnDialogCommit' and method 'commit'");
    target.btnDialogCommit = Utils.castView(view, R.id.btn_dialog_commit, "field 'btnDialogCommit'", TextView.class);
    btnDialogCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitTelDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, the binding counts as
    // released.
    this.target = null;

    target.ivDialogClose = null;
    target.tvDialogContent = null;
    target.mEtTel = null;
    target.btnDialogCommit = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    btnDialogCommitView.setOnClickListener(null);
    btnDialogCommitView = null;
  }
}
