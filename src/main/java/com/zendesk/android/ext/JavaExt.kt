/*
 * Helpers that swap thrown exceptions for fallback values, tag by simple class name, capture a
 * Gson generic Type, and test for null.
 */
package com.zendesk.android.ext

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <T> getOrDefault(block: () -> T, defaultValue: T): T {
    return try {
        // A null result also yields defaultValue; only Exception is caught, so Errors still
        // propagate.
        block() ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

inline fun <T> getOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}

val Any.TAG: String
    get() {
        return javaClass.simpleName
    }

inline fun <reified T : Any> typeToken(): Type {
    return object : TypeToken<T>() {}.type
}

fun nonNull(any: Any?): Boolean {
    return any != null
}
