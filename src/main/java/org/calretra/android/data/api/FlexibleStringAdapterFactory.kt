/*
 * Moshi asks create for each requested type, and a null answer passes the type on to later
 * factories, so only annotated String values reach FlexibleStringAdapter.
 */
package org.calretra.android.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Gives [FlexibleStringAdapter] for String values marked [FlexibleString]; null for anything else.
 */
class FlexibleStringAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != String::class.java) return null
        Types.nextAnnotations(annotations, FlexibleString::class.java) ?: return null
        // nullSafe reads and writes JSON null as null without calling FlexibleStringAdapter.
        return FlexibleStringAdapter().nullSafe()
    }
}
