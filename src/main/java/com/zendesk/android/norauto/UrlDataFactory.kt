/*
 * Pairs the web page URL with the headers each request to it needs: the bearer token, API key,
 * agent id, locale and default group.
 */
package com.zendesk.android.norauto

import java.util.Locale
import javax.inject.Inject

class UrlDataFactory @Inject constructor() {
    fun create(
        authenticationToken: String,
        url: String,
        xApiKey: String,
        agentId: Long,
        agentLocale: Locale,
        agentDefaultGroupId: Long
    ): UrlData {
        return UrlData(
            url = url,
            headers = mapOf(
                "Authorization" to "Bearer $authenticationToken",
                "X-Api-Key" to xApiKey,
                "Agent-Id" to agentId.toString(),
                "Country" to agentLocale.toLanguageTag(),
                "groupid" to agentDefaultGroupId.toString()
            )
        )
    }
}
