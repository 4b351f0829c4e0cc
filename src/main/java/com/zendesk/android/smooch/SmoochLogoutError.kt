/*
 * Wraps a logout response from the chat library and uses its string form as the message.
 */
package com.zendesk.android.smooch

import io.smooch.core.LogoutResult
import io.smooch.core.SmoochCallback

class SmoochLogoutError(val response: SmoochCallback.Response<LogoutResult>) : RuntimeException() {
  override val message = response.toString()
}
