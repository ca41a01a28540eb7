/*
 * Lazily builds and caches one ServiceComponentManager per service; inject casts the component
 * that manager yields to the service's injector and fills WauMessagingService's fields once.
 */
package org.calretra.android.system;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WauMessagingService that injects its members from a service component built from the
 * application's component.
 */
public abstract class Hilt_WauMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is visible to threads that read it without
   * locking.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second inject call on the same instance from injecting its fields again.
   */
  private boolean injected = false;

  /**
   * Injects before super.onCreate, so the subclass's onCreate code can use its fields.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the outer test avoids the lock once the manager exists, and the inner one
    // keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WauMessagingService_GeneratedInjector) this.generatedComponent()).injectWauMessagingService(UnsafeCasts.<WauMessagingService>unsafeCast(this));
    }
  }
}
