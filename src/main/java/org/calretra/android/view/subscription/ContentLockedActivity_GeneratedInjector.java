/*
 * Lets a component fill the injected fields of a ContentLockedActivity.
 */
package org.calretra.android.view.subscription;

public interface ContentLockedActivity_GeneratedInjector {
  void injectContentLockedActivity(ContentLockedActivity contentLockedActivity);
}
