/*
 * Declares the component method that fills a splash activity's injected fields.
 */
package org.calretra.android.view.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
