package com.aldavik.activity.ui.search.result;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.aldavik.activity.base.BaseUserActivity;
import com.aldavik.activity.databinding.ActivitySearchListBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint class SearchListActivity, written out because the Hilt Gradle
 * plugin that would otherwise swap it in is not used. SearchListActivity extends it.
 */
public abstract class Hilt_SearchListActivity extends BaseUserActivity<SearchListViewModel, ActivitySearchListBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SearchListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when ComponentActivity.onCreate makes the context available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
      ((SearchListActivity_GeneratedInjector) this.generatedComponent()).injectSearchListActivity(UnsafeCasts.<SearchListActivity>unsafeCast(this));
    }
  }

  /**
   * ViewModels of this screen come from Hilt's factory, which builds the @HiltViewModel classes
   * and falls back to the default factory for the others.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
