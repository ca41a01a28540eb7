package dev.zacsweers.moshix.sealed.annotations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks a sealed type nested inside another sealed type, so that it is handled by the adapter of
 * its enclosing sealed supertype.
 *
 * For example,
 *
 * sealed class Animal {
 *  @TypeLabel("duck") class Duck : Animal() {}
 *  @TypeLabel("reindeer") class Reindeer : Animal() {}
 * }
 *
 * @NestedSealed
 * sealed class Food {
 *  @TypeLabel("plant") class Plant : Food() {}
 *  class Meat() : Food() {}
 * }
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NestedSealed {

    /**
     * A [JsonAdapter.Factory] that, for a [NestedSealed]-annotated type, returns the adapter of its
     * first supertype whose [JsonClass] generator starts with "sealed:".
     */
    class Factory : JsonAdapter.Factory {
        /**
         * Returning null lets Moshi try the next factory, so only unqualified requests for a
         * NestedSealed type are answered here.
         */
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // An adapter for a qualified type would ignore its qualifiers, so any annotations mean
            // this factory does not apply.
            if (annotations.isNotEmpty()) return null
            val rawType = type.rawType
            if (rawType.getAnnotation(NestedSealed::class.java) == null) return null
            // The superclass is tried before the interfaces, and the first match wins; if none
            // carries a "sealed:" JsonClass, null is returned.
            return sequenceOf(rawType.superclass)
                .plus(rawType.interfaces)
                .filterNotNull() // Interfaces have no superclass
                .find { it.getAnnotation(JsonClass::class.java)?.generator?.startsWith("sealed:") == true }
                ?.let { moshi.adapter(it) }
        }
    }
}
