/*
 * Copies each view of TrademarkActiviry's layout into the matching package-private field of the
 * activity, and later clears those fields. bind looks up each id in the source through
 * ButterKnife's Finder, casts the view to the field's declared type and assigns it. unbind sets
 * the same 29 fields back to null. A field added here must be added to both methods and to the
 * activity with a matching @Bind id. Every lookup is required, so bind only works once the layout
 * holding all these ids has been inflated.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.view.RippleBackground;
import com.aldavik.view.ScollListView;

/**
 * T may be TrademarkActiviry or a subclass. The binder writes the target's fields directly, which
 * works because it is in the same package and the fields are not private.
 */
public class TrademarkActiviry$$ViewBinder<T extends TrademarkActiviry> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up a view in source and stores it in target. The field name in quotes
   * is only used to build the error message if the lookup or the cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent from the
    // inflated views. A missing view therefore shows up at bind time rather than as a null later
    // on. castView then checks the view against the field's type, ImageView here.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'title_num'");
    target.title_num = finder.castView(view, R.id.title_num, "field 'title_num'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'right_txt'");
    target.right_txt = finder.castView(view, R.id.right_txt, "field 'right_txt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'main_title'");
    target.main_title = finder.castView(view, R.id.main_title, "field 'main_title'");
    view = finder.findRequiredView(source, R.id.chose_trademark_class, "field 'chose_trademark_class'");
    target.chose_trademark_class = finder.castView(view, R.id.chose_trademark_class, "field 'chose_trademark_class'");
    view = finder.findRequiredView(source, R.id.put_trademark_name, "field 'put_trademark_name'");
    target.put_trademark_name = finder.castView(view, R.id.put_trademark_name, "field 'put_trademark_name'");
    view = finder.findRequiredView(source, R.id.microphone, "field 'microphone'");
    target.microphone = finder.castView(view, R.id.microphone, "field 'microphone'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.search_group, "field 'search_group'");
    target.search_group = finder.castView(view, R.id.search_group, "field 'search_group'");
    view = finder.findRequiredView(source, R.id.img_group, "field 'img_group'");
    target.img_group = finder.castView(view, R.id.img_group, "field 'img_group'");
    view = finder.findRequiredView(source, R.id.group_view, "field 'group_view'");
    target.group_view = finder.castView(view, R.id.group_view, "field 'group_view'");
    view = finder.findRequiredView(source, R.id.search_number, "field 'search_number'");
    target.search_number = finder.castView(view, R.id.search_number, "field 'search_number'");
    view = finder.findRequiredView(source, R.id.img_number, "field 'img_number'");
    target.img_number = finder.castView(view, R.id.img_number, "field 'img_number'");
    view = finder.findRequiredView(source, R.id.number_view, "field 'number_view'");
    target.number_view = finder.castView(view, R.id.number_view, "field 'number_view'");
    view = finder.findRequiredView(source, R.id.search_type, "field 'search_type'");
    target.search_type = finder.castView(view, R.id.search_type, "field 'search_type'");
    view = finder.findRequiredView(source, R.id.img_type, "field 'img_type'");
    target.img_type = finder.castView(view, R.id.img_type, "field 'img_type'");
    view = finder.findRequiredView(source, R.id.type_view, "field 'type_view'");
    target.type_view = finder.castView(view, R.id.type_view, "field 'type_view'");
    view = finder.findRequiredView(source, R.id.voice_btn, "field 'voice_btn'");
    target.voice_btn = finder.castView(view, R.id.voice_btn, "field 'voice_btn'");
    view = finder.findRequiredView(source, R.id.voice_hint, "field 'voice_hint'");
    target.voice_hint = finder.castView(view, R.id.voice_hint, "field 'voice_hint'");
    // ripple is the project's own RippleBackground type, so the element with this id in the layout
    // must be of that class or castView fails.
    view = finder.findRequiredView(source, R.id.ripple, "field 'ripple'");
    target.ripple = finder.castView(view, R.id.ripple, "field 'ripple'");
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_view = finder.castView(view, R.id.voice_view, "field 'voice_view'");
    view = finder.findRequiredView(source, R.id.see_more, "field 'see_more'");
    target.see_more = finder.castView(view, R.id.see_more, "field 'see_more'");
    // search_list is the ScollListView that holds the results. The next id is the
    // PullToRefreshScrollView whose pull gestures drive paging in the activity.
    view = finder.findRequiredView(source, R.id.search_list, "field 'search_list'");
    target.search_list = finder.castView(view, R.id.search_list, "field 'search_list'");
    view = finder.findRequiredView(source, R.id.search_list_view, "field 'search_list_view'");
    target.search_list_view = finder.castView(view, R.id.search_list_view, "field 'search_list_view'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'data_list_view'");
    target.data_list_view = finder.castView(view, R.id.data_list_view, "field 'data_list_view'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'search_history'");
    target.search_history = finder.castView(view, R.id.search_history, "field 'search_history'");
    view = finder.findRequiredView(source, R.id.trademark, "field 'trademark'");
    target.trademark = finder.castView(view, R.id.trademark, "field 'trademark'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity keeps no references to its
   * views. Listeners already attached to those views are left untouched.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.title_num = null;
    target.rightView = null;
    target.right_txt = null;
    target.main_title = null;
    target.chose_trademark_class = null;
    target.put_trademark_name = null;
    target.microphone = null;
    target.search = null;
    target.search_group = null;
    target.img_group = null;
    target.group_view = null;
    target.search_number = null;
    target.img_number = null;
    target.number_view = null;
    target.search_type = null;
    target.img_type = null;
    target.type_view = null;
    target.voice_btn = null;
    target.voice_hint = null;
    target.ripple = null;
    target.voice_view = null;
    target.see_more = null;
    target.search_list = null;
    target.search_list_view = null;
    target.data_list_view = null;
    target.search_history = null;
    target.trademark = null;
  }
}
