/*
 * Contract for cards that update their display from a hasSub flag.
 */
package org.calretra.android.view.home

interface OomCard {
    fun bind(hasSub: Boolean)
}
