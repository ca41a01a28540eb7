package org.calretra.android.view.readingoptions;

/**
 * Generated entry point used to inject dependencies into an Android Dagger component in a
 * {@link org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment} instance.
 *
 */
public interface ReadingOptionsDialogFragment_GeneratedInjector {
  /**
   * Generated entry point used to inject dependencies into an Android Dagger component in an instance
   * of a {@link org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment}.
   */
  void injectReadingOptionsDialogFragment(ReadingOptionsDialogFragment readingOptionsDialogFragment);
}
