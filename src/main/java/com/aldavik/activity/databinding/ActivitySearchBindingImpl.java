/*
 * Connects the search screen's views to a SearchActivity. It maps the inflated layout into typed
 * view fields, gives the included title bar a back listener and its title text, and sends taps on
 * the three selector labels and the search label to the activity. Each listener carries a numeric
 * id and ends in _internalCallbackOnClick, which reads mActivity at tap time. Changes are recorded
 * as bits in mDirtyFlags under a lock and applied later in executeBindings, which also runs the
 * included title binding.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 to 4 are the tagged text views, 5 is the
        // included title bar, and 6 to 12 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0's layout, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_text"},
            new int[] {5},
            new int[] {R.layout.titlebar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_selector_brandname, 6);
        sViewsWithIds.put(R.id.v_selector_brandnumber, 7);
        sViewsWithIds.put(R.id.v_selector_proposer, 8);
        sViewsWithIds.put(R.id.icon_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.iv_search_et_delete, 11);
        sViewsWithIds.put(R.id.searchHis, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener holds this binding and one source id (mCallback16 through mCallback20 carry
     * ids 1 to 5), so one switch serves them all.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the title binding. Casts
        // follow the superclass parameter order, not slot order, so slot 10 (the EditText) comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.aldavik.activity.databinding.TitlebarTextBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Registers the title binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelectorBrandname.setTag(null);
        this.tvSelectorBrandnumber.setTag(null);
        this.tvSelectorProposer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        // Ends construction with a full invalidation, so the first executeBindings installs the
        // listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones start value and
                // any pending bits with 0x8 alone, the bit executeBindings tests for setup.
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
        // Id 2 routes to setActivity and id 11 to setViewModel; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.search.SearchActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.search.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click handlers read mActivity on each tap,
            // so a new activity takes effect without rewiring the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldavik.activity.ui.search.SearchViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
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
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitlebarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitlebarTextBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind. Other ids return
        // false and leave the flags unchanged.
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
            // Copying and clearing under the lock keeps any bits raised while binding runs for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.search.SearchActivity activity = mActivity;
        // Runs only on a full invalidation (0x8). The listener objects are final, so passes
        // triggered by 0x1 or 0x2 skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

                includeTitle.setFinish(mCallback16);
                includeTitle.setTitle(getRoot().getResources().getString(R.string.search_title));
            this.tvSearch.setOnClickListener(mCallback20);
            this.tvSelectorBrandname.setOnClickListener(mCallback17);
            this.tvSelectorBrandnumber.setOnClickListener(mCallback18);
            this.tvSelectorProposer.setOnClickListener(mCallback19);
        }
        // Runs on every pass, so the nested title binding applies its own pending changes even
        // when the block above is skipped.
        executeBindingsOn(includeTitle);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.activity.ui.search.SearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Ids map as follows: 1 is the title bar's back action, 2 is tvSelectorBrandname, 3 is
        // tvSelectorBrandnumber, 4 is tvSelectorProposer, and 5 is tvSearch. Example: a tap on
        // tvSelectorBrandname goes through mCallback17 with id 2 and calls toSearchType(3). While
        // activity is null, every case does nothing.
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
                // activity.toSearchType(3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toSearchType(3);
                }
                break;
            }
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
            case 5: {
                // activity.toSearch()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
