/*
 * Maps the inflated captcha layout into three slots (root, included title, WebView) and keeps a
 * bit set of dirty variables that executeBindings consumes. Setters store the variable, set its
 * dirty bit and request a rebind. executeBindings then pushes the back listener on a full refresh
 * and the title on a full refresh or a title change, before running the included title binding. A
 * back tap goes through the generated OnClickListener to _internalCallbackOnClick, which finishes
 * whatever activity mActivity holds at tap time.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * Binds the captcha page's title bar: its text comes from the title variable and its back
 * button finishes the activity.
 */
public class ActivityLoginHtmlBindingImpl extends ActivityLoginHtmlBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included title and slot 2 the WebView;
        // setIncludes tells mapBindings that the include_title layout in slot 1 sits under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are found by id, so the WebView lands in
        // slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ActivityLoginHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views in an array of three
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; local field 0 is the included title, whose
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.aldavik.activity.databinding.IncludeTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the include as a child binding so that its changes and lifecycle pass through
        // this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag only helps mapBindings locate this view, so it is cleared once the view
        // is found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback83 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh flag so that the first executeBindings installs both the listener
        // and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; assigning it instead of OR-ing it is enough,
                // because the title test mask 0xa contains 0x8.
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
        // Pending work in the included title also counts, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 2 are the title and activity variables, the same ids passed to
        // notifyPropertyChanged; an unknown id returns false so the caller can tell the variable
        // is not in this layout.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.login.html.LoginCaptchaActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title; executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings for a later pass, so several setter calls in a
        // row lead to a single rebind.
        super.requestRebind();
    }
    public void setActivity(@Nullable com.aldavik.activity.ui.login.html.LoginCaptchaActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks activity, but no executeBindings test uses it; the click handler reads
            // mActivity only when tapped, so a new activity needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title binding shares the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeIncludeTitle((com.aldavik.activity.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 is the catch-all for any property change, and other ids are ignored; the 0x1
        // bit it sets is not tested in executeBindings, so returning true only reports the change.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        com.aldavik.activity.ui.login.html.LoginCaptchaActivity activity = mActivity;
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is a final field, so it only needs installing on a full refresh.
            this.includeTitle.setFinish(mCallback83);
        }
        // 0xa is 0x8 | 0x2. For example, after setTitle alone the flags are 0x2: 0x2 & 0xa is
        // nonzero, so the title is sent, while the 0x8 test fails and the listener is left as it
        // is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setTitle(title);
        }
        // Runs the include's pending bindings now so that the new title shows in the same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.login.html.LoginCaptchaActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Tests a local copy of mActivity, so a setActivity(null) between the check and the call
        // cannot cause a null dereference; with no activity bound the tap does nothing.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
