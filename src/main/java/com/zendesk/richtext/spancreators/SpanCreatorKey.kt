/*
 * Dagger map-key annotation that lets SpanCreator bindings be collected into a map keyed by
 * SpanCreatorId.
 */
package com.zendesk.richtext.spancreators

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class SpanCreatorKey(val spanCreatorId: SpanCreatorId)
