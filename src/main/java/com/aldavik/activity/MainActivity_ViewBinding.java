/*
 * Wires MainActivity's tab icons and labels into its fields and sends taps on the three tab
 * containers to onTabClick, which picks the tab by view id. Each container is kept here so unbind
 * can remove its listener. unbind runs once, clearing the activity's fields and then the
 * listeners.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.view.AnimationRadioView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabMainClickable;
  private View tabNotaryOnlineClickable;
  private View tabUserCenterClickable;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.imgTabMain = Utils.findRequiredViewAsType(source, R.id.img_tab_main, "field 'imgTabMain'", AnimationRadioView.class);
    target.imgTabNotaryOnline = Utils.findRequiredViewAsType(source, R.id.img_tab_notary_online, "field 'imgTabNotaryOnline'", AnimationRadioView.class);
    target.imgTabUserCenter = Utils.findRequiredViewAsType(source, R.id.img_tab_user_center, "field 'imgTabUserCenter'", AnimationRadioView.class);
    target.tabMainText = Utils.findRequiredViewAsType(source, R.id.tab_main_text, "field 'tabMainText'", TextView.class);
    target.tabNotaryOnlineText = Utils.findRequiredViewAsType(source, R.id.tab_notary_online_text, "field 'tabNotaryOnlineText'", TextView.class);
    target.tabUserCenterText = Utils.findRequiredViewAsType(source, R.id.tab_user_center_text, "field 'tabUserCenterText'", TextView.class);
    // The containers are bound only for clicks and have no activity field. These references are
    // the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tab_main, "method 'onTabClick'");
    tabMainClickable = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable has
    // run. Two fast taps on different tabs therefore give one onTabClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_notary_online, "method 'onTabClick'");
    tabNotaryOnlineClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_user_center, "method 'onTabClick'");
    tabUserCenterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of failing on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTabMain = null;
    target.imgTabNotaryOnline = null;
    target.imgTabUserCenter = null;
    target.tabMainText = null;
    target.tabNotaryOnlineText = null;
    target.tabUserCenterText = null;

    // Clearing listeners drops the captured activity reference held by each container view.
    tabMainClickable.setOnClickListener(null);
    tabMainClickable = null;
    tabNotaryOnlineClickable.setOnClickListener(null);
    tabNotaryOnlineClickable = null;
    tabUserCenterClickable.setOnClickListener(null);
    tabUserCenterClickable = null;
  }
}
