/*
 * Builds and wires the app's object graph as a tree of components: a singleton root, an
 * activity-retained component under it, activity components under that, and fragment, view,
 * view-with-fragment, view-model and service components below their parents. Control starts at
 * builder(), which needs an ApplicationContextModule; each child is then made through a builder
 * obtained from its parent and receives references to its ancestor components, so it can read
 * their provider fields directly. Long-lived objects sit behind DoubleCheck-wrapped
 * SwitchingProvider fields, built on the first get() and reused for the life of the owning
 * component, while plain factory methods create a new object on each call. Inject methods fill
 * members of activities, fragments, views, services, receivers and the application from these two
 * sources.
 */
package org.calretra.android.view;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.github.leonardoxh.keystore.CipherStorage;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.cache.UpdateStore;
import org.calretra.android.data.db.ArticleDao;
import org.calretra.android.data.db.IssueDao;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.entity.Manifest;
import org.calretra.android.data.interactor.CreateAccountAndLogIn;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.data.interactor.GetCatholicMusic;
import org.calretra.android.data.interactor.GetCompleteMass;
import org.calretra.android.data.interactor.GetDailyMasses;
import org.calretra.android.data.interactor.GetDailyReadings;
import org.calretra.android.data.interactor.GetDailyReadingsWithAudio;
import org.calretra.android.data.interactor.GetDigitalExclusiveCategories;
import org.calretra.android.data.interactor.GetDigitalExclusives;
import org.calretra.android.data.interactor.GetFeaturedDailyMass;
import org.calretra.android.data.interactor.GetFeaturedDailyReadings;
import org.calretra.android.data.interactor.GetFeaturedDigitalExclusives;
import org.calretra.android.data.interactor.GetIssueArticles;
import org.calretra.android.data.interactor.GetIssues;
import org.calretra.android.data.interactor.GetLatestIssue;
import org.calretra.android.data.interactor.GetPurchases;
import org.calretra.android.data.interactor.GetStoreName;
import org.calretra.android.data.interactor.GetSubscriberType;
import org.calretra.android.data.interactor.GetUserName;
import org.calretra.android.data.interactor.GetWebPageByType;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.data.interactor.HasUserSeenSsoPrompt;
import org.calretra.android.data.interactor.InitAnalyticsUserProperties;
import org.calretra.android.data.interactor.LoginUser;
import org.calretra.android.data.interactor.LogoutUser;
import org.calretra.android.data.interactor.PreloadAppData;
import org.calretra.android.data.interactor.RegisterPushNotifications;
import org.calretra.android.data.interactor.RemoveIssueNotification;
import org.calretra.android.data.interactor.ResetUserHasSeenSsoPromptSinceDigitalSubscription;
import org.calretra.android.data.interactor.SetUserHasSeenSsoPromptSinceDigitalSubscription;
import org.calretra.android.data.interactor.ShouldSeeSsoPromptOnDigitalSubscription;
import org.calretra.android.data.repo.ArticleRepo;
import org.calretra.android.data.repo.CategoryRepo;
import org.calretra.android.data.repo.CatholicMusicRepo;
import org.calretra.android.data.repo.DailyMassRepo;
import org.calretra.android.data.repo.DailyReadingRepo;
import org.calretra.android.data.repo.DownloadManager;
import org.calretra.android.data.repo.IssueRepo;
import org.calretra.android.data.repo.NotificationRepo;
import org.calretra.android.data.repo.SubscriptionRepo;
import org.calretra.android.data.repo.TokenRepo;
import org.calretra.android.data.repo.WebRepo;
import org.calretra.android.di.AppModule_ProvideArticleDao$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideIssueDao$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideMoshi$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideResources$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideWauBilling$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvideWauDb$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory;
import org.calretra.android.di.AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory;
import org.calretra.android.player.AudioPlayer;
import org.calretra.android.player.AudioPlayerService;
import org.calretra.android.system.CancelDownloadReceiver;
import org.calretra.android.system.CancelDownloadReceiver_MembersInjector;
import org.calretra.android.system.RetryDownloadReceiver;
import org.calretra.android.system.RetryDownloadReceiver_MembersInjector;
import org.calretra.android.system.WauMessagingService;
import org.calretra.android.system.WauMessagingService_MembersInjector;
import org.calretra.android.system.WauNotificationManager;
import org.calretra.android.util.GetDeviceVolume;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.article.ArticleActivity;
import org.calretra.android.view.article.ArticleActivity_MembersInjector;
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel;
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel_HiltModules;
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity;
import org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel;
import org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel_HiltModules;
import org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.calretra.android.view.completemass.list.CompleteMassActivity;
import org.calretra.android.view.completemass.list.CompleteMassViewModel;
import org.calretra.android.view.completemass.list.CompleteMassViewModel_HiltModules;
import org.calretra.android.view.completemass.list.CompleteMassViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.calretra.android.view.completemass.list.CompleteMassViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity;
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity_MembersInjector;
import org.calretra.android.view.dailyreadings.DailyReadingDetailPresenter;
import org.calretra.android.view.dailyreadings.DailyReadingsActivity;
import org.calretra.android.view.dailyreadings.DailyReadingsActivity_MembersInjector;
import org.calretra.android.view.dailyreadings.DailyReadingsCalendarDialogFragment;
import org.calretra.android.view.dailyreadings.DailyReadingsCalendarDialogFragment_MembersInjector;
import org.calretra.android.view.dailyreadings.DailyReadingsPresenter;
import org.calretra.android.view.dailyreadings.SelectedReadingDispatcher;
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel;
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel_HiltModules;
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity;
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity_MembersInjector;
import org.calretra.android.view.digitalexclusives.DigitalExclusivesPresenter;
import org.calretra.android.view.home.HomeActivity;
import org.calretra.android.view.home.HomeActivity_MembersInjector;
import org.calretra.android.view.home.HomePresenter;
import org.calretra.android.view.issues.IssueCard;
import org.calretra.android.view.issues.IssueCardViewAdapter;
import org.calretra.android.view.issues.IssueCard_MembersInjector;
import org.calretra.android.view.issues.IssueDetailActivity;
import org.calretra.android.view.issues.IssueDetailActivity_MembersInjector;
import org.calretra.android.view.issues.IssueDetailPresenter;
import org.calretra.android.view.issues.IssuesBrowseActivity;
import org.calretra.android.view.issues.IssuesBrowseActivity_MembersInjector;
import org.calretra.android.view.issues.IssuesBrowsePresenter;
import org.calretra.android.view.issues.LatestIssueCard;
import org.calretra.android.view.issues.LatestIssueCard_MembersInjector;
import org.calretra.android.view.oom.OomActivity;
import org.calretra.android.view.oom.OomActivity_MembersInjector;
import org.calretra.android.view.oom.OomPresenter;
import org.calretra.android.view.oom.OomsActivity;
import org.calretra.android.view.oom.OomsActivity_MembersInjector;
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable;
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefStore;
import org.calretra.android.view.readingoptions.LanguageSelectionDefaultProvider;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable;
import org.calretra.android.view.readingoptions.LanguageSelectionPrefStore;
import org.calretra.android.view.readingoptions.LanguageSelectionSnackbarManager;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.readingoptions.NightModePrefDataObservable;
import org.calretra.android.view.readingoptions.NightModePrefStore;
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment;
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment_MembersInjector;
import org.calretra.android.view.readingoptions.ReadingSizeDefaultProvider;
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;
import org.calretra.android.view.readingoptions.ReadingSizePrefStore;
import org.calretra.android.view.setting.SettingsActivity;
import org.calretra.android.view.setting.SettingsActivity_MembersInjector;
import org.calretra.android.view.setting.SettingsPresenter;
import org.calretra.android.view.splash.SplashActivity;
import org.calretra.android.view.splash.SplashActivity_MembersInjector;
import org.calretra.android.view.splash.SplashPresenter;
import org.calretra.android.view.subscription.ContentLockedActivity;
import org.calretra.android.view.subscription.ContentLockedActivity_MembersInjector;
import org.calretra.android.view.subscription.ContentLockedPresenter;
import org.calretra.android.view.subscription.LoginActivity;
import org.calretra.android.view.subscription.LoginActivity_MembersInjector;
import org.calretra.android.view.subscription.LoginPresenter;
import org.calretra.android.view.subscription.SignupActivity;
import org.calretra.android.view.subscription.SignupActivity_MembersInjector;
import org.calretra.android.view.subscription.SignupViewModel;
import org.calretra.android.view.subscription.ValidateCredentials;
import org.calretra.android.view.util.OrientationDelegate;
import org.calretra.android.view.web.WebActivity;
import org.calretra.android.view.web.WebActivity_MembersInjector;
import org.calretra.android.view.web.WebPresenter;

/**
 * Entry point that holds only the static builder(); the component implementations are private
 * nested classes reached through the SingletonC type that build() returns. The private constructor
 * keeps the outer class from being instantiated.
 */
public final class DaggerWauApplication_HiltComponents_SingletonC {
  private DaggerWauApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder per call and shares nothing between builders, so two builders that
   * each reach build() produce two independent singleton graphs, each with its own database,
   * preferences, API service and audio player.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module before the root component can exist. Example:
   * builder().build() with no module fails in checkBuilderRequirement with an
   * IllegalStateException, while builder().applicationContextModule(null) fails earlier in
   * checkNotNull with a NullPointerException.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module that supplies the application Context; the singleton component hands it to
     * provideContext for every binding that needs a context. Calling this again replaces the
     * module set before.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Validates that the module was supplied and passes it to SingletonCImpl, whose constructor
     * assigns all provider fields before returning. None of the providers is invoked at this
     * point, so no database, preferences or network object exists until something first calls
     * get().
     */
    public WauApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component tied to a View that lives inside a fragment. It is obtained from
   * FragmentCImpl.viewWithFragmentComponentBuilder, which passes in all four ancestor components
   * so the built component can reach bindings at any of those levels.
   */
  private static final class ViewWithFragmentCBuilder implements WauApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once; build() separately checks that the view was supplied at all, so
     * passing null and forgetting the call fail with different exceptions.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Creates a new component on each call, even for the same view; the builder keeps no reference
     * to what it returned.
     */
    @Override
    public WauApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Declares no bindings or injection methods of its own here; it carries the singleton, retained,
   * activity and fragment components it was built from.
   */
  private static final class ViewWithFragmentCImpl extends WauApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Obtained from ActivityCImpl.fragmentComponentBuilder. The fragment is required, and the
   * FragmentCImpl it builds reuses the activity component it was given rather than creating new
   * activity-level objects.
   */
  private static final class FragmentCBuilder implements WauApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment fails here with a NullPointerException; a missing one fails only when
     * build() runs.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each call builds a new FragmentCImpl for the stored fragment and the three ancestors
     * captured when this builder was created.
     */
    @Override
    public WauApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. It holds no providers of its own, so every dependency it injects
   * comes from the singleton component, and the view-model factory is taken from the activity
   * component.
   */
  private static final class FragmentCImpl extends WauApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to ViewWithFragmentCBuilder so that components built below this one
     * point back at this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves view models with the same key
     * set and under the same activity-retained component as its host activity; a new factory
     * object is still created on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, wired to this fragment component and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry points forward to private helpers that set the members and return the same
     * instance; the returned value is not used here.
     */
    @Override
    public void injectDailyReadingsCalendarDialogFragment(
        DailyReadingsCalendarDialogFragment dailyReadingsCalendarDialogFragment) {
      injectDailyReadingsCalendarDialogFragment2(dailyReadingsCalendarDialogFragment);
    }

    @Override
    public void injectReadingOptionsDialogFragment(
        ReadingOptionsDialogFragment readingOptionsDialogFragment) {
      injectReadingOptionsDialogFragment2(readingOptionsDialogFragment);
    }

    /**
     * Gives the dialog a new LangUtil, but each LangUtil wraps the single
     * LanguageSelectionPrefDataObservable held by the singleton component, so the language state
     * it reads is the one every other LangUtil reads.
     */
    private DailyReadingsCalendarDialogFragment injectDailyReadingsCalendarDialogFragment2(
        DailyReadingsCalendarDialogFragment instance) {
      DailyReadingsCalendarDialogFragment_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * Both observables come from DoubleCheck providers on the singleton component, so the dialog
     * holds the very same objects that SettingsActivity, the reading screens and the view models
     * receive.
     */
    private ReadingOptionsDialogFragment injectReadingOptionsDialogFragment2(
        ReadingOptionsDialogFragment instance) {
      ReadingOptionsDialogFragment_MembersInjector.injectNightModePrefDataObservable(instance, singletonCImpl.nightModePrefDataObservableProvider.get());
      ReadingOptionsDialogFragment_MembersInjector.injectReadingSizePrefObservable(instance, singletonCImpl.readingSizePrefObservableProvider.get());
      return instance;
    }
  }

  /**
   * Builder for components tied to a plain View under an activity with no fragment in between;
   * ActivityCImpl.viewComponentBuilder creates it with the activity's ancestors.
   */
  private static final class ViewCBuilder implements WauApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WauApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View-level component used to fill custom card views; it reads singleton providers directly and
   * calls activity-level factory methods through activityCImpl.
   */
  private static final class ViewCImpl extends WauApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to the private helper below, which performs the member assignments.
     */
    @Override
    public void injectIssueCard(IssueCard issueCard) {
      injectIssueCard2(issueCard);
    }

    @Override
    public void injectLatestIssueCard(LatestIssueCard latestIssueCard) {
      injectLatestIssueCard2(latestIssueCard);
    }

    /**
     * IssueCard receives the singleton DownloadManager and WauAnalytics, a new DownloadIssue built
     * over that same DownloadManager and the singleton WauNotificationManager, and a new
     * RemoveIssueNotification made by the activity component. The card and any screen holding the
     * DownloadManager therefore see one download manager object.
     */
    private IssueCard injectIssueCard2(IssueCard instance) {
      IssueCard_MembersInjector.injectDownloadManager(instance, singletonCImpl.downloadManagerProvider.get());
      IssueCard_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      IssueCard_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      IssueCard_MembersInjector.injectRemoveIssueNotification(instance, activityCImpl.removeIssueNotification());
      return instance;
    }

    /**
     * LatestIssueCard gets only the shared DownloadManager and analytics; unlike IssueCard it
     * receives no DownloadIssue and no RemoveIssueNotification.
     */
    private LatestIssueCard injectLatestIssueCard2(LatestIssueCard instance) {
      LatestIssueCard_MembersInjector.injectDownloadManager(instance, singletonCImpl.downloadManagerProvider.get());
      LatestIssueCard_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder, so each activity component sits
   * under exactly one retained component and reads that component's SelectedReadingDispatcher.
   */
  private static final class ActivityCBuilder implements WauApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires the activity to have been set; the new ActivityCImpl builds its delegate providers
     * in its constructor but constructs no delegate yet.
     */
    @Override
    public WauApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component. It keeps the Activity for the delegates that need it, four
   * activity-scoped delegate providers, and factory methods that build use cases and presenters
   * afresh on each call from singleton repositories and stores. The inject helpers below combine
   * the BaseActivity members with screen-specific ones.
   */
  private static final class ActivityCImpl extends WauApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was built for; only the delegate cases of SwitchingProvider read
     * it, so each delegate is constructed around this particular activity.
     */
    private final Activity activity;

    /**
     * Self reference passed into the delegate SwitchingProviders so they can read the activity
     * field when they build.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The four delegate providers are assigned in initialize and wrapped in DoubleCheck, so within
     * one activity component each delegate is built once on first use and the same object goes to
     * every later injection through this component.
     */
    Provider<ChromeDelegate> chromeDelegateProvider;

    Provider<OrientationDelegate> orientationDelegateProvider;

    Provider<NightModeDelegate> nightModeDelegateProvider;

    Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

    /**
     * initialize has to run before any injection, since the inject helpers call get() on the
     * delegate provider fields and those fields are null until it assigns them.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);

    }

    /**
     * The factory methods from here down are unscoped: each call builds a new object. Most
     * repositories they wrap come from singleton providers, so the new objects share that state,
     * but articleRepo() is itself built fresh on each call.
     */
    GetIssueArticles getIssueArticles() {
      return new GetIssueArticles(singletonCImpl.articleRepo());
    }

    GetDigitalExclusives getDigitalExclusives() {
      return new GetDigitalExclusives(singletonCImpl.articleRepo());
    }

    /**
     * Combines the singleton DailyReadingRepo and DailyMassRepo; both providers construct their
     * repository on the first get and return the same one afterwards.
     */
    GetDailyReadingsWithAudio getDailyReadingsWithAudio() {
      return new GetDailyReadingsWithAudio(singletonCImpl.provideDailyReadingRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.provideDailyMassRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * Wraps a freshly built GetDailyReadingsWithAudio, so each call yields two new use-case
     * objects over the same two repositories.
     */
    GetDailyReadings getDailyReadings() {
      return new GetDailyReadings(getDailyReadingsWithAudio());
    }

    /**
     * Receives two separate GetDailyReadingsWithAudio objects, one inside the GetDailyReadings and
     * one passed directly, both over the same singleton repositories. A new ReportException wraps
     * the singleton analytics.
     */
    DailyReadingDetailPresenter dailyReadingDetailPresenter() {
      return new DailyReadingDetailPresenter(getDailyReadings(), getDailyReadingsWithAudio(), singletonCImpl.reportException());
    }

    /**
     * The readings list presenter gets only the GetDailyReadings chain and an error reporter;
     * audio lookup reaches it through the wrapped GetDailyReadingsWithAudio.
     */
    DailyReadingsPresenter dailyReadingsPresenter() {
      return new DailyReadingsPresenter(getDailyReadings(), singletonCImpl.reportException());
    }

    GetDigitalExclusiveCategories getDigitalExclusiveCategories() {
      return new GetDigitalExclusiveCategories(singletonCImpl.provideCategoryRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * GetDigitalExclusives calls articleRepo() on its own, so this presenter holds a new
     * ArticleRepo, while the categories use case shares the singleton CategoryRepo.
     */
    DigitalExclusivesPresenter digitalExclusivesPresenter() {
      return new DigitalExclusivesPresenter(getDigitalExclusiveCategories(), getDigitalExclusives(), singletonCImpl.reportException());
    }

    GetFeaturedDailyReadings getFeaturedDailyReadings() {
      return new GetFeaturedDailyReadings(singletonCImpl.provideDailyReadingRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * IssueRepo is not scoped, so getLatestIssue, getIssues and preloadAppData each receive their
     * own IssueRepo. They share the singleton DownloadManager, API service and TTL store, but any
     * state kept inside IssueRepo itself belongs to one instance. The IssueDao is requested from
     * the singleton WauDb on each call.
     */
    IssueRepo issueRepo() {
      return new IssueRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.issueDao(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesTtlStore$app_googlePlayReleaseProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.langUtil(), singletonCImpl.reportException());
    }

    /**
     * Each call builds a GetLatestIssue over its own new IssueRepo.
     */
    GetLatestIssue getLatestIssue() {
      return new GetLatestIssue(issueRepo());
    }

    GetFeaturedDigitalExclusives getFeaturedDigitalExclusives() {
      return new GetFeaturedDigitalExclusives(singletonCImpl.articleRepo());
    }

    GetFeaturedDailyMass getFeaturedDailyMass() {
      return new GetFeaturedDailyMass(singletonCImpl.provideDailyMassRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * Built over the singleton CatholicMusicRepo with a new LangUtil; the view-model component has
     * a separate method that builds the same use case the same way.
     */
    GetCatholicMusic getCatholicMusic() {
      return new GetCatholicMusic(singletonCImpl.provideCatholicMusicRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());
    }

    /**
     * Builds the home presenter from eight collaborators: five new use cases for featured
     * readings, the latest issue, exclusives, the featured mass and music, plus new subscription,
     * language and error-reporting helpers over singleton state. One HomePresenter is made per
     * injection of HomeActivity.
     */
    HomePresenter homePresenter() {
      return new HomePresenter(getFeaturedDailyReadings(), getLatestIssue(), getFeaturedDigitalExclusives(), singletonCImpl.hasSubscription(), singletonCImpl.langUtil(), singletonCImpl.reportException(), getFeaturedDailyMass(), getCatholicMusic());
    }

    /**
     * RemoveIssueNotification is built over the singleton WauNotificationManager, the same manager
     * that DownloadIssue and WauMessagingService receive.
     */
    RemoveIssueNotification removeIssueNotification() {
      return new RemoveIssueNotification(singletonCImpl.provideNotificationManager$app_googlePlayReleaseProvider.get());
    }

    /**
     * Mixes new use cases with the singleton DownloadManager and analytics; the
     * RemoveIssueNotification passed here is a different object from the one given to any
     * IssueCard, though both wrap the same notification manager.
     */
    IssueDetailPresenter issueDetailPresenter() {
      return new IssueDetailPresenter(getIssueArticles(), singletonCImpl.hasSubscription(), removeIssueNotification(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get(), singletonCImpl.reportException());
    }

    GetIssues getIssues() {
      return new GetIssues(issueRepo());
    }

    IssuesBrowsePresenter issuesBrowsePresenter() {
      return new IssuesBrowsePresenter(getIssues(), singletonCImpl.reportException());
    }

    /**
     * GetSubscriberType, GetUserName, LogoutUser and LoginUser each wrap the one SubscriptionRepo
     * instance held by the singleton component.
     */
    GetSubscriberType getSubscriberType() {
      return new GetSubscriberType(singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * GetPurchases reads from the singleton WauBillingImpl, the same billing object that
     * SplashActivity and ContentLockedActivity receive directly.
     */
    GetPurchases getPurchases() {
      return new GetPurchases(singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get());
    }

    GetUserName getUserName() {
      return new GetUserName(singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get());
    }

    LogoutUser logoutUser() {
      return new LogoutUser(singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * SettingsPresenter gets the shared billing, analytics and audio-visibility observable
     * alongside new use cases; the observable is the same object that SettingsActivity receives in
     * its own field.
     */
    SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(getSubscriberType(), getPurchases(), getUserName(), logoutUser(), singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get(), singletonCImpl.audioPlayerVisibilityPrefDataObservableProvider.get(), singletonCImpl.hasSubscription());
    }

    /**
     * Takes the singleton Resources, SubscriptionRepo, reading-size and night-mode stores, and
     * analytics; the two stores are the same objects behind ReadingSizePrefObservable and
     * NightModePrefDataObservable, since those providers read the same DoubleCheck fields.
     */
    InitAnalyticsUserProperties initAnalyticsUserProperties() {
      return new InitAnalyticsUserProperties(singletonCImpl.provideResources$app_googlePlayReleaseProvider.get(), singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.provideReadingSizePrefStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideNightModePrefStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
    }

    /**
     * Receives a new ArticleRepo and a new IssueRepo, plus the singleton category, daily-reading,
     * download and subscription objects and a new LangUtil.
     */
    PreloadAppData preloadAppData() {
      return new PreloadAppData(singletonCImpl.articleRepo(), issueRepo(), singletonCImpl.provideCategoryRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.provideDailyReadingRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());
    }

    /**
     * Each call wraps the singleton NotificationRepo; SplashPresenter and ContentLockedPresenter
     * each get their own wrapper.
     */
    RegisterPushNotifications registerPushNotifications() {
      return new RegisterPushNotifications(singletonCImpl.provideNotificationRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * HasUserSeenSsoPrompt, SetUserHasSeenSsoPromptSinceDigitalSubscription and
     * ResetUserHasSeenSsoPromptSinceDigitalSubscription all receive the single KeyValueStore
     * instance, so they work on one shared store.
     */
    HasUserSeenSsoPrompt hasUserSeenSsoPrompt() {
      return new HasUserSeenSsoPrompt(singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get());
    }

    /**
     * Composes two fresh use cases: HasUserSeenSsoPrompt over the shared KeyValueStore and
     * GetUserName over the shared SubscriptionRepo.
     */
    ShouldSeeSsoPromptOnDigitalSubscription shouldSeeSsoPromptOnDigitalSubscription() {
      return new ShouldSeeSsoPromptOnDigitalSubscription(hasUserSeenSsoPrompt(), getUserName());
    }

    ResetUserHasSeenSsoPromptSinceDigitalSubscription resetUserHasSeenSsoPromptSinceDigitalSubscription(
        ) {
      return new ResetUserHasSeenSsoPromptSinceDigitalSubscription(singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get());
    }

    /**
     * SplashPresenter gets nine collaborators; the shared KeyValueStore is passed both directly
     * and inside the SSO-prompt use cases, and TokenRepo is built new over the singleton API
     * service.
     */
    SplashPresenter splashPresenter() {
      return new SplashPresenter(singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get(), initAnalyticsUserProperties(), preloadAppData(), registerPushNotifications(), singletonCImpl.hasSubscription(), singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get(), shouldSeeSsoPromptOnDigitalSubscription(), resetUserHasSeenSsoPromptSinceDigitalSubscription(), singletonCImpl.tokenRepo());
    }

    /**
     * ContentLockedPresenter shares the billing object with ContentLockedActivity, which is
     * injected with it just before this presenter.
     */
    ContentLockedPresenter contentLockedPresenter() {
      return new ContentLockedPresenter(singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get(), registerPushNotifications(), initAnalyticsUserProperties(), getSubscriberType(), singletonCImpl.reportException(), resetUserHasSeenSsoPromptSinceDigitalSubscription(), shouldSeeSsoPromptOnDigitalSubscription());
    }

    LoginUser loginUser() {
      return new LoginUser(singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get());
    }

    LoginPresenter loginPresenter() {
      return new LoginPresenter(loginUser(), singletonCImpl.reportException());
    }

    /**
     * Uses the singleton API service and SubscriptionRepo with a new GetStoreName built from the
     * application context.
     */
    CreateAccountAndLogIn createAccountAndLogIn() {
      return new CreateAccountAndLogIn(singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.getStoreName());
    }

    SetUserHasSeenSsoPromptSinceDigitalSubscription setUserHasSeenSsoPromptSinceDigitalSubscription(
        ) {
      return new SetUserHasSeenSsoPromptSinceDigitalSubscription(singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get());
    }

    /**
     * Builds the SignupViewModel.Provider handed to SignupActivity; ValidateCredentials has no
     * dependencies and is constructed directly, new for each provider.
     */
    SignupViewModel.Provider provider() {
      return new SignupViewModel.Provider(singletonCImpl.reportException(), createAccountAndLogIn(), new ValidateCredentials(), setUserHasSeenSsoPromptSinceDigitalSubscription());
    }

    /**
     * WebRepo is constructed with no arguments, so each GetWebPageByType gets its own WebRepo
     * rather than a shared one.
     */
    GetWebPageByType getWebPageByType() {
      return new GetWebPageByType(new WebRepo());
    }

    WebPresenter webPresenter() {
      return new WebPresenter(getWebPageByType(), singletonCImpl.hasSubscription(), singletonCImpl.langUtil());
    }

    /**
     * Ids 0 to 3 select the construction case in SwitchingProvider.get; the type argument on each
     * line must match what that case builds, because get() casts to T without checking and a
     * mismatch would only surface as a ClassCastException where the value is used. DoubleCheck
     * makes each provider return one object for this component's lifetime.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.chromeDelegateProvider = DoubleCheck.provider(new SwitchingProvider<ChromeDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.orientationDelegateProvider = DoubleCheck.provider(new SwitchingProvider<OrientationDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.nightModeDelegateProvider = DoubleCheck.provider(new SwitchingProvider<NightModeDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.languageSelectionDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LanguageSelectionDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    /**
     * Pairs the view-model key set with a new ViewModelCBuilder tied to this activity's retained
     * component, so view models created through the factory read the same
     * SelectedReadingDispatcher as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the four view-model classes this graph can build, keyed by class-name strings that
     * LazyClassKeyMap matches against Class lookups; the Boolean values come from each
     * KeyModule.provide(). ViewModelCImpl.getHiltViewModelMap names the same four classes in the
     * same order.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(4).put(CatholicMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatholicMusicViewModel_HiltModules.KeyModule.provide()).put(CompleteMassDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompleteMassDetailViewModel_HiltModules.KeyModule.provide()).put(CompleteMassViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompleteMassViewModel_HiltModules.KeyModule.provide()).put(DailyReadingsPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DailyReadingsPlayerViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new builder per call. The ViewModelCImpl it produces holds the singleton and retained
     * components but no activity component, so view models cannot receive activity-level objects
     * such as the delegates.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment component built from here shares this activity component and its ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each view component built from here can call this component's factory methods, as IssueCard
     * injection does for RemoveIssueNotification.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private helper with the same name plus a 2 suffix,
     * which sets the fields and returns the instance.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
      injectArticleActivity2(articleActivity);
    }

    @Override
    public void injectCompleteMassDetailActivity(
        CompleteMassDetailActivity completeMassDetailActivity) {
      injectCompleteMassDetailActivity2(completeMassDetailActivity);
    }

    @Override
    public void injectCompleteMassActivity(CompleteMassActivity completeMassActivity) {
      injectCompleteMassActivity2(completeMassActivity);
    }

    @Override
    public void injectDailyReadingDetailActivity(
        DailyReadingDetailActivity dailyReadingDetailActivity) {
      injectDailyReadingDetailActivity2(dailyReadingDetailActivity);
    }

    @Override
    public void injectDailyReadingsActivity(DailyReadingsActivity dailyReadingsActivity) {
      injectDailyReadingsActivity2(dailyReadingsActivity);
    }

    @Override
    public void injectDigitalExclusivesActivity(
        DigitalExclusivesActivity digitalExclusivesActivity) {
      injectDigitalExclusivesActivity2(digitalExclusivesActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectIssueDetailActivity(IssueDetailActivity issueDetailActivity) {
      injectIssueDetailActivity2(issueDetailActivity);
    }

    @Override
    public void injectIssuesBrowseActivity(IssuesBrowseActivity issuesBrowseActivity) {
      injectIssuesBrowseActivity2(issuesBrowseActivity);
    }

    @Override
    public void injectOomActivity(OomActivity oomActivity) {
      injectOomActivity2(oomActivity);
    }

    @Override
    public void injectOomsActivity(OomsActivity oomsActivity) {
      injectOomsActivity2(oomsActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectContentLockedActivity(ContentLockedActivity contentLockedActivity) {
      injectContentLockedActivity2(contentLockedActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
      injectSignupActivity2(signupActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    /**
     * Sets the six members declared by BaseActivity: the four activity-scoped delegates, the
     * singleton analytics and a new DownloadIssue. The screen helpers below, except the splash
     * one, repeat these six calls first and then add their own, so a new BaseActivity member has
     * to be added to each of those helpers as well.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      return instance;
    }

    /**
     * After the base members, ArticleActivity gets the shared reading-size observable, two article
     * use cases each built over its own new ArticleRepo, a new error reporter and a new
     * HasSubscription over the shared SubscriptionRepo.
     */
    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      ArticleActivity_MembersInjector.injectReadingSizePrefObservable(instance, singletonCImpl.readingSizePrefObservableProvider.get());
      ArticleActivity_MembersInjector.injectGetIssueArticles(instance, getIssueArticles());
      ArticleActivity_MembersInjector.injectGetDigitalExclusives(instance, getDigitalExclusives());
      ArticleActivity_MembersInjector.injectReportException(instance, singletonCImpl.reportException());
      ArticleActivity_MembersInjector.injectHasSubscription(instance, singletonCImpl.hasSubscription());
      return instance;
    }

    /**
     * CompleteMassDetailActivity receives only the BaseActivity members here;
     * CompleteMassDetailViewModel appears among the view-model bindings instead.
     */
    private CompleteMassDetailActivity injectCompleteMassDetailActivity2(
        CompleteMassDetailActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      return instance;
    }

    /**
     * Like the detail screen, CompleteMassActivity gets only the base members, and
     * CompleteMassViewModel is listed among the view-model bindings.
     */
    private CompleteMassActivity injectCompleteMassActivity2(CompleteMassActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      return instance;
    }

    /**
     * Adds the shared reading-size and audio-visibility observables, a new presenter, a new
     * LangUtil and the SelectedReadingDispatcher from the retained component.
     * DailyReadingsPlayerViewModel takes the dispatcher from the same retained component, so this
     * activity and that view model hold one dispatcher object.
     */
    private DailyReadingDetailActivity injectDailyReadingDetailActivity2(
        DailyReadingDetailActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      DailyReadingDetailActivity_MembersInjector.injectReadingSizePrefObservable(instance, singletonCImpl.readingSizePrefObservableProvider.get());
      DailyReadingDetailActivity_MembersInjector.injectPresenter(instance, dailyReadingDetailPresenter());
      DailyReadingDetailActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      DailyReadingDetailActivity_MembersInjector.injectSelectedReadingDispatcher(instance, activityRetainedCImpl.selectedReadingDispatcherProvider.get());
      DailyReadingDetailActivity_MembersInjector.injectAudioPrefObservable(instance, singletonCImpl.audioPlayerVisibilityPrefDataObservableProvider.get());
      return instance;
    }

    /**
     * The readings list gets a new presenter and LangUtil after the base members; it does not
     * receive the SelectedReadingDispatcher.
     */
    private DailyReadingsActivity injectDailyReadingsActivity2(DailyReadingsActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      DailyReadingsActivity_MembersInjector.injectPresenter(instance, dailyReadingsPresenter());
      DailyReadingsActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * Adds only a new DigitalExclusivesPresenter, which itself holds a new ArticleRepo through
     * GetDigitalExclusives.
     */
    private DigitalExclusivesActivity injectDigitalExclusivesActivity2(
        DigitalExclusivesActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      DigitalExclusivesActivity_MembersInjector.injectPresenter(instance, digitalExclusivesPresenter());
      return instance;
    }

    /**
     * HomeActivity gets a new HomePresenter built from eight collaborators and a new LangUtil.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * IssueDetailActivity gets a new presenter whose DownloadManager and analytics are the same
     * singletons already set by the base members.
     */
    private IssueDetailActivity injectIssueDetailActivity2(IssueDetailActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      IssueDetailActivity_MembersInjector.injectPresenter(instance, issueDetailPresenter());
      return instance;
    }

    /**
     * A new IssueCardViewAdapter is constructed directly on each injection, so adapters are not
     * shared between activity instances.
     */
    private IssuesBrowseActivity injectIssuesBrowseActivity2(IssuesBrowseActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      IssuesBrowseActivity_MembersInjector.injectPresenter(instance, issuesBrowsePresenter());
      IssuesBrowseActivity_MembersInjector.injectIssueCardViewAdapter(instance, new IssueCardViewAdapter());
      return instance;
    }

    /**
     * OomActivity holds both the singleton ReadingSizePrefStore and an observable built over that
     * same store, plus an OomPresenter constructed with no arguments.
     */
    private OomActivity injectOomActivity2(OomActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      OomActivity_MembersInjector.injectReadingSizePrefObservable(instance, singletonCImpl.readingSizePrefObservableProvider.get());
      OomActivity_MembersInjector.injectReadingPrefStore(instance, singletonCImpl.provideReadingSizePrefStore$app_googlePlayReleaseProvider.get());
      OomActivity_MembersInjector.injectPresenter(instance, new OomPresenter());
      OomActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * OomsActivity adds only a LangUtil to the base members.
     */
    private OomsActivity injectOomsActivity2(OomsActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      OomsActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * Adds the three shared preference observables, a new SettingsPresenter and a LangUtil; the
     * audio-visibility observable set here is the same object the presenter holds.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      SettingsActivity_MembersInjector.injectNightModePrefDataObservable(instance, singletonCImpl.nightModePrefDataObservableProvider.get());
      SettingsActivity_MembersInjector.injectReadingSizePrefObservable(instance, singletonCImpl.readingSizePrefObservableProvider.get());
      SettingsActivity_MembersInjector.injectAudioPlayerVisibilityPrefDataObservable(instance, singletonCImpl.audioPlayerVisibilityPrefDataObservableProvider.get());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectLangUtil(instance, singletonCImpl.langUtil());
      return instance;
    }

    /**
     * The splash screen gets four members only: analytics, its presenter, billing and the
     * orientation delegate. It receives no chrome, night-mode or language delegate, and the
     * orientation delegate comes from the same DoubleCheck field the other screens use.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectBilling(instance, singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get());
      SplashActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      return instance;
    }

    /**
     * The billing field and the presenter's billing argument are one singleton WauBillingImpl.
     */
    private ContentLockedActivity injectContentLockedActivity2(ContentLockedActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      ContentLockedActivity_MembersInjector.injectBilling(instance, singletonCImpl.provideWauBilling$app_googlePlayReleaseProvider.get());
      ContentLockedActivity_MembersInjector.injectPresenter(instance, contentLockedPresenter());
      return instance;
    }

    /**
     * LoginActivity gets a new LoginPresenter over a new LoginUser and the shared
     * SubscriptionRepo.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * SignupActivity receives a view-model provider object built by provider() instead of a
     * presenter.
     */
    private SignupActivity injectSignupActivity2(SignupActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      SignupActivity_MembersInjector.injectVmProvider(instance, provider());
      return instance;
    }

    /**
     * WebActivity gets a new presenter over a new GetWebPageByType and its own WebRepo.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
      BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
      BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
      BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());
      BaseActivity_MembersInjector.injectDownloadIssue(instance, singletonCImpl.downloadIssue());
      WebActivity_MembersInjector.injectPresenter(instance, webPresenter());
      return instance;
    }

    /**
     * Builds activity-level delegates by id. The class keeps no cached value; repeated
     * construction is prevented only by the DoubleCheck wrappers in initialize, so calling get()
     * on an unwrapped instance would build a new delegate each time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the case in get(); initialize uses 0 to 3.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: orientationDelegateProvider was created with id 1, so its first get() lands in
        // case 1 and builds an OrientationDelegate around this component's activity; later gets
        // return that object from DoubleCheck without reaching this switch.
        switch (id) {
          case 0: // org.calretra.android.view.chrome.ChromeDelegate 
          // Pulls in the singleton night-mode and language observables and the shared AudioPlayer,
          // so the activity chrome sees the same player that the music and readings view models
          // receive.
          return (T) new ChromeDelegate(activityCImpl.activity, singletonCImpl.nightModePrefDataObservableProvider.get(), singletonCImpl.hasSubscription(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get(), singletonCImpl.languageSelectionPrefDataObservableProvider.get(), singletonCImpl.langUtil(), singletonCImpl.audioPlayerProvider.get());

          case 1: // org.calretra.android.view.util.OrientationDelegate 
          return (T) new OrientationDelegate(activityCImpl.activity);

          case 2: // org.calretra.android.view.readingoptions.NightModeDelegate 
          return (T) new NightModeDelegate(activityCImpl.activity, singletonCImpl.nightModePrefDataObservableProvider.get());

          case 3: // org.calretra.android.view.readingoptions.LanguageSelectionDelegate 
          // The language delegate and ChromeDelegate read one shared language observable; the
          // snackbar manager is also a singleton.
          return (T) new LanguageSelectionDelegate(activityCImpl.activity, singletonCImpl.languageSelectionPrefDataObservableProvider.get(), singletonCImpl.provideSnackbarManager$app_googlePlayReleaseProvider.get());

          // Reached only for an id outside 0 to 3, which initialize does not create; the
          // AssertionError carries the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are mandatory; build() checks the handle
   * first, so when both are missing the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements WauApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each call creates a new ViewModelCImpl, with its own set of view-model providers, under the
     * retained component captured by this builder.
     */
    @Override
    public WauApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view-model component. It reaches the singleton graph and the retained component, keeps the
   * SavedStateHandle for the one view model that takes it, and exposes its providers through
   * getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends WauApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read only by case 1 of SwitchingProvider, when building CompleteMassDetailViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are plain SwitchingProviders without DoubleCheck, so each get() builds a new
     * view model; keeping one instance per screen rests with whoever stores the result.
     */
    Provider<CatholicMusicViewModel> catholicMusicViewModelProvider;

    Provider<CompleteMassDetailViewModel> completeMassDetailViewModelProvider;

    Provider<CompleteMassViewModel> completeMassViewModelProvider;

    Provider<DailyReadingsPlayerViewModel> dailyReadingsPlayerViewModelProvider;

    /**
     * initialize runs inside the constructor, so the provider fields are set before
     * getHiltViewModelMap can read them.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    GetCatholicMusic getCatholicMusic() {
      return new GetCatholicMusic(singletonCImpl.provideCatholicMusicRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());
    }

    /**
     * Built from the application context, not from an activity; CatholicMusicViewModel and
     * DailyReadingsPlayerViewModel each get their own instance.
     */
    GetDeviceVolume getDeviceVolume() {
      return new GetDeviceVolume(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Wraps the singleton DailyMassRepo, the same repository the activity-level mass and readings
     * use cases read.
     */
    GetCompleteMass getCompleteMass() {
      return new GetCompleteMass(singletonCImpl.provideDailyMassRepo$app_googlePlayReleaseProvider.get());
    }

    GetDailyReadingsWithAudio getDailyReadingsWithAudio() {
      return new GetDailyReadingsWithAudio(singletonCImpl.provideDailyReadingRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.provideDailyMassRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * Built over a new GetDailyReadingsWithAudio, which in turn reads the singleton reading and
     * mass repositories.
     */
    GetDailyMasses getDailyMasses() {
      return new GetDailyMasses(getDailyReadingsWithAudio());
    }

    /**
     * Ids 0 to 3 here belong to this component's own SwitchingProvider and are unrelated to the
     * activity or singleton ids with the same numbers; the diamond lets the compiler take T from
     * each field's type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.catholicMusicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.completeMassDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.completeMassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dailyReadingsPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    }

    /**
     * Maps the same four class-name keys as getViewModelKeys to the providers above. Each provider
     * is cast through the raw Provider type because a provider of a concrete view model is not a
     * javax.inject.Provider of ViewModel under Java generics.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(4).put(CatholicMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) catholicMusicViewModelProvider)).put(CompleteMassDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeMassDetailViewModelProvider)).put(CompleteMassViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeMassViewModelProvider)).put(DailyReadingsPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dailyReadingsPlayerViewModelProvider)).build());
    }

    /**
     * No assisted view-model factories are supplied, so this map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds view models by id on each get(); with no DoubleCheck around it, two gets on one
     * provider produce two view models.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: completeMassDetailViewModelProvider holds id 1, so get() builds a
        // CompleteMassDetailViewModel from a new GetCompleteMass, the shared reading-size
        // observable, this component's SavedStateHandle and a new LangUtil.
        switch (id) {
          case 0: // org.calretra.android.view.catholicmusic.CatholicMusicViewModel 
          // The shared AudioPlayer here is the same object ChromeDelegate and the application
          // hold; the device volume helper is new.
          return (T) new CatholicMusicViewModel(viewModelCImpl.getCatholicMusic(), singletonCImpl.audioPlayerProvider.get(), viewModelCImpl.getDeviceVolume());

          case 1: // org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel 
          // Only this view model receives the SavedStateHandle, the one given to ViewModelCBuilder
          // for this component.
          return (T) new CompleteMassDetailViewModel(viewModelCImpl.getCompleteMass(), singletonCImpl.readingSizePrefObservableProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.langUtil());

          case 2: // org.calretra.android.view.completemass.list.CompleteMassViewModel 
          // Receives a new GetDailyMasses chain and a new LangUtil.
          return (T) new CompleteMassViewModel(viewModelCImpl.getDailyMasses(), singletonCImpl.langUtil());

          case 3: // org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel 
          // Takes the dispatcher from activityRetainedCImpl, the same DoubleCheck field that
          // DailyReadingDetailActivity injection reads, plus the shared AudioPlayer.
          return (T) new DailyReadingsPlayerViewModel(singletonCImpl.audioPlayerProvider.get(), viewModelCImpl.getDeviceVolume(), activityRetainedCImpl.selectedReadingDispatcherProvider.get(), singletonCImpl.langUtil());

          // Reached only for an id outside 0 to 3; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Services hang directly off the singleton component and get no activity or retained component,
   * so they can use only singleton bindings.
   */
  private static final class ServiceCBuilder implements WauApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WauApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component; it holds only the singleton component and builds nothing of its own.
   */
  private static final class ServiceCImpl extends WauApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
    }

    /**
     * Forwards to the helper below, which sets the three members.
     */
    @Override
    public void injectWauMessagingService(WauMessagingService wauMessagingService) {
      injectWauMessagingService2(wauMessagingService);
    }

    /**
     * All three members are singletons; the first get of the notification repo can build
     * SubscriptionRepo, the API service and their dependencies if nothing has built them yet.
     */
    private WauMessagingService injectWauMessagingService2(WauMessagingService instance) {
      WauMessagingService_MembersInjector.injectKeyValueStore(instance, singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get());
      WauMessagingService_MembersInjector.injectNotificationRepo(instance, singletonCImpl.provideNotificationRepo$app_googlePlayReleaseProvider.get());
      WauMessagingService_MembersInjector.injectWauNotificationManager(instance, singletonCImpl.provideNotificationManager$app_googlePlayReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(); the retained component built here is the
   * parent of activity and view-model components.
   */
  private static final class ActivityRetainedCBuilder implements WauApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails with an IllegalStateException when savedStateHandleHolder was never set; otherwise
     * returns a new retained component with its own lifecycle and dispatcher providers.
     */
    @Override
    public WauApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Holds objects that outlive a single ActivityCImpl: the retained lifecycle and the
   * SelectedReadingDispatcher, each built once per retained component.
   */
  private static final class ActivityRetainedCImpl extends WauApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Backs getActivityRetainedLifecycle; DoubleCheck makes repeated calls return the same
     * lifecycle object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Read by DailyReadingDetailActivity injection and by DailyReadingsPlayerViewModel, which
     * gives both the same dispatcher when they share this retained component.
     */
    Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider;

    /**
     * initialize assigns both providers before the constructor returns, so activity and view-model
     * components made later can read them.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Ids 0 and 1 select the lifecycle and dispatcher cases in this component's own
     * SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.selectedReadingDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<SelectedReadingDispatcher>(singletonCImpl, activityRetainedCImpl, 1));
    }

    /**
     * Every activity component built from here shares this retained component's dispatcher.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Delegates to the DoubleCheck provider, so the first call builds the lifecycle and later
     * calls return it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builds retained-scope objects by id; caching comes from the DoubleCheck wrappers in
     * initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from the factory's static method; the DoubleCheck wrapper keeps
          // the first result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // org.calretra.android.view.dailyreadings.SelectedReadingDispatcher 
          // The dispatcher has no dependencies; one is created per retained component because of
          // the DoubleCheck wrapper.
          return (T) new SelectedReadingDispatcher();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns the ApplicationContextModule and 31 DoubleCheck-wrapped provider
   * fields for app-wide objects such as the database, preferences, API service, repositories,
   * billing and audio player, plus factory methods for lighter objects that are rebuilt per call.
   * The retained and service component builders start here.
   */
  private static final class SingletonCImpl extends WauApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context; each provideContext call reads it, and the constructor
     * sets it before initialize runs.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to each SwitchingProvider and to the child builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize or initialize2 as a DoubleCheck
     * around a SwitchingProvider, so it builds its object on the first get() and returns that same
     * object for the lifetime of this component, including when several threads call get() at
     * once.
     */
    Provider<WauDb> provideWauDb$app_googlePlayReleaseProvider;

    Provider<Moshi> provideMoshi$app_googlePlayReleaseProvider;

    Provider<SharedPreferences> provideSharedPrefs$app_googlePlayReleaseProvider;

    Provider<LanguageSelectionPrefStore> provideLanguageSelectionPrefStore$app_googlePlayReleaseProvider;

    /**
     * The language observable sits behind LangUtil: langUtil() wraps it and many bindings call
     * langUtil(), so the first of them to run triggers building the language preference store and
     * SharedPreferences behind it.
     */
    Provider<LanguageSelectionPrefDataObservable> languageSelectionPrefDataObservableProvider;

    /**
     * Shared API service; its first construction pulls in Moshi and the language chain above.
     */
    Provider<GetWauApiService> getWauApiServiceProvider;

    Provider<JsonAdapter<Manifest>> provideJsonAdapter$app_googlePlayReleaseProvider;

    Provider<CategoryRepo> provideCategoryRepo$app_googlePlayReleaseProvider;

    Provider<TtlStore> providesTtlStore$app_googlePlayReleaseProvider;

    Provider<UpdateStore> providesUpdateStore$app_googlePlayReleaseProvider;

    /**
     * One DownloadManager per component, shared by cards, receivers, presenters, DownloadIssue and
     * the notification manager.
     */
    Provider<DownloadManager> downloadManagerProvider;

    Provider<WauNotificationManager> provideNotificationManager$app_googlePlayReleaseProvider;

    /**
     * Read only while building SubscriptionRepo.
     */
    Provider<CipherStorage> provideCipherStorage$app_googlePlayReleaseProvider;

    Provider<KeyValueStore> providesKeyValueStore$app_googlePlayReleaseProvider;

    Provider<WauAnalytics> provideWauAnalytics$app_googlePlayReleaseProvider;

    Provider<SubscriptionRepo> provideSubscriptionRepo$app_googlePlayReleaseProvider;

    /**
     * One AudioPlayer per singleton component, shared by the application, ChromeDelegate and the
     * music and readings view models.
     */
    Provider<AudioPlayer> audioPlayerProvider;

    Provider<NightModePrefStore> provideNightModePrefStore$app_googlePlayReleaseProvider;

    Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider;

    Provider<LanguageSelectionSnackbarManager> provideSnackbarManager$app_googlePlayReleaseProvider;

    Provider<Resources> provideResources$app_googlePlayReleaseProvider;

    /**
     * Wrapped like the others although it is read only while building ReadingSizePrefStore, so one
     * default provider exists per component.
     */
    Provider<ReadingSizeDefaultProvider> readingSizeDefaultProvider;

    Provider<ReadingSizePrefStore> provideReadingSizePrefStore$app_googlePlayReleaseProvider;

    Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

    Provider<DailyReadingRepo> provideDailyReadingRepo$app_googlePlayReleaseProvider;

    Provider<DailyMassRepo> provideDailyMassRepo$app_googlePlayReleaseProvider;

    Provider<AudioPlayerVisibilityPrefStore> provideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseProvider;

    Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider;

    Provider<CatholicMusicRepo> provideCatholicMusicRepo$app_googlePlayReleaseProvider;

    Provider<WauBillingImpl> provideWauBilling$app_googlePlayReleaseProvider;

    Provider<NotificationRepo> provideNotificationRepo$app_googlePlayReleaseProvider;

    /**
     * Sets the module first because providers read applicationContextModule when they build;
     * initialize and initialize2 then assign all 31 provider fields. No get() happens during
     * construction, so the order of the assignments does not affect the order in which
     * dependencies are built.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Not scoped: each call asks the factory for a DAO from the singleton WauDb; the database
     * itself is built on the first call of any DAO or repository that needs it.
     */
    IssueDao issueDao() {
      return AppModule_ProvideIssueDao$app_googlePlayReleaseFactory.provideIssueDao$app_googlePlayRelease(provideWauDb$app_googlePlayReleaseProvider.get());
    }

    /**
     * A new ReportException per call, each wrapping the singleton analytics; presenters and
     * repositories each receive their own wrapper.
     */
    ReportException reportException() {
      return new ReportException(provideWauAnalytics$app_googlePlayReleaseProvider.get());
    }

    /**
     * A new LangUtil per call over the one shared language observable; the first call anywhere
     * constructs the observable, its store and SharedPreferences.
     */
    LangUtil langUtil() {
      return new LangUtil(languageSelectionPrefDataObservableProvider.get());
    }

    ArticleDao articleDao() {
      return AppModule_ProvideArticleDao$app_googlePlayReleaseFactory.provideArticleDao$app_googlePlayRelease(provideWauDb$app_googlePlayReleaseProvider.get());
    }

    /**
     * Not scoped, so callers such as ArticleActivity's two use cases, PreloadAppData and the
     * DownloadManager construction each hold a different ArticleRepo over shared singletons: the
     * context, a DAO, the category repo, API service, TTL and update stores, a LangUtil and an
     * error reporter.
     */
    ArticleRepo articleRepo() {
      return new ArticleRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), articleDao(), provideCategoryRepo$app_googlePlayReleaseProvider.get(), getWauApiServiceProvider.get(), providesTtlStore$app_googlePlayReleaseProvider.get(), providesUpdateStore$app_googlePlayReleaseProvider.get(), langUtil(), reportException());
    }

    /**
     * Built per call over the singleton DownloadManager and WauNotificationManager; getting the
     * notification manager may first build the DownloadManager, since case 13 requests it.
     */
    DownloadIssue downloadIssue() {
      return new DownloadIssue(downloadManagerProvider.get(), provideNotificationManager$app_googlePlayReleaseProvider.get());
    }

    /**
     * A new HasSubscription per call, each over the shared SubscriptionRepo; the first call can
     * trigger building the database, API service, cipher storage, key-value store and analytics.
     */
    HasSubscription hasSubscription() {
      return new HasSubscription(provideSubscriptionRepo$app_googlePlayReleaseProvider.get());
    }

    /**
     * A new TokenRepo per call over the shared API service; DailyMassRepo and CatholicMusicRepo
     * each keep the one they receive when first built.
     */
    TokenRepo tokenRepo() {
      return new TokenRepo(getWauApiServiceProvider.get());
    }

    /**
     * Built per call from the application context; used by CreateAccountAndLogIn and during
     * NotificationRepo construction.
     */
    GetStoreName getStoreName() {
      return new GetStoreName(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assigns the first 25 provider fields. Ids do not follow field order; downloadManagerProvider
     * uses id 0 although it is assigned thirteenth. Each id from 0 to 30 is used by exactly one
     * field across initialize and initialize2, and the type argument on each line must match the
     * case that id selects in SwitchingProvider.get, because that method casts without checking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideWauDb$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WauDb>(singletonCImpl, 1));
      this.provideMoshi$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 3));
      this.provideSharedPrefs$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.provideLanguageSelectionPrefStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LanguageSelectionPrefStore>(singletonCImpl, 5));
      this.languageSelectionPrefDataObservableProvider = DoubleCheck.provider(new SwitchingProvider<LanguageSelectionPrefDataObservable>(singletonCImpl, 4));
      this.getWauApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GetWauApiService>(singletonCImpl, 2));
      this.provideJsonAdapter$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<Manifest>>(singletonCImpl, 7));
      this.providesTtlStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TtlStore>(singletonCImpl, 9));
      this.provideCategoryRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepo>(singletonCImpl, 8));
      this.providesKeyValueStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<KeyValueStore>(singletonCImpl, 11));
      this.providesUpdateStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateStore>(singletonCImpl, 10));
      this.provideWauAnalytics$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WauAnalytics>(singletonCImpl, 12));
      this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 0));
      this.provideNotificationManager$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WauNotificationManager>(singletonCImpl, 13));
      this.provideCipherStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CipherStorage>(singletonCImpl, 15));
      this.provideSubscriptionRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepo>(singletonCImpl, 14));
      this.audioPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayer>(singletonCImpl, 16));
      this.provideNightModePrefStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NightModePrefStore>(singletonCImpl, 18));
      this.nightModePrefDataObservableProvider = DoubleCheck.provider(new SwitchingProvider<NightModePrefDataObservable>(singletonCImpl, 17));
      this.provideSnackbarManager$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LanguageSelectionSnackbarManager>(singletonCImpl, 19));
      this.provideResources$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 23));
      this.readingSizeDefaultProvider = DoubleCheck.provider(new SwitchingProvider<ReadingSizeDefaultProvider>(singletonCImpl, 22));
      this.provideReadingSizePrefStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ReadingSizePrefStore>(singletonCImpl, 21));
      this.readingSizePrefObservableProvider = DoubleCheck.provider(new SwitchingProvider<ReadingSizePrefObservable>(singletonCImpl, 20));
      this.provideDailyReadingRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DailyReadingRepo>(singletonCImpl, 24));
    }

    /**
     * Assigns the remaining six fields, ids 25 to 30; the constructor calls it right after
     * initialize, and both finish before any inject method or child component can ask for a
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDailyMassRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DailyMassRepo>(singletonCImpl, 25));
      this.provideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerVisibilityPrefStore>(singletonCImpl, 27));
      this.audioPlayerVisibilityPrefDataObservableProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerVisibilityPrefDataObservable>(singletonCImpl, 26));
      this.provideCatholicMusicRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CatholicMusicRepo>(singletonCImpl, 28));
      this.provideWauBilling$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WauBillingImpl>(singletonCImpl, 29));
      this.provideNotificationRepo$app_googlePlayReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepo>(singletonCImpl, 30));
    }

    /**
     * Forwards to the helper that sets the application's two members.
     */
    @Override
    public void injectWauApplication(WauApplication wauApplication) {
      injectWauApplication2(wauApplication);
    }

    /**
     * Returns an empty set, so this graph contributes no value for that option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call starts a new retained component, and with it a new SelectedReadingDispatcher and
     * lifecycle for the activities built under it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder over this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Broadcast receivers are injected straight from the singleton component, with no intermediate
     * component.
     */
    @Override
    public void injectCancelDownloadReceiver(CancelDownloadReceiver cancelDownloadReceiver) {
      injectCancelDownloadReceiver2(cancelDownloadReceiver);
    }

    @Override
    public void injectRetryDownloadReceiver(RetryDownloadReceiver retryDownloadReceiver) {
      injectRetryDownloadReceiver2(retryDownloadReceiver);
    }

    /**
     * The application gets a new HasSubscription over the shared SubscriptionRepo and the shared
     * AudioPlayer; the first get() of the player constructs it here if nothing else has.
     */
    private WauApplication injectWauApplication2(WauApplication instance) {
      WauApplication_MembersInjector.injectHasSubscription(instance, hasSubscription());
      WauApplication_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
      return instance;
    }

    /**
     * The cancel receiver gets the same DownloadManager that the download UI holds.
     */
    private CancelDownloadReceiver injectCancelDownloadReceiver2(
        CancelDownloadReceiver instance) {
      CancelDownloadReceiver_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }

    /**
     * The retry receiver gets a new DownloadIssue built over the shared DownloadManager and
     * notification manager.
     */
    private RetryDownloadReceiver injectRetryDownloadReceiver2(RetryDownloadReceiver instance) {
      RetryDownloadReceiver_MembersInjector.injectDownloadIssue(instance, downloadIssue());
      return instance;
    }

    /**
     * Holds only the component and an id and builds the object for that id on each get(); repeated
     * construction is prevented by the DoubleCheck wrappers, not here. Reading singletonCImpl
     * fields at get time rather than at construction lets one provider refer to fields assigned
     * later in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Casts the built object to T without a check; correctness rests on the id-to-type pairing
       * chosen in initialize and initialize2.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first languageSelectionPrefDataObservableProvider.get() reaches case 4,
        // which asks for the pref store (case 5), which asks for SharedPreferences (case 6) built
        // from the application context; case 5 adds a new LanguageSelectionDefaultProvider, and
        // the DoubleCheck wrappers cache all three results so later calls go no deeper.
        switch (id) {
          case 0: // org.calretra.android.data.repo.DownloadManager 
          // Depends on the IssueDao, API service, Manifest JSON adapter, a new ArticleRepo, the
          // update store and a new error reporter; its first get therefore builds the database,
          // Moshi and the key-value store if they are not built yet.
          return (T) new DownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.issueDao(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.provideJsonAdapter$app_googlePlayReleaseProvider.get(), singletonCImpl.articleRepo(), singletonCImpl.providesUpdateStore$app_googlePlayReleaseProvider.get(), singletonCImpl.reportException());

          case 1: // org.calretra.android.data.db.WauDb 
          // The database comes from the factory given only the application context; every DAO and
          // repository that needs it reads this one instance.
          return (T) AppModule_ProvideWauDb$app_googlePlayReleaseFactory.provideWauDb$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // org.calretra.android.data.api.GetWauApiService 
          // Needs Moshi (case 3) and a LangUtil, which walks cases 4, 5 and 6; the LangUtil made
          // here stays inside the API service for the life of the component.
          return (T) new GetWauApiService(singletonCImpl.provideMoshi$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());

          case 3: // com.squareup.moshi.Moshi 
          return (T) AppModule_ProvideMoshi$app_googlePlayReleaseFactory.provideMoshi$app_googlePlayRelease();

          case 4: // org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable 
          // Wraps the shared language preference store; ChromeDelegate, LanguageSelectionDelegate
          // and each LangUtil read this one observable.
          return (T) new LanguageSelectionPrefDataObservable(singletonCImpl.provideLanguageSelectionPrefStore$app_googlePlayReleaseProvider.get());

          case 5: // org.calretra.android.view.readingoptions.LanguageSelectionPrefStore 
          // The store is given the shared SharedPreferences and a new
          // LanguageSelectionDefaultProvider constructed directly here.
          return (T) AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory.provideLanguageSelectionPrefStore$app_googlePlayRelease(singletonCImpl.provideSharedPrefs$app_googlePlayReleaseProvider.get(), new LanguageSelectionDefaultProvider());

          case 6: // android.content.SharedPreferences 
          // One SharedPreferences object, from the application context, backs the language,
          // night-mode, reading-size and audio-visibility stores.
          return (T) AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory.provideSharedPrefs$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.squareup.moshi.JsonAdapter<org.calretra.android.data.entity.Manifest> 
          // Built from the same Moshi instance the API service uses.
          return (T) AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory.provideJsonAdapter$app_googlePlayRelease(singletonCImpl.provideMoshi$app_googlePlayReleaseProvider.get());

          case 8: // org.calretra.android.data.repo.CategoryRepo 
          // Needs the context, database, API service, TTL store and a LangUtil; ArticleRepo
          // instances all receive this one CategoryRepo.
          return (T) AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory.provideCategoryRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesTtlStore$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());

          case 9: // org.calretra.android.data.cache.TtlStore 
          // The TTL store is built from the application context alone and shared by the category,
          // issue, article, reading, mass and music repositories.
          return (T) AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory.providesTtlStore$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // org.calretra.android.data.cache.UpdateStore 
          // Built over the shared KeyValueStore, so the update store and the SSO prompt use cases
          // sit on the same KeyValueStore object.
          return (T) AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory.providesUpdateStore$app_googlePlayRelease(singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get());

          case 11: // org.calretra.android.data.cache.KeyValueStore 
          // Built from the application context; shared by the update store, SubscriptionRepo,
          // DailyMassRepo, NotificationRepo, the messaging service and the SSO prompt use cases.
          return (T) AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory.providesKeyValueStore$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // org.calretra.android.analytics.WauAnalytics 
          // Analytics is built from the application context alone; each ReportException and both
          // preference observables wrap this instance.
          return (T) AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory.provideWauAnalytics$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // org.calretra.android.system.WauNotificationManager 
          // Its first get forces the DownloadManager into existence, with all of that object's
          // dependencies.
          return (T) AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory.provideNotificationManager$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.downloadManagerProvider.get());

          case 14: // org.calretra.android.data.repo.SubscriptionRepo 
          // SubscriptionRepo takes six dependencies, among them the CipherStorage from case 15,
          // which no other binding here reads.
          return (T) AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory.provideSubscriptionRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.provideCipherStorage$app_googlePlayReleaseProvider.get(), singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());

          case 15: // com.github.leonardoxh.keystore.CipherStorage 
          // Built from the application context; requested only by case 14.
          return (T) AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory.provideCipherStorage$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // org.calretra.android.player.AudioPlayer 
          // The audio player has no constructor dependencies.
          return (T) new AudioPlayer();

          case 17: // org.calretra.android.view.readingoptions.NightModePrefDataObservable 
          // Wraps the night-mode store and analytics; SettingsActivity,
          // ReadingOptionsDialogFragment, ChromeDelegate and NightModeDelegate all receive this
          // instance.
          return (T) new NightModePrefDataObservable(singletonCImpl.provideNightModePrefStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());

          case 18: // org.calretra.android.view.readingoptions.NightModePrefStore 
          // Built over the shared SharedPreferences; InitAnalyticsUserProperties receives this
          // same store.
          return (T) AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory.provideNightModePrefStore$app_googlePlayRelease(singletonCImpl.provideSharedPrefs$app_googlePlayReleaseProvider.get());

          case 19: // org.calretra.android.view.readingoptions.LanguageSelectionSnackbarManager 
          // The factory takes no arguments.
          return (T) AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory.provideSnackbarManager$app_googlePlayRelease();

          case 20: // org.calretra.android.view.readingoptions.ReadingSizePrefObservable 
          // Example: the first readingSizePrefObservableProvider.get() runs this case, which needs
          // the store (case 21), which needs the shared SharedPreferences (case 6) and the default
          // provider (case 22), which needs Resources (case 23) from the application context.
          return (T) new ReadingSizePrefObservable(singletonCImpl.provideReadingSizePrefStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideWauAnalytics$app_googlePlayReleaseProvider.get());

          case 21: // org.calretra.android.view.readingoptions.ReadingSizePrefStore 
          // The store combines the shared SharedPreferences with the cached default provider.
          return (T) AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory.provideReadingSizePrefStore$app_googlePlayRelease(singletonCImpl.provideSharedPrefs$app_googlePlayReleaseProvider.get(), singletonCImpl.readingSizeDefaultProvider.get());

          case 22: // org.calretra.android.view.readingoptions.ReadingSizeDefaultProvider 
          // The default provider reads the shared Resources object.
          return (T) new ReadingSizeDefaultProvider(singletonCImpl.provideResources$app_googlePlayReleaseProvider.get());

          case 23: // android.content.res.Resources 
          // Resources are taken from the application context, so they do not follow any single
          // activity.
          return (T) AppModule_ProvideResources$app_googlePlayReleaseFactory.provideResources$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // org.calretra.android.data.repo.DailyReadingRepo 
          // Needs the context, database, API service, TTL and update stores and a LangUtil; the
          // readings use cases on both the activity and view-model side read this one repository.
          return (T) AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory.provideDailyReadingRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesTtlStore$app_googlePlayReleaseProvider.get(), singletonCImpl.providesUpdateStore$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());

          case 25: // org.calretra.android.data.repo.DailyMassRepo 
          // Adds the KeyValueStore and a TokenRepo to the readings dependencies; the TokenRepo
          // built here is kept by the repository for its lifetime.
          return (T) AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory.provideDailyMassRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesTtlStore$app_googlePlayReleaseProvider.get(), singletonCImpl.providesUpdateStore$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil(), singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get(), singletonCImpl.tokenRepo());

          case 26: // org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable 
          // Wraps the audio-visibility store; settings and the readings detail screen receive this
          // instance.
          return (T) new AudioPlayerVisibilityPrefDataObservable(singletonCImpl.provideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseProvider.get());

          case 27: // org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefStore 
          // The store takes the shared SharedPreferences and a LangUtil.
          return (T) AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory.provideAudioPlayerVisibilityPrefStore$app_googlePlayRelease(singletonCImpl.provideSharedPrefs$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil());

          case 28: // org.calretra.android.data.repo.CatholicMusicRepo 
          // Built once, with its own TokenRepo and a LangUtil over the shared language observable.
          return (T) AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory.provideCatholicMusicRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get(), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesTtlStore$app_googlePlayReleaseProvider.get(), singletonCImpl.langUtil(), singletonCImpl.tokenRepo());

          case 29: // org.calretra.android.billing.WauBillingImpl 
          // Billing needs only the application context and the database.
          return (T) AppModule_ProvideWauBilling$app_googlePlayReleaseFactory.provideWauBilling$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWauDb$app_googlePlayReleaseProvider.get());

          case 30: // org.calretra.android.data.repo.NotificationRepo 
          // NotificationRepo needs the SubscriptionRepo and a new GetStoreName, so its first get
          // can build the whole subscription chain.
          return (T) AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory.provideNotificationRepo$app_googlePlayRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getWauApiServiceProvider.get(), singletonCImpl.providesKeyValueStore$app_googlePlayReleaseProvider.get(), singletonCImpl.provideSubscriptionRepo$app_googlePlayReleaseProvider.get(), singletonCImpl.getStoreName());

          // Reached only for an id outside 0 to 30, which initialize and initialize2 do not
          // create; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
