/*
 * Maps the GraphQL participant kind enum to the model's TO, CC, BCC or UNKNOWN constant.
 */
package com.zendesk.android.collaborationapiclient.mapper

import com.zendesk.android.collaborationapiclient.model.ParticipantKind

internal fun collaboration.type.ParticipantKind.map() = when (this) {
    collaboration.type.ParticipantKind.TO ->
        ParticipantKind.TO

    collaboration.type.ParticipantKind.CC ->
        ParticipantKind.CC

    collaboration.type.ParticipantKind.BCC ->
        ParticipantKind.BCC

    // Kinds unknown to the generated enum become UNKNOWN instead of failing.
    collaboration.type.ParticipantKind.UNKNOWN__ ->
        ParticipantKind.UNKNOWN
}
