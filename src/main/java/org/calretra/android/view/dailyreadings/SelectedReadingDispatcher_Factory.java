/*
 * Supplies SelectedReadingDispatcher objects through a no-argument factory: get() builds a new
 * dispatcher on each call, while create() always returns one shared factory.
 */
package org.calretra.android.view.dailyreadings;

import dagger.internal.Factory;

public final class SelectedReadingDispatcher_Factory implements Factory<SelectedReadingDispatcher> {
  @Override
  public SelectedReadingDispatcher get() {
    return newInstance();
  }

  public static SelectedReadingDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedReadingDispatcher newInstance() {
    return new SelectedReadingDispatcher();
  }

  /**
   * This holder class delays creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final SelectedReadingDispatcher_Factory INSTANCE = new SelectedReadingDispatcher_Factory();
  }
}
