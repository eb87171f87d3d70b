/*
 * Maps the eleven views of the main layout into slots, puts a click listener on each of the three
 * tab containers and forwards each tap to the activity held in mActivity. Dirty bits decide what
 * executeBindings does: only the full-refresh bit 0x2 installs the listeners. Setting activity
 * (bit 0x1) only requests a rebind, because the callbacks read mActivity at tap time. Each
 * listener carries its own source id, and _internalCallbackOnClick turns ids 1, 2 and 3 into
 * setSelect(0), setSelect(1) and setSelect(2).
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * The three tabs are the tagged LinearLayouts 1-3; each click hands its tab id to
 * MainActivity.setSelect (0 home, 1 consultation, 2 mine).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 0-3 (the root and the three tab containers) are found by binding tags; slots 4-10
        // are the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.arvHome, 5);
        sViewsWithIds.put(R.id.tvHome, 6);
        sViewsWithIds.put(R.id.arvCus, 7);
        sViewsWithIds.put(R.id.tvCus, 8);
        sViewsWithIds.put(R.id.arvMine, 9);
        sViewsWithIds.put(R.id.tvMine, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and three tab containers in slots 0-3, plus the seven id views in
        // slots 4-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, matching onFieldChange always returning false; the arguments
        // follow the superclass constructor's order, not slot order, so arvCus comes from slot 7.
        super(bindingComponent, root, 0
            , (com.aldavik.activity.widget.CheckedLottieView) bindings[7]
            , (com.aldavik.activity.widget.CheckedLottieView) bindings[5]
            , (com.aldavik.activity.widget.CheckedLottieView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each tagged view has its tag cleared once mapped, since the tag only served to locate
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        // Marks a full refresh so that the first binding pass installs the tab listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because there is no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is activity, the only variable in this layout; any other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is set but never tested in executeBindings, so the views are unchanged; the
            // new activity is used at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter running during this pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.main.MainActivity activity = mActivity;
        // For example, right after construction the flags are 0x2, so the listeners are set; a
        // later setActivity leaves 0x1, 0x1 & 0x2 is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners go on the containers in slots 1-3 rather than on the icon or label views;
            // slot 1 maps to setSelect(0), slot 2 to setSelect(1) and slot 3 to setSelect(2).
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.main.MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case null-checks the local copy of mActivity, so a tap with no activity bound is
        // ignored; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // activity.setSelect(0)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setSelect(0);
                }
                break;
            }
            case 2: {
                // activity.setSelect(1)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setSelect(1);
                }
                break;
            }
            case 3: {
                // activity.setSelect(2)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setSelect(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
