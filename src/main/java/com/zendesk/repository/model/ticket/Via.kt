package com.zendesk.repository.model.ticket

/**
 * Class containing information on medium through which ticket has been created
 * @property channel medium through which ticket was created
 * @property source more data about creation source
 */
data class Via(
    val channel: ViaChannel,
    val source: ViaSource
)
