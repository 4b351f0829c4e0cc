/*
 * Suspends on the provider's JWT task and returns its token. The resolver treats a
 * ZendeskTaskException from this call as having no token.
 */
package com.zendesk.android.smooch

import com.zendesk.android.ext.await
import com.zendesk.api2.model.sunCo.SunCoJwt
import com.zendesk.api2.provider.SunCoProvider
import javax.inject.Inject

class SmoochTokenFetcher @Inject constructor(private val sunCoProvider: SunCoProvider) {
  suspend fun fetch(): SunCoJwt = sunCoProvider.sunCoJwt.await()
}
