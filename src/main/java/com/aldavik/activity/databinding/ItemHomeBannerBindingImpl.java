/*
 * Loads an ADsData picture into the root image view of item_home_banner. The constructor maps one
 * view, clears its tag and calls invalidateAll so an initial pass runs. setInfo sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and zeroes the flags under the lock; if bit 0x1 or
 * 0x2 is set, it passes the picture url and a user_avatar_default fallback to loadBingUrl.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the image view, so index 0 is cast to AppCompatImageView
        // and there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x2 alone makes the 0x3 test pass, and mInfo is
                // read fresh in any case.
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
            // The cast throws ClassCastException if id 7 is paired with a value that is not
            // ADsData.
            setInfo((com.aldavik.activity.bean.ADsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.ADsData Info) {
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
            // The flags are taken out under the lock, so a setInfo that arrives during the pass
            // leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.ADsData Info = mInfo;
        java.lang.String infoPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null info leaves infoPic null, so loadBingUrl gets a null url along with the
                // fallback drawable.
                if (Info != null) {
                    // read info.pic
                    infoPic = Info.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.ivImage, infoPic, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.user_avatar_default), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
