package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *  Recording of audio captured during a phone call
 */
class AudioRecording {
  companion object {
    /**
     * Declared as an interface, so concrete recordings are separate object types implementing it.
     */
    val type: InterfaceType = InterfaceType.Builder("AudioRecording").build()
  }
}
