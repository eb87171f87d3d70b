/*
 * Fills a trademark row from a TrademarkInfo. setInfo, reached directly or through setVariable,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the object lock, reads the four values from the item, and pushes the picture URL to
 * img through loadBingUrl and the three strings to name, cls and price. mDirtyFlags is the state
 * shared by the setters and the pass, and it is always touched under synchronized(this).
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
 * Binds info.sbPic to img, info.sbName to name, info.sbBigClassName to cls, info.showPrice to
 * price. Images go through loadBingUrl with icon_error_image as the error drawable.
 */
public class ItemTmListBindingImpl extends ItemTmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvRmb has no expression, so it is located by id into slot 5. The remaining views are
        // found by binding tags.
        sViewsWithIds.put(R.id.tvRmb, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, img at 1, name at 2, cls at 3, price at 4 and
        // tvRmb at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (cls, img, name, price, tvRmb), so cls
        // takes slot 3 and img takes slot 1. Reordering them would put the wrong view in each
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared only on tagged views. tvRmb is left alone because it was found
        // by id.
        this.cls.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is written, even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it passes the 0x3 mask in executeBindings.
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
        // Any other variable id returns false without changing state.
        if (BR.info == variableId) {
            setInfo((com.aldavik.activity.bean.TrademarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.TrademarkInfo Info) {
        // The item is stored before the bit is set, so the rebind reads the new item.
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
        // Reads and zeroes the flags atomically. A setInfo that arrives during the pass triggers
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.bean.TrademarkInfo info = mInfo;
        java.lang.String infoSbPic = null;
        java.lang.String infoSbName = null;
        java.lang.String infoSbBigClassName = null;
        java.lang.String infoShowPrice = null;

        // Example: after setInfo the flags are 0x1, and 0x1 & 0x3 is 1, so all four getters run. A
        // pass with flags 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null. The texts are cleared, and loadBingUrl
                // receives a null URL.
                if (info != null) {
                    // read info.sbPic
                    infoSbPic = info.getSbPic();
                    // read info.sbName
                    infoSbName = info.getSbName();
                    // read info.sbBigClassName
                    infoSbBigClassName = info.getSbBigClassName();
                    // read info.showPrice
                    infoShowPrice = info.getShowPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The error drawable is resolved through AppCompatResources with img's own context on
            // every pass that reaches this block.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.img, infoSbPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoSbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cls, infoSbBigClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, infoShowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
