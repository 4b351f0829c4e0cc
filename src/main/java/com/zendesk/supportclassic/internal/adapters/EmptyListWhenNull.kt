package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Annotation indicating that when this field is null, replaces it with an empty list.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class EmptyListWhenNull
