/*
 * Declares the app's Hilt component tree as nested Dagger components, plus the modules that link
 * each parent to its children. SingletonC is the root, and its builder modules install
 * ActivityRetainedC and ServiceC. ActivityRetainedC installs ActivityC and ViewModelC, ActivityC
 * installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. A child can only be made
 * through its Builder, which a @Binds method exposes under Hilt's builder interface. Hilt's
 * component managers fetch that interface through the entry points each parent implements. An
 * activity or fragment is injected by the component that lists its injector interface, so a screen
 * must appear on the matching component to receive injection.
 */
package com.aldavik.activity.application;

import com.aldavik.activity.ui.business.BusinessListActivity_GeneratedInjector;
import com.aldavik.activity.ui.business.BusinessListViewModel_HiltModules;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity_GeneratedInjector;
import com.aldavik.activity.ui.business.detail.BusinessDetailViewModel_HiltModules;
import com.aldavik.activity.ui.buytm.BuyTmFragment_GeneratedInjector;
import com.aldavik.activity.ui.buytm.BuyTmViewModel_HiltModules;
import com.aldavik.activity.ui.empower.TmEmpowerActivity_GeneratedInjector;
import com.aldavik.activity.ui.empower.TmEmpowerViewModel_HiltModules;
import com.aldavik.activity.ui.home.HomeFragment_GeneratedInjector;
import com.aldavik.activity.ui.home.HomeViewModel_HiltModules;
import com.aldavik.activity.ui.home.menu.TMztActivity_GeneratedInjector;
import com.aldavik.activity.ui.html.ConsultationActivity_GeneratedInjector;
import com.aldavik.activity.ui.html.HtmlActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.LoginActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.LoginViewModel_HiltModules;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.auth.AuthLoginViewModel_HiltModules;
import com.aldavik.activity.ui.login.unregister.CancelAccountActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.unregister.CancelAccountSubmitActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity_GeneratedInjector;
import com.aldavik.activity.ui.login.unregister.CancelAccountViewModel_HiltModules;
import com.aldavik.activity.ui.main.MainActivity_GeneratedInjector;
import com.aldavik.activity.ui.main.PermissionActivity_GeneratedInjector;
import com.aldavik.activity.ui.main.SplashActivity_GeneratedInjector;
import com.aldavik.activity.ui.main.SplashViewModel_HiltModules;
import com.aldavik.activity.ui.mine.MineFragment_GeneratedInjector;
import com.aldavik.activity.ui.mine.MineViewModel_HiltModules;
import com.aldavik.activity.ui.mine.about.AboutActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.about.fragment.HtmlFragment_GeneratedInjector;
import com.aldavik.activity.ui.mine.about.fragment.HtmlViewModel_HiltModules;
import com.aldavik.activity.ui.mine.collect.CollectActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.collect.CollectViewModel_HiltModules;
import com.aldavik.activity.ui.mine.feedback.FeedbackActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.feedback.FeedbackViewModel_HiltModules;
import com.aldavik.activity.ui.mine.footprint.FootprintActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.footprint.FootprintViewModel_HiltModules;
import com.aldavik.activity.ui.mine.setting.ModifyActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.setting.ModifyViewModel_HiltModules;
import com.aldavik.activity.ui.mine.setting.SettingActivity_GeneratedInjector;
import com.aldavik.activity.ui.mine.setting.SettingViewModel_HiltModules;
import com.aldavik.activity.ui.patent.PatentActivity_GeneratedInjector;
import com.aldavik.activity.ui.patent.PatentViewModel_HiltModules;
import com.aldavik.activity.ui.registertm.TmRegisterActivity_GeneratedInjector;
import com.aldavik.activity.ui.registertm.TmRegisterViewModel_HiltModules;
import com.aldavik.activity.ui.registertm.detail.InternationalActivity_GeneratedInjector;
import com.aldavik.activity.ui.registertm.detail.InternationalViewModel_HiltModules;
import com.aldavik.activity.ui.search.SearchActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.SearchViewModel_HiltModules;
import com.aldavik.activity.ui.search.applicant.ApplicantTmActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.applicant.ApplicantTmViewModel_HiltModules;
import com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.detail.FlowActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.detail.SearchTmDetailActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.detail.SearchTmDetailViewModel_HiltModules;
import com.aldavik.activity.ui.search.result.SearchListActivity_GeneratedInjector;
import com.aldavik.activity.ui.search.result.SearchListViewModel_HiltModules;
import com.aldavik.activity.ui.trademark.TrademarkClsListActivity_GeneratedInjector;
import com.aldavik.activity.ui.trademark.TrademarkListActivity_GeneratedInjector;
import com.aldavik.activity.ui.trademark.TrademarkListViewModel_HiltModules;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity_GeneratedInjector;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types only; Dagger builds each component from the
 * annotations on these nested classes.
 */
public final class MyApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder, so
     * Hilt's view manager can build this component for a view inside a fragment through the
     * builder entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BuyTmFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, MineFragment_GeneratedInjector,
      HtmlFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentCBuilderModule binds this builder to FragmentComponentBuilder, and ActivityC
    // installs that module, so a fragment component can only be created from an activity
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component that ActivityC installs through ViewCBuilderModule, so views built with
   * it see activity bindings but no fragment bindings. It declares no modules or injector
   * interfaces of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule exposes this builder as ViewComponentBuilder, and Hilt's view manager
     * fetches it through the view builder entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC rather than ActivityC, so view models
   * cannot depend on activity- or fragment-scoped bindings. Each BindsModule registers one view
   * model for HiltViewModelFactory, which reaches them through ViewModelFactoriesEntryPoint. These
   * 25 view models match the 25 KeyModules in ActivityRetainedC one for one, so a new view model
   * needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          ApplicantTmViewModel_HiltModules.BindsModule.class,
          AuthLoginViewModel_HiltModules.BindsModule.class,
          BusinessDetailViewModel_HiltModules.BindsModule.class,
          BusinessListViewModel_HiltModules.BindsModule.class,
          BuyTmViewModel_HiltModules.BindsModule.class,
          CancelAccountViewModel_HiltModules.BindsModule.class,
          CollectViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FootprintViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HtmlViewModel_HiltModules.BindsModule.class,
          InternationalViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          ModifyViewModel_HiltModules.BindsModule.class,
          PatentViewModel_HiltModules.BindsModule.class,
          SearchListViewModel_HiltModules.BindsModule.class,
          SearchTmDetailViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TmEmpowerViewModel_HiltModules.BindsModule.class,
          TmRegisterViewModel_HiltModules.BindsModule.class,
          TrademarkDetailViewModel_HiltModules.BindsModule.class,
          TrademarkListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder. A ViewModelC is
    // built for each view model the factory creates, so a @ViewModelScoped instance is shared only
    // within that one view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component under ActivityRetainedC. HiltWrapper_ActivityModule supplies activity
   * bindings. The default view model factory module and its entry points let activities obtain the
   * Hilt view model factory. The fragment and view builder modules, with their entry points, let
   * child components be made from here. Only the activities whose injector interfaces are listed
   * can be injected.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BusinessListActivity_GeneratedInjector,
      BusinessDetailActivity_GeneratedInjector, TmEmpowerActivity_GeneratedInjector,
      TMztActivity_GeneratedInjector, ConsultationActivity_GeneratedInjector,
      HtmlActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      AuthLoginActivity_GeneratedInjector, CancelAccountActivity_GeneratedInjector,
      CancelAccountSubmitActivity_GeneratedInjector, CancelAccountVerificationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector, CollectActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector, FootprintActivity_GeneratedInjector,
      ModifyActivity_GeneratedInjector, SettingActivity_GeneratedInjector,
      PatentActivity_GeneratedInjector, TmRegisterActivity_GeneratedInjector,
      InternationalActivity_GeneratedInjector, SearchActivity_GeneratedInjector,
      ApplicantTmActivity_GeneratedInjector, ApplicantTmDetailActivity_GeneratedInjector,
      FlowActivity_GeneratedInjector, SearchTmDetailActivity_GeneratedInjector,
      SearchListActivity_GeneratedInjector, TrademarkClsListActivity_GeneratedInjector,
      TrademarkListActivity_GeneratedInjector, TrademarkDetailActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, and ActivityRetainedC
    // installs that module, so every activity component is a child of a retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ApplicantTmViewModel_HiltModules.KeyModule.class,
          AuthLoginViewModel_HiltModules.KeyModule.class,
          BusinessDetailViewModel_HiltModules.KeyModule.class,
          BusinessListViewModel_HiltModules.KeyModule.class,
          BuyTmViewModel_HiltModules.KeyModule.class,
          CancelAccountViewModel_HiltModules.KeyModule.class,
          CollectViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FootprintViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HtmlViewModel_HiltModules.KeyModule.class,
          InternationalViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          ModifyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PatentViewModel_HiltModules.KeyModule.class,
          SearchListViewModel_HiltModules.KeyModule.class,
          SearchTmDetailViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TmEmpowerViewModel_HiltModules.KeyModule.class,
          TmRegisterViewModel_HiltModules.KeyModule.class,
          TrademarkDetailViewModel_HiltModules.KeyModule.class,
          TrademarkListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this builder to
    // ActivityRetainedComponentBuilder. Hilt obtains it through the builder entry point that
    // SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule exposes this builder as ServiceComponentBuilder, and it is fetched
     * through the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent lets Dagger supply that component's Builder inside
   * FragmentC, which installs this module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, this module makes FragmentC that component's child and lets Dagger
   * supply FragmentC.Builder there.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder resolve to FragmentC.Builder; this is the type the
     * fragment builder entry point on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, this module makes ViewC that component's child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Requests for ViewComponentBuilder resolve to ViewC.Builder for Hilt's view manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, this module places ViewModelC under the retained component and
   * not under ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder resolve to ViewModelC.Builder, which
     * HiltViewModelFactory uses to make a component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, this module makes ActivityC that component's child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Requests for ActivityComponentBuilder resolve to ActivityC.Builder, returned through
     * ActivityRetainedC's builder entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, this module makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder, exposed
     * by the builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, this module makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Requests for ServiceComponentBuilder resolve to ServiceC.Builder, used by Hilt's service
     * manager through SingletonC's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The private constructor keeps this holder class from being instantiated, so only its nested
   * types are used.
   */
  private MyApplication_HiltComponents() {
  }
}
