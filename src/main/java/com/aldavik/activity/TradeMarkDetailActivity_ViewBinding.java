/*
 * Wires the views of a TradeMarkDetailActivity layout into that activity's fields, routes taps on
 * twelve views to its handlers, and undoes all of it in unbind. The constructor looks up each view
 * under the given root and stores the ones the activity needs as fields. It also keeps its own
 * reference to every clickable view so that view's listener can be removed later. Most clickable
 * views forward to onClick; one goes to onMustLoginBtnClick, one to onSkipableBtnClick and one to
 * phoneConsult, which takes no view argument. unbind may run at most once per instance.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.view.ObservableScrollView;

public class TradeMarkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null also marks the bindings as already
   * released.
   */
  private TradeMarkDetailActivity target;

  /**
   * Each View field here holds one clickable view found in the constructor, kept only so unbind
   * can detach its listener.
   */
  private View view2131296730;

  private View view2131296705;

  private View view2131296706;

  private View view2131297248;

  private View view2131296752;

  private View view2131296421;

  private View view2131296433;

  private View view2131297348;

  private View view2131297349;

  private View view2131296775;

  private View view2131296426;

  private View view2131296425;

  /**
   * Binds against the activity's window decor view, so every id must exist somewhere in the
   * activity's view hierarchy and setContentView must already have run.
   */
  public TradeMarkDetailActivity_ViewBinding(TradeMarkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each findRequiredView lookup
   * throws if the id is missing from source, and the quoted text names the field or method in the
   * error message.
   */
  public TradeMarkDetailActivity_ViewBinding(final TradeMarkDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup, so the same object can be cast into a
    // field, saved for unbind and given a listener.
    View view;
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails right away with the field
    // name, instead of leaving a ClassCastException for later.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296730 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.rbTitle = Utils.findRequiredViewAsType(source, R.id.rb_title, "field 'rbTitle'", RadioGroup.class);
    target.ivTmPic = Utils.findRequiredViewAsType(source, R.id.iv_tm_pic, "field 'ivTmPic'", ImageView.class);
    target.tvTmName = Utils.findRequiredViewAsType(source, R.id.tv_tm_name, "field 'tvTmName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.rbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'rbInfo'", RadioButton.class);
    target.rbProgress = Utils.findRequiredViewAsType(source, R.id.rb_progress, "field 'rbProgress'", RadioButton.class);
    target.tvTmDescription = Utils.findRequiredViewAsType(source, R.id.tv_tm_description, "field 'tvTmDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_banner_top, "field 'ivBannerTop' and method 'onClick'");
    target.ivBannerTop = Utils.castView(view, R.id.iv_banner_top, "field 'ivBannerTop'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTmCategory = Utils.findRequiredViewAsType(source, R.id.tv_tm_category, "field 'tvTmCategory'", TextView.class);
    target.tvTmId = Utils.findRequiredViewAsType(source, R.id.tv_tm_id, "field 'tvTmId'", TextView.class);
    target.tvSbBetween = Utils.findRequiredViewAsType(source, R.id.tv_sb_between, "field 'tvSbBetween'", TextView.class);
    // The collection tap goes to onMustLoginBtnClick instead of onClick, so the activity handles
    // this button on its own path.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onMustLoginBtnClick'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMustLoginBtnClick(clicked);
      }
    });
    target.tvAnnouncementIssue = Utils.findRequiredViewAsType(source, R.id.tv_announcement_issue, "field 'tvAnnouncementIssue'", TextView.class);
    target.tvRegDate = Utils.findRequiredViewAsType(source, R.id.tv_reg_date, "field 'tvRegDate'", TextView.class);
    target.tvHqzdrq = Utils.findRequiredViewAsType(source, R.id.tv_hqzdrq, "field 'tvHqzdrq'", TextView.class);
    target.tvIsCommon = Utils.findRequiredViewAsType(source, R.id.tv_is_common, "field 'tvIsCommon'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    target.tvRegCategory = Utils.findRequiredViewAsType(source, R.id.tv_reg_category, "field 'tvRegCategory'", TextView.class);
    target.tvGjzcrq = Utils.findRequiredViewAsType(source, R.id.tv_gjzcrq, "field 'tvGjzcrq'", TextView.class);
    target.tvPrivateDate = Utils.findRequiredViewAsType(source, R.id.tv_private_date, "field 'tvPrivateDate'", TextView.class);
    target.tvRegIssue = Utils.findRequiredViewAsType(source, R.id.tv_reg_issue, "field 'tvRegIssue'", TextView.class);
    target.tvPrivateEnd = Utils.findRequiredViewAsType(source, R.id.tv_private_end, "field 'tvPrivateEnd'", TextView.class);
    target.tvYxqrq = Utils.findRequiredViewAsType(source, R.id.tv_yxqrq, "field 'tvYxqrq'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Views from here on have no activity field, so the binding holds the only reference, which
    // unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.left_view, "method 'onClick'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_home, "method 'onClick'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_notary, "method 'onClick'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_info, "method 'onClick'");
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_progress, "method 'onClick'");
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_analogue_group, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The consultation button goes to onSkipableBtnClick, a separate handler from the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_consultation, "method 'onSkipableBtnClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipableBtnClick(clicked);
      }
    });
    // phoneConsult takes no argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_commitTel, "method 'phoneConsult'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.phoneConsult();
      }
    });
  }

  /**
   * Releases the activity's view references and detaches all twelve listeners. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    TradeMarkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated call fails at the check
    // above instead of clearing twice.
    this.target = null;

    // Setting these fields to null stops the activity from keeping the old view tree reachable
    // once it is torn down.
    target.vStatus = null;
    target.title = null;
    target.ivShare = null;
    target.scrollView = null;
    target.rbTitle = null;
    target.ivTmPic = null;
    target.tvTmName = null;
    target.ivBanner = null;
    target.llProgress = null;
    target.rbInfo = null;
    target.rbProgress = null;
    target.tvTmDescription = null;
    target.ivBannerTop = null;
    target.tvTmCategory = null;
    target.tvTmId = null;
    target.tvSbBetween = null;
    target.tvCollection = null;
    target.tvAnnouncementIssue = null;
    target.tvRegDate = null;
    target.tvHqzdrq = null;
    target.tvIsCommon = null;
    target.tvAnnouncementDate = null;
    target.tvRegCategory = null;
    target.tvGjzcrq = null;
    target.tvPrivateDate = null;
    target.tvRegIssue = null;
    target.tvPrivateEnd = null;
    target.tvYxqrq = null;
    target.tvPrice = null;
    target.llPrice = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view. The field is then set to null so the binding holds no view either.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
