/*
 * Wires the fourteen views of one PutNameDetailListAdapter row into its ViewHolder. bind looks up
 * each view by resource id, casts it to the field's type and stores it, and unbind sets every
 * field back to null.
 */
package com.aldavik.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

public class PutNameDetailListAdapter$ViewHolder$$ViewBinder<T extends PutNameDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source lacks an id, and castView fails when a view is not of the
   * field's type. The inflated putname_detial_item row must therefore hold all fourteen ids with
   * matching view types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tm_img, "field 'tmImg'");
    target.tmImg = finder.castView(view, R.id.tm_img, "field 'tmImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.icon_cha, "field 'iconCha'");
    target.iconCha = finder.castView(view, R.id.icon_cha, "field 'iconCha'");
    view = finder.findRequiredView(source, R.id.icon_qi, "field 'iconQi'");
    target.iconQi = finder.castView(view, R.id.icon_qi, "field 'iconQi'");
    view = finder.findRequiredView(source, R.id.icon_qi_num, "field 'iconQiNum'");
    target.iconQiNum = finder.castView(view, R.id.icon_qi_num, "field 'iconQiNum'");
    view = finder.findRequiredView(source, R.id.icon_zheng, "field 'iconZheng'");
    target.iconZheng = finder.castView(view, R.id.icon_zheng, "field 'iconZheng'");
    view = finder.findRequiredView(source, R.id.icon_zheng_num, "field 'iconZhengNum'");
    target.iconZhengNum = finder.castView(view, R.id.icon_zheng_num, "field 'iconZhengNum'");
    view = finder.findRequiredView(source, R.id.icon_zhong, "field 'iconZhong'");
    target.iconZhong = finder.castView(view, R.id.icon_zhong, "field 'iconZhong'");
    view = finder.findRequiredView(source, R.id.icon_zhong_num, "field 'iconZhongNum'");
    target.iconZhongNum = finder.castView(view, R.id.icon_zhong_num, "field 'iconZhongNum'");
    view = finder.findRequiredView(source, R.id.num_ask, "field 'numAsk'");
    target.numAsk = finder.castView(view, R.id.num_ask, "field 'numAsk'");
    view = finder.findRequiredView(source, R.id.tg_date, "field 'tgDate'");
    target.tgDate = finder.castView(view, R.id.tg_date, "field 'tgDate'");
    view = finder.findRequiredView(source, R.id.explain, "field 'explain'");
    target.explain = finder.castView(view, R.id.explain, "field 'explain'");
    // The ViewHolder constructor reads explainView as soon as bind returns, to record the row's
    // default visibility.
    view = finder.findRequiredView(source, R.id.explain_view, "field 'explainView'");
    target.explainView = finder.castView(view, R.id.explain_view, "field 'explainView'");
    // The adapter attaches a new click listener to arrow on each getView call.
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views; after this, any access
   * through the holder gets null.
   */
  @Override public void unbind(T target) {
    target.tmImg = null;
    target.userName = null;
    target.iconCha = null;
    target.iconQi = null;
    target.iconQiNum = null;
    target.iconZheng = null;
    target.iconZhengNum = null;
    target.iconZhong = null;
    target.iconZhongNum = null;
    target.numAsk = null;
    target.tgDate = null;
    target.explain = null;
    target.explainView = null;
    target.arrow = null;
  }
}
