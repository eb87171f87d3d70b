/*
 * Fills FragmentMineBinding from a thirteen-slot array built by mapBindings and routes nine click
 * targets to the current MineFragment. Slots 0 to 9 hold the root, llUserInfo, six TextViews kept
 * in private mboundView fields, ivRecommend and btnExitLogin; slots 10 to 12 are the views listed
 * by id. The constructor makes one listener per target, numbered 1 to 9, then sets dirty bit 0x4.
 * executeBindings attaches all nine listeners only when 0x4 is set, and _internalCallbackOnClick
 * maps each number back to a fragment method, reading mFragment at tap time.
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
 * Clicks call fragment.setting(), fragment.collect(), fragment.footprint(), fragment.toSearch(),
 * fragment.showConsultation(), fragment.feedback(), fragment.about(),
 * fragment.showRecommendTipsDialog(), fragment.loginOut() through numbered callbacks; with no
 * fragment set a click does nothing.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 10 to 12 come from these ids; slots 0 to 9 are the root and the nine click
        // targets, which the constructor reads as well.
        sViewsWithIds.put(R.id.ivPortrait, 10);
        sViewsWithIds.put(R.id.tv_username, 11);
        sViewsWithIds.put(R.id.tv_welcome, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six TextViews in slots 2 to 7 have no public field; they are kept only so mCallback2 to
     * mCallback7 can be attached to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN carries source id N, which is the case number handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, nine click targets, ivPortrait, tvUsername and tvWelcome.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match listener numbers: slot 1 (llUserInfo) gets mCallback1, slot 8
        // (ivRecommend) gets mCallback8 and slot 9 (btnExitLogin) gets mCallback9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.btnExitLogin.setTag(null);
        this.ivRecommend.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        // Numbers 1 to 9 must stay in step with the cases in _internalCallbackOnClick; a listener
        // whose number has no case does nothing.
        mCallback2 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.aldavik.activity.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.aldavik.activity.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.aldavik.activity.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.aldavik.activity.generated.callback.OnClickListener(this, 9);
        // Runs after all nine listeners exist, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it covers neither 0x1 (fragment) nor 0x2 (avatar).
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, fragment and avatar; any other id returns false and stores
        // nothing.
        if (BR.fragment == variableId) {
            setFragment((com.aldavik.activity.ui.mine.MineFragment) variable);
        }
        else if (BR.avatar == variableId) {
            // The cast throws ClassCastException if a non-String is passed with BR.avatar.
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldavik.activity.ui.mine.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Or-ing keeps a pending 0x4, so calling setFragment before the first pass does not
            // drop the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        // No flag, notify or rebind follows: a new avatar changes no view here, and
        // hasPendingBindings stays as it was.
        this.mAvatar = Avatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so flags set during the pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh attaches the listeners. A setFragment alone (0x1) skips this because
        // each listener reads mFragment when tapped. For example, invalidateAll then setFragment
        // leaves 0x5, and 0x5 & 0x4 is non-zero, so the listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llUserInfo.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.ivRecommend.setOnClickListener(mCallback8);
            this.btnExitLogin.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.aldavik.activity.ui.mine.MineFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is the number given when the listener was built; any id outside 1 to 9 matches
        // no case.
        switch(sourceId) {
            // Case 1 comes from llUserInfo; cases 2 to 7 come from the six private TextViews in
            // slot order.
            case 1: {
                // fragment.setting()
                fragmentJavaLangObjectNull = (fragment) != (null);
                // Every case repeats this null check: before setFragment, or after
                // setFragment(null), taps are ignored.
                if (fragmentJavaLangObjectNull) {



                    fragment.setting();
                }
                break;
            }
            case 2: {
                // fragment.collect()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.collect();
                }
                break;
            }
            case 3: {
                // fragment.footprint()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.footprint();
                }
                break;
            }
            case 4: {
                // fragment.toSearch()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toSearch();
                }
                break;
            }
            case 5: {
                // fragment.showConsultation()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showConsultation();
                }
                break;
            }
            case 6: {
                // fragment.feedback()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.feedback();
                }
                break;
            }
            case 7: {
                // fragment.about()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.about();
                }
                break;
            }
            // Case 8 comes from ivRecommend in slot 8.
            case 8: {
                // fragment.showRecommendTipsDialog()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showRecommendTipsDialog();
                }
                break;
            }
            // Case 9 comes from btnExitLogin in slot 9, the last listener attached in
            // executeBindings.
            case 9: {
                // fragment.loginOut()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
