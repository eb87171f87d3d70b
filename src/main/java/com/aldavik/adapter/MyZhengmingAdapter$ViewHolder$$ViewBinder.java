/*
 * Connects the fourteen view fields of a MyZhengmingAdapter.ViewHolder to views in a row inflated
 * from my_zhengming_item, and later releases them. ButterKnife.bind, called in the holder's
 * constructor, resolves this class by the holder's binary name plus "$$ViewBinder" and calls bind
 * with the row view. unbind sets the same fields to null.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldavik.activity.R;

/**
 * T is bounded on the holder type so the package-private fields can be assigned without casting
 * holder.
 */
public class MyZhengmingAdapter$ViewHolder$$ViewBinder<T extends MyZhengmingAdapter.ViewHolder>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        View view;
        // Every field is required. findRequiredView raises an error naming the quoted field when
        // source has no view with the id, and castView does the same when the view is not the
        // TextView or ImageView the field expects.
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
        view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
        holder.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.name_remarks, "field 'nameRemarks'");
        holder.nameRemarks = (TextView) finder.castView(view, R.id.name_remarks, "field 'nameRemarks'");
        view = (View) finder.findRequiredView(source, R.id.start_date, "field 'startDate'");
        holder.startDate = (TextView) finder.castView(view, R.id.start_date, "field 'startDate'");
        view = (View) finder.findRequiredView(source, R.id.stop_date, "field 'stopDate'");
        holder.stopDate = (TextView) finder.castView(view, R.id.stop_date, "field 'stopDate'");
        view = (View) finder.findRequiredView(source, R.id.tgr_num, "field 'tgrNum'");
        holder.tgrNum = (TextView) finder.castView(view, R.id.tgr_num, "field 'tgrNum'");
        view = (View) finder.findRequiredView(source, R.id.zg_num, "field 'zgNum'");
        holder.zgNum = (TextView) finder.castView(view, R.id.zg_num, "field 'zgNum'");
        view = (View) finder.findRequiredView(source, R.id.pay_static, "field 'payStatic'");
        holder.payStatic = (TextView) finder.castView(view, R.id.pay_static, "field 'payStatic'");
        // Binding refund here only stores the view. getView gives it a new click listener each
        // time a row is drawn.
        view = (View) finder.findRequiredView(source, R.id.refund, "field 'refund'");
        holder.refund = (TextView) finder.castView(view, R.id.refund, "field 'refund'");
    }

    @Override
    public void unbind(T holder) {
        // Clears the same fourteen fields that bind assigns; a field added to one method needs the
        // matching line in the other.
        holder.userImg = null;
        holder.nameTitle = null;
        holder.stopTv = null;
        holder.clsId = null;
        holder.nameNum = null;
        holder.nameType = null;
        holder.money = null;
        holder.nameRemarks = null;
        holder.startDate = null;
        holder.stopDate = null;
        holder.tgrNum = null;
        holder.zgNum = null;
        holder.payStatic = null;
        holder.refund = null;
    }
}
