/*
 * Maps the eleven slots of the registration layout, embeds a TitleConsultationBinding and wires
 * two click listeners, the title's back action and the button, both routed to
 * _internalCallbackOnClick by source id. On a full refresh, executeBindings installs both
 * listeners and sets the title text from the string resource tm_reg_title, then runs the included
 * binding. Activity changes set a dirty bit and request a rebind but update no view, because the
 * callbacks read mActivity only when tapped. viewModel is stored with no dirty bit and no rebind.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * Binds the title bar and the search button, which calls TmRegisterActivity.toSearch(). The
 * detail entries get their listeners from the activity; viewModel is only stored.
 */
public class ActivityTmRegisterBindingImpl extends ActivityTmRegisterBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tagged button, slot 2 the included title and slots 3-10
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The title_consultation layout is included under the root in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"title_consultation"},
            new int[] {2},
            new int[] {R.layout.title_consultation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.btn_normal_detail, 6);
        sViewsWithIds.put(R.id.tm_reg_price, 7);
        sViewsWithIds.put(R.id.btn_guarantee_detail, 8);
        sViewsWithIds.put(R.id.tm_guarantee_reg_price, 9);
        sViewsWithIds.put(R.id.btn_international_detail, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ActivityTmRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTmRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the included title, reported as local field 0 through
        // onFieldChange; the arguments follow the superclass constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root and the button carry binding tags, so only their tags are cleared once
        // they are mapped.
        this.button.setTag(null);
        // Registers the include as a child binding so that its rebinds and lifecycle follow this
        // one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        // Marks a full refresh so that the first pass installs the listeners and the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it also covers the title text, which is a fixed
                // resource string and needs no bit of its own.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the include counts too, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 11 are activity and viewModel; any other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.registertm.TmRegisterActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.registertm.TmRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.registertm.TmRegisterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x8, so this just schedules a pass
            // that leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldavik.activity.ui.registertm.TmRegisterViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, notifying a change or requesting a
        // rebind, so no binding pass follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title shares the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleConsultationBinding IncludeTitle, int fieldId) {
        // Any property change (field id 0) in the include sets 0x1, which executeBindings does not
        // test; returning true only reports the change.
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
            // Copying and clearing under the lock lets a setter that runs during this pass set its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.registertm.TmRegisterActivity activity = mActivity;
        // For example, after construction the flags are 0x8, so both listeners and the title are
        // set; a later setActivity leaves 0x2, and 0x2 & 0x8 is 0, so nothing here runs.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listener objects are final fields, so installing them once on a full refresh is
            // enough.
            this.button.setOnClickListener(mCallback111);
            this.includeTitle.setFinish(mCallback110);
            // The title string is resolved through the root view's resources on each full refresh.
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.tm_reg_title));
        }
        // Runs the include's pending bindings now so that the title and back listener take effect
        // in the same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.registertm.TmRegisterActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Dispatches on the source id given when the listener was built; a null activity or an
        // unknown id makes the tap do nothing.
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
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
