package com.zendesk.jsonadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for Moshi.
 * This qualifier can be used to parse fields as serialized as Instant.epochMilli (Long).
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class InstantEpochMillis
