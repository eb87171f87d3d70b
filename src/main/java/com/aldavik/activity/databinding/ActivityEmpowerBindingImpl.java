/*
 * Wires the empower screen's layout to its views and to a TmEmpowerActivity held as the binding
 * variable, using a four-bit dirty mask to decide what to redraw. The constructor maps the
 * inflated tree into a ten-slot array, hands the typed views to the base class, registers both
 * includes as children and calls invalidateAll, which schedules the first executeBindings. That
 * pass sets the title bar's text and back callback, then runs both included bindings. Back clicks
 * return through _internalCallbackOnClick, which reads the activity at click time.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * The title bar sits under the root (slot 0); the "why choose us" block sits under the
 * scroll content, tagged binding_1, so its include is registered against slot 1.
 */
public class ActivityEmpowerBindingImpl extends ActivityEmpowerBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    /**
     * Built once in the static block and shared by every instance; tells mapBindings which slot
     * each include's binding goes into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings can place the views that carry no binding tag,
     * such as the form fields and the submit text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the scroll content; 2 and 3 are the two includes and 4-9 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"title_consultation"},
            new int[] {2},
            new int[] {R.layout.title_consultation});
        sIncludes.setIncludes(1,
            new String[] {"include_empower_chose_us"},
            new int[] {3},
            new int[] {R.layout.include_empower_chose_us});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etUser, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The scroll content container at slot 1, which holds the second include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    /**
     * mapBindings walks root and returns the array the private constructor casts from, so the size
     * 10 must cover slots 0 to 9 used in the static block.
     */
    public ActivityEmpowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmpowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per include, matching the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.aldavik.activity.databinding.IncludeEmpowerChoseUsBinding) bindings[3]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the includes as contained bindings makes them children of this binding, so
        // their changes reach onFieldChange and their bindings run inside this one's pass.
        setContainedBinding(this.includeEmpowerChoseUs);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view during mapping is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is created, because the first executeBindings hands
        // mCallback82 to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone drives the full pass in executeBindings,
                // so dropping earlier pending bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated too so their own bindings rerun on the next pass.
        includeEmpowerChoseUs.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setActivity and the onChange methods take when writing the
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since this binding's pass is what runs theirs.
        if (includeEmpowerChoseUs.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes; any other id returns false so the caller
        // can tell the variable does not belong here.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.empower.TmEmpowerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.empower.TmEmpowerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 feeds no view value in executeBindings, so it only schedules a pass; clicks
            // use the new activity because the handler reads mActivity each time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpowerChoseUs.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpowerChoseUs((com.aldavik.activity.databinding.IncludeEmpowerChoseUsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpowerChoseUs(com.aldavik.activity.databinding.IncludeEmpowerChoseUsBinding IncludeEmpowerChoseUs, int fieldId) {
        // Only fieldId 0 sets the include's bit and returns true; any other field id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleConsultationBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so flags raised during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.empower.TmEmpowerActivity activity = mActivity;
        // Worked case: right after construction the mask is 0x8, so this block sets the back
        // callback and the title string; a later setActivity leaves only 0x4 and skips it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setFinish(mCallback82);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.tm_empower));
        }
        // Runs even when this binding changed nothing, so the includes' pending bindings are
        // flushed in the same pass.
        executeBindingsOn(includeEmpowerChoseUs);
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.empower.TmEmpowerActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, for instance before setActivity, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpowerChoseUs
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
