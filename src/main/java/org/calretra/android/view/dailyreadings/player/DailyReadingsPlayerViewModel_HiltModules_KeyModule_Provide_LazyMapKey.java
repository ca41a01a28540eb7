/*
 * Holds, as a string, the class name that keys KeyModule's map entry for
 * DailyReadingsPlayerViewModel.
 */
package org.calretra.android.view.dailyreadings.player;

public final class DailyReadingsPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DailyReadingsPlayerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel";
}
