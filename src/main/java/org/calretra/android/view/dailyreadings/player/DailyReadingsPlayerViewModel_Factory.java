/*
 * Builds DailyReadingsPlayerViewModel instances from four providers: AudioPlayer, GetDeviceVolume,
 * SelectedReadingDispatcher and LangUtil. The providers are stored once, through the constructor
 * or create(). get() reads each provider once per call, in constructor-parameter order, and hands
 * the values to newInstance, which calls the view model's constructor. Because newInstance is
 * static, code that already holds the four dependencies can build a view model without a factory.
 */
package org.calretra.android.view.dailyreadings.player;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.player.AudioPlayer;
import org.calretra.android.util.GetDeviceVolume;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.dailyreadings.SelectedReadingDispatcher;

public final class DailyReadingsPlayerViewModel_Factory implements Factory<DailyReadingsPlayerViewModel> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<GetDeviceVolume> getDeviceVolumeProvider;

  /**
   * Whether this dispatcher is shared with other consumers depends on how its provider is bound,
   * not on this factory.
   */
  private final Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider;

  private final Provider<LangUtil> langUtilProvider;

  public DailyReadingsPlayerViewModel_Factory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<GetDeviceVolume> getDeviceVolumeProvider,
      Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider,
      Provider<LangUtil> langUtilProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.getDeviceVolumeProvider = getDeviceVolumeProvider;
    this.selectedReadingDispatcherProvider = selectedReadingDispatcherProvider;
    this.langUtilProvider = langUtilProvider;
  }

  @Override
  public DailyReadingsPlayerViewModel get() {
    return newInstance(audioPlayerProvider.get(), getDeviceVolumeProvider.get(), selectedReadingDispatcherProvider.get(), langUtilProvider.get());
  }

  public static DailyReadingsPlayerViewModel_Factory create(
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<GetDeviceVolume> getDeviceVolumeProvider,
      Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider,
      Provider<LangUtil> langUtilProvider) {
    return new DailyReadingsPlayerViewModel_Factory(audioPlayerProvider, getDeviceVolumeProvider, selectedReadingDispatcherProvider, langUtilProvider);
  }

  /**
   * Every get() call ends here and produces a new view model.
   */
  public static DailyReadingsPlayerViewModel newInstance(AudioPlayer audioPlayer,
      GetDeviceVolume getDeviceVolume, SelectedReadingDispatcher selectedReadingDispatcher,
      LangUtil langUtil) {
    return new DailyReadingsPlayerViewModel(audioPlayer, getDeviceVolume, selectedReadingDispatcher, langUtil);
  }
}
