/*
 * Origin details of a via source; every field except emailCcs is nullable, and emailCcs may be
 * empty.
 */
package com.zendesk.repository.model.ticket

data class ViaSourceFromTo(
    val name: String?,
    val emailAddress: String?,
    val formattedPhone: String?,
    val emailCcs: List<String>,
    val serviceInfo: ViaServiceInfo?,
)
