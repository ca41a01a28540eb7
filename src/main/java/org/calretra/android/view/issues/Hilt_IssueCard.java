package org.calretra.android.view.issues;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for IssueCard that injects its members from the constructor, through a view component
 * built from the host activity's component.
 */
public abstract class Hilt_IssueCard extends FrameLayout implements GeneratedComponentManagerHolder {
  // No initializers: they run after the super constructor, so they would reset a value set by a
  // call that the super constructor made into this class.
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection runs inside the super call of IssueCard's constructor, so injected fields are set
   * before its own body runs.
   */
  Hilt_IssueCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Layout previews have no Hilt component to inject from.
    if (isInEditMode()) {
      return;
    }
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the view takes its component from the activity, not from a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // No lock: this is first reached from the constructor, on one thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Guarded so the view is injected once; the flag is set before the injector runs.
      injected = true;
      ((IssueCard_GeneratedInjector) this.generatedComponent()).injectIssueCard(UnsafeCasts.<IssueCard>unsafeCast(this));
    }
  }
}
