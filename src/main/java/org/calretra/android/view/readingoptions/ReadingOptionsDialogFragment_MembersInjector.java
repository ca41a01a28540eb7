/*
 * Fills the injectable fields of a ReadingOptionsDialogFragment that already exists rather than
 * constructing it. injectMembers() takes one NightModePrefDataObservable and one
 * ReadingSizePrefObservable from its providers and writes them into the fragment. The two static
 * inject methods do the actual field assignments and can be called on their own to set a single
 * field.
 */
package org.calretra.android.view.readingoptions;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReadingOptionsDialogFragment_MembersInjector implements MembersInjector<ReadingOptionsDialogFragment> {
  private final Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider;

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  public ReadingOptionsDialogFragment_MembersInjector(
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider) {
    this.nightModePrefDataObservableProvider = nightModePrefDataObservableProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
  }

  public static MembersInjector<ReadingOptionsDialogFragment> create(
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider) {
    return new ReadingOptionsDialogFragment_MembersInjector(nightModePrefDataObservableProvider, readingSizePrefObservableProvider);
  }

  @Override
  public void injectMembers(ReadingOptionsDialogFragment instance) {
    // Night mode is assigned before reading size; each call overwrites what the fragment held, so
    // injecting twice leaves the values from the second call.
    injectNightModePrefDataObservable(instance, nightModePrefDataObservableProvider.get());
    injectReadingSizePrefObservable(instance, readingSizePrefObservableProvider.get());
  }

  public static void injectNightModePrefDataObservable(
      ReadingOptionsDialogFragment instance, NightModePrefDataObservable nightModePrefDataObservable) {
    // A direct field write, so this fragment field must be visible from this package and cannot be
    // final.
    instance.nightModePrefDataObservable = nightModePrefDataObservable;
  }

  public static void injectReadingSizePrefObservable(
      ReadingOptionsDialogFragment instance, ReadingSizePrefObservable readingSizePrefObservable) {
    instance.readingSizePrefObservable = readingSizePrefObservable;
  }
}
