/*
 * Wraps a chat-library initialization response and uses the response's string form as the message.
 */
package com.zendesk.android.smooch

import io.smooch.core.InitializationStatus
import io.smooch.core.SmoochCallback

class SmoochInitializationException(val response: SmoochCallback.Response<InitializationStatus>) : RuntimeException() {
  override val message = response.toString()
}
