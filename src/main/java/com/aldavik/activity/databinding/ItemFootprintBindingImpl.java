/*
 * Fills the class, name and time texts of item_footprint and loads the picture of a
 * TrademarkFootprintInfo. The constructor locates six views, clears the tags on those found by
 * tag, and calls invalidateAll so an initial pass runs before any info arrives. setInfo marks bit
 * 0x1 and asks for a rebind. executeBindings takes the flags out under the lock and, if bit 0x1 or
 * 0x2 is set, reads four strings and pushes them to the views. mDirtyFlags is shared between
 * callers and the binding pass, and it is only touched inside synchronized(this).
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ItemFootprintBindingImpl extends ItemFootprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // itemView has a layout id and no binding tag, so it is placed by id at index 5 and never
        // has a tag cleared.
        sViewsWithIds.put(R.id.item_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, img 1, name 2, cls 3, time 4, itemView 5; the casts below depend on
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cls.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; setting it makes every view rebind on the
                // next pass.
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
            setInfo((com.aldavik.activity.bean.TrademarkFootprintInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.TrademarkFootprintInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending invalidate: 0x2 plus 0x1 gives 0x3, which is still one pass.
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
            // Reading and zeroing together means a setInfo that races this pass triggers another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.TrademarkFootprintInfo Info = mInfo;
        java.lang.String infoCreateDate = null;
        java.lang.String infoSbName = null;
        java.lang.String infoSbPic = null;
        java.lang.String infoSbBigClassName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null info keeps all four strings null, so the texts are cleared and loadBingUrl
                // receives a null url.
                if (Info != null) {
                    // read info.createDate
                    infoCreateDate = Info.getCreateDate();
                    // read info.sbName
                    infoSbName = Info.getSbName();
                    // read info.sbPic
                    infoSbPic = Info.getSbPic();
                    // read info.sbBigClassName
                    infoSbBigClassName = Info.getSbBigClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cls, infoSbBigClassName);
            // The fallback drawable icon_error_image is resolved from the image view's context on
            // every pass, then passed to loadBingUrl together with the url and false.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.img, infoSbPic, AppCompatResources.getDrawable(img.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoSbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, infoCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
