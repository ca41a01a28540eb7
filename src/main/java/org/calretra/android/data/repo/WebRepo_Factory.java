/*
 * Builds WebRepo objects, which take no dependencies, so one shared factory instance is enough.
 */
package org.calretra.android.data.repo;

import dagger.internal.Factory;

public final class WebRepo_Factory implements Factory<WebRepo> {
  @Override
  public WebRepo get() {
    return newInstance();
  }

  public static WebRepo_Factory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static WebRepo newInstance() {
    return new WebRepo();
  }

  /**
   * The JVM initializes INSTANCE once, the first time this holder class is accessed.
   */
  private static final class InstanceHolder {
    static final WebRepo_Factory INSTANCE = new WebRepo_Factory();
  }
}
