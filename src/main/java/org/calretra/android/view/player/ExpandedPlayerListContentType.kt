/*
 * Returns null as the content type for every index; an index outside items throws first.
 */
package org.calretra.android.view.player

class ExpandedPlayerListContentType(
    private val items: List<MusicPlayerListItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
