/*
 * Holds two access settings read from ticket_comment_access and end_user_profile_access, through
 * an adapter that Moshi generates.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configuration(
    @Json(name = "ticket_comment_access") val ticketCommentAccess: TicketCommentAccess,
    @Json(name = "end_user_profile_access") val endUserProfileAccess: EndUserProfileAccess
)
