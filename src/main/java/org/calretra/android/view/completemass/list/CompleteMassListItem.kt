/*
 * One row of the list, holding its date both as a DateTime and as display text.
 */
package org.calretra.android.view.completemass.list

import org.joda.time.DateTime

data class CompleteMassListItem(
  val date: DateTime,
  val formattedDate: String,
  val isToday: Boolean,
  val title: String
)
