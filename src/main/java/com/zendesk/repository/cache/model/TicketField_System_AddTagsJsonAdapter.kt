/*
 * Moshi adapter for the cache's AddTags field. It has only the four common fields, so nothing
 * beyond them is read or written.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_AddTagsJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.AddTags, Unit>(moshi, "TicketField.System.AddTags", null, null, "",
    { id, title, required, active, _ -> TicketField.System.AddTags(id, title, required, active) }, { null })
