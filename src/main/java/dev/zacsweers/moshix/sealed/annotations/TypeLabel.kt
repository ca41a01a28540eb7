package dev.zacsweers.moshix.sealed.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * The label that the JSON type field carries for the annotated subtype of a sealed type.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeLabel(val label: String)
