/*
 * Fills OrderListActivity's eleven view fields from the layout and routes clicks on four of them
 * to onViewClicked, which switches on the view id. Those four are the back view, search box,
 * search button and inquiry button. Clickable views are found once, cast to their field type, and
 * also kept in private fields so unbind can detach their listeners; the rest are looked up and
 * cast in one step. unbind nulls every field and listener and throws if run twice.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View viewLeftView;

  private View viewKeyWord;

  private View viewBtnSearch;

  private View viewInquiryBtn;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Searches from the window's decor view, so setContentView must have run first;
    // ButterKnife.bind(this) in onCreate follows it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses;
    // castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    viewLeftView = view;
    // Each listener passes the clicked view itself, so onViewClicked can tell the four sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", ImageView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", RelativeLayout.class);
    // The search box is clickable too, but onViewClicked does nothing for its id.
    view = Utils.findRequiredView(source, R.id.key_word, "field 'keyWord' and method 'onViewClicked'");
    target.keyWord = Utils.castView(view, R.id.key_word, "field 'keyWord'", EditText.class);
    viewKeyWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ExpandableListView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.inquiry_btn, "field 'inquiryBtn' and method 'onViewClicked'");
    target.inquiryBtn = Utils.castView(view, R.id.inquiry_btn, "field 'inquiryBtn'", TextView.class);
    viewInquiryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.keyWord = null;
    target.btnSearch = null;
    target.listview = null;
    target.imageView = null;
    target.inquiryBtn = null;

    // Listeners are removed after the fields are cleared; each anonymous listener holds the
    // activity through the final target parameter.
    viewLeftView.setOnClickListener(null);
    viewLeftView = null;
    viewKeyWord.setOnClickListener(null);
    viewKeyWord = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewInquiryBtn.setOnClickListener(null);
    viewInquiryBtn = null;
  }
}
