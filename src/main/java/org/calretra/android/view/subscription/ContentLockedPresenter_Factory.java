/*
 * Builds ContentLockedPresenter objects from seven providers, one for each constructor argument.
 * get pulls one value from each provider in declaration order and passes them to newInstance,
 * which calls the presenter's constructor. Each get call therefore builds a new presenter, while
 * the collaborators it receives may or may not be shared, depending on their own bindings. create
 * is a static wrapper over the constructor, and newInstance can be called directly with ready-made
 * collaborators, skipping the providers altogether.
 */
package org.calretra.android.view.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.interactor.GetSubscriberType;
import org.calretra.android.data.interactor.InitAnalyticsUserProperties;
import org.calretra.android.data.interactor.RegisterPushNotifications;
import org.calretra.android.data.interactor.ResetUserHasSeenSsoPromptSinceDigitalSubscription;
import org.calretra.android.data.interactor.ShouldSeeSsoPromptOnDigitalSubscription;

public final class ContentLockedPresenter_Factory implements Factory<ContentLockedPresenter> {
  private final Provider<WauBillingImpl> wauBillingProvider;

  private final Provider<RegisterPushNotifications> registerPushNotificationsProvider;

  private final Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider;

  private final Provider<GetSubscriberType> getSubscriberTypeProvider;

  private final Provider<ReportException> reportExceptionProvider;

  /**
   * The field name is shorter than the type it provides; its value is passed as the
   * resetUserHasSeenSsoPrompt argument.
   */
  private final Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptProvider;

  private final Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider;

  /**
   * Only stores the providers; none is called here, so a provider that fails surfaces on the first
   * get, not when the factory is built.
   */
  public ContentLockedPresenter_Factory(Provider<WauBillingImpl> wauBillingProvider,
      Provider<RegisterPushNotifications> registerPushNotificationsProvider,
      Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider,
      Provider<GetSubscriberType> getSubscriberTypeProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptProvider,
      Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider) {
    this.wauBillingProvider = wauBillingProvider;
    this.registerPushNotificationsProvider = registerPushNotificationsProvider;
    this.initAnalyticsUserPropertiesProvider = initAnalyticsUserPropertiesProvider;
    this.getSubscriberTypeProvider = getSubscriberTypeProvider;
    this.reportExceptionProvider = reportExceptionProvider;
    this.resetUserHasSeenSsoPromptProvider = resetUserHasSeenSsoPromptProvider;
    this.shouldSeeSsoPromptOnDigitalSubscriptionProvider = shouldSeeSsoPromptOnDigitalSubscriptionProvider;
  }

  @Override
  public ContentLockedPresenter get() {
    // Provider values are taken in the same order as the presenter's constructor parameters; a
    // throwing provider stops the call before any presenter exists.
    return newInstance(wauBillingProvider.get(), registerPushNotificationsProvider.get(), initAnalyticsUserPropertiesProvider.get(), getSubscriberTypeProvider.get(), reportExceptionProvider.get(), resetUserHasSeenSsoPromptProvider.get(), shouldSeeSsoPromptOnDigitalSubscriptionProvider.get());
  }

  /**
   * Same argument order as the constructor, passed through unchanged.
   */
  public static ContentLockedPresenter_Factory create(
      Provider<WauBillingImpl> wauBillingProvider,
      Provider<RegisterPushNotifications> registerPushNotificationsProvider,
      Provider<InitAnalyticsUserProperties> initAnalyticsUserPropertiesProvider,
      Provider<GetSubscriberType> getSubscriberTypeProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<ResetUserHasSeenSsoPromptSinceDigitalSubscription> resetUserHasSeenSsoPromptProvider,
      Provider<ShouldSeeSsoPromptOnDigitalSubscription> shouldSeeSsoPromptOnDigitalSubscriptionProvider) {
    return new ContentLockedPresenter_Factory(wauBillingProvider, registerPushNotificationsProvider, initAnalyticsUserPropertiesProvider, getSubscriberTypeProvider, reportExceptionProvider, resetUserHasSeenSsoPromptProvider, shouldSeeSsoPromptOnDigitalSubscriptionProvider);
  }

  /**
   * Direct construction with no providers involved; this call is where each collaborator is mapped
   * to a constructor slot, so reordering ContentLockedPresenter's parameters means changing this
   * call and get.
   */
  public static ContentLockedPresenter newInstance(WauBillingImpl wauBilling,
      RegisterPushNotifications registerPushNotifications,
      InitAnalyticsUserProperties initAnalyticsUserProperties,
      GetSubscriberType getSubscriberType, ReportException reportException,
      ResetUserHasSeenSsoPromptSinceDigitalSubscription resetUserHasSeenSsoPrompt,
      ShouldSeeSsoPromptOnDigitalSubscription shouldSeeSsoPromptOnDigitalSubscription) {
    return new ContentLockedPresenter(wauBilling, registerPushNotifications, initAnalyticsUserProperties, getSubscriberType, reportException, resetUserHasSeenSsoPrompt, shouldSeeSsoPromptOnDigitalSubscription);
  }
}
