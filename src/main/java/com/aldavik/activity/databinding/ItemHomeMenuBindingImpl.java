/*
 * Binds an ADsData item to a menu row: its title goes into menuName, and its pic goes through
 * loadBingUrl into the image view with icon_error_image as the fallback drawable. The constructor
 * maps the three views, sets the 0x2 bit and requests a rebind. setInfo sets the 0x1 bit and
 * requests another. Both paths end in executeBindings, which snapshots and clears mDirtyFlags
 * under the object lock and rewrites both views when either bit is set.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root LinearLayout, slot 1 the image view
        // and slot 2 menuName, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.menuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value becomes just 0x2.
                // executeBindings tests the 0x3 mask, so this bit acts like the info bit.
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
        // Only id 7 is accepted, the same id setInfo announces. Any other id changes nothing and
        // returns false, and a value of another type fails the cast.
        if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.ADsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.aldavik.activity.bean.ADsData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a setInfo before the first bind still gets the
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setInfo that arrives during the view
            // updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAtitle = null;
        com.aldavik.activity.bean.ADsData info = mInfo;
        java.lang.String infoPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info both strings stay null, so the text is cleared and loadBingUrl
                // receives a null pic.
                if (info != null) {
                    // read info.atitle
                    infoAtitle = info.getAtitle();
                    // read info.pic
                    infoPic = info.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, infoAtitle);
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
