/*
 * Connects the verification layout to its activity and account. The constructor maps nine view
 * slots, creates four click listeners with source ids 1 to 4 and calls invalidateAll to force a
 * first bind. setActivity and setAccount set dirty bits and request a rebind. executeBindings
 * clears the flags under the lock, wires the listeners and the title once while bit 0x10 is set,
 * and rebuilds tvPhone's text whenever the account bit or bit 0x10 is set. Clicks go through
 * _internalCallbackOnClick, which calls the activity read at click time and skips the call when it
 * is null.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * tvPhone shows the account through @string/current_account. The picture code, the SMS
 * button and the next button call the activity; viewModel is only stored.
 */
public class ActivityCancelAccountVerificationBindingImpl extends ActivityCancelAccountVerificationBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    /**
     * Records one include at root index 0: the title layout, whose binding fills slot 5 of a
     * 9-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // Views with an id only: the picture code field goes to slot 6, the loading animation to
        // slot 7 and the SMS code field to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPicCode, 6);
        sViewsWithIds.put(R.id.picLoading, 7);
        sViewsWithIds.put(R.id.etVCode, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ActivityCancelAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold views that carry binding expressions (tvPhone 1, imgPicVC 2, getCode
        // 3, tvOk 4); the argument order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.aldavik.activity.databinding.IncludeTitleBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.getCode.setTag(null);
        this.imgPicVC.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 on its own. Because the tvPhone mask 0x18 includes 0x10, an invalidate also
        // rebuilds tvPhone's text from the current account.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 2, 11 and 1 select the activity, the view model and the account. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.login.unregister.CancelAccountViewModel) variable);
        }
        else if (1 == variableId) {
            setAccount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and no method here sets
     * bit 0x4, so this call never changes what is shown.
     */
    public void setViewModel(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets bit 0x8, which executeBindings tests with the 0x18 mask. The new account, null
     * included, is passed unchanged as the format argument of current_account.
     */
    public void setAccount(@Nullable String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
                return onChangeIncludeTitle((com.aldavik.activity.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a single setAccount the flags are 0x8. Since 0x8 & 0x10 is 0, the listeners
     * are not attached again; since 0x8 & 0x18 is nonzero, tvPhone gets the current_account text
     * with the new account.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
        String account = mAccount;
        java.lang.String tvPhoneAndroidStringCurrentAccountAccount = null;
        if ((dirtyFlags & 0x10L) != 0) {

            this.getCode.setOnClickListener(mCallback98);
            this.imgPicVC.setOnClickListener(mCallback97);
            this.includeTitle.setFinish(mCallback96);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.cancel_account));
            this.tvOk.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read @string/current_account
                tvPhoneAndroidStringCurrentAccountAccount = tvPhone.getResources().getString(R.string.current_account, account);
        }
        // Uses the same mask as the read above, so the text is set only in a pass that computed
        // it; in other passes the local stays null and tvPhone keeps its text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneAndroidStringCurrentAccountAccount);
        }
        // Runs the title's pending bindings on every pass, including the title text that was just
        // set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Every case checks the activity snapshot for null, so a click before setActivity, or
        // after a null is set, is ignored.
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
                // activity.getVerifyCode()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.getVerifyCode();
                }
                break;
            }
            case 3: {
                // activity.sendVCode()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.sendVCode();
                }
                break;
            }
            case 4: {
                // activity.verifyAccount()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.verifyAccount();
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
        flag 3 (0x8L): account
        flag 4 (0x10L): null
    flag mapping end*/
}
