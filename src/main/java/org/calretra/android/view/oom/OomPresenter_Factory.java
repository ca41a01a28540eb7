/*
 * Supplies OomPresenter objects. get and newInstance each build a fresh presenter with its
 * no-argument constructor, while create always returns one shared factory kept in InstanceHolder.
 */
package org.calretra.android.view.oom;

import dagger.internal.Factory;

public final class OomPresenter_Factory implements Factory<OomPresenter> {
  @Override
  public OomPresenter get() {
    return newInstance();
  }

  public static OomPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OomPresenter newInstance() {
    return new OomPresenter();
  }

  /**
   * The JVM initializes this holder class once, on the first create call. That is when the single
   * shared factory is made.
   */
  private static final class InstanceHolder {
    static final OomPresenter_Factory INSTANCE = new OomPresenter_Factory();
  }
}
