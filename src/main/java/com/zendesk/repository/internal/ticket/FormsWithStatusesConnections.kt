/*
 * Holds either a status-id-to-form-ids map or the forms-disabled marker.
 */
package com.zendesk.repository.internal.ticket

sealed class FormsWithStatusesConnections {
    data class Connections(val connections: Map<Long, Set<Long>>) : FormsWithStatusesConnections()
    data object FormsDisabled : FormsWithStatusesConnections()
}
