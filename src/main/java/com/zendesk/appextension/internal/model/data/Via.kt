/*
 * Models a nested JSON object as immutable data classes that Moshi reads and writes through
 * generated adapters. Via holds a channel and a Source, Source holds a From, a To and a rel
 * string, and From may nest a ServiceInfo. Each property is bound to its snake_case JSON key by
 * @Json, so renaming a Kotlin property does not change the wire format. No class here holds logic
 * or shared state, and parsing follows the nesting from Via down to ServiceInfo.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls

@JsonClass(generateAdapter = true)
internal data class Via(
    @Json(name = "channel")
    @SerializeNulls
    val channel: String?,
    @Json(name = "source")
    val source: Source
) {

    /**
     * from and to are non-nullable, so a source object lacking either key, or holding null for
     * either, makes the whole Via fail to parse; rel may be absent.
     */
    @JsonClass(generateAdapter = true)
    internal data class Source(
        @Json(name = "from")
        val from: From,
        @Json(name = "to")
        val to: To,
        @Json(name = "rel")
        @SerializeNulls
        val rel: String?
    ) {

        /**
         * Every field is nullable with no default, so any subset of keys parses and absent keys
         * stay null. For example, an object with only ticket_id and title yields a From whose
         * other 23 fields are null.
         */
        @JsonClass(generateAdapter = true)
        internal data class From(
            @Json(name = "id")
            val id: Long?,
            @Json(name = "deleted")
            val deleted: Boolean?,
            @Json(name = "revision_id")
            val revisionId: String?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "subject")
            val subject: String?,
            @Json(name = "channel")
            val channel: String?,
            @Json(name = "ticket_id")
            val ticketId: Long?,
            @Json(name = "ticket_ids")
            val ticketIds: List<Long>?,
            @Json(name = "topic_id")
            val topicId: Long?,
            @Json(name = "topic_name")
            val topicName: String?,
            @Json(name = "brand_id")
            val brandId: Long?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "username")
            val username: String?,
            @Json(name = "phone")
            val phone: String?,
            @Json(name = "formatted_phone")
            val formattedPhone: String?,
            @Json(name = "profile_url")
            val profileUrl: String?,
            @Json(name = "facebook_id")
            val facebookId: String?,
            @Json(name = "twitter_id")
            val twitterId: String?,
            @Json(name = "address")
            val address: String?,
            @Json(name = "original_recipients")
            val originalRecipients: List<String>?,
            @Json(name = "post_id")
            val postId: Long?,
            @Json(name = "post_name")
            val postName: String?,
            @Json(name = "post_url")
            val postUrl: String?,
            @Json(name ="service_info")
            val serviceInfo: ServiceInfo?,
            @Json(name ="organization_merge_id")
            val organizationMergeId: String?
        ) {
            // Reached only when service_info holds an object; if the key is absent or null,
            // serviceInfo is null and no nested fields are read.
            @JsonClass(generateAdapter = true)
            internal data class ServiceInfo(
                @Json(name ="supports_channelback")
                val supportsChannelback: Boolean?,
                @Json(name ="supports_clickthrough")
                val supportsClickthrough: Boolean?,
                @Json(name ="registered_integration_service_name")
                val registeredIntegrationServiceName: String?,
                @Json(name ="registered_integration_service_external_id")
                val registeredIntegrationServiceExternalId: String?,
                @Json(name ="integration_service_instance_name")
                val integrationServiceInstanceName: String?,
            )
        }

        /**
         * Shares nine keys with From, name through address plus brand_id, and adds email_ccs. The
         * two classes are separate, so a change to a shared key must be made in both.
         */
        @JsonClass(generateAdapter = true)
        internal data class To(
            @Json(name = "name")
            val name: String?,
            @Json(name = "username")
            val username: String?,
            @Json(name = "phone")
            val phone: String?,
            @Json(name = "formatted_phone")
            val formattedPhone: String?,
            @Json(name = "profile_url")
            val profileUrl: String?,
            @Json(name = "facebook_id")
            val facebookId: String?,
            @Json(name = "twitter_id")
            val twitterId: String?,
            @Json(name = "brand_id")
            val brandId: Long?,
            @Json(name = "address")
            val address: String?,
            @Json(name = "email_ccs")
            val emailCcs: List<String>?
        )
    }
}
