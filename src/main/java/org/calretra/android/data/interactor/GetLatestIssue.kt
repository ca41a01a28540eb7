/*
 * Returns the repository's latest issue through the Interactor contract, typed as a non-null
 * Issue.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.IssueRepo

class GetLatestIssue @Inject constructor(
    private val issueRepo: IssueRepo): Interactor<Issue> {

    override fun execute(): Issue = issueRepo.getLatestIssue()
}
