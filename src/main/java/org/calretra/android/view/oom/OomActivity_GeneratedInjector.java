/*
 * Hilt_OomActivity calls injectOomActivity on its component to fill an OomActivity's fields.
 */
package org.calretra.android.view.oom;

public interface OomActivity_GeneratedInjector {
  void injectOomActivity(OomActivity oomActivity);
}
