/*
 * Dagger map key annotation that lets invokers be multibound by Event value.
 */
package com.zendesk.appextension.internal.event.model

import com.zendesk.appextension.internal.model.Event

import dagger.MapKey

@MapKey
internal annotation class EventKey(val key: Event)
