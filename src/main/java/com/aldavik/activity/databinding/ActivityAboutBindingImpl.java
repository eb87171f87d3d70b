/*
 * Implements the about screen binding: it maps the inflated view tree into fields, keeps pending
 * changes as bits in mDirtyFlags, and applies them to the included title bar when a rebind runs.
 * Setters and the included binding's change callback set bits under the instance lock and request
 * a rebind. executeBindings takes and clears those bits, and on a full invalidation hands the
 * title bar a click callback and the about title string. The callback finishes whatever activity
 * is bound at the moment of the click.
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

import com.google.android.material.tabs.TabLayout;
import com.aldavik.activity.R;
import com.aldavik.activity.generated.callback.OnClickListener;
import com.aldavik.activity.ui.mine.about.AboutActivity;
import com.aldavik.activity.ui.mine.about.AboutViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes title_consultation at bindings index 1; main_tab and container
    // take indices 2 and 3, giving four slots, the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_consultation"},
        new int[] {1},
        new int[] {R.layout.title_consultation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_tab, 2);
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback59;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the included title binding, reported to onFieldChange as local
    // field 0.
    super(bindingComponent, root, 1
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      , (TitleConsultationBinding) bindings[1]
      , (TabLayout) bindings[2]
      );
    setContainedBinding(this.includeTitle);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // listeners
    mCallback59 = new OnClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x8 alone, so the first pass installs the callback
    // and title; the included binding is invalidated too.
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
    // Variable id 2 routes to setActivity and 11 to setViewModel; any other id returns false so
    // the caller knows it was not accepted.
    if (2 == variableId) {
      setActivity((AboutActivity) variable);
    }
    else if (11 == variableId) {
      setViewModel((AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x2 and requests a rebind, but executeBindings only acts on 0x8, so a new activity
   * matters only to the click callback, which reads mActivity when clicked.
   */
  public void setActivity(@Nullable AboutActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Only stores the reference: no bit is set, no change is notified and no rebind is requested.
   */
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        return onChangeIncludeTitle((TitleConsultationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(TitleConsultationBinding IncludeTitle, int fieldId) {
    // Only a change on field 0 of the included binding marks bit 0x1 and is reported as handled;
    // other field ids return false.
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
    // Taking and clearing the bits under the lock means a setter called during this pass sets
    // fresh bits for the next one instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AboutActivity activity = mActivity;

    // Only the full-invalidation bit 0x8 applies the callback and title, so these run after
    // invalidateAll and not on each setActivity.
    if ((dirtyFlags & 0x8L) != 0) {
        this.includeTitle.setFinish(mCallback59);
        this.includeTitle.setTitle(getRoot().getResources().getString(R.string.about_title));
    }
    executeBindingsOn(includeTitle);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    AboutActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;

    // A click before any activity is bound does nothing; sourceId is not checked because only
    // callback id 1 exists here.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {

        activity.finish();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): Activity
      flag 2 (0x4L): ViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
