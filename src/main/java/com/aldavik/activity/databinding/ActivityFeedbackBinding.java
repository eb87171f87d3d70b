/*
 * Declares the typed view fields and the activity variable for the feedback layout, plus static
 * factories that either inflate the layout or attach to an already inflated root. Each factory
 * ends in the data binding library, which builds the concrete subclass for
 * R.layout.activity_feedback and returns it typed as this class. The activity is read through
 * getActivity and written only by the subclass's setActivity, which also schedules a rebind.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Binding for activity_feedback: the rating bar, the feedback text with its length counter and
 * the submit button, which calls activity.submit().
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText feedback;

  /**
   * The title bar's own binding rather than a view; its title and back callback are set by the
   * subclass.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView limit;

  @NonNull
  public final android.widget.RatingBar ratingbar;

  @NonNull
  public final android.widget.TextView submit;

  @Bindable
  protected com.aldavik.activity.ui.mine.feedback.FeedbackActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast from the mapped binding array.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText feedback,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView limit, android.widget.RatingBar ratingbar,
      android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.includeTitle = includeTitle;
    this.limit = limit;
    this.ratingbar = ratingbar;
    this.submit = submit;
  }

  /**
   * Left abstract so the subclass can also set its dirty bit and request a rebind.
   */
  public abstract void setActivity(@Nullable com.aldavik.activity.ui.mine.feedback.FeedbackActivity activity);

  @Nullable
  public com.aldavik.activity.ui.mine.feedback.FeedbackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feedback layout, or the cast fails.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
