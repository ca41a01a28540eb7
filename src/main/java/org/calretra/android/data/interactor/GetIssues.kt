/*
 * Returns the issue repository's full issue list unchanged; the repository field is public, not
 * private.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.IssueRepo

class GetIssues @Inject constructor(
    val issueRepo: IssueRepo) {

    fun execute(): List<Issue> = issueRepo.getIssues()
}
