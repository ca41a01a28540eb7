package org.calretra.android.view.issues

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.databinding.CardIssueArchiveBinding

/**
 * Last card of the issues grid; IssueCardViewAdapter opens the issues archive when it is clicked.
 */
class ArchiveCard(context: Context) : FrameLayout(context), IssueBrowseCard {

    /**
     * Inflated into this card at construction; nothing in it is bound later.
     */
    private val binding = CardIssueArchiveBinding.inflate(LayoutInflater.from(context), this, true)
}
