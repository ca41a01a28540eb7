/*
 * Pairs an id with its price, both kept as strings.
 */
package org.calretra.android.data.entity

data class Sku(
    val id: String,
    val price: String
)
