package com.zendesk.repository.model.ticket

/**
 * Additional tickets meta data related to the medium from which ticket has been created
 * @property supportsChannelback defines if channelback is enabled for certain medium
 * @property supportsClickthrough defines if protocol details about the medium are available for certain medium
 * @property registeredIntegrationServiceName name of the app responsible for the creation of the ticket
 * @property registeredIntegrationServiceExternalId external id of the app responsible for the creation of the ticket
 * @property integrationServiceInstanceName name of the app instance
 */
data class ViaServiceInfo(
    val supportsChannelback: Boolean?,
    val supportsClickthrough: Boolean?,
    val registeredIntegrationServiceName: String?,
    val registeredIntegrationServiceExternalId: String?,
    val integrationServiceInstanceName: String?
)
