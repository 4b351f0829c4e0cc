/*
 * Models the commands an app extension sends to the host as a sealed hierarchy, so a when over
 * Command can cover each case. Types marked @JsonClass are read and written through Moshi, with
 * @Json fixing each JSON key.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.appextension.internal.json.adapter.MapOrListOrString
import com.zendesk.appextension.internal.json.adapter.MapOrString
import com.zendesk.appextension.internal.json.adapter.RequestPayloadOptions
import com.zendesk.appextension.internal.model.http.HttpMethod
import com.zendesk.appextension.notify.AppExtensionNotification
import com.zendesk.jsonadapters.BooleanOrString
import com.zendesk.jsonadapters.NullAsEmptyMap
import kotlin.time.Duration

/** Commands that an app extension can send to the host. */
sealed class Command {

  @JsonClass(generateAdapter = true)
  data class Init(@Json(name = "uuid") val uuid: String) : Command()

  data class Invoke(
    val action: Action
  ) : Command() {

    sealed class Action {
      data class Notify(
        val message: String,
        val kind: AppExtensionNotification.Kind,
        val duration: Duration,
      ) : Action()
    }
  }

  @JsonClass(generateAdapter = true)
  data class Get(
    @Json(name="property") val property: Property
  ) : Command() {

    sealed class Property {
      data object TicketData : Property()
      data object CurrentUser : Property()
      data object ViewportSize : Property()
    }
  }

  /**
   * Internal, so only this module can build it; options is read under the RequestPayloadOptions
   * qualifier.
   */
  @JsonClass(generateAdapter = true)
  internal data class Request(
    @Json(name="options") @RequestPayloadOptions val options: Options
  ) : Command() {

    /**
     * headers defaults to an empty map when its key is absent; data, accepts and contentType are
     * nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Options(
      @Json(name="url") val url: String,
      @Json(name="type") val type: HttpMethod,
      @Json(name="data") val data: MapOrListOrString?,
      @Json(name="headers") @NullAsEmptyMap val headers: Map<String,Any> = emptyMap(),
      @Json(name="accepts") val accepts: MapOrString?,
      @Json(name="contentType") val contentType: BooleanOrString?,
    )
  }

  /**
   * Plain classes rather than data classes or objects, so two instances never compare equal; match
   * Metadata and Context by type.
   */
  @JsonClass(generateAdapter = true)
  class Metadata : Command()

  @JsonClass(generateAdapter = true)
  class Context : Command()
}
