/*
 * Attaching the fragment builds a component Context around the host's Context and then injects the
 * subclass's members once, from the fragment component that componentManager creates on first use.
 * getContext and onGetLayoutInflater hand out Contexts wrapped around that component, so lookups
 * and inflated views inside the fragment resolve through it. Both onAttach overloads run the same
 * setup, so whichever the platform calls leaves the fragment injected.
 */
package org.calretra.android.view.dailyreadings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DailyReadingsCalendarDialogFragment that injects its members on attach, from a
 * fragment component built from the host activity's component.
 */
public abstract class Hilt_DailyReadingsCalendarDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  // A ViewComponentManager.FragmentContextWrapper around the host's Context, through which views
  // inflated here reach this fragment's component.
  private ContextWrapper componentContext;

  /**
   * Read once from the host Context; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DailyReadingsCalendarDialogFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first, so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must come from the activity the wrapper already holds, since the wrapper and
    // component are built only once per instance; a different activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once; later attaches and getContext calls reuse the same wrapper.
    if (componentContext == null) {
      // Wraps the base Context, so its LayoutInflater may differ from the one super would clone.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null while detached, like Fragment.getContext, unless the fix is turned off.
   */
  @Override
  public Context getContext() {
    // For example, when detached with the fix on, this returns null; with the fix off, it returns
    // the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater that super supplies, so views inflated through it reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: threads that race here still share one manager.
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
    // Both onAttach overloads can run for one attach; the flag makes the second call do nothing.
    if (!injected) {
      injected = true;
      ((DailyReadingsCalendarDialogFragment_GeneratedInjector) this.generatedComponent()).injectDailyReadingsCalendarDialogFragment(UnsafeCasts.<DailyReadingsCalendarDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so ViewModels here can be built by injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
