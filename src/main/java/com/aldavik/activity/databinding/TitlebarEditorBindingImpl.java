/*
 * Concrete binding for titlebar_editor in which finish is the only variable that reaches a view.
 * mapBindings collects views found by binding tag and views found only by id into a five-slot
 * array. setFinish records a dirty bit, notifies observers and requests a rebind, while setTitle
 * only stores the string. executeBindings takes and clears the bits under the lock and applies the
 * listener again when finish changed or a full invalidate is pending.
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
 * finish becomes the click listener of tvTextbarLeft.
 */
public class TitlebarEditorBindingImpl extends TitlebarEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that need no expression are looked up by id, and each value is the view's slot in
        // the bindings array. Slot 0 (the root) and slot 1 (the left image) come from binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_textbar_center, 2);
        sViewsWithIds.put(R.id.iv_textbar_delete, 3);
        sViewsWithIds.put(R.id.tv_textbar_right, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitlebarEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root, the left image, and the three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitlebarEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1 and 4 supply the editor, the delete image, the left image and the right
        // text, in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views, the root and the left image, have their tags cleared; the views
        // found by id carried no binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextbarLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself matches the 0x6 mask, so the first pass sets the listener even
                // while finish is still null.
                mDirtyFlags = 0x4L;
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
        // BR.title is still accepted and returns true, so a caller passing a title through an
        // include does not see the id as unknown.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.finish == variableId) {
            setFinish((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // This sets no dirty bit, sends no notification and requests no rebind: getTitle sees the
        // value at once, and bit 0x1 from the mapping is never set in this class.
        this.mTitle = Title;
    }
    @Override
    public void setFinish(@Nullable android.view.View.OnClickListener Finish) {
        this.mFinish = Finish;
        // Bit 0x2 lies inside the 0x6 mask, so the next pass applies the listener again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the @Bindable finish hear of the change, and the rebind is then scheduled
        // instead of run at once.
        notifyPropertyChanged(BR.finish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener finish = mFinish;

        // The mask 0x6 is finish (0x2) or invalidate-all (0x4). For example, the 0x4 left from
        // construction gives 0x4 & 0x6 = 0x4, so the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null finish clears the left image's click listener.
            this.tvTextbarLeft.setOnClickListener(finish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): finish
        flag 2 (0x4L): null
    flag mapping end*/
}
