/*
 * Maps the comment access strings "public" and "none" to enum constants.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class TicketCommentAccess { @Json(name = "public") PUBLIC, @Json(name = "none") NONE }
