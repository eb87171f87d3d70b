/*
 * Connects the trademark list layout to its activity by configuring the included title bar. On the
 * initial pass it gives the bar a back-click listener and a title string from resources. Dirty
 * bits track the included binding, the activity and that initial pass. executeBindings consumes
 * them under a lock and then runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, so the pair
 * behaves as one unit.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ActivityTrademarkListBindingImpl extends ActivityTrademarkListBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 8 slots as the bindings array; the entry places the title_consultation
        // include found under slot 0 (the root) into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_consultation"},
            new int[] {1},
            new int[] {com.aldavik.activity.R.layout.title_consultation});
        // The remaining slots 2 to 7 are views located by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.clearText, 3);
        sViewsWithIds.put(R.id.clsRecyclerView, 4);
        sViewsWithIds.put(R.id.list_num, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback79;

    public ActivityTrademarkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrademarkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included title binding is local field 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the child so its change notifications reach onFieldChange and its rebinds are
        // coordinated with this binding.
        setContainedBinding(this.includeTitle);
        this.tmClassLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit; the child is invalidated separately because its flags
                // live in its own object.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the activity, is accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.trademark.TrademarkListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.trademark.TrademarkListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new activity updates no views; the
            // back click reads mActivity when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so any lifecycle-aware expressions in the title layout
        // follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleConsultationBinding IncludeTitle, int fieldId) {
        // fieldId 0 is the all-properties notification; it sets bit 0x1, which only makes this
        // binding report pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.trademark.TrademarkListActivity activity = mActivity;
        // Listener and title are set on the initial pass alone, so a later setActivity does not
        // reassign them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setFinish(mCallback79);
            // The title string is resolved through the root view's resources.
            this.includeTitle.setTitle(this.getRoot().getResources().getString(R.string.trademark_trade));
        }
        // Runs whatever bindings the child has pending, even when this pass changed nothing here.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.trademark.TrademarkListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, the back click is ignored; the local copy keeps the check and the
        // call consistent.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
