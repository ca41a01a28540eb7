/*
 * Declares one method that accepts a BaseActivity for member injection.
 */
package org.calretra.android.view;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
