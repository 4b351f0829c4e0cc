/*
 * Maps a ViaSource's rel to a ViaSourceRel by exact, case-sensitive match, returning null for a
 * null or unlisted rel.
 */
@file:JvmName("ViaKt")

package com.zendesk.repository.model.ticket

fun ViaSource.getViaSourceRel() = when (rel) {
    "direct_message" -> ViaSourceRel.X_CORP_DIRECT_MESSAGE
    "post" -> ViaSourceRel.FB_WALL_POST
    "mention" -> ViaSourceRel.X_CORP_MENTION
    "message" -> ViaSourceRel.FB_PRIVATE_MESSAGE
    "favorite" -> ViaSourceRel.X_CORP_FAVORITE
    else -> null
}
