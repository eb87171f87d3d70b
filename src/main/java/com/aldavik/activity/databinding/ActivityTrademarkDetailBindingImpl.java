/*
 * Fills the trademark detail views from the info bean and wires two click targets to the activity.
 * Setting either variable ORs its bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under a lock, reads seven strings from the bean when the info
 * or initial bit is set, and pushes them into an image loader and six text views. Click listeners
 * are attached only on the initial pass, which invalidateAll triggers by setting 0x4. Both
 * listeners route through _internalCallbackOnClick, which reads mActivity when the click happens,
 * so replacing the activity later needs no view update.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ActivityTrademarkDetailBindingImpl extends ActivityTrademarkDetailBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no include tags, so view mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 42-entry bindings array. Slots 10 to 41 are views found by id,
     * while slots 0 to 9 are views with binding expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 10);
        sViewsWithIds.put(R.id.rb_title, 11);
        sViewsWithIds.put(R.id.rb_info, 12);
        sViewsWithIds.put(R.id.rb_progress, 13);
        sViewsWithIds.put(R.id.v_info, 14);
        sViewsWithIds.put(R.id.v_progress, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.tvTmName, 18);
        sViewsWithIds.put(R.id.tvRmb, 19);
        sViewsWithIds.put(R.id.tvPriceHit, 20);
        sViewsWithIds.put(R.id.tv_tm_description, 21);
        sViewsWithIds.put(R.id.ll_price, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
        sViewsWithIds.put(R.id.btn_back_to_home, 24);
        sViewsWithIds.put(R.id.tv_collection, 25);
        sViewsWithIds.put(R.id.ll_analogue_group, 26);
        sViewsWithIds.put(R.id.iv_banner, 27);
        sViewsWithIds.put(R.id.tv_reg_date, 28);
        sViewsWithIds.put(R.id.tv_hqzdrq, 29);
        sViewsWithIds.put(R.id.tv_is_common, 30);
        sViewsWithIds.put(R.id.tv_announcement_date, 31);
        sViewsWithIds.put(R.id.tv_reg_category, 32);
        sViewsWithIds.put(R.id.tv_gjzcrq, 33);
        sViewsWithIds.put(R.id.tv_private_date, 34);
        sViewsWithIds.put(R.id.tv_reg_issue, 35);
        sViewsWithIds.put(R.id.tv_private_end, 36);
        sViewsWithIds.put(R.id.tv_yxqrq, 37);
        sViewsWithIds.put(R.id.ll_progress, 38);
        sViewsWithIds.put(R.id.iv_banner_top, 39);
        sViewsWithIds.put(R.id.btn_consultation, 40);
        sViewsWithIds.put(R.id.btn_commitTel, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view whose picture comes from the bean's sbPic string, with an error drawable as
     * fallback.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Shows the bean's showPrice string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    /**
     * mCallback80 carries source id 1 and finishes the activity; mCallback81 carries source id 2
     * and calls toHtml. Both are created once in the constructor and reused on every pass.
     */
    private final android.view.View.OnClickListener mCallback81;

    public ActivityTrademarkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 42 slots; the count must exceed the largest slot index
        // used, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityTrademarkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing here is watched for changes. Each cast index
        // must agree with sViewsWithIds; for example, slot 24 is btn_back_to_home and lands in
        // btnBackToHome.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags used to locate these views during mapping so they do not leak
        // into later getTag calls.
        this.btnGoToNotary.setTag(null);
        this.leftView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAnnouncementIssue.setTag(null);
        this.tvSbBetween.setTag(null);
        this.tvSbGroup.setTag(null);
        this.tvTmCategory.setTag(null);
        this.tvTmId.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback80 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees every view and both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the initial bit
                // only. Because 0x6 includes 0x4, that one bit still makes the pass read the bean
                // and attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No contained bindings exist here, so pending work is just a nonzero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the activity and 7 the info bean, matching the ids each setter sends to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity) variable);
        }
        else if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.TrademarkDetailsInfo) variable);
        }
        else {
            // Unknown ids return false and leave this binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so changing only the activity runs a pass
            // that updates no views. The clicks pick up the new activity on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.aldavik.activity.bean.TrademarkDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass rereads all seven bean fields, not
            // only the changed one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change
        // notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs during the
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSbBetween = null;
        com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity activity = mActivity;
        com.aldavik.activity.bean.TrademarkDetailsInfo info = mInfo;
        java.lang.String infoSbPic = null;
        java.lang.String infoReg_date = null;
        java.lang.String infoSbBigClassName = null;
        java.lang.String infoSbGroup = null;
        java.lang.String infoSbItem = null;
        java.lang.String infoPrice = null;

        // The mask 0x6 combines info (0x2) and initial (0x4). For example, flags 0x1 from
        // setActivity alone give 0x1 & 0x6 = 0 and skip the reads. A null bean leaves all seven
        // strings null, so the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.sbBetween
                    infoSbBetween = info.getSbBetween();
                    // read info.sbBigClassName
                    infoSbBigClassName = info.getSbBigClassName();
                    // read info.sbGroup
                    infoSbGroup = info.getSbGroup();
                    // read info.sbPic
                    infoSbPic = info.getSbPic();
                    // read info.reg_date
                    infoReg_date = info.getReg_date();
                    // read info.sbItem
                    infoSbItem = info.getSbItem();
                    // read info.showPrice
                    infoPrice = info.getShowPrice();
                }
        }
        // Only the initial pass sets listeners; later passes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnGoToNotary.setOnClickListener(mCallback81);
            this.leftView.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the picture string, an error drawable resolved through the image view's own
            // context, and false to the project's loader.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView2, infoSbPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.icon_error_image), false);
            // The TextView adapter skips setting text when the new value equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnouncementIssue, infoReg_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbBetween, infoSbBetween);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbGroup, infoSbGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmCategory, infoSbBigClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmId, infoSbItem);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from btnGoToNotary and 1 from leftView, as assigned in
        // executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reads mActivity into a local once, so a concurrent set to null cannot slip
                // between the check and the call; with no activity set, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toHtml();
                }
                break;
            }
            case 1: {
                // Trigger view click handler
                // activity
                com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same local-copy check as above: the back view finishes the activity only if one
                // has been set.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
