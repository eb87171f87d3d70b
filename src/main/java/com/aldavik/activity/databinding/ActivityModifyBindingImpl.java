/*
 * Binds the modify screen: it maps the inflated views into slots, pushes a title string and a
 * close listener into the nested title bar, and turns a click on that listener into finish() on
 * the bound activity. Each setter records what changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, updates only
 * what the set bits select, and then flushes the nested binding. The activity is not copied into
 * any view but read when the click arrives, so a later setActivity takes effect without a rebind.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityModifyBindingImpl extends ActivityModifyBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 the root LinearLayout, 1 the included title bar, 2 the name label,
        // 3 the edit field; the include entry says the view in slot 0 holds layout include_title
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.aldavik.activity.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.activity.R.id.tv_userinfo_name, 2);
        sViewsWithIds.put(com.aldavik.activity.R.id.et_userinfo_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[4] using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, includeTitle, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.aldavik.activity.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the nested title bar binding to this one so its changes are reported here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Sets the constant bit, so the first executeBindings installs the close listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, not every bit; that suffices because 0x10 is part of both
                // masks executeBindings tests (0x10 and 0x12).
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so it redraws along with this one.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 and 0x4, which executeBindings
            // never tests.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.mine.setting.ModifyActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.mine.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Example: setTitle("Name") stores the value, ORs in 0x2 and requests a rebind; on the
        // next pass 0x2 & 0x12 is nonzero, so the title bar gets "Name", while 0x2 & 0x10 is zero,
        // so the close listener is left in place.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.aldavik.activity.ui.mine.setting.ModifyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4, so a new activity changes no view; it
            // only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.activity.ui.mine.setting.SettingViewModel ViewModel) {
        // Stores the reference only: no bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so its observers follow this lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 marks bit 0x1 for the nested binding; any other field id is ignored and
        // returns false.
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
            // Bits are read and cleared together under the lock, so a setter running during this
            // pass sets fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.aldavik.activity.ui.mine.setting.ModifyActivity activity = mActivity;
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidation; the listener object is created once in the
            // constructor and never replaced.
            this.includeTitle.setFinish(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTitle.setTitle(title);
        }
        // Runs the nested binding's pending work after its title and listener were assigned above,
        // so it applies them in this pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.aldavik.activity.ui.mine.setting.ModifyActivity activity = mActivity;



        // mActivity is read once into a local so the null check and the call use the same
        // reference; with no activity bound, the click does nothing, and sourceId is not checked
        // because this binding creates only one listener.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
