package com.zendesk.jsonadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotate field of type `Map` in order to serialize `null` values in properties.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeMapNullValues
