/*
 * Connects each view field of TrademarkSearchActivity to its view in the inflated layout and
 * clears those fields again. bind fetches each view by its resource id through the supplied
 * finder, casts it to the field's declared type and stores it on the target. unbind sets every one
 * of those fields back to null. bind must run before the activity touches any of these fields,
 * which is why onCreate calls ButterKnife.bind(this) right after setContentView.
 */
package com.aldavik.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Parameterised on any subtype of the activity, so the same binder also fills the inherited fields
 * of a subclass.
 */
public class TrademarkSearchActivity$$ViewBinder<T extends TrademarkSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so a layout without one of these ids makes the bind fail with
   * an error that names the field. Because of that, every field is non-null after a successful
   * bind. The source is what the finder searches in; for an activity that is its own window
   * content.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; it only carries a view from the find step to
    // the cast step.
    View view;
    // The quoted description is used only in the error message, so it must match the field it
    // describes.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    // castView converts the found view to the field's declared type, here an ImageView. A view
    // with the right id but the wrong class fails here with the same field description.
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
    view = finder.findRequiredView(source, R.id.key_word, "field 'key_word'");
    target.key_word = finder.castView(view, R.id.key_word, "field 'key_word'");
    view = finder.findRequiredView(source, R.id.microphone, "field 'microphone'");
    target.microphone = finder.castView(view, R.id.microphone, "field 'microphone'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.no_limit_condition, "field 'no_limit_condition'");
    target.no_limit_condition = finder.castView(view, R.id.no_limit_condition, "field 'no_limit_condition'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'brand_name'");
    target.brand_name = finder.castView(view, R.id.brand_name, "field 'brand_name'");
    view = finder.findRequiredView(source, R.id.registration_number, "field 'registration_number'");
    target.registration_number = finder.castView(view, R.id.registration_number, "field 'registration_number'");
    view = finder.findRequiredView(source, R.id.applicant, "field 'applicant'");
    target.applicant = finder.castView(view, R.id.applicant, "field 'applicant'");
    // The line field is declared as a plain View in the activity, so the lookup result is stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The activity later passes this view to showAsDropDown and animates it as the tab indicator,
    // so it has to be bound even though nothing listens on it.
    target.line = view;
    view = finder.findRequiredView(source, R.id.voice_btn, "field 'voice_btn'");
    target.voice_btn = finder.castView(view, R.id.voice_btn, "field 'voice_btn'");
    view = finder.findRequiredView(source, R.id.voice_hint, "field 'voice_hint'");
    target.voice_hint = finder.castView(view, R.id.voice_hint, "field 'voice_hint'");
    view = finder.findRequiredView(source, R.id.ripple, "field 'ripple'");
    target.ripple = finder.castView(view, R.id.ripple, "field 'ripple'");
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_view = finder.castView(view, R.id.voice_view, "field 'voice_view'");
    view = finder.findRequiredView(source, R.id.tm_num, "field 'tm_num'");
    target.tm_num = finder.castView(view, R.id.tm_num, "field 'tm_num'");
    view = finder.findRequiredView(source, R.id.tm_clas, "field 'tm_clas'");
    target.tm_clas = finder.castView(view, R.id.tm_clas, "field 'tm_clas'");
    view = finder.findRequiredView(source, R.id.img_tm_clas, "field 'img_tm_clas'");
    target.img_tm_clas = finder.castView(view, R.id.img_tm_clas, "field 'img_tm_clas'");
    view = finder.findRequiredView(source, R.id.tm_clas_view, "field 'tm_clas_view'");
    target.tm_clas_view = finder.castView(view, R.id.tm_clas_view, "field 'tm_clas_view'");
    view = finder.findRequiredView(source, R.id.tm_state, "field 'tm_state'");
    target.tm_state = finder.castView(view, R.id.tm_state, "field 'tm_state'");
    view = finder.findRequiredView(source, R.id.img_tm_state, "field 'img_tm_state'");
    target.img_tm_state = finder.castView(view, R.id.img_tm_state, "field 'img_tm_state'");
    view = finder.findRequiredView(source, R.id.tm_state_view, "field 'tm_state_view'");
    target.tm_state_view = finder.castView(view, R.id.tm_state_view, "field 'tm_state_view'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.data_list, "field 'data_list'");
    target.data_list = finder.castView(view, R.id.data_list, "field 'data_list'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'data_list_view'");
    target.data_list_view = finder.castView(view, R.id.data_list_view, "field 'data_list_view'");
    view = finder.findRequiredView(source, R.id.applicant_num, "field 'applicant_num'");
    target.applicant_num = finder.castView(view, R.id.applicant_num, "field 'applicant_num'");
    view = finder.findRequiredView(source, R.id.applicant_listview, "field 'applicant_listview'");
    target.applicant_listview = finder.castView(view, R.id.applicant_listview, "field 'applicant_listview'");
    view = finder.findRequiredView(source, R.id.applicant_list, "field 'applicant_list'");
    target.applicant_list = finder.castView(view, R.id.applicant_list, "field 'applicant_list'");
    view = finder.findRequiredView(source, R.id.applicant_list_view, "field 'applicant_list_view'");
    target.applicant_list_view = finder.castView(view, R.id.applicant_list_view, "field 'applicant_list_view'");
    view = finder.findRequiredView(source, R.id.state_cancel, "field 'state_cancel'");
    target.state_cancel = finder.castView(view, R.id.state_cancel, "field 'state_cancel'");
    view = finder.findRequiredView(source, R.id.state_determine, "field 'state_determine'");
    target.state_determine = finder.castView(view, R.id.state_determine, "field 'state_determine'");
    view = finder.findRequiredView(source, R.id.picker_state_btn, "field 'picker_state_btn'");
    target.picker_state_btn = finder.castView(view, R.id.picker_state_btn, "field 'picker_state_btn'");
    view = finder.findRequiredView(source, R.id.state_picker, "field 'state_picker'");
    target.state_picker = finder.castView(view, R.id.state_picker, "field 'state_picker'");
    view = finder.findRequiredView(source, R.id.state_picker_view, "field 'state_picker_view'");
    target.state_picker_view = finder.castView(view, R.id.state_picker_view, "field 'state_picker_view'");
    // The root layout is bound last. The activity uses it to hide the keyboard on touch, and looks
    // it up again by id to anchor the side menu.
    view = finder.findRequiredView(source, R.id.trademark_search_layout, "field 'trademark_search_layout'");
    target.trademark_search_layout = finder.castView(view, R.id.trademark_search_layout, "field 'trademark_search_layout'");
  }

  /**
   * unbind nulls exactly the fields that bind filled, in the same order, so the activity keeps no
   * reference to its old views.
   */
  @Override public void unbind(T target) {
    // After this runs, any handler that still reads these fields sees null, so unbind belongs only
    // at the end of the activity's life.
    target.leftView = null;
    target.title = null;
    target.title_num = null;
    target.rightView = null;
    target.right_txt = null;
    target.main_title = null;
    target.key_word = null;
    target.microphone = null;
    target.search = null;
    target.no_limit_condition = null;
    target.brand_name = null;
    target.registration_number = null;
    target.applicant = null;
    target.line = null;
    target.voice_btn = null;
    target.voice_hint = null;
    target.ripple = null;
    target.voice_view = null;
    target.tm_num = null;
    target.tm_clas = null;
    target.img_tm_clas = null;
    target.tm_clas_view = null;
    target.tm_state = null;
    target.img_tm_state = null;
    target.tm_state_view = null;
    target.listview = null;
    target.data_list = null;
    target.data_list_view = null;
    target.applicant_num = null;
    target.applicant_listview = null;
    target.applicant_list = null;
    target.applicant_list_view = null;
    target.state_cancel = null;
    target.state_determine = null;
    target.picker_state_btn = null;
    target.state_picker = null;
    target.state_picker_view = null;
    target.trademark_search_layout = null;
  }
}
