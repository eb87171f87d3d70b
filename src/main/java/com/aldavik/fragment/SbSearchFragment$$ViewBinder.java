/*
 * Binds the search host fragment's title bar, tab strip and pager onto a SbSearchFragment and
 * releases them. bind finds each required view by id, casts it to its field type and stores it on
 * target. leftView and rightView also get a debouncing listener that forwards taps to
 * target.onViewClicked. unbind nulls the same nine fields.
 */
package com.aldavik.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;

public class SbSearchFragment$$ViewBinder<T extends SbSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The title lookup, and later the container lookup, must match ids present in the inflated
    // layout; otherwise findRequiredView throws and binding stops partway.
    view = finder.findRequiredView(source, com.just.library.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.just.library.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    // rightView is wired like leftView; both forward to the same handler, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.main_tab, "field 'mainTab'");
    target.mainTab = finder.castView(view, R.id.main_tab, "field 'mainTab'");
    view = finder.findRequiredView(source, R.id.main_tab_view, "field 'mainTabView'");
    target.mainTabView = finder.castView(view, R.id.main_tab_view, "field 'mainTabView'");
    view = finder.findRequiredView(source, com.google.android.material.R.id.container, "field 'container'");
    target.container = finder.castView(view, com.google.android.material.R.id.container, "field 'container'");
  }

  /**
   * Runs from SbSearchFragment.onDestroyView; after it every field here is null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.mainTab = null;
    target.mainTabView = null;
    target.container = null;
  }
}
