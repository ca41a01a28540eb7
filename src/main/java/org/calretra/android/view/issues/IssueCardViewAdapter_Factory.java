/*
 * Supplies IssueCardViewAdapter instances to Dagger through one shared, stateless factory object,
 * and its get() builds a brand new adapter on every call.
 */
package org.calretra.android.view.issues;

import dagger.internal.Factory;

public final class IssueCardViewAdapter_Factory implements Factory<IssueCardViewAdapter> {
  @Override
  public IssueCardViewAdapter get() {
    return newInstance();
  }

  public static IssueCardViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssueCardViewAdapter newInstance() {
    return new IssueCardViewAdapter();
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final IssueCardViewAdapter_Factory INSTANCE = new IssueCardViewAdapter_Factory();
  }
}
