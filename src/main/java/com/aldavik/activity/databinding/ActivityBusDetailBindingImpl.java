/*
 * Binds the business detail screen. The inflated tree is mapped into twelve slots, fields of the
 * info's base record fill the name, price, subtitle and image views, and a show-price check
 * toggles one text view. Three click listeners call back into the BusinessDetailActivity to close
 * the screen, open the phone dialog or open consultation. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits under the lock, redraws only what they cover,
 * then runs the included title binding.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

public class ActivityBusDetailBindingImpl extends ActivityBusDetailBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included title layout sits under the LinearLayout in slot 1 and is mapped to slot 9;
        // the two id-only views go to slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"title_consultation"},
            new int[] {9},
            new int[] {com.aldavik.activity.R.layout.title_consultation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.activity.R.id.bus_context, 10);
        sViewsWithIds.put(com.aldavik.activity.R.id.foot_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;

    public ActivityBusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included title binding (localFieldId 0). Slots 4
        // to 8 hold the price, name, subtitle, submit and customer views, in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.busName.setTag(null);
        this.customer.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.submitPhone.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks one-time work and also matches the 0x12 mask, so the first pass sets
                // the listeners, the title and the info-driven views together.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.BusinessInfo) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.business.detail.BusinessDetailActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.business.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.aldavik.activity.bean.BusinessInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x12 branches, so the info texts, image and visibility are
            // redone but the listeners are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.aldavik.activity.ui.business.detail.BusinessDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch checks 0x4; the handlers read mActivity at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldavik.activity.ui.business.detail.BusinessDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // Only fieldId 0 sets bit 0x1; other ids return false.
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
        // Snapshot and clear under the lock, so bits set by later setter calls schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.BusinessInfo info = mInfo;
        java.lang.String baseShowPrice = null;
        int info5Visibility = 0;
        java.lang.String infoBaseBname = null;
        java.lang.String infoBasePrice = null;
        java.lang.String infoBaseImageurl = null;
        java.lang.String infoBaseSubtitle = null;
        com.aldavik.activity.bean.BusinessBaseInfo infoBase = null;
        com.aldavik.activity.ui.business.detail.BusinessDetailActivity activity = mActivity;

        if ((dirtyFlags & 0x12L) != 0) {



                // There are two null checks here: with info or its base null, every text stays
                // null and the show-price check stays false.
                if (info != null) {
                    // read info.base
                    infoBase = info.getBase();
                }


                if (infoBase != null) {
                    // read info.base.show_price
                    baseShowPrice = infoBase.getShow_price();
                    // read info.base.subtitle
                    infoBaseSubtitle = infoBase.getSubtitle();
                    // read info.base.price
                    infoBasePrice = infoBase.getPrice();
                    // read info.base.imageurl
                    infoBaseImageurl = infoBase.getImageurl();
                    // read info.base.bname
                    infoBaseBname = infoBase.getBname();
                }


                // read info.base.show_price.isEmpty()
                boolean baseShowPriceIsEmpty = false;
                // A null show_price counts as non-empty, so the view stays visible.
                if (baseShowPrice != null) {
                    // read info.base.show_price.isEmpty()
                    baseShowPriceIsEmpty = baseShowPrice.isEmpty();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(baseShowPriceIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read info.base.show_price.isEmpty() ? View.GONE : View.VISIBLE
                info5Visibility = ((baseShowPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This runs only on the first pass or after invalidateAll, attaching the listeners and the
        // fixed title string once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.customer.setOnClickListener(mCallback50);
            this.includeTitle.setFinish(mCallback48);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.bus_title));
            this.submitPhone.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busName, infoBaseBname);
            // Loads the image into slot 2, with the error drawable as the fallback; the trailing
            // false is passed through as given.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView2, infoBaseImageurl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_error_image), false);
            // mboundView3 is the view hidden when show_price is empty.
            this.mboundView3.setVisibility(info5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, infoBasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, infoBaseSubtitle);
        }
        // The include's pending bindings run in the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.business.detail.BusinessDetailActivity activity = mActivity;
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
                com.aldavik.activity.ui.business.detail.BusinessDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.submitPhoneDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.aldavik.activity.ui.business.detail.BusinessDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toConsultation();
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
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): info.base.show_price.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): info.base.show_price.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
