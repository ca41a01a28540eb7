/*
 * Builds ChromeDelegate instances from seven providers: the hosting Activity, two preference
 * observables, a subscription check, analytics, a language utility and the audio player. The get()
 * method fetches one value from each provider and hands them to newInstance in the constructor's
 * parameter order, so each call creates a new ChromeDelegate. The constructor and create only
 * store the providers, so nothing is resolved before get() runs.
 */
package org.calretra.android.view.chrome;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.player.AudioPlayer;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable;
import org.calretra.android.view.readingoptions.NightModePrefDataObservable;

public final class ChromeDelegate_Factory implements Factory<ChromeDelegate> {
  /**
   * Because the Activity is held as a provider, each ChromeDelegate receives whatever Activity the
   * binding supplies at the moment get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<LanguageSelectionPrefDataObservable> languageObservableProvider;

  private final Provider<LangUtil> langUtilProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Only assigns fields. Provider order here must match create and the field names, or values
   * would reach the wrong parameter wherever types coincide.
   */
  public ChromeDelegate_Factory(Provider<Activity> activityProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<LanguageSelectionPrefDataObservable> languageObservableProvider,
      Provider<LangUtil> langUtilProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.activityProvider = activityProvider;
    this.nightModePrefDataObservableProvider = nightModePrefDataObservableProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.analyticsProvider = analyticsProvider;
    this.languageObservableProvider = languageObservableProvider;
    this.langUtilProvider = langUtilProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public ChromeDelegate get() {
    // Each provider is asked once per call, left to right. A provider that creates objects
    // therefore gives every ChromeDelegate its own instance.
    return newInstance(activityProvider.get(), nightModePrefDataObservableProvider.get(), hasSubscriptionProvider.get(), analyticsProvider.get(), languageObservableProvider.get(), langUtilProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Same as the constructor, with identical argument order.
   */
  public static ChromeDelegate_Factory create(Provider<Activity> activityProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<LanguageSelectionPrefDataObservable> languageObservableProvider,
      Provider<LangUtil> langUtilProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new ChromeDelegate_Factory(activityProvider, nightModePrefDataObservableProvider, hasSubscriptionProvider, analyticsProvider, languageObservableProvider, langUtilProvider, audioPlayerProvider);
  }

  /**
   * Calls the ChromeDelegate constructor with values that are already resolved. Any change to that
   * constructor's parameters must be mirrored here, in get() and in the stored providers.
   */
  public static ChromeDelegate newInstance(Activity activity,
      NightModePrefDataObservable nightModePrefDataObservable,
      HasSubscription hasSubscription, WauAnalytics analytics,
      LanguageSelectionPrefDataObservable languageObservable, LangUtil langUtil,
      AudioPlayer audioPlayer) {
    return new ChromeDelegate(activity, nightModePrefDataObservable, hasSubscription, analytics, languageObservable, langUtil, audioPlayer);
  }
}
