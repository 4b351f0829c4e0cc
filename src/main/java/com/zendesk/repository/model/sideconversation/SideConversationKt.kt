/*
 * Adds derived accessors to SideConversation and fixes the class name Java callers see.
 */
@file:JvmName("SideConversationKt")

package com.zendesk.repository.model.sideconversation

/**
 * Picks the event with the greatest timestamp; null when there are no events.
 */
val SideConversation.lastEvent: SideConversation.SideConversationEvent?
    get() = events.maxByOrNull { it.timestamp }

/**
 * The latest event's message; null when there are no events.
 */
val SideConversation.lastMessage: SideConversation.Message?
    get() = lastEvent?.message
