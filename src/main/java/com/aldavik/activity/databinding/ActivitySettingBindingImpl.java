/*
 * Binds the settings screen layout to its activity and user profile, keeping one reference per
 * mapped view, including an included title bar. It sets ten click listeners that pass a source id
 * back to _internalCallbackOnClick, and fills the profile text views from a UserInfo. setActivity
 * and setInfo OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then redoes only the view groups whose bits are set. invalidateAll
 * sets bit 0x20, which redraws everything; clicks read mActivity when they fire and do nothing
 * while it is null.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.BR;
import com.aldavik.activity.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 binding slots cover every mapped view; the include at root index 0 puts the
        // include_title binding in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {18},
            new int[] {com.aldavik.activity.R.layout.include_title});
        // Views that have ids but no expressions are registered here so mapBindings can still
        // place them in slots 19 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tv_userinfo_photo, 19);
        sViewsWithIds.put(R.id.ll_tv_userinfo_sex, 20);
        sViewsWithIds.put(R.id.version, 21);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field is built in the constructor with a source id equal to its suffix minus
     * 22 (mCallback23 is id 1, mCallback32 is id 10), and that id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 22-element array; the private
        // constructor casts each slot to its view type, e.g. slot 18 to the included title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed child, the included title, which
        // arrives in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.aldavik.activity.databinding.IncludeTitleBinding) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Links the included title binding to this one as its container.
        setContainedBinding(this.includeTitle);
        // The mapped views have their tags cleared, and setRootTag then tags the root with this
        // binding so a later bind on the same view can find it.
        this.ivPortrait.setTag(null);
        this.llCancelAccount.setTag(null);
        this.llScreen.setTag(null);
        this.llTvUserinfoAddress.setTag(null);
        this.llTvUserinfoCompany.setTag(null);
        this.llTvUserinfoEmail.setTag(null);
        this.llTvUserinfoName.setTag(null);
        this.llTvUserinfoQq.setTag(null);
        this.llTvUserinfoWechat.setTag(null);
        this.tvLoginOut.setTag(null);
        this.tvUserinfoAddress.setTag(null);
        this.tvUserinfoCompany.setTag(null);
        this.tvUserinfoEmail.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoPhone.setTag(null);
        this.tvUserinfoQq.setTag(null);
        this.tvUserinfoSex.setTag(null);
        this.tvUserinfoWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        // The listeners are assigned before invalidateAll, because the rebind it schedules
        // installs them on the views.
        mCallback23 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.aldavik.activity.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.aldavik.activity.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.aldavik.activity.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.aldavik.activity.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.aldavik.activity.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings sets the listeners, the title and
        // the profile text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes both masks in executeBindings (0x20 &
                // 0x24 = 0x20), so every block runs.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included title as well, so it rebinds in the same pass.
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
        // Bindings are still pending if this binding has dirty bits or the included title has any
        // of its own.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids onto setters: 2 goes to activity, 7 to info, 3 to avatar
        // and 11 to viewModel. Any other id leaves variableSet false, so the caller sees it was
        // not taken.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.mine.setting.SettingActivity) variable);
        }
        else if (7 == variableId) {
            setInfo((com.aldavik.activity.bean.UserInfo) variable);
        }
        else if (3 == variableId) {
            setAvatar((String) variable);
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
    public void setActivity(@Nullable com.aldavik.activity.ui.mine.setting.SettingActivity Activity) {
        // Sets bit 0x2. No block in executeBindings tests that bit, but the click callbacks read
        // mActivity when they fire, so a new activity takes effect on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.aldavik.activity.bean.UserInfo Info) {
        // Bit 0x4 is in the 0x24 mask, so the next executeBindings re-reads every profile field
        // from the new info.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and the same
        // holds for setViewModel.
        this.mAvatar = Avatar;
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.activity.ui.mine.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included title, so both bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id returns false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; changes to
        // single properties return false.
        if (fieldId == BR._all) {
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point sets new bits for a later pass, so its change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.activity.ui.mine.setting.SettingActivity activity = mActivity;
        java.lang.String infoAddress = null;
        com.aldavik.activity.bean.UserInfo info = mInfo;
        java.lang.String infoMobile = null;
        java.lang.String infoCompany = null;
        java.lang.String infoQq = null;
        java.lang.String infoSex = null;
        java.lang.String infoWechat = null;
        java.lang.String infoEmail = null;
        java.lang.String infoNickname = null;

        // Runs for a new info (0x4) or a full refresh (0x20). If info is null, all eight strings
        // stay null and the text views below get null text.
        if ((dirtyFlags & 0x24L) != 0) {



                if (info != null) {
                    // read info.mobile
                    infoMobile = info.getMobile();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.company
                    infoCompany = info.getCompany();
                    // read info.qq
                    infoQq = info.getQq();
                    // read info.sex
                    infoSex = info.getSex();
                    // read info.wechat
                    infoWechat = info.getWechat();
                    // read info.email
                    infoEmail = info.getEmail();
                    // read info.nickname
                    infoNickname = info.getNickname();
                }
        }
        // Runs only on a full refresh, so listeners, title text and the default portrait are set
        // once and not on every info change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The title's finish action uses source id 1, which calls activity.finish().
            this.includeTitle.setFinish(mCallback23);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.modify_title));
            this.ivPortrait.setOnClickListener(mCallback24);
            // Passes a null URL, the icon_portrait drawable and false to loadBingUrl.
            com.aldavik.activity.common.utils.DataBindingUtilKt.loadBingUrl(this.ivPortrait, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.icon_portrait), false);
            this.llCancelAccount.setOnClickListener(mCallback31);
            this.llTvUserinfoAddress.setOnClickListener(mCallback26);
            this.llTvUserinfoCompany.setOnClickListener(mCallback27);
            this.llTvUserinfoEmail.setOnClickListener(mCallback29);
            this.llTvUserinfoName.setOnClickListener(mCallback25);
            this.llTvUserinfoQq.setOnClickListener(mCallback28);
            this.llTvUserinfoWechat.setOnClickListener(mCallback30);
            this.tvLoginOut.setOnClickListener(mCallback32);
        }
        // Uses the same mask as the read block, so the text views are only written when the
        // strings above were just read.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoAddress, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoCompany, infoCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoEmail, infoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoName, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoPhone, infoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoQq, infoQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoSex, infoSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoWechat, infoWechat);
        }
        // Flushes any pending changes in the included title in this same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.aldavik.activity.ui.mine.setting.SettingActivity activity = mActivity;



        // Ids map to views and actions as follows: 1 title finish, 2 portrait calls setPhoto, 3
        // name calls modifyInfo(1), 4 address calls showPop. Company, qq, email and wechat (ids 5
        // to 8) call modifyInfo(2) to modifyInfo(5); 9 cancels the account and 10 logs out. An
        // unknown id matches no case and does nothing.
        switch(sourceId) {
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives before setActivity, or after it was set to null, is
                // ignored.
                if (activityJavaLangObjectNull) {
                    activity.modifyInfo(2);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.modifyInfo(5);
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.modifyInfo(3);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.setPhoto();
                }
                break;
            }
            case 10: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toLoginOut();
                }
                break;
            }
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toCancelAccount();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.modifyInfo(1);
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.modifyInfo(4);
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showPop();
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
        flag 2 (0x4L): info
        flag 3 (0x8L): avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
