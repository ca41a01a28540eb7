/*
 * Creates LangUtil objects from a LanguageSelectionPrefDataObservable provider. get fetches the
 * observable and passes it to newInstance, which constructs a fresh LangUtil on each call. Whether
 * those LangUtil instances share one observable depends on how the provider is bound.
 */
package org.calretra.android.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable;

public final class LangUtil_Factory implements Factory<LangUtil> {
  private final Provider<LanguageSelectionPrefDataObservable> languageObservableProvider;

  public LangUtil_Factory(Provider<LanguageSelectionPrefDataObservable> languageObservableProvider) {
    this.languageObservableProvider = languageObservableProvider;
  }

  @Override
  public LangUtil get() {
    return newInstance(languageObservableProvider.get());
  }

  public static LangUtil_Factory create(
      Provider<LanguageSelectionPrefDataObservable> languageObservableProvider) {
    return new LangUtil_Factory(languageObservableProvider);
  }

  public static LangUtil newInstance(LanguageSelectionPrefDataObservable languageObservable) {
    return new LangUtil(languageObservable);
  }
}
