/*
 * Shows a list of issues as cards, with one extra archive card after them when the list is not
 * empty. getItemCount and getItemViewType map each position to an ItemType, and its ordinal is
 * used as the view type. onCreateViewHolder builds the card for that type, and onBindViewHolder
 * fills it by casting to the same type. setData replaces the list and refreshes every row.
 */
package org.calretra.android.view.issues

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.WebRepo
import org.calretra.android.view.web.WebActivity

class IssueCardViewAdapter @Inject constructor() :
    RecyclerView.Adapter<IssueCardViewAdapter.IssueVh>() {
    var issues: List<Issue> = ArrayList()

    /**
     * Stores the given list and calls notifyDataSetChanged, so every visible row is rebound with
     * no per-item diff.
     */
    fun setData(data: List<Issue>) {
        issues = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueVh {
        // viewType is always an ItemType ordinal from getItemViewType, so indexing values()
        // recovers the enum; the else branch covers ARCHIVE.
        return when (ItemType.values()[viewType]) {
            ItemType.LATEST_ISSUE -> IssueVh(LatestIssueCard(parent.context))
            ItemType.ISSUE -> IssueVh(IssueCard(parent.context))
            else -> IssueVh(ArchiveCard(parent.context))
        }
    }

    /**
     * With 3 issues, position 0 is LATEST_ISSUE, positions 1–2 are ISSUE, and position 3 is
     * ARCHIVE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ItemType.LATEST_ISSUE.ordinal
            position < issues.size -> ItemType.ISSUE.ordinal
            else -> ItemType.ARCHIVE.ordinal
        }
    }

    override fun onBindViewHolder(holder: IssueVh, position: Int) {
        val viewType = getItemViewType(position)
        // Each cast depends on onCreateViewHolder having built the card class that matches this
        // same view type.
        if (viewType == ItemType.LATEST_ISSUE.ordinal) {
            val item = issues[position]
            (holder.issueBrowseCard as LatestIssueCard).bind(item)
        } else if (viewType == ItemType.ISSUE.ordinal) {
            val item = issues[position]
            (holder.issueBrowseCard as IssueCard).bind(item)
        } else if (viewType == ItemType.ARCHIVE.ordinal) {
            holder.itemView.viewTreeObserver.addOnDrawListener {
                // Do nothing
            }
            val context = holder.itemView.context
            // The archive row binds no Issue; tapping it opens WebActivity on the issues archive
            // page.
            holder.itemView.setOnClickListener {
                context.startActivity(
                    WebActivity.createIntent(
                        context,
                        WebRepo.WebPageType.ISSUES_ARCHIVE
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the archive card, so 3 issues give 4 rows, while an empty list shows
        // nothing at all.
        return if (issues.isEmpty()) 0 else issues.size + 1
    }

    /**
     * Each constructor keeps one card as both the holder's itemView and issueBrowseCard.
     */
    class IssueVh : RecyclerView.ViewHolder {
        val issueBrowseCard: IssueBrowseCard

        constructor(issueCard: IssueCard) : super(issueCard) {
            this.issueBrowseCard = issueCard
        }

        constructor(latestIssueCard: LatestIssueCard) : super(latestIssueCard) {
            this.issueBrowseCard = latestIssueCard
        }

        constructor(archiveCard: ArchiveCard) : super(archiveCard) {
            this.issueBrowseCard = archiveCard
        }
    }

    /**
     * Ordinals double as RecyclerView view type ints, so the order here decides which int each
     * card type gets.
     */
    enum class ItemType {
        LATEST_ISSUE, ISSUE, ARCHIVE
    }
}
