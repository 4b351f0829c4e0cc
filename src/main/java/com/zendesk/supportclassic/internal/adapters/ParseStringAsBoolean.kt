package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonQualifier

/**
 * When used, parses string values as booleans.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ParseStringAsBoolean
