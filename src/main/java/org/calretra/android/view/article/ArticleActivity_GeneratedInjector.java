/*
 * Declares the entry point that fills an ArticleActivity's injected fields.
 */
package org.calretra.android.view.article;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
