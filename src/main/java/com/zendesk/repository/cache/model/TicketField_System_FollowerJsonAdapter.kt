/*
 * Moshi adapter for the cache's Follower field. It has only the four common fields, so nothing
 * else is read or written.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_FollowerJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Follower, Unit>(moshi, "TicketField.System.Follower", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Follower(id, title, required, active) }, { null })
