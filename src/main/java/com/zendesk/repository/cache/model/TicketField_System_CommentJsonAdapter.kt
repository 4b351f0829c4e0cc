/*
 * Moshi adapter for the cache's Comment field. It carries only id, title, required and active, and
 * no extra key.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_CommentJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Comment, Unit>(moshi, "TicketField.System.Comment", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Comment(id, title, required, active) }, { null })
