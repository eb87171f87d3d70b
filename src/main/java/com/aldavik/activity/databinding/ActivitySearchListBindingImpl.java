/*
 * Connects the search result list screen to SearchListActivity. It maps the inflated views into
 * typed fields, gives the included editor title bar a back listener, and sends taps on the three
 * selector labels to the activity. Four click listeners with ids 1 to 4 share
 * _internalCallbackOnClick, which reads mActivity at tap time and does nothing while it is null.
 * Dirty bits in mDirtyFlags, changed under a lock, record what needs rebinding. executeBindings
 * consumes them and always runs the included title binding as well.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 to 3 are the tagged text views, 4 is the
        // included editor title bar, and 5 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_editor"},
            new int[] {4},
            new int[] {R.layout.titlebar_editor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_selector_all, 5);
        sViewsWithIds.put(R.id.v_selector_exact, 6);
        sViewsWithIds.put(R.id.v_selector_approximate, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Field names do not follow id order: mCallback5 is id 1, mCallback6 is id 2, mCallback7 is id
     * 3, and mCallback8 is id 4.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 5, 7 and 6 fill vSelectorAll,
        // vSelectorApproximate and vSelectorExact, in that order.
        super(bindingComponent, root, 1
            , (com.aldavik.activity.databinding.TitlebarEditorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectorProposer.setTag(null);
        this.tvSelectorTmNumber.setTag(null);
        this.tvSelectorTmname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        // Full invalidation, so the first binding pass installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-invalidation bit, 0x1 marks the title binding and 0x2 the
                // activity. Plain assignment drops any earlier bits, including the all-ones start
                // value.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false. A value that is not a SearchListActivity
        // throws ClassCastException.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.search.result.SearchListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.search.result.SearchListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x2, because the handlers look up mActivity on each tap,
            // so replacing the activity needs no listener rewiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitlebarEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitlebarEditorBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind. Other ids change
        // nothing.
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
            // Snapshot and clear under the lock, so bits raised during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.search.result.SearchListActivity activity = mActivity;
        // Listeners are attached only on full invalidation. Later passes triggered by 0x1 or 0x2
        // leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

                includeTitle.setFinish(mCallback5);
            this.tvSelectorProposer.setOnClickListener(mCallback8);
            this.tvSelectorTmNumber.setOnClickListener(mCallback7);
            this.tvSelectorTmname.setOnClickListener(mCallback6);
        }
        // Runs on every pass, so the title binding applies its own pending changes.
        executeBindingsOn(includeTitle);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.activity.ui.search.result.SearchListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Example: a tap on tvSelectorTmname fires mCallback6 (id 2) and calls toSearchType(3).
        // tvSelectorTmNumber uses id 3 and toSearchType(5), tvSelectorProposer uses id 4 and
        // toSearchType(0), and id 1 comes from the title bar's finish action. These match the
        // values the search screen's selectors pass.
        switch(sourceId) {
            case 3: {
                // activity.toSearchType(5)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toSearchType(5);
                }
                break;
            }
            case 4: {
                // activity.toSearchType(0)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toSearchType(0);
                }
                break;
            }
            case 1: {
                // activity.finish()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity.toSearchType(3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toSearchType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
