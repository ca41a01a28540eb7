package org.calretra.android.util

/**
 * Similar to [mapOf] but conveniently returns a [NonNullMap]
 */
fun <K, V> nonNullMapOf(vararg pairs: Pair<K, V>): NonNullMap<K, V> {
  // As with mapOf, a duplicate key keeps the value of its last pair.
  return NonNullMap(mapOf(*pairs))
}
