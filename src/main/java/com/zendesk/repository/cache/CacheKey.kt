/*
 * Names a cache slot and records the reflective Type of its data.
 */
package com.zendesk.repository.cache

import java.lang.reflect.Type

class CacheKey<T>(
    val name: String,
    val modelType: Type
) {
    constructor(name: String, modelClass: Class<T>) : this(name, modelClass as Type)
}
