/*
 * Fills FragmentHomeBinding from a seven-slot array built by mapBindings and routes taps on
 * llSearch to the current fragment. The constructor creates mCallback1 with this binding and
 * source id 1, then sets dirty bit 0x2 and requests a rebind. executeBindings installs the
 * listener only when bit 0x2 is set, which only invalidateAll does. setFragment sets bit 0x1 and
 * rebinds, but the new fragment takes effect because _internalCallbackOnClick reads mFragment on
 * every tap.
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
 * Clicks call fragment.toSearch() through numbered callbacks; with no fragment set a click does
 * nothing.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6; slots 0 and 1 hold llParent and llSearch, which the constructor
        // reads as well.
        sViewsWithIds.put(R.id.iv_logo_bg, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_consultation, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: llParent, llSearch and the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.llParent.setTag(null);
        this.llSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings has a non-null listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it does not include 0x1, which only marks a
                // fragment change.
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
        // BR.fragment is the only accepted id; any other id returns false and stores nothing.
        if (BR.fragment == variableId) {
            setFragment((com.aldavik.activity.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldavik.activity.ui.home.HomeFragment Fragment) {
        // The field is stored before the flag and the notify, so observers of BR.fragment and the
        // next tap both see the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so the listener is still installed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set during the pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh reinstalls the listener. A fragment change alone (0x1) skips this,
        // which is fine because mCallback1 looks up mFragment when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llSearch.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.aldavik.activity.ui.home.HomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId 1 belongs to mCallback1 on llSearch; any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // fragment.toSearch()
                fragmentJavaLangObjectNull = (fragment) != (null);
                // A null fragment, before setFragment or after setFragment(null), turns the tap
                // into a no-op.
                if (fragmentJavaLangObjectNull) {



                    fragment.toSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
