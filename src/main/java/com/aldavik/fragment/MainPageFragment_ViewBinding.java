/*
 * Connects MainPageFragment to its inflated layout: seven views are looked up and stored in the
 * fragment's fields. Three views get click listeners that forward to the fragment's onClick. Each
 * lookup fails at bind time if its id is missing from the layout. unbind undoes all of this and
 * can run only once.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.aldavik.activity.R;
import com.aldavik.activity.widget.ObservableLinearLayout;

public class MainPageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MainPageFragment target;

    /**
     * Each clickable view is kept so unbind can remove the listener it was given.
     */
    private View view2131296711;
    private View view2131296796;
    private View view2131296592;

    public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
        this.target = target;

        View view;
        // Each field is assigned from the view with that id. The string names the field in the
        // error raised when the view is absent or of another type.
        target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
        target.menuGrid = Utils.findRequiredViewAsType(source, R.id.menu_grid, "field 'menuGrid'", GridView.class);
        target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", ObservableLinearLayout.class);
        target.ivLogoBg = Utils.findRequiredViewAsType(source, R.id.iv_logo_bg, "field 'ivLogoBg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.flLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'flLogo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_consultation, "method 'onClick'");
        view2131296711 = view;
        // The debouncing listener ignores rapid repeat taps before passing the view to onClick,
        // which uses its id to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainPageFragment target = this.target;
        // A second call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are destroyed.
        target.bannerGuideContent = null;
        target.menuGrid = null;
        target.vStatus = null;
        target.llParent = null;
        target.ivLogoBg = null;
        target.ivLogo = null;
        target.flLogo = null;

        // Removing the listeners breaks the reference from each view back to the fragment.
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
    }
}
