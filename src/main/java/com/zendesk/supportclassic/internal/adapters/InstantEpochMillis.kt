package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Annotation indicating that this field should be serialized/deserialized as the epoch in milliseconds
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstantEpochMillis
