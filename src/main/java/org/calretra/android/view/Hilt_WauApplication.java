package org.calretra.android.view;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt root base for WauApplication: owns the singleton component, which the activity, service
 * and receiver bases reach through the application.
 */
public abstract class Hilt_WauApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  // The component is built lazily, on the first generatedComponent() call.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module hands this application to every binding that asks for the application
      // Context.
      return DaggerWauApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WauApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    // Always this one manager, so the whole app shares a single singleton component.
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects before super.onCreate, so WauApplication's own onCreate code can use its fields.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Guarded so a second call injects nothing; the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      // A known unsafe cast, safe in the only correct use: WauApplication extends
      // Hilt_WauApplication.
      ((WauApplication_GeneratedInjector) generatedComponent()).injectWauApplication(UnsafeCasts.<WauApplication>unsafeCast(this));
    }
  }
}
