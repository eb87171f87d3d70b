/*
 * Connects TmBoutiqueDetailActivity's annotated fields and its click handler to views found under
 * a root view, and undoes that connection in unbind. The constructor looks up each field's view by
 * id and casts it to the declared type. It then attaches a debouncing click listener to five
 * views, each forwarding to onViewClicked, where the activity switches on the view id. unbind may
 * be called only once: it clears the target's view fields and removes the listeners it attached.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.R;
import com.aldavik.view.MyGridView;

public class TmBoutiqueDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TmBoutiqueDetailActivity target;

    /**
     * The five clickable views are held so that unbind can remove their listeners. view2131296752
     * is left_view, view2131297075 is share, view2131296550 is detail_view, view2131296415 is
     * brand_view and view2131296527 is customer_service.
     */
    private View view2131296415;
    private View view2131296527;
    private View view2131296550;
    private View view2131296752;
    private View view2131297075;

    public TmBoutiqueDetailActivity_ViewBinding(TmBoutiqueDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TmBoutiqueDetailActivity_ViewBinding(final TmBoutiqueDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception that names the field if the id is missing from
        // source or the view has another type.
        target.tmImg = Utils.findRequiredViewAsType(source, R.id.tm_img, "field 'tmImg'", ImageView.class);
        target.tmName = Utils.findRequiredViewAsType(source, R.id.tm_name, "field 'tmName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.tmCls = Utils.findRequiredViewAsType(source, R.id.tm_cls, "field 'tmCls'", TextView.class);
        target.tmType = Utils.findRequiredViewAsType(source, R.id.tm_type, "field 'tmType'", TextView.class);
        target.tmNumber = Utils.findRequiredViewAsType(source, R.id.tm_number, "field 'tmNumber'", TextView.class);
        target.transactionType = Utils.findRequiredViewAsType(source, R.id.transaction_type, "field 'transactionType'", TextView.class);
        target.useRange = Utils.findRequiredViewAsType(source, R.id.use_range, "field 'useRange'", TextView.class);
        target.detailLine = Utils.findRequiredView(source, R.id.detail_line, "field 'detailLine'");
        target.brandLine = Utils.findRequiredView(source, R.id.brand_line, "field 'brandLine'");
        target.relevantGrid = Utils.findRequiredViewAsType(source, R.id.relevant_grid, "field 'relevantGrid'", MyGridView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.moral = Utils.findRequiredViewAsType(source, R.id.moral, "field 'moral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_view, "method 'onViewClicked'");
        view2131296752 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive too quickly. Every one of the
        // five listeners calls the same onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_view, "method 'onViewClicked'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brand_view, "method 'onViewClicked'");
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_service, "method 'onViewClicked'");
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TmBoutiqueDetailActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tmImg = null;
        target.tmName = null;
        target.price = null;
        target.tmCls = null;
        target.tmType = null;
        target.tmNumber = null;
        target.transactionType = null;
        target.useRange = null;
        target.detailLine = null;
        target.brandLine = null;
        target.relevantGrid = null;
        target.details = null;
        target.noDataView = null;
        target.moral = null;

        // Removing the listeners releases their references to the target as well as the view
        // references held here.
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
    }
}
