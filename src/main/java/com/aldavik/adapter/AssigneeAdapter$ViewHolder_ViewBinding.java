/*
 * Binds and releases the nine views of an AssigneeAdapter row holder. ButterKnife.bind in the
 * holder's constructor reaches this class by name, and its constructor finds each view by id in
 * the row and assigns it to the matching holder field. unbind clears those fields and its own
 * target reference. A binder can be unbound only once.
 */
package com.aldavik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class AssigneeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssigneeAdapter.ViewHolder target;

  @UiThread
  public AssigneeAdapter$ViewHolder_ViewBinding(AssigneeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.tvTransfereeName = Utils.findRequiredViewAsType(source, R.id.tv_transferee_name, "field 'tvTransfereeName'", TextView.class);
    target.tvCardClass = Utils.findRequiredViewAsType(source, R.id.tv_card_class, "field 'tvCardClass'", TextView.class);
    target.tvTransfereeIdCard = Utils.findRequiredViewAsType(source, R.id.tv_transferee_id_card, "field 'tvTransfereeIdCard'", TextView.class);
    target.ivTransfereeIdCardPicFront = Utils.findRequiredViewAsType(source, R.id.iv_transferee_id_card_pic_front, "field 'ivTransfereeIdCardPicFront'", ImageView.class);
    target.ivTransfereeIdCardPicBack = Utils.findRequiredViewAsType(source, R.id.iv_transferee_id_card_pic_back, "field 'ivTransfereeIdCardPicBack'", ImageView.class);
    target.llTransfereePerson = Utils.findRequiredViewAsType(source, R.id.ll_transferee_person, "field 'llTransfereePerson'", LinearLayout.class);
    target.tvTransfereeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_transferee_company_name, "field 'tvTransfereeCompanyName'", TextView.class);
    target.ivLicenses = Utils.findRequiredViewAsType(source, R.id.iv_licenses, "field 'ivLicenses'", ImageView.class);
    target.llTransfereeCompany = Utils.findRequiredViewAsType(source, R.id.ll_transferee_company, "field 'llTransfereeCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssigneeAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvTransfereeName = null;
    target.tvCardClass = null;
    target.tvTransfereeIdCard = null;
    target.ivTransfereeIdCardPicFront = null;
    target.ivTransfereeIdCardPicBack = null;
    target.llTransfereePerson = null;
    target.tvTransfereeCompanyName = null;
    target.ivLicenses = null;
    target.llTransfereeCompany = null;
  }
}
