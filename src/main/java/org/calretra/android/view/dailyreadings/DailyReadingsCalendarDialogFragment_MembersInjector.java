/*
 * Injects the one dependency of a DailyReadingsCalendarDialogFragment: each injectMembers call
 * asks the stored LangUtil provider for a value and writes it straight into the fragment's
 * langUtil field.
 */
package org.calretra.android.view.dailyreadings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.util.LangUtil;

public final class DailyReadingsCalendarDialogFragment_MembersInjector implements MembersInjector<DailyReadingsCalendarDialogFragment> {
  private final Provider<LangUtil> langUtilProvider;

  public DailyReadingsCalendarDialogFragment_MembersInjector(Provider<LangUtil> langUtilProvider) {
    this.langUtilProvider = langUtilProvider;
  }

  public static MembersInjector<DailyReadingsCalendarDialogFragment> create(
      Provider<LangUtil> langUtilProvider) {
    return new DailyReadingsCalendarDialogFragment_MembersInjector(langUtilProvider);
  }

  @Override
  public void injectMembers(DailyReadingsCalendarDialogFragment instance) {
    injectLangUtil(instance, langUtilProvider.get());
  }

  public static void injectLangUtil(DailyReadingsCalendarDialogFragment instance,
      LangUtil langUtil) {
    // This is a direct field write, so langUtil must remain accessible from this package.
    instance.langUtil = langUtil;
  }
}
