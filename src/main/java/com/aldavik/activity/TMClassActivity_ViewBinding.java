/*
 * Connects TMClassActivity's annotated fields and its click handler to the views of its layout,
 * and later disconnects them. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id, stores it in the target's field, and
 * installs debouncing click listeners on right_view and left_view that both call target.onClick.
 * unbind nulls the fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class TMClassActivity_ViewBinding implements Unbinder {
    private TMClassActivity target;

    private View rightViewSource;

    private View leftViewSource;

    public TMClassActivity_ViewBinding(TMClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TMClassActivity_ViewBinding(final TMClassActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.listNum = Utils.findRequiredViewAsType(source, R.id.list_num, "field 'listNum'", TextView.class);
        target.detailGrid = Utils.findRequiredViewAsType(source, R.id.detail_grid, "field 'detailGrid'", PullToRefreshGridView.class);
        View view;
        // right_view is both a field and a click source, so it is looked up once, cast for the
        // field, and kept in rightViewSource so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onClick'");
        target.rightView = Utils.castView(view, R.id.right_view, "field 'rightView'", ImageView.class);
        rightViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.clearText = Utils.findRequiredView(source, R.id.clearText, "field 'clearText'");
        // left_view has no field; only its listener is kept, through leftViewSource.
        view = Utils.findRequiredView(source, R.id.left_view, "method 'onClick'");
        leftViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TMClassActivity target = this.target;
        // target also serves as the bound flag. Nulling it first makes a repeated unbind fail
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.listview = null;
        target.listNum = null;
        target.detailGrid = null;
        target.rightView = null;
        target.et_search = null;
        target.clearText = null;

        rightViewSource.setOnClickListener(null);
        rightViewSource = null;
        leftViewSource.setOnClickListener(null);
        leftViewSource = null;
    }
}
