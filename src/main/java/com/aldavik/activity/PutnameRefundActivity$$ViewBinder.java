/*
 * Binds the refund screen's views to the activity's fields and routes clicks from three of them
 * into one handler. unbind clears those fields again. bind must run after the layout is set,
 * because each lookup is required and fails when its view is missing. unbind only nulls the fields
 * and leaves the listeners on the views.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill the fields of PutnameRefundActivity or of any
 * subclass of it.
 */
public class PutnameRefundActivity$$ViewBinder<T extends PutnameRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the listener, so the description string names both,
        // for use in the error raised when the view is absent.
        view = (View) finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
        target.leftView = (ImageView) finder.castView(view, R.id.left_view, "field 'leftView'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners forward to the same method, which tells the views apart by
                // id.
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in a single expression; a layout widget
        // of the wrong type fails at the cast.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.titleNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_num, "field 'titleNum'"), R.id.title_num, "field 'titleNum'");
        target.rightView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_view, "field 'rightView'"), R.id.right_view, "field 'rightView'");
        target.rightTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'"), R.id.right_txt, "field 'rightTxt'");
        target.mainTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'"), R.id.main_title, "field 'mainTitle'");
        target.refundImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.refund_img, "field 'refundImg'"), R.id.refund_img, "field 'refundImg'");
        target.refundUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_user, "field 'refundUser'"), R.id.refund_user, "field 'refundUser'");
        target.refundMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_money, "field 'refundMoney'"), R.id.refund_money, "field 'refundMoney'");
        target.refundShouxu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_shouxu, "field 'refundShouxu'"), R.id.refund_shouxu, "field 'refundShouxu'");
        view = (View) finder.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
        target.complete = (TextView) finder.castView(view, R.id.complete, "field 'complete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // update is the last clickable view bound here, and the only one whose handler opens
        // another screen.
        view = (View) finder.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
        target.update = (TextView) finder.castView(view, R.id.update, "field 'update'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to the view tree; the click listeners
        // set in bind stay attached to their views.
        target.leftView = null;
        target.title = null;
        target.titleNum = null;
        target.rightView = null;
        target.rightTxt = null;
        target.mainTitle = null;
        target.refundImg = null;
        target.refundUser = null;
        target.refundMoney = null;
        target.refundShouxu = null;
        target.complete = null;
        target.update = null;
    }
}
