/*
 * Fills MyPutnameActivity's view fields from the source by id, casting each view to its field
 * type. findRequiredView fails with the quoted description if an id is missing. Clicks on the left
 * and right views are routed to target.onViewClicked through debouncing listeners. unbind nulls
 * every field that bind set.
 */
package com.aldavik.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyPutnameActivity$$ViewBinder<T extends com.aldavik.activity.MyPutnameActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The left view is both a field and a click source, so it is looked up once and used for both.
    View leftClickView = (View)finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = ((ImageView)finder.castView(leftClickView, R.id.left_view, "field 'leftView'"));
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not, for example,
    // open the menu twice.
    leftClickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one expression.
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    target.titleNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_num, "field 'titleNum'"), R.id.title_num, "field 'titleNum'"));
    View rightClickView = (View)finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = ((ImageView)finder.castView(rightClickView, R.id.right_view, "field 'rightView'"));
    rightClickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.rightTxt = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'"), R.id.right_txt, "field 'rightTxt'"));
    target.mainTitle = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'"), R.id.main_title, "field 'mainTitle'"));
    target.putnameTab = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.putname_tab, "field 'putnameTab'"), R.id.putname_tab, "field 'putnameTab'"));
    target.orderTabView = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.order_tab_view, "field 'orderTabView'"), R.id.order_tab_view, "field 'orderTabView'"));
    target.container = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'"));
  }
  
  /**
   * Nulls the nine bound fields so the target no longer holds its views; the click listeners stay
   * on the views themselves.
   */
  @Override
  public void unbind(T target)
  {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.putnameTab = null;
    target.orderTabView = null;
    target.container = null;
  }
}
