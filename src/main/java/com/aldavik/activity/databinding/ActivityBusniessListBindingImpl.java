/*
 * Connects the business list layout to BusinessListActivity. The constructor maps the views into
 * fields. Setters and changes in the included title record bits in mDirtyFlags, and
 * executeBindings applies them on the next pass. The first pass attaches two click listeners, and
 * later passes refresh the title when the activity changes. Clicks return through
 * _internalCallbackOnClick, which uses the activity that is current when the click happens.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * The title bar shows activity.busName and patentHint calls activity.toCom(). viewModel is
 * only stored.
 */
public class ActivityBusniessListBindingImpl extends ActivityBusniessListBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes title_white at index 2, and busRecycler is found by id at
        // index 3; 4 is the size of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_white"},
            new int[] {2},
            new int[] {R.layout.title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityBusniessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBusniessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields: only the included title, which is registered
        // below as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.aldavik.activity.databinding.TitleWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patentHint.setTag(null);
        // Tagging root with this binding lets a later bind on the same view return it.
        setRootTag(root);
        // listeners
        mCallback108 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Source id 2 sends patentHint clicks to toCom; mCallback108 carries id 1 for the title's
        // finish button.
        mCallback109 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        // This runs after both listeners exist, so the first pass never gives the views a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with 0x8. That bit makes
                // executeBindings set the listeners and the title together.
                mDirtyFlags = 0x8L;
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
        // 2 is the id that setActivity reports through notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout has no such variable.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.business.BusinessListActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.business.BusinessListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.business.BusinessListActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x2 makes the next pass read busName into the title again without resetting the
        // listeners.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldavik.activity.ui.business.BusinessListViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleWhiteBinding IncludeTitle, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.business.BusinessListActivity activity = mActivity;
        java.lang.String activityBusName = null;
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and on
        // fully invalidated passes, and at no other time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setFinish(mCallback108);
            this.patentHint.setOnClickListener(mCallback109);
        }
        // 0xa is 0x2 | 0x8. After setActivity alone the flags are 0x2: 0x2 & 0x8 is 0, so the
        // listeners stay as they are, and 0x2 & 0xa is 2, so the title is bound again. A null
        // activity gives a null title.
        if ((dirtyFlags & 0xaL) != 0) {

                if (activity != null) {
                    // read activity.busName
                    // Read at bind time, after initView has taken it from the "bus" extra.
                    activityBusName = activity.getBusName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setTitle(activityBusName);
        }
        // The included title then runs its own pending bindings with the values just set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.business.BusinessListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Source 1 finishes the activity and source 2 calls toCom; either click does nothing while
        // no activity is set.
        switch(sourceId) {
            case 1: {
                // activity.finish()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity.toCom()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toCom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
