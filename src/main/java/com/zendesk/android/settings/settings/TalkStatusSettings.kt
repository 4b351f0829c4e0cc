/*
 * Holds a possibly absent Talk availability, a contact string and an edit flag.
 */
package com.zendesk.android.settings.settings

import com.zendesk.api2.model.talk.TalkStatusInformation

data class TalkStatusSettings(
    val talkStatusAvailability: TalkStatusInformation.TalkStatusAvailability?,
    val contact: String,
    val canEditTalkAgentState : Boolean
)
