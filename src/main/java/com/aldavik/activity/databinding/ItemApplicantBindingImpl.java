/*
 * Renders one applicant into the row: the name goes to tvItemProposerName and a labelled count
 * string goes to tvItemProposerBrandNumber. setInfo stores the object, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the mask; when bit 0x1 or the full-refresh bit 0x2 is
 * set, it reads both fields, builds the label string and writes both views. Field changes inside
 * the same ApplicantInfo are not tracked, so callers must call setInfo again to refresh the row.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.BR;

/**
 * Binds info.applicantCn to tvItemProposerName, "商标数量：" + info.tmCount to
 * tvItemProposerBrandNumber.
 */
public class ItemApplicantBindingImpl extends ItemApplicantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemApplicantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name view and the count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApplicantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemProposerBrandNumber.setTag(null);
        this.tvItemProposerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full first pass that writes both views, even before setInfo.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            // A value of another type under BR.info fails this cast with a ClassCastException.
            setInfo((com.aldavik.activity.bean.ApplicantInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.ApplicantInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setInfo arriving mid-pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.ApplicantInfo info = mInfo;
        java.lang.String infoApplicantCn = null;
        java.lang.String infoTmCount = null;
        java.lang.String javaLangStringInfoTmCount = null;

        // 0x3 means info or full refresh. After setInfo alone the mask is 0x1, and 0x1 & 0x3 is
        // nonzero, so both fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With info null both reads are skipped, and the concatenation below yields the
                // label followed by the text null, since Java turns a null String into that text.
                if (info != null) {
                    // read info.applicantCn
                    infoApplicantCn = info.getApplicantCn();
                    // read info.tmCount
                    infoTmCount = info.getTmCount();
                }


                // read ("商标数量：") + (info.tmCount)
                javaLangStringInfoTmCount = ("商标数量：") + (infoTmCount);
        }
        // Example: tmCount "12" puts the label followed by 12 in the count view, while applicantCn
        // goes unchanged into the name view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProposerName, infoApplicantCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProposerBrandNumber, javaLangStringInfoTmCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
