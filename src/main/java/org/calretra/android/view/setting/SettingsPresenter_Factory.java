/*
 * Builds settings presenters from eight providers: subscriber type, purchases, user name, logout,
 * billing, analytics, the audio player visibility preference and subscription status. The
 * constructor and create only store the providers and resolve nothing. get asks each provider for
 * one value and passes the values to newInstance, which calls the presenter constructor. So no
 * dependency is created until get runs, and every get call produces a separate presenter built
 * from freshly fetched values.
 */
package org.calretra.android.view.setting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.interactor.GetPurchases;
import org.calretra.android.data.interactor.GetSubscriberType;
import org.calretra.android.data.interactor.GetUserName;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.data.interactor.LogoutUser;
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<GetSubscriberType> getSubscriberTypeProvider;

  private final Provider<GetPurchases> getPurchasesProvider;

  private final Provider<GetUserName> getUserNameProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<WauBillingImpl> wauBillingProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  /**
   * Stores each provider without reading it; the eight parameter types all differ, so a call with
   * arguments in the wrong order fails to compile.
   */
  public SettingsPresenter_Factory(
      Provider<GetSubscriberType> getSubscriberTypeProvider,
      Provider<GetPurchases> getPurchasesProvider,
      Provider<GetUserName> getUserNameProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<WauBillingImpl> wauBillingProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    this.getSubscriberTypeProvider = getSubscriberTypeProvider;
    this.getPurchasesProvider = getPurchasesProvider;
    this.getUserNameProvider = getUserNameProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.wauBillingProvider = wauBillingProvider;
    this.analyticsProvider = analyticsProvider;
    this.audioPlayerVisibilityPrefDataObservableProvider = audioPlayerVisibilityPrefDataObservableProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Every call builds a new presenter; the providers' get calls run left to right in
    // constructor-parameter order before newInstance sees any value.
    return newInstance(getSubscriberTypeProvider.get(), getPurchasesProvider.get(), getUserNameProvider.get(), logoutUserProvider.get(), wauBillingProvider.get(), analyticsProvider.get(), audioPlayerVisibilityPrefDataObservableProvider.get(), hasSubscriptionProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, keeping the constructor's parameter order.
   */
  public static SettingsPresenter_Factory create(
      Provider<GetSubscriberType> getSubscriberTypeProvider,
      Provider<GetPurchases> getPurchasesProvider,
      Provider<GetUserName> getUserNameProvider, Provider<LogoutUser> logoutUserProvider,
      Provider<WauBillingImpl> wauBillingProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    return new SettingsPresenter_Factory(getSubscriberTypeProvider, getPurchasesProvider, getUserNameProvider, logoutUserProvider, wauBillingProvider, analyticsProvider, audioPlayerVisibilityPrefDataObservableProvider, hasSubscriptionProvider);
  }

  /**
   * Static, so code already holding the eight dependencies can build a presenter without
   * providers; it adds nothing beyond the constructor call.
   */
  public static SettingsPresenter newInstance(GetSubscriberType getSubscriberType,
      GetPurchases getPurchases, GetUserName getUserName, LogoutUser logoutUser,
      WauBillingImpl wauBilling, WauAnalytics analytics,
      AudioPlayerVisibilityPrefDataObservable audioPlayerVisibilityPrefDataObservable,
      HasSubscription hasSubscription) {
    return new SettingsPresenter(getSubscriberType, getPurchases, getUserName, logoutUser, wauBilling, analytics, audioPlayerVisibilityPrefDataObservable, hasSubscription);
  }
}
