/*
 * Binds each view that PutnameReleaseActivity declares to its layout id, and routes the clickable
 * ones to the activity's single onViewClicked handler. bind must run after the activity's content
 * view is set, because every view is looked up in source. Each lookup is required, so a layout
 * without one of these ids stops binding with an error that names the field. unbind only clears
 * the activity's references and leaves the listeners on the views.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.R;
import com.aldavik.view.MyGridView;
import com.aldavik.view.MyScrollView;

/**
 * Lives in the activity's package because it assigns the activity's package-private fields
 * directly. The type bound lets it work for PutnameReleaseActivity or a subclass of it.
 */
public class PutnameReleaseActivity$$ViewBinder<T extends com.aldavik.activity.PutnameReleaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs as one straight sequence of lookup, cast and optional listener for each view. A missing
   * or wrongly typed view aborts binding partway, with the earlier fields already set and the
   * later ones still null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error message when the id is absent. castView
    // then casts to the declared field type, here ImageView for leftView.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // Each listener forwards to onViewClicked, which tells the views apart by v.getId().
    // ButterKnife keeps the debouncing gate in a static flag, so one click blocks clicks on every
    // bound view until the flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener, such as title and titleNum, are only read or written by the
    // activity and send no clicks.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    // The five reward views all share the same handler. The activity decides which reward value
    // and which selected icon to apply by the clicked id.
    view = finder.findRequiredView(source, R.id.reward_1, "field 'reward1' and method 'onViewClicked'");
    target.reward1 = finder.castView(view, R.id.reward_1, "field 'reward1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_2, "field 'reward2' and method 'onViewClicked'");
    target.reward2 = finder.castView(view, R.id.reward_2, "field 'reward2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_3, "field 'reward3' and method 'onViewClicked'");
    target.reward3 = finder.castView(view, R.id.reward_3, "field 'reward3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_4, "field 'reward4' and method 'onViewClicked'");
    target.reward4 = finder.castView(view, R.id.reward_4, "field 'reward4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // searchClsText and searchClsImg are display-only children, and only the searchCls container
    // takes clicks.
    view = finder.findRequiredView(source, R.id.search_cls_text, "field 'searchClsText'");
    target.searchClsText = finder.castView(view, R.id.search_cls_text, "field 'searchClsText'");
    view = finder.findRequiredView(source, R.id.search_cls_img, "field 'searchClsImg'");
    target.searchClsImg = finder.castView(view, R.id.search_cls_img, "field 'searchClsImg'");
    view = finder.findRequiredView(source, R.id.search_cls, "field 'searchCls' and method 'onViewClicked'");
    target.searchCls = finder.castView(view, R.id.search_cls, "field 'searchCls'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tm_title, "field 'tmTitle'");
    target.tmTitle = finder.castView(view, R.id.tm_title, "field 'tmTitle'");
    // Clicking num_1 to num_5 sets the activity's name-length choice. These ids have to stay in
    // step with the cases in onViewClicked.
    view = finder.findRequiredView(source, R.id.num_1, "field 'num1' and method 'onViewClicked'");
    target.num1 = finder.castView(view, R.id.num_1, "field 'num1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.num_2, "field 'num2' and method 'onViewClicked'");
    target.num2 = finder.castView(view, R.id.num_2, "field 'num2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.num_3, "field 'num3' and method 'onViewClicked'");
    target.num3 = finder.castView(view, R.id.num_3, "field 'num3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.num_4, "field 'num4' and method 'onViewClicked'");
    target.num4 = finder.castView(view, R.id.num_4, "field 'num4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.num_5, "field 'num5' and method 'onViewClicked'");
    target.num5 = finder.castView(view, R.id.num_5, "field 'num5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // type_1 to type_3 map one-to-one to the nameType values the activity keeps.
    view = finder.findRequiredView(source, R.id.type_1, "field 'type1' and method 'onViewClicked'");
    target.type1 = finder.castView(view, R.id.type_1, "field 'type1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.type_2, "field 'type2' and method 'onViewClicked'");
    target.type2 = finder.castView(view, R.id.type_2, "field 'type2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.type_3, "field 'type3' and method 'onViewClicked'");
    target.type3 = finder.castView(view, R.id.type_3, "field 'type3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date row has the same split as the class row: the text and image are display-only and
    // the putnameTime container takes the click.
    view = finder.findRequiredView(source, R.id.putname_time_tv, "field 'putnameTimeTv'");
    target.putnameTimeTv = finder.castView(view, R.id.putname_time_tv, "field 'putnameTimeTv'");
    view = finder.findRequiredView(source, R.id.putname_time_img, "field 'putnameTimeImg'");
    target.putnameTimeImg = finder.castView(view, R.id.putname_time_img, "field 'putnameTimeImg'");
    view = finder.findRequiredView(source, R.id.putname_time, "field 'putnameTime' and method 'onViewClicked'");
    target.putnameTime = finder.castView(view, R.id.putname_time, "field 'putnameTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // remarks is the editable text and remarksNum its counter. remarksHint is the tag grid, and
    // the activity wires its item clicks separately.
    view = finder.findRequiredView(source, R.id.remarks, "field 'remarks'");
    target.remarks = finder.castView(view, R.id.remarks, "field 'remarks'");
    view = finder.findRequiredView(source, R.id.remarks_num, "field 'remarksNum'");
    target.remarksNum = finder.castView(view, R.id.remarks_num, "field 'remarksNum'");
    view = finder.findRequiredView(source, R.id.remarks_hint, "field 'remarksHint'");
    target.remarksHint = finder.castView(view, R.id.remarks_hint, "field 'remarksHint'");
    view = finder.findRequiredView(source, R.id.putname_agreement, "field 'putnameAgreement' and method 'onViewClicked'");
    target.putnameAgreement = finder.castView(view, R.id.putname_agreement, "field 'putnameAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container is bound for reference only and gets no listener.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.putname_reward_hint, "field 'putnameRewardHint'");
    target.putnameRewardHint = finder.castView(view, R.id.putname_reward_hint, "field 'putnameRewardHint'");
    // datePicker gets no click listener here. The activity attaches its own date-change listener
    // in initView.
    view = finder.findRequiredView(source, R.id.date_picker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.date_picker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = finder.castView(view, R.id.btn_date, "field 'btnDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both btnDate and dateView route clicks to onViewClicked. A click on the dateView container
    // reaches the handler's switch even though that switch has no case for it.
    view = finder.findRequiredView(source, R.id.date_view, "field 'dateView' and method 'onViewClicked'");
    target.dateView = finder.castView(view, R.id.date_view, "field 'dateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // agreementRadio toggles the agreement flag in the activity, while putnameAgreement opens the
    // agreement text.
    view = finder.findRequiredView(source, R.id.agreement_radio, "field 'agreementRadio' and method 'onViewClicked'");
    target.agreementRadio = finder.castView(view, R.id.agreement_radio, "field 'agreementRadio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // reward_5 is bound last even though it belongs to the reward group. Order here does not
    // matter, because every id is looked up independently.
    view = finder.findRequiredView(source, R.id.reward_5, "field 'reward5' and method 'onViewClicked'");
    target.reward5 = finder.castView(view, R.id.reward_5, "field 'reward5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets each of the 37 fields bound above back to null, so the activity no longer holds its
   * views. Listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.reward1 = null;
    target.reward2 = null;
    target.reward3 = null;
    target.reward4 = null;
    target.searchClsText = null;
    target.searchClsImg = null;
    target.searchCls = null;
    target.tmTitle = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.num5 = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.putnameTimeTv = null;
    target.putnameTimeImg = null;
    target.putnameTime = null;
    target.remarks = null;
    target.remarksNum = null;
    target.remarksHint = null;
    target.putnameAgreement = null;
    target.scrollview = null;
    target.btnSubmit = null;
    target.putnameRewardHint = null;
    target.datePicker = null;
    target.btnDate = null;
    target.dateView = null;
    target.agreementRadio = null;
    target.reward5 = null;
  }
}
