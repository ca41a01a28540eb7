/*
 * Lets a component fill the injected fields of a SignupActivity.
 */
package org.calretra.android.view.subscription;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
