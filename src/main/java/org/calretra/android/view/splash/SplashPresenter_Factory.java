/*
 * Builds splash presenters from nine providers. They cover billing, analytics user-property setup,
 * app data preloading, push notification registration, the subscription check, a key-value store,
 * the two Sso prompt interactors and a token repository. The constructor and create only store the
 * providers. get asks each one for a value and passes the values, in a fixed order, to
 * newInstance, which calls the presenter constructor. No dependency is resolved before get, and
 * each get call yields a separate presenter with freshly fetched dependencies.
 */
package org.calretra.android.view.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.data.interactor.InitAnalyticsUserProperties;
import org.calretra.android.data.interactor.PreloadAppData;
import org.calretra.android.data.interactor.RegisterPushNotifications;
import org.calretra.android.data.interactor.ResetUserHasSeenSsoPromptSinceDigitalSubscription;
import org.calretra.android.data.interactor.ShouldSeeSsoPromptOnDigitalSubscription;
import org.calretra.android.data.repo.TokenRepo;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<WauBillingImpl> wauBillingProvider;

  private final Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider;

  private final Provider<PreloadAppData> preloadAppDataProvider;

  private final Provider<RegisterPushNotifications> registerNotificationsProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider;

  private final Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  /**
   * Only stores the nine providers; none is asked for a value here, so building the factory
   * creates none of the presenter's dependencies.
   */
  public SplashPresenter_Factory(Provider<WauBillingImpl> wauBillingProvider,
      Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider,
      Provider<PreloadAppData> preloadAppDataProvider,
      Provider<RegisterPushNotifications> registerNotificationsProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider,
      Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    this.wauBillingProvider = wauBillingProvider;
    this.initAnalyticsUserPropertiesProvider = initAnalyticsUserPropertiesProvider;
    this.preloadAppDataProvider = preloadAppDataProvider;
    this.registerNotificationsProvider = registerNotificationsProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.shouldSeeSsoPromptOnDigitalSubscriptionProvider = shouldSeeSsoPromptOnDigitalSubscriptionProvider;
    this.resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider = resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each provider is asked for a value, left to right in the order the presenter constructor
    // takes them. The nine types all differ, so an argument out of order fails to compile. Every
    // call produces a fresh presenter.
    return newInstance(wauBillingProvider.get(), initAnalyticsUserPropertiesProvider.get(), preloadAppDataProvider.get(), registerNotificationsProvider.get(), hasSubscriptionProvider.get(), keyValueStoreProvider.get(), shouldSeeSsoPromptOnDigitalSubscriptionProvider.get(), resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider.get(), tokenRepoProvider.get());
  }

  /**
   * Forwards to the constructor; being static, it lets a component build the factory from its
   * providers in one call.
   */
  public static SplashPresenter_Factory create(Provider<WauBillingImpl> wauBillingProvider,
      Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider,
      Provider<PreloadAppData> preloadAppDataProvider,
      Provider<RegisterPushNotifications> registerNotificationsProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider,
      Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    return new SplashPresenter_Factory(wauBillingProvider, initAnalyticsUserPropertiesProvider, preloadAppDataProvider, registerNotificationsProvider, hasSubscriptionProvider, keyValueStoreProvider, shouldSeeSsoPromptOnDigitalSubscriptionProvider, resetUserHasSeenSsoPromptSinceDigitalSubscriptionProvider, tokenRepoProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build a presenter directly; it only calls
   * the constructor with the same arguments in the same order.
   */
  public static SplashPresenter newInstance(WauBillingImpl wauBilling,
      InitAnalyticsUserProperties initAnalyticsUserProperties, PreloadAppData preloadAppData,
      RegisterPushNotifications registerNotifications, HasSubscription hasSubscription,
      KeyValueStore keyValueStore,
      ShouldSeeSsoPromptOnDigitalSubscription shouldSeeSsoPromptOnDigitalSubscription,
      ResetUserHasSeenSsoPromptSinceDigitalSubscription resetUserHasSeenSsoPromptSinceDigitalSubscription,
      TokenRepo tokenRepo) {
    return new SplashPresenter(wauBilling, initAnalyticsUserProperties, preloadAppData, registerNotifications, hasSubscription, keyValueStore, shouldSeeSsoPromptOnDigitalSubscription, resetUserHasSeenSsoPromptSinceDigitalSubscription, tokenRepo);
  }
}
