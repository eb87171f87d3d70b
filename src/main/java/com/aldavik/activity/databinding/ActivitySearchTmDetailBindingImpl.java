/*
 * Binds the trademark detail screen's views to a TrademarkDetailsInfo, a group string and a
 * SearchTmDetailActivity, and routes five click sources back to that activity. Setters store a
 * value, set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose masks match. The constructor
 * receives a view array built from sIncludes and sViewsWithIds, clears the binding tags, creates
 * the click callbacks and calls invalidateAll so the first pass sets every listener, the title and
 * all text. The included title binding is invalidated, rebound and given the lifecycle owner along
 * with this one.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

public class ActivitySearchTmDetailBindingImpl extends ActivitySearchTmDetailBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 21 slots; slot 0 is the root, which holds one include: the
        // title_consultation layout lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_consultation"},
            new int[] {12},
            new int[] {com.aldavik.activity.R.layout.title_consultation});
        // Views found by id rather than by binding tag go to slots 13 through 20; slots 1 to 11
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.tv_detail_proxy, 14);
        sViewsWithIds.put(R.id.tv_detail_state, 15);
        sViewsWithIds.put(R.id.iv_current_status, 16);
        sViewsWithIds.put(R.id.ll_detail_product, 17);
        sViewsWithIds.put(R.id.bottomlayout, 18);
        sViewsWithIds.put(R.id.btn_detail_sign_up, 19);
        sViewsWithIds.put(R.id.btn_detail_sale, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    public ActivitySearchTmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here, and onFieldChange maps slot 0 to the title
        // binding.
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
        // Marks the title binding as contained in this one; executeBindingsOn at the end of
        // executeBindings then rebinds it within each pass.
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
        setRootTag(root);
        // listeners
        mCallback77 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        // With mCallback77 above, these five callbacks carry source ids that
        // _internalCallbackOnClick switches on: 1 for title finish, 2 for the status row, 3 for
        // the sign-up row, 4 for the sale row and 5 for the buy button, matching the listeners set
        // in executeBindings.
        mCallback74 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        mCallback76 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        // Leaves the flags at the 0x10 bit alone, which matches every mask in executeBindings, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any earlier bits, including the all-ones
                // start value; 0x10 alone is enough because it also matches masks 0x12 and 0x14.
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
        // Own flags are clear here, so the answer depends only on whether the title include still
        // has work.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every field alone and return false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 7 = info, 6 = groupStr, 2 = activity
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.TrademarkDetailsInfo) variable);
        }
        else if (6 == variableId) {
            setGroupStr((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.search.detail.SearchTmDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.aldavik.activity.bean.TrademarkDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 mask, so a new info refreshes the image and the five
            // texts but not the listeners or the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setGroupStr(@Nullable java.lang.String GroupStr) {
        this.mGroupStr = GroupStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.aldavik.activity.ui.search.detail.SearchTmDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the click callbacks read mActivity at
            // click time, so no view needs rebinding when it changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // 0 = all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true below asks the base class to schedule a rebind; the title's
                    // own views are refreshed by executeBindingsOn rather than by a mask test on
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSbID = null;
        java.lang.String infoRegDate = null;
        java.lang.String infoSbBigClassName = null;
        java.lang.String infoTerm = null;
        java.lang.String infoSbName = null;
        // Fields are read once into locals so every view in this pass sees the same values, even
        // if a setter runs meanwhile.
        com.aldavik.activity.bean.TrademarkDetailsInfo info = mInfo;
        java.lang.String infoSbPic = null;
        java.lang.String groupStr = mGroupStr;
        com.aldavik.activity.ui.search.detail.SearchTmDetailActivity activity = mActivity;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null info all six strings stay null, so the texts are set to null and the
                // image loader receives a null URL along with the error drawable.
                if (info != null) {
                    // read info.sbID
                    infoSbID = info.getSbID();
                    // read info.reg_date
                    infoRegDate = info.getReg_date();
                    // read info.sbBigClassName
                    infoSbBigClassName = info.getSbBigClassName();
                    // read info.term
                    infoTerm = info.getTerm();
                    // read info.sbName
                    infoSbName = info.getSbName();
                    // read info.sbPic
                    infoSbPic = info.getSbPic();
                }
        }
        // Runs only after a full invalidate, since the listeners and the title text depend on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDetailBuy.setOnClickListener(mCallback78);
            this.includeTitle.setFinish(mCallback74);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.trademark_detail));
            this.llDetailSale.setOnClickListener(mCallback77);
            this.llDetailSignUp.setOnClickListener(mCallback76);
            this.llDetailStatus.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after setInfo alone dirtyFlags is 0x2, and 0x2 & 0x12 is 0x2, so this block
            // runs while the 0x10 and 0x14 blocks are skipped.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoSbPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailApplyTime, infoRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandCategory, infoSbBigClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandName, infoSbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBrandNumber, infoSbID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailValidityTime, infoTerm);
        }
        // Mask 0x14 fires for a new groupStr (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, groupStr);
        }
        // Pending bindings in the title include are executed inside this same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.aldavik.activity.ui.search.detail.SearchTmDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case checks activity for null, so a click before setActivity, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // activity.finish()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity.toStatic()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toStatic();
                }
                break;
            }
            // Sources 3, 4 and 5 all open the same phone dialog, so the sign-up row, sale row and
            // buy button behave alike.
            case 3: {
                // activity.submitPhoneDialog()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.submitPhoneDialog();
                }
                break;
            }
            case 4: {
                // activity.submitPhoneDialog()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.submitPhoneDialog();
                }
                break;
            }
            case 5: {
                // activity.submitPhoneDialog()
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
