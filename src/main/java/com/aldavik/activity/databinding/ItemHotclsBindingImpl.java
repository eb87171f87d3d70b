/*
 * Binds a HotClsInfo item to the item_hotcls row by writing its title into menuName; the img view
 * is held but never set here. The constructor maps the views, sets the 0x2 bit and requests a
 * rebind, and setInfo ORs in the 0x1 bit and requests another. executeBindings snapshots and
 * clears the flags under the lock, then updates the text whenever either bit was set.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ItemHotclsBindingImpl extends ItemHotclsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img is located by its view id and stored at index 2. menuName has no entry here and sits
        // at index 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.img, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotclsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotclsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and menuName have their tags reset; img, found by id, is left as it is.
        this.menuName.setTag(null);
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
        // Only id 7 is handled and returns true; any other id returns false without changing
        // anything.
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.HotClsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.aldavik.activity.bean.HotClsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // For example, the flags are 0 after a bind; setInfo makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rewrites the title.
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
        java.lang.String infoTitle = null;
        com.aldavik.activity.bean.HotClsInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves infoTitle null, and setText then clears menuName.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, infoTitle);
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
