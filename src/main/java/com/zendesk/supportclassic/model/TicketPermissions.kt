/*
 * Holds per-ticket permission flags, each read from its snake_case JSON key. Every flag is
 * nullable, so an absent or null key stays null rather than meaning false.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketPermissions
    (
    @Json(name = "can_update_ticket")
    val canUpdateTicket: Boolean?,
    @Json(name = "can_edit_ticket_properties")
    val canEditTicketProperties: Boolean?,
    @Json(name = "can_delete_ticket")
    val canDeleteTicket: Boolean?,
    @Json(name = "can_merge_ticket")
    val canMergeTicket: Boolean?,
    @Json(name = "can_edit_ticket_tags")
    val canEditTicketTags: Boolean?,
    @Json(name = "can_make_comments")
    val canMakeComments: Boolean?,
    @Json(name = "can_make_public_comments")
    val canMakePublicComments: Boolean?,
    @Json(name = "can_mark_as_spam")
    val canMarkAsSpam: Boolean?,
    @Json(name = "can_create_followup_ticket")
    val canCreateFollowupTicket: Boolean?
)
