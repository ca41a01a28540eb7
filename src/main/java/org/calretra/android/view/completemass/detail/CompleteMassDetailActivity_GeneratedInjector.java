/*
 * Declares the one method through which a Dagger component injects a CompleteMassDetailActivity.
 */
package org.calretra.android.view.completemass.detail;

public interface CompleteMassDetailActivity_GeneratedInjector {
  void injectCompleteMassDetailActivity(CompleteMassDetailActivity completeMassDetailActivity);
}
