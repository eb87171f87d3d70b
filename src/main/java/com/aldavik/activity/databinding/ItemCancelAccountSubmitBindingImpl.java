/*
 * Keeps the check icon and the reason text of item_cancel_account_submit in step with the bound
 * CancelAccountItemInfo. The constructor locates three views, clears their tags and calls
 * invalidateAll, so the first pass runs before any info is set. setInfo marks dirty bit 0x1 and
 * requests a rebind. executeBindings then takes the flags out under the lock and, when bit 0x1 or
 * 0x2 is set, copies name and check into the views. mDirtyFlags is shared between the setters and
 * the binding pass, and each access to it is synchronized on this.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCancelAccountSubmitBindingImpl extends ItemCancelAccountSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCancelAccountSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root LinearLayout, 1 is the icon and 2 is the text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCancelAccountSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped; that does no
                // harm because bit 0x2 alone passes the 0x3 test and mInfo is read fresh.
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
        // 7 is the variable id of "info"
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.CancelAccountItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.CancelAccountItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit, so 0x2 becomes 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and zeroing together means a setInfo made during this pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.CancelAccountItemInfo Info = mInfo;
        java.lang.String infoName = null;
        // With null info these defaults apply: the reason text is set to null and the icon
        // receives false.
        boolean infoCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read info.name
                    infoName = Info.getName();
                    // read info.check
                    infoCheck = Info.getCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.activity.common.utils.DataBindingUtilKt.selected(this.ivCheck, infoCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
