/*
 * Turns Android layout resource ids and root-view tags into typed ViewDataBinding objects for 66
 * layouts. It also answers the reverse and name lookups that a DataBinderMapper is asked for. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 66. That
 * number picks one of two switch methods in blocks of 50, and the chosen case checks the view's
 * tag string before building the binding. getLayoutId runs the other way, from a tag string back
 * to the resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all
 * three tables are static maps filled in static initializers and only read afterwards by the
 * methods shown.
 */
package com.aldavik.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.databinding.ActivityAboutBindingImpl;
import com.aldavik.activity.databinding.ActivityApplicantTmBindingImpl;
import com.aldavik.activity.databinding.ActivityApplicantTmDetailBindingImpl;
import com.aldavik.activity.databinding.ActivityBusDetailBindingImpl;
import com.aldavik.activity.databinding.ActivityBusniessListBindingImpl;
import com.aldavik.activity.databinding.ActivityCancelAccountBindingImpl;
import com.aldavik.activity.databinding.ActivityCancelAccountSubmitBindingImpl;
import com.aldavik.activity.databinding.ActivityCancelAccountVerificationBindingImpl;
import com.aldavik.activity.databinding.ActivityCollectBindingImpl;
import com.aldavik.activity.databinding.ActivityEmpowerBindingImpl;
import com.aldavik.activity.databinding.ActivityFeedbackBindingImpl;
import com.aldavik.activity.databinding.ActivityFlowBindingImpl;
import com.aldavik.activity.databinding.ActivityFootprintBindingImpl;
import com.aldavik.activity.databinding.ActivityHtmlBindingImpl;
import com.aldavik.activity.databinding.ActivityInternationalDetailBindingImpl;
import com.aldavik.activity.databinding.ActivityLoginAuthBindingImpl;
import com.aldavik.activity.databinding.ActivityLoginBindingImpl;
import com.aldavik.activity.databinding.ActivityLoginHtmlBindingImpl;
import com.aldavik.activity.databinding.ActivityMainBindingImpl;
import com.aldavik.activity.databinding.ActivityModifyBindingImpl;
import com.aldavik.activity.databinding.ActivityPatentBindingImpl;
import com.aldavik.activity.databinding.ActivitySearchBindingImpl;
import com.aldavik.activity.databinding.ActivitySearchListBindingImpl;
import com.aldavik.activity.databinding.ActivitySearchTmDetailBindingImpl;
import com.aldavik.activity.databinding.ActivitySettingBindingImpl;
import com.aldavik.activity.databinding.ActivitySplashBindingImpl;
import com.aldavik.activity.databinding.ActivityTmRegisterBindingImpl;
import com.aldavik.activity.databinding.ActivityTmztBindingImpl;
import com.aldavik.activity.databinding.ActivityTrademarkClsListBindingImpl;
import com.aldavik.activity.databinding.ActivityTrademarkDetailBindingImpl;
import com.aldavik.activity.databinding.ActivityTrademarkListBindingImpl;
import com.aldavik.activity.databinding.FragmentBuyTmBindingImpl;
import com.aldavik.activity.databinding.FragmentDialogConfirmBindingImpl;
import com.aldavik.activity.databinding.FragmentDialogLogoutConfirmBindingImpl;
import com.aldavik.activity.databinding.FragmentDialogRegSubmitPhoneBindingImpl;
import com.aldavik.activity.databinding.FragmentDialogSubmitPhoneBindingImpl;
import com.aldavik.activity.databinding.FragmentHomeBindingImpl;
import com.aldavik.activity.databinding.FragmentHtmlBindingImpl;
import com.aldavik.activity.databinding.FragmentMineBindingImpl;
import com.aldavik.activity.databinding.IncludeEmpowerChoseUsBindingImpl;
import com.aldavik.activity.databinding.IncludeTitleBindingImpl;
import com.aldavik.activity.databinding.ItemAddressBindingImpl;
import com.aldavik.activity.databinding.ItemApplicantBindingImpl;
import com.aldavik.activity.databinding.ItemApplicantTmBindingImpl;
import com.aldavik.activity.databinding.ItemBusinessListBindingImpl;
import com.aldavik.activity.databinding.ItemBuytmMenuBindingImpl;
import com.aldavik.activity.databinding.ItemCancelAccountSubmitBindingImpl;
import com.aldavik.activity.databinding.ItemFlowBindingImpl;
import com.aldavik.activity.databinding.ItemFootprintBindingImpl;
import com.aldavik.activity.databinding.ItemHomeBannerBindingImpl;
import com.aldavik.activity.databinding.ItemHomeMenuBindingImpl;
import com.aldavik.activity.databinding.ItemHotclsBindingImpl;
import com.aldavik.activity.databinding.ItemPatentClsBindingImpl;
import com.aldavik.activity.databinding.ItemPatentImgBindingImpl;
import com.aldavik.activity.databinding.ItemRegContinentsBindingImpl;
import com.aldavik.activity.databinding.ItemRegContryBindingImpl;
import com.aldavik.activity.databinding.ItemSearchHisBindingImpl;
import com.aldavik.activity.databinding.ItemSearchListBindingImpl;
import com.aldavik.activity.databinding.ItemTmClsBindingImpl;
import com.aldavik.activity.databinding.ItemTmListBindingImpl;
import com.aldavik.activity.databinding.ItemTrademarkEmpowerBindingImpl;
import com.aldavik.activity.databinding.PopupwindowPermissionBindingImpl;
import com.aldavik.activity.databinding.TitleConsultationBindingImpl;
import com.aldavik.activity.databinding.TitleWhiteBindingImpl;
import com.aldavik.activity.databinding.TitlebarEditorBindingImpl;
import com.aldavik.activity.databinding.TitlebarTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 66 with no gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 must keep meaning "not one of these layouts" in
   * getDataBinder. Each number is used by exactly one put in the static block and by exactly one
   * case label across the two switch methods.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAPPLICANTTM = 2;

  private static final int LAYOUT_ACTIVITYAPPLICANTTMDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBUSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBUSNIESSLIST = 5;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT = 7;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCOLLECT = 9;

  private static final int LAYOUT_ACTIVITYEMPOWER = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFLOW = 12;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 13;

  private static final int LAYOUT_ACTIVITYHTML = 14;

  private static final int LAYOUT_ACTIVITYINTERNATIONALDETAIL = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINAUTH = 17;

  private static final int LAYOUT_ACTIVITYLOGINHTML = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMODIFY = 20;

  private static final int LAYOUT_ACTIVITYPATENT = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 23;

  private static final int LAYOUT_ACTIVITYSEARCHTMDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYTMREGISTER = 27;

  private static final int LAYOUT_ACTIVITYTMZT = 28;

  private static final int LAYOUT_ACTIVITYTRADEMARKCLSLIST = 29;

  private static final int LAYOUT_ACTIVITYTRADEMARKDETAIL = 30;

  private static final int LAYOUT_ACTIVITYTRADEMARKLIST = 31;

  /**
   * Numbers 32 to 39 belong to fragment and dialog layouts; they are handled by the same tag check
   * as activities, since the switch methods only care about the number and the expected tag
   * string.
   */
  private static final int LAYOUT_FRAGMENTBUYTM = 32;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRM = 33;

  private static final int LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM = 34;

  private static final int LAYOUT_FRAGMENTDIALOGREGSUBMITPHONE = 35;

  private static final int LAYOUT_FRAGMENTDIALOGSUBMITPHONE = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTHTML = 38;

  private static final int LAYOUT_FRAGMENTMINE = 39;

  private static final int LAYOUT_INCLUDEEMPOWERCHOSEUS = 40;

  private static final int LAYOUT_INCLUDETITLE = 41;

  /**
   * Numbers 42 onward are item layouts. They still fall in the first bucket up to 50, because the
   * bucket depends only on the number, not on the kind of layout.
   */
  private static final int LAYOUT_ITEMADDRESS = 42;

  private static final int LAYOUT_ITEMAPPLICANT = 43;

  private static final int LAYOUT_ITEMAPPLICANTTM = 44;

  private static final int LAYOUT_ITEMBUSINESSLIST = 45;

  private static final int LAYOUT_ITEMBUYTMMENU = 46;

  private static final int LAYOUT_ITEMCANCELACCOUNTSUBMIT = 47;

  private static final int LAYOUT_ITEMFLOW = 48;

  private static final int LAYOUT_ITEMFOOTPRINT = 49;

  /**
   * 50 is the highest number routed to internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMHOMEBANNER = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. From here on,
   * every constant's case must live in that second method; a case placed in the first method would
   * never be reached.
   */
  private static final int LAYOUT_ITEMHOMEMENU = 51;

  private static final int LAYOUT_ITEMHOTCLS = 52;

  private static final int LAYOUT_ITEMPATENTCLS = 53;

  private static final int LAYOUT_ITEMPATENTIMG = 54;

  private static final int LAYOUT_ITEMREGCONTINENTS = 55;

  private static final int LAYOUT_ITEMREGCONTRY = 56;

  private static final int LAYOUT_ITEMSEARCHHIS = 57;

  private static final int LAYOUT_ITEMSEARCHLIST = 58;

  private static final int LAYOUT_ITEMTMCLS = 59;

  private static final int LAYOUT_ITEMTMLIST = 60;

  private static final int LAYOUT_ITEMTRADEMARKEMPOWER = 61;

  private static final int LAYOUT_POPUPWINDOWPERMISSION = 62;

  private static final int LAYOUT_TITLECONSULTATION = 63;

  private static final int LAYOUT_TITLEWHITE = 64;

  private static final int LAYOUT_TITLEBAREDITOR = 65;

  /**
   * 66 is the highest number. A 67th would still land in bucket 1, since (67 - 1) / 50 = 1. Only
   * numbers above 100 reach bucket 2, and getDataBinder has no case for it, so it would return
   * null. Both 66-sized tables match this count.
   */
  private static final int LAYOUT_TITLEBARTEXT = 66;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 66 equals the number of puts in the static block, so the backing arrays hold every entry
   * without growing. Lookups use a binary search over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when DataBinderMapperImpl is initialized, so the table is complete before any
    // getDataBinder call reads it. A put with a key already present replaces the earlier value, so
    // each R.layout id must appear once. Here each of the 66 layout ids is paired with its own
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applicant_tm, LAYOUT_ACTIVITYAPPLICANTTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applicant_tm_detail, LAYOUT_ACTIVITYAPPLICANTTMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_detail, LAYOUT_ACTIVITYBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_busniess_list, LAYOUT_ACTIVITYBUSNIESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_submit, LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_verification, LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empower, LAYOUT_ACTIVITYEMPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow, LAYOUT_ACTIVITYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_detail, LAYOUT_ACTIVITYINTERNATIONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_html, LAYOUT_ACTIVITYLOGINHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patent, LAYOUT_ACTIVITYPATENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_tm_detail, LAYOUT_ACTIVITYSEARCHTMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tm_register, LAYOUT_ACTIVITYTMREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tmzt, LAYOUT_ACTIVITYTMZT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark_cls_list, LAYOUT_ACTIVITYTRADEMARKCLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark_detail, LAYOUT_ACTIVITYTRADEMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark_list, LAYOUT_ACTIVITYTRADEMARKLIST);
    // From here the fragment layouts start, mapped to 32 through 39; their tag strings use the
    // same "layout/<name>_0" form checked in the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_tm, LAYOUT_FRAGMENTBUYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm, LAYOUT_FRAGMENTDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_logout_confirm, LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_reg_submit_phone, LAYOUT_FRAGMENTDIALOGREGSUBMITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_submit_phone, LAYOUT_FRAGMENTDIALOGSUBMITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empower_chose_us, LAYOUT_INCLUDEEMPOWERCHOSEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applicant, LAYOUT_ITEMAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applicant_tm, LAYOUT_ITEMAPPLICANTTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_list, LAYOUT_ITEMBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buytm_menu, LAYOUT_ITEMBUYTMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_account_submit, LAYOUT_ITEMCANCELACCOUNTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow, LAYOUT_ITEMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint, LAYOUT_ITEMFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    // Entries above this line map to numbers 1 to 50, handled by internalGetViewDataBinding0. From
    // item_home_menu on, the numbers 51 to 66 are handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotcls, LAYOUT_ITEMHOTCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patent_cls, LAYOUT_ITEMPATENTCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patent_img, LAYOUT_ITEMPATENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reg_continents, LAYOUT_ITEMREGCONTINENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reg_contry, LAYOUT_ITEMREGCONTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_his, LAYOUT_ITEMSEARCHHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tm_cls, LAYOUT_ITEMTMCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tm_list, LAYOUT_ITEMTMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trademark_empower, LAYOUT_ITEMTRADEMARKEMPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_permission, LAYOUT_POPUPWINDOWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_consultation, LAYOUT_TITLECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white, LAYOUT_TITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_editor, LAYOUT_TITLEBAREDITOR);
    // Last of the 66 entries; any layout id not put in this block reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_text, LAYOUT_TITLEBARTEXT);
  }

  /**
   * Builds the binding for one root view. The resource id is mapped to an internal number; if that
   * number is 0, the method returns null without reading the view at all. For a known layout, a
   * null tag raises RuntimeException and a mismatched tag raises IllegalArgumentException from the
   * switch method. A matching tag yields a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_home_menu gives 51, and R.layout.activity_about gives 1. A resource
    // id that was never put in the static block gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 66, so this test admits exactly the layouts in the table
    // and excludes the 0 returned for missing keys.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views of other
      // layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unchecked exception raised only for a known layout whose root view has no tag, before
        // any tag string is compared.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50 with integer division. 1 to 50 give 0 and 51 to 66
      // give 1. Example: 30 gives 29 / 50 = 0, so internalGetViewDataBinding0; 60 gives 59 / 50 =
      // 1, so internalGetViewDataBinding1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the bucket has no case; for the numbers 1 to
    // 66 the bucket is always 0 or 1, so in practice only unknown ids get here.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with its expected
   * "layout/<name>_0" literal, then either returns a new binding or throws
   * IllegalArgumentException naming the layout and the received tag. Because the literal is the
   * receiver of equals, a tag of any type, including a non-String, is simply compared and fails to
   * match without a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Each case has the same shape: an exact, case-sensitive string match, then construction. A
      // tag such as "layout/activity_about_1", or one with different capitalization, fails the
      // match and throws, because only the "_0" form is accepted for each layout.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The concatenation turns the tag into text with String.valueOf, so the received value
        // appears in the message. The tag cannot be null here, because getDataBinder has already
        // rejected a null tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICANTTM: {
        if ("layout/activity_applicant_tm_0".equals(tag)) {
          return new ActivityApplicantTmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applicant_tm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICANTTMDETAIL: {
        if ("layout/activity_applicant_tm_detail_0".equals(tag)) {
          return new ActivityApplicantTmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applicant_tm_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSDETAIL: {
        if ("layout/activity_bus_detail_0".equals(tag)) {
          return new ActivityBusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSNIESSLIST: {
        if ("layout/activity_busniess_list_0".equals(tag)) {
          return new ActivityBusniessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_busniess_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT: {
        if ("layout/activity_cancel_account_submit_0".equals(tag)) {
          return new ActivityCancelAccountSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION: {
        if ("layout/activity_cancel_account_verification_0".equals(tag)) {
          return new ActivityCancelAccountVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPOWER: {
        if ("layout/activity_empower_0".equals(tag)) {
          return new ActivityEmpowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empower is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOW: {
        if ("layout/activity_flow_0".equals(tag)) {
          return new ActivityFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOOTPRINT: {
        if ("layout/activity_footprint_0".equals(tag)) {
          return new ActivityFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML: {
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNATIONALDETAIL: {
        if ("layout/activity_international_detail_0".equals(tag)) {
          return new ActivityInternationalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_international_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINAUTH: {
        if ("layout/activity_login_auth_0".equals(tag)) {
          return new ActivityLoginAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINHTML: {
        if ("layout/activity_login_html_0".equals(tag)) {
          return new ActivityLoginHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFY: {
        if ("layout/activity_modify_0".equals(tag)) {
          return new ActivityModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATENT: {
        if ("layout/activity_patent_0".equals(tag)) {
          return new ActivityPatentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTMDETAIL: {
        if ("layout/activity_search_tm_detail_0".equals(tag)) {
          return new ActivitySearchTmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_tm_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTMREGISTER: {
        if ("layout/activity_tm_register_0".equals(tag)) {
          return new ActivityTmRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tm_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTMZT: {
        if ("layout/activity_tmzt_0".equals(tag)) {
          return new ActivityTmztBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tmzt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEMARKCLSLIST: {
        if ("layout/activity_trademark_cls_list_0".equals(tag)) {
          return new ActivityTrademarkClsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trademark_cls_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEMARKDETAIL: {
        if ("layout/activity_trademark_detail_0".equals(tag)) {
          return new ActivityTrademarkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trademark_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEMARKLIST: {
        if ("layout/activity_trademark_list_0".equals(tag)) {
          return new ActivityTrademarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trademark_list is invalid. Received: " + tag);
      }
      // Case order follows the internal numbers, but order has no effect because each label is
      // distinct. Each number from 1 to 50 must appear here exactly once, or getDataBinder returns
      // null for that layout instead of a binding.
      case  LAYOUT_FRAGMENTBUYTM: {
        if ("layout/fragment_buy_tm_0".equals(tag)) {
          return new FragmentBuyTmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_tm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCONFIRM: {
        if ("layout/fragment_dialog_confirm_0".equals(tag)) {
          return new FragmentDialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM: {
        if ("layout/fragment_dialog_logout_confirm_0".equals(tag)) {
          return new FragmentDialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGREGSUBMITPHONE: {
        if ("layout/fragment_dialog_reg_submit_phone_0".equals(tag)) {
          return new FragmentDialogRegSubmitPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reg_submit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSUBMITPHONE: {
        if ("layout/fragment_dialog_submit_phone_0".equals(tag)) {
          return new FragmentDialogSubmitPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_submit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHTML: {
        if ("layout/fragment_html_0".equals(tag)) {
          return new FragmentHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEMPOWERCHOSEUS: {
        if ("layout/include_empower_chose_us_0".equals(tag)) {
          return new IncludeEmpowerChoseUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empower_chose_us is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLICANT: {
        if ("layout/item_applicant_0".equals(tag)) {
          return new ItemApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applicant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLICANTTM: {
        if ("layout/item_applicant_tm_0".equals(tag)) {
          return new ItemApplicantTmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applicant_tm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESSLIST: {
        if ("layout/item_business_list_0".equals(tag)) {
          return new ItemBusinessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYTMMENU: {
        if ("layout/item_buytm_menu_0".equals(tag)) {
          return new ItemBuytmMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buytm_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELACCOUNTSUBMIT: {
        if ("layout/item_cancel_account_submit_0".equals(tag)) {
          return new ItemCancelAccountSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_account_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOW: {
        if ("layout/item_flow_0".equals(tag)) {
          return new ItemFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTPRINT: {
        if ("layout/item_footprint_0".equals(tag)) {
          return new ItemFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint is invalid. Received: " + tag);
      }
      // Last case of this method, number 50; item_home_menu, number 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
    }
    // Reached only when internalLayoutId matches no case. With input from getDataBinder, that
    // would need a number outside 1 to 50, which the bucket formula never sends here.
    return null;
  }

  /**
   * Handles internal numbers 51 to 66, using the same check-then-construct pattern as
   * internalGetViewDataBinding0: an exact tag match builds the binding, and any other non-null tag
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // First case of this method, number 51; it must stay here rather than in
      // internalGetViewDataBinding0, because the bucket formula sends 51 to this method.
      case  LAYOUT_ITEMHOMEMENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTCLS: {
        if ("layout/item_hotcls_0".equals(tag)) {
          return new ItemHotclsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotcls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATENTCLS: {
        if ("layout/item_patent_cls_0".equals(tag)) {
          return new ItemPatentClsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patent_cls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATENTIMG: {
        if ("layout/item_patent_img_0".equals(tag)) {
          return new ItemPatentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patent_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGCONTINENTS: {
        if ("layout/item_reg_continents_0".equals(tag)) {
          return new ItemRegContinentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reg_continents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGCONTRY: {
        if ("layout/item_reg_contry_0".equals(tag)) {
          return new ItemRegContryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reg_contry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHIS: {
        if ("layout/item_search_his_0".equals(tag)) {
          return new ItemSearchHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_his is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLIST: {
        if ("layout/item_search_list_0".equals(tag)) {
          return new ItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTMCLS: {
        if ("layout/item_tm_cls_0".equals(tag)) {
          return new ItemTmClsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tm_cls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTMLIST: {
        if ("layout/item_tm_list_0".equals(tag)) {
          return new ItemTmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEMARKEMPOWER: {
        if ("layout/item_trademark_empower_0".equals(tag)) {
          return new ItemTrademarkEmpowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trademark_empower is invalid. Received: " + tag);
      }
      // Popup and title layouts, numbers 62 to 66, follow the same rule: the tag must be exactly
      // the layout's "_0" string.
      case  LAYOUT_POPUPWINDOWPERMISSION: {
        if ("layout/popupwindow_permission_0".equals(tag)) {
          return new PopupwindowPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLECONSULTATION: {
        if ("layout/title_consultation_0".equals(tag)) {
          return new TitleConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEWHITE: {
        if ("layout/title_white_0".equals(tag)) {
          return new TitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_white is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBAREDITOR: {
        if ("layout/titlebar_editor_0".equals(tag)) {
          return new TitlebarEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_editor is invalid. Received: " + tag);
      }
      // Last case, number 66. Any new layout numbered from 67 to 100 would also have to be added
      // to this switch.
      case  LAYOUT_TITLEBARTEXT: {
        if ("layout/titlebar_text_0".equals(tag)) {
          return new TitlebarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_text is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here; from getDataBinder that would need a number
    // outside 51 to 66 in bucket 1.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. A null or empty array gives null at
   * once, before any lookup. For a known layout, only the first view's tag is read, and a null tag
   * throws RuntimeException. Apart from that check, the method returns null whether or not the
   * layout is known, because no path here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning before the lookup means neither the array nor the table is touched when no views
      // are given.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/activity_main_0" to
   * R.layout.activity_main. A null or unknown tag gives 0, matching the 0-means-absent convention
   * of the internal table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer, or null for an unknown tag. The first call here also
    // triggers the static block of InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids the NullPointerException that auto-unboxing a null
    // Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps small property ids 0 to 11 to their names. For example, 11 gives "viewModel" and 0 gives
   * "_all". An id with no entry, such as 12, gives null, which is SparseArray's default, and the
   * caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances, in the order added: the base
   * adapters mapper from androidx.databinding.library.baseAdapters, then the mapper from
   * com.chad.library. The capacity of 2 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only on first access to sKeys, on the first
   * convertBrIdToString call, rather than when the outer class initializes. Its 12 entries use
   * keys 0 to 11 without gaps.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 equals the number of puts below, so the backing arrays are filled without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys must stay unique, since a repeated put would replace the earlier name and
      // convertBrIdToString would return only the last one.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "avatar");
      sKeys.put(4, "finish");
      sKeys.put(5, "fragment");
      sKeys.put(6, "groupStr");
      sKeys.put(7, "info");
      sKeys.put(8, "recommend");
      sKeys.put(9, "title");
      sKeys.put(10, "type");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-layout-id map used by getLayoutId, with the same 66 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. A HashMap created with capacity 66 rounds its table up to 128
   * buckets, with a resize threshold of 128 × 0.75 = 96. All 66 puts therefore fit without
   * rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key must match, character for character, the literal its switch case compares
      // against; for example, "layout/activity_about_0" appears both here and in the
      // LAYOUT_ACTIVITYABOUT case. If the two drift apart, getLayoutId can return an id for a tag
      // that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_about_0", com.aldavik.activity.R.layout.activity_about);
      sKeys.put("layout/activity_applicant_tm_0", com.aldavik.activity.R.layout.activity_applicant_tm);
      sKeys.put("layout/activity_applicant_tm_detail_0", com.aldavik.activity.R.layout.activity_applicant_tm_detail);
      sKeys.put("layout/activity_bus_detail_0", com.aldavik.activity.R.layout.activity_bus_detail);
      sKeys.put("layout/activity_busniess_list_0", com.aldavik.activity.R.layout.activity_busniess_list);
      sKeys.put("layout/activity_cancel_account_0", com.aldavik.activity.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_submit_0", com.aldavik.activity.R.layout.activity_cancel_account_submit);
      sKeys.put("layout/activity_cancel_account_verification_0", com.aldavik.activity.R.layout.activity_cancel_account_verification);
      sKeys.put("layout/activity_collect_0", com.aldavik.activity.R.layout.activity_collect);
      sKeys.put("layout/activity_empower_0", com.aldavik.activity.R.layout.activity_empower);
      sKeys.put("layout/activity_feedback_0", com.aldavik.activity.R.layout.activity_feedback);
      sKeys.put("layout/activity_flow_0", com.aldavik.activity.R.layout.activity_flow);
      sKeys.put("layout/activity_footprint_0", com.aldavik.activity.R.layout.activity_footprint);
      sKeys.put("layout/activity_html_0", com.aldavik.activity.R.layout.activity_html);
      sKeys.put("layout/activity_international_detail_0", com.aldavik.activity.R.layout.activity_international_detail);
      sKeys.put("layout/activity_login_0", com.aldavik.activity.R.layout.activity_login);
      sKeys.put("layout/activity_login_auth_0", com.aldavik.activity.R.layout.activity_login_auth);
      sKeys.put("layout/activity_login_html_0", com.aldavik.activity.R.layout.activity_login_html);
      sKeys.put("layout/activity_main_0", com.aldavik.activity.R.layout.activity_main);
      sKeys.put("layout/activity_modify_0", com.aldavik.activity.R.layout.activity_modify);
      sKeys.put("layout/activity_patent_0", com.aldavik.activity.R.layout.activity_patent);
      sKeys.put("layout/activity_search_0", com.aldavik.activity.R.layout.activity_search);
      sKeys.put("layout/activity_search_list_0", com.aldavik.activity.R.layout.activity_search_list);
      sKeys.put("layout/activity_search_tm_detail_0", com.aldavik.activity.R.layout.activity_search_tm_detail);
      sKeys.put("layout/activity_setting_0", com.aldavik.activity.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.aldavik.activity.R.layout.activity_splash);
      sKeys.put("layout/activity_tm_register_0", com.aldavik.activity.R.layout.activity_tm_register);
      sKeys.put("layout/activity_tmzt_0", com.aldavik.activity.R.layout.activity_tmzt);
      sKeys.put("layout/activity_trademark_cls_list_0", com.aldavik.activity.R.layout.activity_trademark_cls_list);
      sKeys.put("layout/activity_trademark_detail_0", com.aldavik.activity.R.layout.activity_trademark_detail);
      sKeys.put("layout/activity_trademark_list_0", com.aldavik.activity.R.layout.activity_trademark_list);
      sKeys.put("layout/fragment_buy_tm_0", com.aldavik.activity.R.layout.fragment_buy_tm);
      sKeys.put("layout/fragment_dialog_confirm_0", com.aldavik.activity.R.layout.fragment_dialog_confirm);
      sKeys.put("layout/fragment_dialog_logout_confirm_0", com.aldavik.activity.R.layout.fragment_dialog_logout_confirm);
      sKeys.put("layout/fragment_dialog_reg_submit_phone_0", com.aldavik.activity.R.layout.fragment_dialog_reg_submit_phone);
      sKeys.put("layout/fragment_dialog_submit_phone_0", com.aldavik.activity.R.layout.fragment_dialog_submit_phone);
      sKeys.put("layout/fragment_home_0", com.aldavik.activity.R.layout.fragment_home);
      sKeys.put("layout/fragment_html_0", com.aldavik.activity.R.layout.fragment_html);
      sKeys.put("layout/fragment_mine_0", com.aldavik.activity.R.layout.fragment_mine);
      sKeys.put("layout/include_empower_chose_us_0", com.aldavik.activity.R.layout.include_empower_chose_us);
      sKeys.put("layout/include_title_0", com.aldavik.activity.R.layout.include_title);
      sKeys.put("layout/item_address_0", com.aldavik.activity.R.layout.item_address);
      sKeys.put("layout/item_applicant_0", com.aldavik.activity.R.layout.item_applicant);
      sKeys.put("layout/item_applicant_tm_0", com.aldavik.activity.R.layout.item_applicant_tm);
      sKeys.put("layout/item_business_list_0", com.aldavik.activity.R.layout.item_business_list);
      sKeys.put("layout/item_buytm_menu_0", com.aldavik.activity.R.layout.item_buytm_menu);
      sKeys.put("layout/item_cancel_account_submit_0", com.aldavik.activity.R.layout.item_cancel_account_submit);
      sKeys.put("layout/item_flow_0", com.aldavik.activity.R.layout.item_flow);
      sKeys.put("layout/item_footprint_0", com.aldavik.activity.R.layout.item_footprint);
      sKeys.put("layout/item_home_banner_0", com.aldavik.activity.R.layout.item_home_banner);
      // First entry whose layout falls in bucket 1 (internal number 51); the map itself has no
      // buckets, so order here does not matter for lookups.
      sKeys.put("layout/item_home_menu_0", com.aldavik.activity.R.layout.item_home_menu);
      sKeys.put("layout/item_hotcls_0", com.aldavik.activity.R.layout.item_hotcls);
      sKeys.put("layout/item_patent_cls_0", com.aldavik.activity.R.layout.item_patent_cls);
      sKeys.put("layout/item_patent_img_0", com.aldavik.activity.R.layout.item_patent_img);
      sKeys.put("layout/item_reg_continents_0", com.aldavik.activity.R.layout.item_reg_continents);
      sKeys.put("layout/item_reg_contry_0", com.aldavik.activity.R.layout.item_reg_contry);
      sKeys.put("layout/item_search_his_0", com.aldavik.activity.R.layout.item_search_his);
      sKeys.put("layout/item_search_list_0", com.aldavik.activity.R.layout.item_search_list);
      sKeys.put("layout/item_tm_cls_0", com.aldavik.activity.R.layout.item_tm_cls);
      sKeys.put("layout/item_tm_list_0", com.aldavik.activity.R.layout.item_tm_list);
      sKeys.put("layout/item_trademark_empower_0", com.aldavik.activity.R.layout.item_trademark_empower);
      sKeys.put("layout/popupwindow_permission_0", com.aldavik.activity.R.layout.popupwindow_permission);
      sKeys.put("layout/title_consultation_0", com.aldavik.activity.R.layout.title_consultation);
      sKeys.put("layout/title_white_0", com.aldavik.activity.R.layout.title_white);
      sKeys.put("layout/titlebar_editor_0", com.aldavik.activity.R.layout.titlebar_editor);
      // Last of the 66 entries; a tag not listed here makes getLayoutId return 0.
      sKeys.put("layout/titlebar_text_0", com.aldavik.activity.R.layout.titlebar_text);
    }
  }
}
