/*
 * Connects the patent page's layout to its fragment by looking up each required view by id,
 * casting it to the field's type and assigning it to the target's field. The inquiry and
 * online-inquiry views also get click listeners that forward to the target's onViewClicked. bind
 * must run on a freshly inflated view tree before the fragment touches any of these fields. unbind
 * clears the same fields afterwards, so any field added here needs both an assignment in bind and
 * a null in unbind.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;
import com.aldavik.view.MyGridView;
import com.aldavik.view.ScollListView;

/**
 * The type parameter is bounded by PatentAppFragment so that bind and unbind can write that
 * fragment's package-visible view fields directly.
 */
public class PatentAppFragment$$ViewBinder<T extends com.aldavik.fragment.PatentAppFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, and each lookup is followed at once by its cast.
    // Each description string ends up in ButterKnife's error message, so a missing id or wrong
    // view type names the offending field.
    View view;
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The title id comes from the external library's R class rather than the app's own, and it
    // must match the @Bind annotation on the fragment's title field.
    view = finder.findRequiredView(source, com.just.library.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.just.library.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.apply_name, "field 'applyName'");
    target.applyName = finder.castView(view, R.id.apply_name, "field 'applyName'");
    view = finder.findRequiredView(source, R.id.concessional_rate, "field 'concessionalRate'");
    target.concessionalRate = finder.castView(view, R.id.concessional_rate, "field 'concessionalRate'");
    view = finder.findRequiredView(source, R.id.market_value, "field 'marketValue'");
    target.marketValue = finder.castView(view, R.id.market_value, "field 'marketValue'");
    view = finder.findRequiredView(source, R.id.patent_cls, "field 'patentCls'");
    target.patentCls = finder.castView(view, R.id.patent_cls, "field 'patentCls'");
    view = finder.findRequiredView(source, R.id.introduction, "field 'introduction'");
    target.introduction = finder.castView(view, R.id.introduction, "field 'introduction'");
    view = finder.findRequiredView(source, R.id.scoll_list, "field 'scollList'");
    target.scollList = finder.castView(view, R.id.scoll_list, "field 'scollList'");
    view = finder.findRequiredView(source, R.id.patent_dbgf_01, "field 'patentDbgf01'");
    target.patentDbgf01 = finder.castView(view, R.id.patent_dbgf_01, "field 'patentDbgf01'");
    view = finder.findRequiredView(source, R.id.patent_dbgf_02, "field 'patentDbgf02'");
    target.patentDbgf02 = finder.castView(view, R.id.patent_dbgf_02, "field 'patentDbgf02'");
    view = finder.findRequiredView(source, R.id.patent_dbgf_03, "field 'patentDbgf03'");
    target.patentDbgf03 = finder.castView(view, R.id.patent_dbgf_03, "field 'patentDbgf03'");
    view = finder.findRequiredView(source, R.id.patent_dbgf_04, "field 'patentDbgf04'");
    target.patentDbgf04 = finder.castView(view, R.id.patent_dbgf_04, "field 'patentDbgf04'");
    // The description mentions both the field and the method because this one view is both stored
    // and given a click listener.
    view = finder.findRequiredView(source, R.id.online_inquiry, "field 'onlineInquiry' and method 'onViewClicked'");
    target.onlineInquiry = finder.castView(view, R.id.online_inquiry, "field 'onlineInquiry'");
    // The listener is attached to the looked-up view itself, so the click reaches onViewClicked
    // with that view. The fragment then switches on the view's id to tell the two buttons apart.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This uses the same pattern as online_inquiry: store the field, then route clicks to the same
    // shared onViewClicked handler.
    view = finder.findRequiredView(source, R.id.inquiry, "field 'inquiry' and method 'onViewClicked'");
    target.inquiry = finder.castView(view, R.id.inquiry, "field 'inquiry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_view, "field 'btnView'");
    target.btnView = finder.castView(view, R.id.btn_view, "field 'btnView'");
    view = finder.findRequiredView(source, R.id.appearance_patent_layout, "field 'appearancePatentLayout'");
    target.appearancePatentLayout = finder.castView(view, R.id.appearance_patent_layout, "field 'appearancePatentLayout'");
  }

  @Override
  public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.banner = null;
    target.applyName = null;
    target.concessionalRate = null;
    target.marketValue = null;
    target.patentCls = null;
    target.introduction = null;
    target.scollList = null;
    target.patentDbgf01 = null;
    target.patentDbgf02 = null;
    target.patentDbgf03 = null;
    target.patentDbgf04 = null;
    target.onlineInquiry = null;
    target.inquiry = null;
    target.btnView = null;
    target.appearancePatentLayout = null;
  }
}
