/*
 * Moshi JSON qualifier allowed only on fields and retained at runtime, so Moshi can see it
 * reflectively when it picks a qualified adapter.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
@Target(AnnotationTarget.FIELD)
internal annotation class NullAsEmptyList
