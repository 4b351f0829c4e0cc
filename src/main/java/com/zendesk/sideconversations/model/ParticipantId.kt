/*
 * Wraps a participant's string id as its own type, apart from other ids.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class ParticipantId(val id: String)
