/*
 * Declares the dependency-injection component tree for the application. SingletonC is the root.
 * Each nested builder module names one subcomponent and binds the library's generic builder type
 * to that subcomponent's Builder, so the library's component managers can create it. The tree is
 * SingletonC to ActivityRetainedC and ServiceC; ActivityRetainedC to ActivityC and ViewModelC;
 * ActivityC to FragmentC and ViewC; FragmentC to ViewWithFragmentC. Each component extends the
 * injector interfaces of the Android classes it fills in, and sees its own modules' bindings plus
 * those of every ancestor.
 */
package org.calretra.android.view;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.calretra.android.di.AppModule;
import org.calretra.android.player.AudioPlayerService_GeneratedInjector;
import org.calretra.android.system.CancelDownloadReceiver_GeneratedInjector;
import org.calretra.android.system.RetryDownloadReceiver_GeneratedInjector;
import org.calretra.android.system.WauMessagingService_GeneratedInjector;
import org.calretra.android.view.article.ArticleActivity_GeneratedInjector;
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel_HiltModules;
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity_GeneratedInjector;
import org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel_HiltModules;
import org.calretra.android.view.completemass.list.CompleteMassActivity_GeneratedInjector;
import org.calretra.android.view.completemass.list.CompleteMassViewModel_HiltModules;
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity_GeneratedInjector;
import org.calretra.android.view.dailyreadings.DailyReadingsActivity_GeneratedInjector;
import org.calretra.android.view.dailyreadings.DailyReadingsCalendarDialogFragment_GeneratedInjector;
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel_HiltModules;
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity_GeneratedInjector;
import org.calretra.android.view.home.HomeActivity_GeneratedInjector;
import org.calretra.android.view.issues.IssueCard_GeneratedInjector;
import org.calretra.android.view.issues.IssueDetailActivity_GeneratedInjector;
import org.calretra.android.view.issues.IssuesBrowseActivity_GeneratedInjector;
import org.calretra.android.view.issues.LatestIssueCard_GeneratedInjector;
import org.calretra.android.view.oom.OomActivity_GeneratedInjector;
import org.calretra.android.view.oom.OomsActivity_GeneratedInjector;
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment_GeneratedInjector;
import org.calretra.android.view.setting.SettingsActivity_GeneratedInjector;
import org.calretra.android.view.splash.SplashActivity_GeneratedInjector;
import org.calretra.android.view.subscription.ContentLockedActivity_GeneratedInjector;
import org.calretra.android.view.subscription.LoginActivity_GeneratedInjector;
import org.calretra.android.view.subscription.SignupActivity_GeneratedInjector;
import org.calretra.android.view.web.WebActivity_GeneratedInjector;

public final class WauApplication_HiltComponents {
  /**
   * The class is only a holder for the nested component types and is never instantiated.
   */
  private WauApplication_HiltComponents() {
  }

  /**
   * Child of SingletonC through ActivityRetainedCBuilderModule. Its two builder modules make
   * ActivityC and ViewModelC its children. Each of the four view models listed here by KeyModule
   * is listed again by BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          CatholicMusicViewModel_HiltModules.KeyModule.class,
          CompleteMassDetailViewModel_HiltModules.KeyModule.class,
          CompleteMassViewModel_HiltModules.KeyModule.class,
          DailyReadingsPlayerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder.
    // SingletonC exposes that binding through the entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A single component type injects every activity whose injector interface it extends. An
   * activity missing from this list has no inject method here. FragmentCBuilderModule and
   * ViewCBuilderModule make fragment and view components children of each activity component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BaseActivity_GeneratedInjector, ArticleActivity_GeneratedInjector, CompleteMassDetailActivity_GeneratedInjector, CompleteMassActivity_GeneratedInjector, DailyReadingDetailActivity_GeneratedInjector, DailyReadingsActivity_GeneratedInjector, DigitalExclusivesActivity_GeneratedInjector, HomeActivity_GeneratedInjector, IssueDetailActivity_GeneratedInjector, IssuesBrowseActivity_GeneratedInjector, OomActivity_GeneratedInjector, OomsActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ContentLockedActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SignupActivity_GeneratedInjector, WebActivity_GeneratedInjector {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder to
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragment bindings include everything the hosting activity's component
   * provides. It injects only the two dialog fragments listed. Its one module makes
   * ViewWithFragmentC its child.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, DailyReadingsCalendarDialogFragment_GeneratedInjector, ReadingOptionsDialogFragment_GeneratedInjector {
    /**
     * FragmentCBuilderModule binds this builder to FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules of its own, so it sees only bindings inherited from ActivityC and its
   * ancestors. It injects the two issue card views.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, IssueCard_GeneratedInjector, LatestIssueCard_GeneratedInjector {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares neither modules nor injector interfaces. It only passes on the bindings of the
   * fragment, activity and higher components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and sibling of ActivityC, so view model bindings cannot depend on
   * anything declared only at activity level.
   */
  @Subcomponent(
      modules = {
          CatholicMusicViewModel_HiltModules.BindsModule.class,
          CompleteMassDetailViewModel_HiltModules.BindsModule.class,
          CompleteMassViewModel_HiltModules.BindsModule.class,
          DailyReadingsPlayerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so the audio player and messaging services see only application-level
   * bindings, with no activity layers in between.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, AudioPlayerService_GeneratedInjector, WauMessagingService_GeneratedInjector {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The only top-level component, and the only one declaring the Singleton scope, so its scoped
   * bindings live as long as the component. The two download receivers are injected from here
   * directly rather than from a subcomponent.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements WauApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, CancelDownloadReceiver_GeneratedInjector, RetryDownloadReceiver_GeneratedInjector {
  }

  /**
   * Installed in FragmentC. Removing this module would leave FragmentC without a way to build
   * view-with-fragment components.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are always built from an activity component.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components are built from
   * the retained component.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created under a retained
   * component.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
