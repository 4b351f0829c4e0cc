/*
 * Enumerates the three categories a ticket recording can be given.
 */
package com.zendesk.supportgraph.model.ticket

enum class RecordingType {
    VOICEMAIL,
    CALL,
    UNKNOWN
}
