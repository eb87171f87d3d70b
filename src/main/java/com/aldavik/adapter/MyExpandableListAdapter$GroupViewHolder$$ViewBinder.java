/*
 * Binds the thirteen views of an expandable-list group row into a GroupViewHolder by resource id,
 * casting each to its field's widget type, and nulls every field on unbind. bind is reached
 * through ButterKnife.bind in the holder's constructor. Each id here must match the @Bind
 * annotation on the matching holder field.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

public class MyExpandableListAdapter$GroupViewHolder$$ViewBinder<T extends MyExpandableListAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so a layout lacking any of these ids stops
    // binding with an error naming the field. castView then checks that the view has the declared
    // type, ImageView or TextView.
    view = finder.findRequiredView(source, R.id.tm_img, "field 'tmImg'");
    target.tmImg = finder.<ImageView>castView(view, R.id.tm_img, "field 'tmImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.<TextView>castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.icon_cha, "field 'iconCha'");
    target.iconCha = finder.<TextView>castView(view, R.id.icon_cha, "field 'iconCha'");
    view = finder.findRequiredView(source, R.id.icon_qi, "field 'iconQi'");
    target.iconQi = finder.<TextView>castView(view, R.id.icon_qi, "field 'iconQi'");
    view = finder.findRequiredView(source, R.id.icon_qi_num, "field 'iconQiNum'");
    target.iconQiNum = finder.<TextView>castView(view, R.id.icon_qi_num, "field 'iconQiNum'");
    view = finder.findRequiredView(source, R.id.icon_zheng, "field 'iconZheng'");
    target.iconZheng = finder.<TextView>castView(view, R.id.icon_zheng, "field 'iconZheng'");
    view = finder.findRequiredView(source, R.id.icon_zheng_num, "field 'iconZhengNum'");
    target.iconZhengNum = finder.<TextView>castView(view, R.id.icon_zheng_num, "field 'iconZhengNum'");
    view = finder.findRequiredView(source, R.id.icon_zhong, "field 'iconZhong'");
    target.iconZhong = finder.<TextView>castView(view, R.id.icon_zhong, "field 'iconZhong'");
    view = finder.findRequiredView(source, R.id.icon_zhong_num, "field 'iconZhongNum'");
    target.iconZhongNum = finder.<TextView>castView(view, R.id.icon_zhong_num, "field 'iconZhongNum'");
    view = finder.findRequiredView(source, R.id.num_ask, "field 'numAsk'");
    target.numAsk = finder.<TextView>castView(view, R.id.num_ask, "field 'numAsk'");
    view = finder.findRequiredView(source, R.id.tg_date, "field 'tgDate'");
    target.tgDate = finder.<TextView>castView(view, R.id.tg_date, "field 'tgDate'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.<ImageView>castView(view, R.id.arrow, "field 'arrow'");
    // The badge ImageView that the adapter shows for statuses 2, 3 and 4.
    view = finder.findRequiredView(source, R.id.icon_zhongbiao, "field 'iconZhongbiao'");
    target.iconZhongbiao = finder.<ImageView>castView(view, R.id.icon_zhongbiao, "field 'iconZhongbiao'");
  }

  /**
   * Clearing the references lets the holder outlive its row without keeping the views alive; the
   * fields must be bound again before use.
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
    target.arrow = null;
    target.iconZhongbiao = null;
  }
}
