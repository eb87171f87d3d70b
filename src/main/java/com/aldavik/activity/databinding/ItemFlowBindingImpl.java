/*
 * Copies a FlowInfo's name into the content text of item_flow and its date into the date text. The
 * constructor finds four views, clears the tags on those located by tag, and calls invalidateAll
 * so a first pass runs with no info. setInfo sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes both texts when bit 0x1
 * or 0x2 is set. The image view is held as a field, but no binding pass here writes to it.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ItemFlowBindingImpl extends ItemFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view has a layout id rather than a binding tag, so mapBindings places it by id
        // at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_flow_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, date text at 1, content text at 2 and image at 3; the casts below
        // depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found by tag have tags to clear; the image, found by id, is left as it is.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemFlowContent.setTag(null);
        this.tvItemFlowDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, which does no harm because the pass
                // checks mask 0x3 and re-reads mInfo anyway.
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
        // Returns false for any id other than 7, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 7 is the variable id of "info"
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.FlowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.FlowInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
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
            // The flags are read and then zeroed under the lock, so changes made during this pass
            // set new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.FlowInfo Info = mInfo;
        java.lang.String infoFlowDate = null;
        java.lang.String infoFlowName = null;

        // Null info leaves both strings null, so both text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read info.flowDate
                    infoFlowDate = Info.getFlowDate();
                    // read info.flowName
                    infoFlowName = Info.getFlowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFlowContent, infoFlowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFlowDate, infoFlowDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
