/*
 * Base class that lets an ArticleActivity inject itself once a Context becomes available. The
 * constructor registers a listener, and when it fires, inject() fetches the component this
 * activity holds and passes the activity to injectArticleActivity.
 */
package org.calretra.android.view.article;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_ArticleActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ArticleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call returns without injecting again.
    if (!injected) {
      injected = true;
      ((ArticleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectArticleActivity((ArticleActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
