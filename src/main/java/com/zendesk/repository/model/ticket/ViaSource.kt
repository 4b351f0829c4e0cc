package com.zendesk.repository.model.ticket

/**
 * Class containing additional data for ticket creation source
 * @property rel describes how ticket was created. "direct_message", "post", "mention", "message", "favorite"
 * @property from details where ticket was created from
 * @property to details where ticket was created to
 */
data class ViaSource(
    val rel: String?,
    val from: ViaSourceFrom?,
    val to: ViaSourceTo?
)
