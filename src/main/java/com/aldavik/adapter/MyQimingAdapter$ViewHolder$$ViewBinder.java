/*
 * Fills the twelve view fields of a MyQimingAdapter.ViewHolder from an inflated row and clears
 * them again. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's binary name plus "$$ViewBinder" and runs bind with the row view as source. unbind is
 * the reverse step and sets the same fields back to null.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

/**
 * T is bounded to the holder type so its package-private fields can be assigned directly from this
 * class in the same package.
 */
public class MyQimingAdapter$ViewHolder$$ViewBinder<T extends MyQimingAdapter.ViewHolder>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        View view;
        // Each pair of calls looks up one id in source and then casts it. The quoted text only
        // names the field in the error raised when the id is missing or the view has the wrong
        // type, so a layout lacking any of these ids fails here rather than later in getView.
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        holder.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.icon_state, "field 'iconState'");
        holder.iconState = (TextView) finder.castView(view, R.id.icon_state, "field 'iconState'");
        view = (View) finder.findRequiredView(source, R.id.tg_date, "field 'tgDate'");
        holder.tgDate = (TextView) finder.castView(view, R.id.tg_date, "field 'tgDate'");
        view = (View) finder.findRequiredView(source, R.id.user_img, "field 'userImg'");
        holder.userImg = (ImageView) finder.castView(view, R.id.user_img, "field 'userImg'");
        view = (View) finder.findRequiredView(source, R.id.name_title, "field 'nameTitle'");
        holder.nameTitle = (TextView) finder.castView(view, R.id.name_title, "field 'nameTitle'");
        view = (View) finder.findRequiredView(source, R.id.stop_tv, "field 'stopTv'");
        holder.stopTv = (TextView) finder.castView(view, R.id.stop_tv, "field 'stopTv'");
        view = (View) finder.findRequiredView(source, R.id.cls_id, "field 'clsId'");
        holder.clsId = (TextView) finder.castView(view, R.id.cls_id, "field 'clsId'");
        view = (View) finder.findRequiredView(source, R.id.name_num, "field 'nameNum'");
        holder.nameNum = (TextView) finder.castView(view, R.id.name_num, "field 'nameNum'");
        view = (View) finder.findRequiredView(source, R.id.name_type, "field 'nameType'");
        holder.nameType = (TextView) finder.castView(view, R.id.name_type, "field 'nameType'");
        view = (View) finder.findRequiredView(source, R.id.name_remarks, "field 'nameRemarks'");
        holder.nameRemarks = (TextView) finder.castView(view, R.id.name_remarks, "field 'nameRemarks'");
        view = (View) finder.findRequiredView(source, R.id.stop_date, "field 'stopDate'");
        holder.stopDate = (TextView) finder.castView(view, R.id.stop_date, "field 'stopDate'");
        view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
        holder.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    }

    @Override
    public void unbind(T holder) {
        // Nulls every field that bind sets, so the holder no longer keeps the row's views
        // referenced. This list has to stay in step with bind whenever a field is added.
        holder.name = null;
        holder.iconState = null;
        holder.tgDate = null;
        holder.userImg = null;
        holder.nameTitle = null;
        holder.stopTv = null;
        holder.clsId = null;
        holder.nameNum = null;
        holder.nameType = null;
        holder.nameRemarks = null;
        holder.stopDate = null;
        holder.money = null;
    }
}
