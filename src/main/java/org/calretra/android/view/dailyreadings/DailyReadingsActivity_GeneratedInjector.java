/*
 * Declares the one method through which a Dagger component injects a DailyReadingsActivity.
 */
package org.calretra.android.view.dailyreadings;

public interface DailyReadingsActivity_GeneratedInjector {
  void injectDailyReadingsActivity(DailyReadingsActivity dailyReadingsActivity);
}
