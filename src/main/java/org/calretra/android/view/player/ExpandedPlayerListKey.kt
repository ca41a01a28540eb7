/*
 * Makes the lazy list key for an index by passing the index and its items entry to key.
 */
package org.calretra.android.view.player

class ExpandedPlayerListKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<MusicPlayerListItem>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(index, items[index])
}
