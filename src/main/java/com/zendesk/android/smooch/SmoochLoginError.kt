/*
 * Wraps a failed login response; the resolver logs it and falls back to email.
 */
package com.zendesk.android.smooch

import io.smooch.core.LoginResult
import io.smooch.core.SmoochCallback

class SmoochLoginError(val response: SmoochCallback.Response<LoginResult>) : RuntimeException() {
  override val message = response.toString()
}
