/*
 * Fills the four dependency fields of a splash activity: analytics, presenter, billing and
 * orientation delegate. create wraps the providers. injectMembers fetches one value from each
 * provider and stores it through the matching static setter. Every field it sets is written by
 * this class itself, with no base-class setters involved.
 */
package org.calretra.android.view.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.view.util.OrientationDelegate;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<WauBillingImpl> billingProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  /**
   * Only stores the providers; values are fetched again on each injectMembers call.
   */
  public SplashActivity_MembersInjector(Provider<WauAnalytics> analyticsProvider,
      Provider<SplashPresenter> presenterProvider, Provider<WauBillingImpl> billingProvider,
      Provider<OrientationDelegate> orientationDelegateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.billingProvider = billingProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<WauAnalytics> analyticsProvider,
      Provider<SplashPresenter> presenterProvider, Provider<WauBillingImpl> billingProvider,
      Provider<OrientationDelegate> orientationDelegateProvider) {
    return new SplashActivity_MembersInjector(analyticsProvider, presenterProvider, billingProvider, orientationDelegateProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // None of these setters reads another field, so the order of the four assignments does not
    // change the result.
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBilling(instance, billingProvider.get());
    injectOrientationDelegate(instance, orientationDelegateProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible within this
   * package, not private.
   */
  public static void injectAnalytics(SplashActivity instance, WauAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBilling(SplashActivity instance, WauBillingImpl billing) {
    instance.billing = billing;
  }

  public static void injectOrientationDelegate(SplashActivity instance,
      OrientationDelegate orientationDelegate) {
    instance.orientationDelegate = orientationDelegate;
  }
}
