/*
 * Rebinds patentImg whenever info changes or the binding is invalidated. The constructor maps the
 * root and the image, sets the 0x2 bit and requests a rebind. setInfo stores the int, ORs in 0x1,
 * announces id 7 and requests another. executeBindings reads and clears the flags under the lock,
 * then applies the current info whenever either bit was set.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the drawable resource id held in the int info as the image of patentImg.
 */
public class ItemPatentImgBindingImpl extends ItemPatentImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPatentImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 is patentImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPatentImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patentImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A null variable makes the Integer unboxing throw NullPointerException before setInfo
            // runs, and a value that is not an Integer fails the cast.
            setInfo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(int Info) {
        this.mInfo = Info;
        synchronized(this) {
            // For example, the flags are 0 after the first bind; setInfo(r) makes them 0x1, and
            // 0x1 & 0x3 is nonzero, so the next pass sets resource r.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read after the flags are cleared, so a setInfo during this pass sets a new bit
        // and gets its own pass.
        int info = mInfo;

        // This also runs on the first pass through the 0x2 bit. With info still 0, the image is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.patentImg.setImageResource(info);
        }
    }

    // no observable fields in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
