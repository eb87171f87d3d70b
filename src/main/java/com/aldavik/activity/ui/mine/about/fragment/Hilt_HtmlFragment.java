/*
 * Gives a fragment its Hilt component and injects its members once it is attached. On attach,
 * initializeComponentContext wraps the host context together with the fragment. getContext and
 * onGetLayoutInflater then hand out wrapped contexts, so lookups and inflated views resolve
 * through the fragment's component. generatedComponent and inject both go through a component
 * manager that is created lazily on first use.
 */
package com.aldavik.activity.ui.mine.about.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.aldavik.activity.base.BaseVBFragment;
import com.aldavik.activity.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint class HtmlFragment, written out because the Hilt Gradle plugin
 * that would otherwise swap it in is not used. HtmlFragment extends it.
 */
public abstract class Hilt_HtmlFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseVBFragment<VM, VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read from the host context once, when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after super.getContext() has turned null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread which sees it non-null outside the lock in componentManager also
   * sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  Hilt_HtmlFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails this check, because the wrapper kept from the
    // first attach would still point at the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only once. onAttach calls this after super.onAttach, so super.getContext() already
    // returns the host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null once the fragment is detached, as for a plain fragment; while attached, the context
   * wrapper that carries the fragment's component.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views this fragment inflates also reach the component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HtmlFragment_GeneratedInjector) this.generatedComponent()).injectHtmlFragment(UnsafeCasts.<HtmlFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
