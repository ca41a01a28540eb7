/*
 * Lets a component fill the injected fields of a LoginActivity.
 */
package org.calretra.android.view.subscription;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
