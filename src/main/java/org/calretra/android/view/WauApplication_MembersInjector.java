/*
 * Fills WauApplication's hasSubscription and audioPlayer fields from two providers. Each
 * injectMembers call invokes get() once on each provider. The static setters assign one field from
 * a value that already exists, with no provider involved.
 */
package org.calretra.android.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.player.AudioPlayer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WauApplication_MembersInjector implements MembersInjector<WauApplication> {
  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public WauApplication_MembersInjector(Provider<HasSubscription> hasSubscriptionProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<WauApplication> create(
      Provider<HasSubscription> hasSubscriptionProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new WauApplication_MembersInjector(hasSubscriptionProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(WauApplication instance) {
    // Fields are set in this order. If audioPlayerProvider.get() throws, hasSubscription is
    // already assigned and audioPlayer is left unchanged.
    injectHasSubscription(instance, hasSubscriptionProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectHasSubscription(WauApplication instance,
      HasSubscription hasSubscription) {
    // Writes the field directly, so WauApplication must keep it visible to this package.
    instance.hasSubscription = hasSubscription;
  }

  public static void injectAudioPlayer(WauApplication instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
