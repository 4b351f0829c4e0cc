/*
 * Enumerates how a participant is addressed: To, CC, BCC, or unknown.
 */
package com.zendesk.android.collaborationapiclient.model

public enum class ParticipantKind {
    TO,
    CC,
    BCC,
    UNKNOWN,
}
