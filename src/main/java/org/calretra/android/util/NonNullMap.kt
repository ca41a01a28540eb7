package org.calretra.android.util

/**
 * Similar to [mapOf] but conveniently returns a [NonNullMap]
 */
fun <K, V> nonNullMapOf(vararg pairs: Pair<K, V>): NonNullMap<K, V> {
  // As with mapOf, a duplicate key keeps the value of its last pair.
  return NonNullMap(mapOf(*pairs))
}

/**
 * A read-only map whose [get] returns a non-null value, failing for a key it does not hold.
 */
class NonNullMap<K, V>(private val map: Map<K, V>) : Map<K, V> by map {
    override operator fun get(key: K): V = map.getValue(key)
}
