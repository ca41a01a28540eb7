/*
 * Turns a WebPageType into a page title and a language-specific URL and pushes both to an attached
 * View. The activity attaches before calling present. The reference is cleared when the observed
 * lifecycle reaches ON_DESTROY, so any later result is dropped.
 */
package org.calretra.android.view.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.data.interactor.GetWebPageByType
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.util.LangUtil

class WebPresenter @Inject constructor(
    private val getWebPageByType: GetWebPageByType,
    internal val hasSubscription: HasSubscription,
    private val langUtil: LangUtil
) : LifecycleObserver {

    interface View {
        fun setWebTitle(titleRes: Int)
        fun showLoading()
        fun loadWebView(url: String)
    }

    /**
     * Every call goes through a safe call, so after detach the updates are skipped.
     */
    var view: View? = null

    /**
     * A null type does nothing. Otherwise loading shows at once and the lookup runs in the
     * caller's scope, so cancelling that scope abandons it.
     */
    fun present(type: WebPageType?, coroutineScope: CoroutineScope) {
        type?.let {
            view?.showLoading()
            coroutineScope.launch {
                // Only the subscription check runs on Dispatchers.Default; the rest resumes in the
                // scope's own context.
                val isSubscriber = withContext(Dispatchers.Default) {
                    hasSubscription.execute()
                }
                val page = getWebPageByType.execute(it)
                view?.setWebTitle(page.titleRes)
                // Any language other than English gets the Spanish URL.
                var url = when {
                    langUtil.isEnglish() -> page.en_url
                    else -> page.sp_url
                }
                // Subscriber-only pages take a trailing 1/0 flag telling whether the user is subscribed
                if (page.needSubscription) {
                    url += when {
                        isSubscriber -> "1"
                        else -> "0"
                    }
                }
                view?.loadWebView(url)
            }
        }
    }

    fun attach(view: View) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() = run { this.view = null }
}
