/*
 * Binds the patent screen: it fills 23 slots from the inflated hierarchy, and on a full
 * invalidation gives the title bar its text from R.string.patent_title and a close listener, and
 * attaches click listeners to six views. Each of the seven listeners carries its own source id,
 * and _internalCallbackOnClick switches on that id to call finish, toConsultation,
 * submitPhoneDialog or setPage with 1 or 2 on the bound activity. Setters record changes as bits
 * in mDirtyFlags, and executeBindings takes and clears them under the lock. Every view update here
 * is keyed on bit 0x8, which invalidateAll sets, so the activity is read only at click time and
 * replacing it needs no rebind.
 */
package com.aldavik.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.activity.R;

public class ActivityPatentBindingImpl extends ActivityPatentBinding implements com.aldavik.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root LinearLayout; 1 to 6 the clickable views not listed in sViewsWithIds
        // (swPatent, swCopyright, onlineInquiry, inquiry, btnCopyrightHandle, btnConsultation); 7
        // the included title_consultation; 8 to 22 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_consultation"},
            new int[] {7},
            new int[] {com.aldavik.activity.R.layout.title_consultation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.activity.R.id.banner, 8);
        sViewsWithIds.put(com.aldavik.activity.R.id.ll_patent_content, 9);
        sViewsWithIds.put(com.aldavik.activity.R.id.apply_name, 10);
        sViewsWithIds.put(com.aldavik.activity.R.id.concessional_rate, 11);
        sViewsWithIds.put(com.aldavik.activity.R.id.market_value, 12);
        sViewsWithIds.put(com.aldavik.activity.R.id.patentCls, 13);
        sViewsWithIds.put(com.aldavik.activity.R.id.introduction, 14);
        sViewsWithIds.put(com.aldavik.activity.R.id.patentImg, 15);
        sViewsWithIds.put(com.aldavik.activity.R.id.patent_dbgf_01, 16);
        sViewsWithIds.put(com.aldavik.activity.R.id.patent_dbgf_02, 17);
        sViewsWithIds.put(com.aldavik.activity.R.id.patent_dbgf_03, 18);
        sViewsWithIds.put(com.aldavik.activity.R.id.patent_dbgf_04, 19);
        sViewsWithIds.put(com.aldavik.activity.R.id.ll_copyright_content, 20);
        sViewsWithIds.put(com.aldavik.activity.R.id.btn_view, 21);
        sViewsWithIds.put(com.aldavik.activity.R.id.ll_btn_bar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityPatentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[23]; the private constructor casts each slot and passes them
        // in the superclass's alphabetical parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPatentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, includeTitle, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.aldavik.activity.databinding.TitleConsultationBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears the mapping tags on the root and on the six views mapped without an id; views
        // found by id are left alone.
        this.btnConsultation.setTag(null);
        this.btnCopyrightHandle.setTag(null);
        setContainedBinding(this.includeTitle);
        this.inquiry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineInquiry.setTag(null);
        this.swCopyright.setTag(null);
        this.swPatent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.aldavik.activity.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.aldavik.activity.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.aldavik.activity.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.aldavik.activity.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.aldavik.activity.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.aldavik.activity.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.aldavik.activity.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x8 so the first pass wires every listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so setting just it is enough for a
                // full pass.
                mDirtyFlags = 0x8L;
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
        // A pending change in the nested title bar also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 11 are accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setActivity((com.aldavik.activity.ui.patent.PatentActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.aldavik.activity.ui.patent.PatentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.activity.ui.patent.PatentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new activity changes no view; the next
            // click picks it up because the callbacks read mActivity then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.activity.ui.patent.PatentViewModel ViewModel) {
        // Stores the reference only; no bit, notification or rebind follows, and executeBindings
        // never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title bar follows the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.activity.databinding.TitleConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.activity.databinding.TitleConsultationBinding IncludeTitle, int fieldId) {
        // Field id 0 marks bit 0x1; other field ids are ignored and return false.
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
            // Read and clear happen under one lock, so bits set by a concurrent setter survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless bit 0x8 is set, and that same condition guards the setTitle call
        // below, so null is never passed on.
        java.lang.String patentTitle = null;
        com.aldavik.activity.ui.patent.PatentActivity activity = mActivity;
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on a full invalidation; the objects are created once in
            // the constructor, so later passes leave them in place.
            this.btnConsultation.setOnClickListener(mCallback9);
            this.btnCopyrightHandle.setOnClickListener(mCallback21);
            this.includeTitle.setFinish(mCallback12);
        }
        // The title is read from the root view's resources, so it follows the current
        // configuration's text for R.string.patent_title.
        if ((dirtyFlags & 0x8L) != 0) {



                // read getRoot().getResources().getString(R.string.patent_title)
                patentTitle = getRoot().getResources().getString(R.string.patent_title);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Hands the string to the title bar before executeBindingsOn below, so the nested
            // binding applies it in this pass.
            this.includeTitle.setTitle(patentTitle);
            this.inquiry.setOnClickListener(mCallback20);
            this.onlineInquiry.setOnClickListener(mCallback17);
            this.swCopyright.setOnClickListener(mCallback18);
            this.swPatent.setOnClickListener(mCallback15);
        }
        // Flushes the nested binding after its title and close listener were assigned above.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull;
        // activity != null
        boolean activityJavaLangObjectNull_1;
        // activity != null
        boolean activityJavaLangObjectNull_2;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity;
        // activity != null
        boolean activityJavaLangObjectNull_3;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_1;
        // activity != null
        boolean activityJavaLangObjectNull_4;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_2;
        // activity != null
        boolean activityJavaLangObjectNull_5;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_3;
        // activity != null
        boolean activityJavaLangObjectNull_6;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_4;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_5;
        // activity
        com.aldavik.activity.ui.patent.PatentActivity activity_6;


        // The source id given at construction picks the action; each case reads mActivity once
        // into a local and does nothing when no activity is bound. Example: a tap on swCopyright
        // arrives with id 3 and calls setPage(2). An id outside 1 to 7 matches no case and is
        // ignored.
        switch(sourceId) {
            case 6: {
                // activity != null
                activityJavaLangObjectNull = false;
                // activity
                activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from btnCopyrightHandle (id 6); inquiry (id 5) leads to the same
                    // call below.
                    activity.submitPhoneDialog();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull_1 = false;
                // activity
                activity_1 = mActivity;



                activityJavaLangObjectNull_1 = (activity_1) != (null);
                if (activityJavaLangObjectNull_1) {


                    // swCopyright selects page 2; swPatent (id 2) selects page 1 in the next case.
                    activity_1.setPage(2);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull_2 = false;
                // activity
                activity_2 = mActivity;



                activityJavaLangObjectNull_2 = (activity_2) != (null);
                if (activityJavaLangObjectNull_2) {


                    activity_2.setPage(1);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull_3 = false;
                // activity
                activity_3 = mActivity;



                activityJavaLangObjectNull_3 = (activity_3) != (null);
                if (activityJavaLangObjectNull_3) {


                    // Reached from the close listener handed to the included title bar.
                    activity_3.finish();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull_4 = false;
                // activity
                activity_4 = mActivity;



                activityJavaLangObjectNull_4 = (activity_4) != (null);
                if (activityJavaLangObjectNull_4) {


                    // Reached from btnConsultation (id 7); onlineInquiry (id 4) makes the same
                    // call.
                    activity_4.toConsultation();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull_5 = false;
                // activity
                activity_5 = mActivity;



                activityJavaLangObjectNull_5 = (activity_5) != (null);
                if (activityJavaLangObjectNull_5) {


                    // Same action as btnCopyrightHandle, reached here from the inquiry view.
                    activity_5.submitPhoneDialog();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull_6 = false;
                // activity
                activity_6 = mActivity;



                activityJavaLangObjectNull_6 = (activity_6) != (null);
                if (activityJavaLangObjectNull_6) {


                    // Same action as btnConsultation, reached here from onlineInquiry.
                    activity_6.toConsultation();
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
