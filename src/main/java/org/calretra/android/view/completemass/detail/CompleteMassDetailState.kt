/*
 * Holds the immutable screen state for one date's complete mass: toolbar title, list rows,
 * multi-mass flag and reading size.
 */
package org.calretra.android.view.completemass.detail

import org.calretra.android.view.readingoptions.ReadingSize

data class CompleteMassDetailState(
    val toolbarTitle: String,
    val items: List<CompleteMassListItem>,
    val multipleMasses: Boolean,
    val readingSize: ReadingSize,
)
