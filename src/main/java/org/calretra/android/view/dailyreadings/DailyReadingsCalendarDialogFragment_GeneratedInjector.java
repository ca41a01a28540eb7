/*
 * Declares the single method a component implements to inject a
 * DailyReadingsCalendarDialogFragment.
 */
package org.calretra.android.view.dailyreadings;

public interface DailyReadingsCalendarDialogFragment_GeneratedInjector {
  void injectDailyReadingsCalendarDialogFragment(
      DailyReadingsCalendarDialogFragment dailyReadingsCalendarDialogFragment);
}
