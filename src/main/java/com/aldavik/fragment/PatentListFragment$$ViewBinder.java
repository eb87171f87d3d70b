/*
 * Connects PatentListFragment's view fields to the views of an inflated layout, and releases them
 * again. bind looks up each id under the given source through the Finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run after the layout is inflated and before any field is read; after unbind the fields
 * hold null. The fragment reaches both methods through ButterKnife.bind and ButterKnife.unbind.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.R;
import com.aldavik.view.ScollListView;

/**
 * Generic on T, so one binder serves PatentListFragment and any subclass of it. It assigns the
 * target's fields directly, so those fields must not be private.
 */
public class PatentListFragment$$ViewBinder<T extends com.aldavik.fragment.PatentListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks every bound id in a fixed order, reusing one local view variable. findRequiredView fails
   * with the quoted field description when an id is absent from source, so a layout missing any of
   * these views stops binding at that point and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails here, with the field description in the message, rather than at first use.
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The title id comes from the com.just.library resource class, not the app's own R, so the
    // layout must contain a view carrying that library id.
    view = finder.findRequiredView(source, com.just.library.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.just.library.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'title_num'");
    target.title_num = finder.castView(view, R.id.title_num, "field 'title_num'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'right_txt'");
    target.right_txt = finder.castView(view, R.id.right_txt, "field 'right_txt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'main_title'");
    target.main_title = finder.castView(view, R.id.main_title, "field 'main_title'");
    view = finder.findRequiredView(source, R.id.chose_patent_cls, "field 'chose_patent_cls'");
    target.chose_patent_cls = finder.castView(view, R.id.chose_patent_cls, "field 'chose_patent_cls'");
    view = finder.findRequiredView(source, R.id.put_patent_key, "field 'put_patent_key'");
    target.put_patent_key = finder.castView(view, R.id.put_patent_key, "field 'put_patent_key'");
    view = finder.findRequiredView(source, R.id.microphone, "field 'microphone'");
    target.microphone = finder.castView(view, R.id.microphone, "field 'microphone'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.search_cls, "field 'search_cls'");
    target.search_cls = finder.castView(view, R.id.search_cls, "field 'search_cls'");
    view = finder.findRequiredView(source, R.id.img_cls, "field 'img_cls'");
    target.img_cls = finder.castView(view, R.id.img_cls, "field 'img_cls'");
    view = finder.findRequiredView(source, R.id.cls_view, "field 'cls_view'");
    target.cls_view = finder.castView(view, R.id.cls_view, "field 'cls_view'");
    view = finder.findRequiredView(source, R.id.search_subclass, "field 'search_subclass'");
    target.search_subclass = finder.castView(view, R.id.search_subclass, "field 'search_subclass'");
    view = finder.findRequiredView(source, R.id.img_subclass, "field 'img_subclass'");
    target.img_subclass = finder.castView(view, R.id.img_subclass, "field 'img_subclass'");
    view = finder.findRequiredView(source, R.id.subclass_view, "field 'subclass_view'");
    target.subclass_view = finder.castView(view, R.id.subclass_view, "field 'subclass_view'");
    view = finder.findRequiredView(source, R.id.appearance_text, "field 'appearance_text'");
    target.appearance_text = finder.castView(view, R.id.appearance_text, "field 'appearance_text'");
    view = finder.findRequiredView(source, R.id.img_appearance, "field 'img_appearance'");
    target.img_appearance = finder.castView(view, R.id.img_appearance, "field 'img_appearance'");
    view = finder.findRequiredView(source, R.id.appearance_view, "field 'appearance_view'");
    target.appearance_view = finder.castView(view, R.id.appearance_view, "field 'appearance_view'");
    view = finder.findRequiredView(source, R.id.search_life, "field 'search_life'");
    target.search_life = finder.castView(view, R.id.search_life, "field 'search_life'");
    view = finder.findRequiredView(source, R.id.img_life, "field 'img_life'");
    target.img_life = finder.castView(view, R.id.img_life, "field 'img_life'");
    view = finder.findRequiredView(source, R.id.life_view, "field 'life_view'");
    target.life_view = finder.castView(view, R.id.life_view, "field 'life_view'");
    // The four voice background views are declared as plain View, so the found view is stored
    // directly without a castView step.
    view = finder.findRequiredView(source, R.id.voice_bg_1, "field 'voice_bg1'");
    target.voice_bg1 = view;
    view = finder.findRequiredView(source, R.id.voice_bg_2, "field 'voice_bg2'");
    target.voice_bg2 = view;
    view = finder.findRequiredView(source, R.id.voice_bg_3, "field 'voice_bg3'");
    target.voice_bg3 = view;
    view = finder.findRequiredView(source, R.id.voice_bg_4, "field 'voice_bg4'");
    target.voice_bg4 = view;
    view = finder.findRequiredView(source, R.id.donghua, "field 'donghua'");
    target.donghua = finder.castView(view, R.id.donghua, "field 'donghua'");
    view = finder.findRequiredView(source, R.id.voice_btn, "field 'voice_btn'");
    target.voice_btn = finder.castView(view, R.id.voice_btn, "field 'voice_btn'");
    view = finder.findRequiredView(source, R.id.voice_hint, "field 'voice_hint'");
    target.voice_hint = finder.castView(view, R.id.voice_hint, "field 'voice_hint'");
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_view = finder.castView(view, R.id.voice_view, "field 'voice_view'");
    view = finder.findRequiredView(source, R.id.list_num, "field 'list_num'");
    target.list_num = finder.castView(view, R.id.list_num, "field 'list_num'");
    // patent_list is cast to the app's ScollListView and patent_scroll to PullToRefreshScrollView,
    // so the layout must use those exact classes for these ids.
    view = finder.findRequiredView(source, R.id.patent_list, "field 'patent_list'");
    target.patent_list = finder.castView(view, R.id.patent_list, "field 'patent_list'");
    view = finder.findRequiredView(source, R.id.list_linear, "field 'list_linear'");
    target.list_linear = finder.castView(view, R.id.list_linear, "field 'list_linear'");
    view = finder.findRequiredView(source, R.id.patent_scroll, "field 'patent_scroll'");
    target.patent_scroll = finder.castView(view, R.id.patent_scroll, "field 'patent_scroll'");
    view = finder.findRequiredView(source, R.id.patent_list_view, "field 'patent_list_view'");
    target.patent_list_view = finder.castView(view, R.id.patent_list_view, "field 'patent_list_view'");
    view = finder.findRequiredView(source, R.id.patent_layout, "field 'patent_layout'");
    target.patent_layout = finder.castView(view, R.id.patent_layout, "field 'patent_layout'");
  }

  /**
   * Clears each field bound above, one for one, so the fragment no longer points into the
   * destroyed view hierarchy. A field added to bind needs a matching line here, or it keeps its
   * old view.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.title_num = null;
    target.rightView = null;
    target.right_txt = null;
    target.main_title = null;
    target.chose_patent_cls = null;
    target.put_patent_key = null;
    target.microphone = null;
    target.search = null;
    target.search_cls = null;
    target.img_cls = null;
    target.cls_view = null;
    target.search_subclass = null;
    target.img_subclass = null;
    target.subclass_view = null;
    target.appearance_text = null;
    target.img_appearance = null;
    target.appearance_view = null;
    target.search_life = null;
    target.img_life = null;
    target.life_view = null;
    target.voice_bg1 = null;
    target.voice_bg2 = null;
    target.voice_bg3 = null;
    target.voice_bg4 = null;
    target.donghua = null;
    target.voice_btn = null;
    target.voice_hint = null;
    target.voice_view = null;
    target.list_num = null;
    target.patent_list = null;
    target.list_linear = null;
    target.patent_scroll = null;
    target.patent_list_view = null;
    target.patent_layout = null;
  }
}
