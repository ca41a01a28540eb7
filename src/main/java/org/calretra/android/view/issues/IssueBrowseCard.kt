package org.calretra.android.view.issues

/**
 * Marks the cards of the issues browse grid (latest issue, issue, archive), so one view holder
 * type can hold any of them.
 */
interface IssueBrowseCard
