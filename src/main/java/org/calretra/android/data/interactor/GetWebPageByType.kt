/*
 * Returns the web page the repository maps to the given page type; any type passes through,
 * whatever the parameter name says.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.WebPage
import org.calretra.android.data.repo.WebRepo

class GetWebPageByType @Inject constructor(
    private val webRepo: WebRepo) {

    fun execute(archiveType: WebRepo.WebPageType): WebPage = webRepo.getWebPageByType(archiveType)
}
