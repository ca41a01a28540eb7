/*
 * Declares the one method through which a Dagger component injects a CompleteMassActivity.
 */
package org.calretra.android.view.completemass.list;

public interface CompleteMassActivity_GeneratedInjector {
  void injectCompleteMassActivity(CompleteMassActivity completeMassActivity);
}
