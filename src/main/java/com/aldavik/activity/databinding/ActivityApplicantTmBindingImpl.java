/*
 * Implements the applicant trademark list binding: it maps the inflated tree into fields, records
 * pending changes as bits in mDirtyFlags, and on rebind pushes a click callback and the title into
 * the included title bar. Setters and the included binding's change callback set bits under the
 * instance lock and request a rebind; executeBindings takes and clears the bits and applies only
 * what they select. A click on the title bar's finish control closes the activity bound at that
 * moment, if any.
 */
package com.aldavik.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldavik.activity.R;
import com.aldavik.activity.generated.callback.OnClickListener;
import com.aldavik.activity.ui.search.applicant.ApplicantTmActivity;

public class ActivityApplicantTmBindingImpl extends ActivityApplicantTmBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes titlebar_text at index 1; refreshLayout and recyclerView take
    // indices 2 and 3, four slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"titlebar_text"},
        new int[] {1},
        new int[] {R.layout.titlebar_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;

  public ActivityApplicantTmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityApplicantTmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (TitlebarTextBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      );
    setContainedBinding(this.includeTitle);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x8 alone; since 0x8 & 0xa is nonzero, the first
    // pass sets both the callback and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 goes to setTitle and id 2 to setActivity; any other id returns false.
    if (9 == variableId) {
      setTitle((String) variable);
    }
    else if (2 == variableId) {
      setActivity((ApplicantTmActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x2 is the one executeBindings tests for the title, so the new string, null included,
   * reaches the title bar on the next pass.
   */
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  /**
   * Bit 0x4 is not tested in executeBindings; the activity is read only when the finish callback
   * fires.
   */
  public void setActivity(@Nullable ApplicantTmActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((TitlebarTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(TitlebarTextBinding IncludeTitle, int fieldId) {
    // Only field 0 of the included binding marks bit 0x1 and counts as handled.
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
    // Taking and clearing the bits under the lock keeps a setter running during this pass from
    // being lost; it sets new bits for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String Title = mTitle;
    ApplicantTmActivity activity = mActivity;

    if ((dirtyFlags & 0x8L) != 0) {
        this.includeTitle.setFinish(mCallback1);
    }
    // 0xa is 0x8 | 0x2: after setTitle the flags are 0x2, so 0x2 & 0xa is nonzero and the title is
    // applied, while 0x2 & 0x8 is zero and the callback is not reset.
    if ((dirtyFlags & 0xaL) != 0) {
        this.includeTitle.setTitle(Title);
    }
    executeBindingsOn(includeTitle);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ApplicantTmActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;

    // With no activity bound the click does nothing; sourceId is not checked since only callback
    // id 1 is created.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {

        activity.finish();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): Title
      flag 2 (0x4L): Activity
      flag 3 (0x8L): null
    flag mapping end*/
}
