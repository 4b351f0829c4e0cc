package com.zendesk.jsonadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotate a Boolean field that the server may send as a string ("true"/"false").
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringAsBoolean
