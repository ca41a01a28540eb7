/*
 * Declares the one method through which a Dagger component injects a DailyReadingDetailActivity.
 */
package org.calretra.android.view.dailyreadings;

public interface DailyReadingDetailActivity_GeneratedInjector {
  void injectDailyReadingDetailActivity(DailyReadingDetailActivity dailyReadingDetailActivity);
}
