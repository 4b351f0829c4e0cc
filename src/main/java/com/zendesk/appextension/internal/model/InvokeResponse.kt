/*
 * Another empty CommandResponse, likewise marked for Moshi adapter generation.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvokeResponse : CommandResponse {
}
