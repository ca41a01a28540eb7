/*
 * Builds a CatholicMusicViewModel from three providers. The get() method pulls one value from each
 * provider in constructor order and passes them to newInstance, so every call yields a new view
 * model. The constructor and create only store the providers, and nothing is fetched until get()
 * runs.
 */
package org.calretra.android.view.catholicmusic;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.GetCatholicMusic;
import org.calretra.android.player.AudioPlayer;
import org.calretra.android.util.GetDeviceVolume;

public final class CatholicMusicViewModel_Factory implements Factory<CatholicMusicViewModel> {
  private final Provider<GetCatholicMusic> getCatholicMusicProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<GetDeviceVolume> getDeviceVolumeProvider;

  public CatholicMusicViewModel_Factory(Provider<GetCatholicMusic> getCatholicMusicProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<GetDeviceVolume> getDeviceVolumeProvider) {
    this.getCatholicMusicProvider = getCatholicMusicProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.getDeviceVolumeProvider = getDeviceVolumeProvider;
  }

  @Override
  public CatholicMusicViewModel get() {
    // Providers are asked left to right, once per call.
    return newInstance(getCatholicMusicProvider.get(), audioPlayerProvider.get(), getDeviceVolumeProvider.get());
  }

  public static CatholicMusicViewModel_Factory create(
      Provider<GetCatholicMusic> getCatholicMusicProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<GetDeviceVolume> getDeviceVolumeProvider) {
    return new CatholicMusicViewModel_Factory(getCatholicMusicProvider, audioPlayerProvider, getDeviceVolumeProvider);
  }

  /**
   * Builds directly from values a caller already holds, skipping the providers. A change to the
   * view model's constructor must be mirrored here and in get().
   */
  public static CatholicMusicViewModel newInstance(GetCatholicMusic getCatholicMusic,
      AudioPlayer audioPlayer, GetDeviceVolume getDeviceVolume) {
    return new CatholicMusicViewModel(getCatholicMusic, audioPlayer, getDeviceVolume);
  }
}
