/*
 * Builds WebPresenter objects for Dagger from GetWebPageByType, HasSubscription and LangUtil. The
 * constructor just keeps the three providers. get() resolves each one at call time and passes the
 * values to newInstance, so every get() returns a new WebPresenter.
 */
package org.calretra.android.view.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.GetWebPageByType;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.util.LangUtil;

@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<GetWebPageByType> getWebPageByTypeProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<LangUtil> langUtilProvider;

  public WebPresenter_Factory(Provider<GetWebPageByType> getWebPageByTypeProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<LangUtil> langUtilProvider) {
    this.getWebPageByTypeProvider = getWebPageByTypeProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.langUtilProvider = langUtilProvider;
  }

  @Override
  public WebPresenter get() {
    // Argument order must match the WebPresenter constructor: GetWebPageByType, then
    // HasSubscription, then LangUtil.
    return newInstance(getWebPageByTypeProvider.get(), hasSubscriptionProvider.get(), langUtilProvider.get());
  }

  public static WebPresenter_Factory create(Provider<GetWebPageByType> getWebPageByTypeProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<LangUtil> langUtilProvider) {
    return new WebPresenter_Factory(getWebPageByTypeProvider, hasSubscriptionProvider, langUtilProvider);
  }

  public static WebPresenter newInstance(GetWebPageByType getWebPageByType,
      HasSubscription hasSubscription, LangUtil langUtil) {
    // Direct construction path for callers that already hold the three dependencies, skipping the
    // providers.
    return new WebPresenter(getWebPageByType, hasSubscription, langUtil);
  }
}
