/*
 * Binds each view field of a PutNameListAdapter.ViewHolder to its view in an inflated row by
 * resource id, and clears the same fields again. bind and unbind cover the same eleven fields, so
 * a field added to the holder has to be added to both.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

public class PutNameListAdapter$ViewHolder$$ViewBinder<T extends PutNameListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * For each field, findRequiredView looks up the id in source and fails with an error naming the
   * field if the view is missing. castView then casts the view to the field's declared type. Each
   * string is used only in these error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.tmName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tm_name, "field 'tmName'"), R.id.tm_name, "field 'tmName'");
    target.tmImg = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tm_img, "field 'tmImg'"), R.id.tm_img, "field 'tmImg'");
    target.clsId = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.cls_id, "field 'clsId'"), R.id.cls_id, "field 'clsId'");
    target.stopDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.stop_date, "field 'stopDate'"), R.id.stop_date, "field 'stopDate'");
    target.nameNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_num, "field 'nameNum'"), R.id.name_num, "field 'nameNum'");
    target.nameZl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_zl, "field 'nameZl'"), R.id.name_zl, "field 'nameZl'");
    target.money = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'");
    target.remarks = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.remarks, "field 'remarks'"), R.id.remarks, "field 'remarks'");
    target.iconState = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.icon_state, "field 'iconState'"), R.id.icon_state, "field 'iconState'");
    target.zhongState = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.zhong_state, "field 'zhongState'"), R.id.zhong_state, "field 'zhongState'");
    target.hotStatic = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.hot_static, "field 'hotStatic'"), R.id.hot_static, "field 'hotStatic'");
  }

  /**
   * Nulls all eleven fields so the holder no longer keeps references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tmName = null;
    target.tmImg = null;
    target.clsId = null;
    target.stopDate = null;
    target.nameNum = null;
    target.nameZl = null;
    target.money = null;
    target.remarks = null;
    target.iconState = null;
    target.zhongState = null;
    target.hotStatic = null;
  }
}
