/*
 * Binds ProposerActivity's views: bind looks up each required view by id in source and casts it
 * into the matching activity field. It also gives the delete icon a debounced click listener that
 * calls clearCondition. unbind nulls the same five fields. bind has to run after the layout is
 * inflated, because findRequiredView fails when an id is missing.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProposerActivity$$ViewBinder<T extends com.aldavik.activity.ProposerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names what depends on this id, so a missing-view error points at the
    // field.
    view = finder.findRequiredView(source, R.id.tv_textbar_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_textbar_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.et_textbar_center, "field 'mEtCenter'");
    target.mEtCenter = finder.castView(view, R.id.et_textbar_center, "field 'mEtCenter'");
    view = finder.findRequiredView(source, R.id.tv_textbar_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_textbar_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.iv_textbar_delete, "field 'ivTextbarDelete' and method 'clearCondition'");
    target.ivTextbarDelete = finder.castView(view, R.id.iv_textbar_delete, "field 'ivTextbarDelete'");
    // The debounced listener ignores extra taps that arrive in quick succession, so one tap clears
    // the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.clearCondition();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_proposer, "field 'mLvProposer'");
    target.mLvProposer = finder.castView(view, R.id.lv_proposer, "field 'mLvProposer'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * view.
   */
  @Override public void unbind(T target) {
    target.mTvLeft = null;
    target.mEtCenter = null;
    target.mTvRight = null;
    target.ivTextbarDelete = null;
    target.mLvProposer = null;
  }
}
