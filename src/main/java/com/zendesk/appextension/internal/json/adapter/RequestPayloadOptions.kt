/*
 * Moshi JSON qualifier for fields, kept at runtime so Moshi can match it to a qualified adapter.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RequestPayloadOptions
