/*
 * Marks String properties whose JSON value is kept as raw text.
 */
package com.zendesk.chatgraph.internal.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Runtime retention lets Moshi see this qualifier by reflection.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class JsonString
