/*
 * Marker type for detail screen events; it declares no members.
 */
package org.calretra.android.view.completemass.detail

interface CompleteMassDetailEvent
