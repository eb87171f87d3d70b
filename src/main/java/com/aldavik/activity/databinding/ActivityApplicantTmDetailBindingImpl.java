/*
 * Binds the applicant trademark detail screen. It maps the inflated view tree into fixed slots,
 * copies fields of an ApplicantTmDetailInfo and a group string into text and image views, and
 * routes five click listeners back to the ApplicantTmDetailActivity. Each setter stores a
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views those bits cover. The included
 * title binding is kept in step, since invalidation, pending checks, the lifecycle owner and each
 * bind pass are all forwarded to it.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

public class ActivityApplicantTmDetailBindingImpl extends ActivityApplicantTmDetailBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-one slots in total; the included title_consultation layout, which sits
        // under the root view at slot 0, lands in slot 12 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_consultation"},
            new int[] {12},
            new int[] {com.aldavik.activity.R.layout.title_consultation});
        // Views that have an id but no binding expression are found by id and put in slots 13 to
        // 20, so the base class can expose them (the scroll view, buttons, status image and detail
        // rows).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.activity.R.id.scrollview, 13);
        sViewsWithIds.put(com.aldavik.activity.R.id.tv_detail_proxy, 14);
        sViewsWithIds.put(com.aldavik.activity.R.id.tv_detail_state, 15);
        sViewsWithIds.put(com.aldavik.activity.R.id.iv_current_status, 16);
        sViewsWithIds.put(com.aldavik.activity.R.id.ll_detail_product, 17);
        sViewsWithIds.put(com.aldavik.activity.R.id.bottomlayout, 18);
        sViewsWithIds.put(com.aldavik.activity.R.id.btn_detail_sign_up, 19);
        sViewsWithIds.put(com.aldavik.activity.R.id.btn_detail_sale, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    /**
     * This is the public entry point; mapBindings walks the root once and returns the 21-slot
     * array that the private constructor unpacks by index.
     */
    public ActivityApplicantTmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityApplicantTmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included title binding is watched,
        // as localFieldId 0 in onFieldChange. The slot order here must match the static tables.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.btnDetailBuy.setTag(null);
        // Links the included title binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.llDetailSale.setTag(null);
        this.llDetailSignUp.setTag(null);
        this.llDetailStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDetailApplyTime.setTag(null);
        this.tvDetailBrandCategory.setTag(null);
        this.tvDetailBrandName.setTag(null);
        this.tvDetailBrandNumber.setTag(null);
        this.tvDetailValidityTime.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and listener exists before the first bind pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x10, the bit for one-time work.
                // 0x10 also matches the 0x12 and 0x14 masks, so the first pass writes every bound
                // view, with nulls while info and groupStr are unset.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a caller that flushes on this result also
        // flushes the title.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to typed setters; an unknown id leaves state untouched and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.ApplicantTmDetailInfo) variable);
        }
        else if (6 == variableId) {
            setGroupStr((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.aldavik.activity.bean.ApplicantTmDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 only meets the 0x12 mask, so a new info rewrites the image and the five
            // detail texts but neither the listeners nor the group text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setGroupStr(@Nullable java.lang.String GroupStr) {
        this.mGroupStr = GroupStr;
        synchronized(this) {
            // Bit 0x4 only meets the 0x14 mask, which rewrites just the group text view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests 0x8; the handlers read mActivity when a click
            // arrives, so a new activity takes effect on the next click without a redraw.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleConsultationBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and nothing is
        // marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTrademarkNum = null;
        java.lang.String groupStr = mGroupStr;
        java.lang.String infoApplyDate = null;
        java.lang.String infoTerm = null;
        java.lang.String infoMarkImg = null;
        java.lang.String infoTrademarkName = null;
        com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
        com.aldavik.activity.bean.ApplicantTmDetailInfo info = mInfo;
        java.lang.String infoTrademarkType = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With info null every local stays null, so the texts are cleared and the image
                // loader receives a null URL.
                if (info != null) {
                    // read info.trademark_num
                    infoTrademarkNum = info.getTrademark_num();
                    // read info.apply_date
                    infoApplyDate = info.getApply_date();
                    // read info.term
                    infoTerm = info.getTerm();
                    // read info.mark_img
                    infoMarkImg = info.getMark_img();
                    // read info.trademark_name
                    infoTrademarkName = info.getTrademark_name();
                    // read info.trademark_type
                    infoTrademarkType = info.getTrademark_type();
                }
        }
        // This runs only on the first pass or after invalidateAll, so the listeners and the fixed
        // title string are attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDetailBuy.setOnClickListener(mCallback13);
            this.includeTitle.setFinish(mCallback9);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.trademark_detail));
            this.llDetailSale.setOnClickListener(mCallback12);
            this.llDetailSignUp.setOnClickListener(mCallback11);
            this.llDetailStatus.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Loads the mark image into the top image view, with the error drawable as the
            // fallback; the trailing false is passed through as given.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoMarkImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailApplyTime, infoApplyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandCategory, infoTrademarkType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandName, infoTrademarkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandNumber, infoTrademarkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailValidityTime, infoTerm);
        }
        // For example, setGroupStr sets 0x4, and 0x4 & 0x14 is nonzero, so only this text view is
        // rewritten.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, groupStr);
        }
        // Runs the include's pending bindings in the same pass, so the title text and finish
        // listener apply together with this screen.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toStatic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The sign-up row, the sale row and the buy button (ids 3, 4 and 5) all lead
                    // to the same phone dialog call.
                    activity.submitPhoneDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.submitPhoneDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.submitPhoneDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): info
        flag 2 (0x4L): groupStr
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
