/*
 * Wires OrderListDetailActivity's @Bind fields to views in its layout and routes clicks on its
 * back and right title views to onViewClicked. ButterKnife.bind runs bind once after
 * setContentView. Each view must exist, or the finder throws, and the quoted field name appears in
 * its message. unbind clears every field again so the target stops holding the views.
 */
package com.aldavik.activity;

import android.view.View;

/**
 * Works for OrderListDetailActivity or a subclass. The binder assigns the target's package-private
 * fields directly, so those fields must not be private.
 */
public class OrderListDetailActivity$$ViewBinder<T extends com.aldavik.activity.OrderListDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object views are looked up in, here the activity itself. Each step finds a
     * view by id, then casts it to the field's declared type, so a layout view of another type
     * fails at castView.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing left_view reports both
        // uses.
        view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
        target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
        target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
        // right_view gets the same click routing. onViewClicked has no case for it, so its clicks
        // do nothing.
        view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
        target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
        target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        view = finder.findRequiredView(source, R.id.bus_name, "field 'busName'");
        target.busName = finder.castView(view, R.id.bus_name, "field 'busName'");
        view = finder.findRequiredView(source, R.id.tm_cls, "field 'tmCls'");
        target.tmCls = finder.castView(view, R.id.tm_cls, "field 'tmCls'");
        view = finder.findRequiredView(source, R.id.tm_regno, "field 'tmRegno'");
        target.tmRegno = finder.castView(view, R.id.tm_regno, "field 'tmRegno'");
        view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
        target.validity = finder.castView(view, R.id.validity, "field 'validity'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tm_static, "field 'tmStatic'");
        target.tmStatic = finder.castView(view, R.id.tm_static, "field 'tmStatic'");
        view = finder.findRequiredView(source, R.id.his_static, "field 'hisStatic'");
        target.hisStatic = finder.castView(view, R.id.his_static, "field 'hisStatic'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    }

    /**
     * Sets back to null every field that bind fills, so the views are no longer held after
     * unbinding. The click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.leftView = null;
        target.title = null;
        target.titleNum = null;
        target.rightView = null;
        target.rightTxt = null;
        target.mainTitle = null;
        target.busName = null;
        target.tmCls = null;
        target.tmRegno = null;
        target.validity = null;
        target.img = null;
        target.tmStatic = null;
        target.hisStatic = null;
        target.listView = null;
        target.scroll = null;
    }
}
