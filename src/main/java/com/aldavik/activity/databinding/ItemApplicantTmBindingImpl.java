/*
 * Fills one applicant trademark row from an ApplicantTmInfo bean: setInfo stores the bean, sets
 * dirty bit 0x1 and schedules a rebind, and executeBindings later reads five getters and writes
 * the image and four text views. The flag word is only changed under the object's lock, and
 * executeBindings takes and clears it under that lock before touching views. The constructor ends
 * with invalidateAll, so a first pass is queued even if no bean is ever set.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.BR;
import com.aldavik.activity.R;

/**
 * Binds info.tmImg to img, info.tmName to tvItemBrandName, "注册号：" + info.regNo to
 * tvItemBrandNumber, "类别：" + info.intCls to tvItemBrandCategory, info.currentStatus to
 * tvItemBrandState. Images go through loadBingUrl with icon_error_image as the error drawable.
 */
public class ItemApplicantTmBindingImpl extends ItemApplicantTmBinding {

    /**
     * Null because this layout includes no other binding layouts, and every view used here is
     * found by its binding tag, not by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemApplicantTmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: slot 0 holds the root LinearLayout and slots 1 to 5 hold the
        // image and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApplicantTmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemBrandCategory.setTag(null);
        this.tvItemBrandName.setTag(null);
        this.tvItemBrandNumber.setTag(null);
        this.tvItemBrandState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough: bit 0x2 alone makes executeBindings recompute every value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.info is accepted; any other id returns false and changes nothing, and a wrong-typed
     * value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.aldavik.activity.bean.ApplicantTmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.ApplicantTmInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks; this row's own views are updated by the
        // rebind request that follows.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setInfo arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.ApplicantTmInfo info = mInfo;
        java.lang.String infoTmImg = null;
        java.lang.String infoTmName = null;
        java.lang.String infoRegNo = null;
        java.lang.String javaLangStringInfoRegNo = null;
        java.lang.String infoIntCls = null;
        java.lang.String javaLangStringInfoIntCls = null;
        java.lang.String infoCurrentStatus = null;

        // Mask 0x3 covers both bits, so a new bean or a full invalidation each recompute every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean these locals stay null, and string concatenation then gives
                // each fixed prefix followed by the letters null; for example, a null regNo shows
                // the prefix plus null.
                if (info != null) {
                    // read info.tmImg
                    infoTmImg = info.getTmImg();
                    // read info.tmName
                    infoTmName = info.getTmName();
                    // read info.regNo
                    infoRegNo = info.getRegNo();
                    // read info.intCls
                    infoIntCls = info.getIntCls();
                    // read info.currentStatus
                    infoCurrentStatus = info.getCurrentStatus();
                }


                // read ("注册号：") + (info.regNo)
                javaLangStringInfoRegNo = ("注册号：") + (infoRegNo);


                // read ("类别：") + (info.intCls)
                javaLangStringInfoIntCls = ("类别：") + (infoIntCls);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null; the error drawable is resolved from the image's own context
            // through AppCompatResources.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.img, infoTmImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBrandName, infoTmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBrandNumber, javaLangStringInfoRegNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBrandCategory, javaLangStringInfoIntCls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBrandState, infoCurrentStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
