/*
 * Moshi adapter for the cache's RemoveTags field. It handles only the four common fields, so no
 * extra name or type is passed.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_RemoveTagsJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.RemoveTags, Unit>(moshi, "TicketField.System.RemoveTags", null, null, "",
    { id, title, required, active, _ -> TicketField.System.RemoveTags(id, title, required, active) }, { null })
