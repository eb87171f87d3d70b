/*
 * Connects the login screen's views to LoginActivity and LoginViewModel. The constructor finds
 * eleven views, creates six click listeners numbered 1 to 6 and forces a first pass.
 * executeBindings then attaches the listeners once and, whenever the view model or its
 * checkAgreement LiveData changes, recomputes the check mark. Four dirty bits drive this: 0x1 for
 * the LiveData, 0x2 for the activity, 0x4 for the view model and 0x8 for the first pass.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

/**
 * The agreement check mark is the only value bound from the view model: it observes
 * viewModel.checkAgreement. Every click goes to LoginActivity through _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 are the views bound below, so only the three inputs
        // and the loader need id entries, at slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_phone, 7);
        sViewsWithIds.put(R.id.pic_code, 8);
        sViewsWithIds.put(R.id.pic_code_loading, 9);
        sViewsWithIds.put(R.id.verification_code, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A view with no public field; its clicks open the second agreement page through listener 6.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one checkAgreement is registered in as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.getCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.picCodeImg.setTag(null);
        this.xieyi.setTag(null);
        this.yinsicheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.aldavik.activity.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0x8 test that attaches the listeners and also falls inside the
                // 0xd mask, so the first pass sets the check mark as well.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 11 are the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false and nothing is stored.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.login.LoginActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.activity.ui.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 lies in neither mask that executeBindings tests, so setting the activity only
            // schedules a pass. The listeners read mActivity when a click happens, so the new
            // value still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldavik.activity.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so a new view model makes the next pass register its
            // checkAgreement and redraw the mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelCheckAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckAgreement, int fieldId) {
        // Field id 0 is reported when the LiveData's value changes; setting 0x1 and returning true
        // causes a rebind that reads the value again.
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
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.login.LoginActivity activity = mActivity;
        com.aldavik.activity.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckAgreement = null;
        java.lang.Boolean viewModelCheckAgreementGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAgreementGetValue = false;
        if ((dirtyFlags & 0x8L) != 0) {

            this.getCode.setOnClickListener(mCallback88);
            this.login.setOnClickListener(mCallback89);
            this.mboundView6.setOnClickListener(mCallback92);
            this.picCodeImg.setOnClickListener(mCallback87);
            this.xieyi.setOnClickListener(mCallback91);
            this.yinsicheck.setOnClickListener(mCallback90);
        }
        // 0xd is 0x8 | 0x4 | 0x1: the first pass, a new view model or a new checkAgreement value.
        // Example: toggling the LiveData sets only 0x1, and 0x1 & 0xd is nonzero, so the value is
        // read again while the listeners are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkAgreement
                    viewModelCheckAgreement = viewModel.getCheckAgreement();
                }
                // Observed with the lifecycle owner, so a toggle in the view model re-runs this block.
                updateLiveDataRegistration(0, viewModelCheckAgreement);


                // A null view model, LiveData or value leaves this null, and safeUnbox turns null
                // into false, so the mark shows as unselected.
                if (viewModelCheckAgreement != null) {
                    // read viewModel.checkAgreement.getValue()
                    viewModelCheckAgreementGetValue = viewModelCheckAgreement.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAgreement.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckAgreementGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the view and the unboxed flag to the project's selected helper on every pass
            // that reads the value again.
            com.aldavik.activity.common.utils.DataBindingUtilKt.selected(this.yinsicheck, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAgreementGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.aldavik.activity.ui.login.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case null-checks the activity that was read once above, so a click before
        // setActivity, or after it is set to null, is ignored.
        switch(sourceId) {
            case 1: {
                // activity.getVerifyCode()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.getVerifyCode();
                }
                break;
            }
            case 2: {
                // activity.sendVCode()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.sendVCode();
                }
                break;
            }
            case 3: {
                // activity.login()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.login();
                }
                break;
            }
            case 4: {
                // activity.checkAgreement()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkAgreement();
                }
                break;
            }
            // Cases 5 and 6 both call toHtml, each with its own fixed address: case 5 for xieyi
            // and case 6 for mboundView6.
            case 5: {
                // activity.toHtml("https://m.brand-site.example/xieyi?id=2520")
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toHtml("https://m.brand-site.example/xieyi?id=2520");
                }
                break;
            }
            case 6: {
                // activity.toHtml("https://m.brand-site.example/xieyi?id=2521")
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toHtml("https://m.brand-site.example/xieyi?id=2521");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCheckAgreement
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
