/*
 * Comment data: nullable plain and HTML bodies, public flag, uploads, channel fields.
 */
package com.zendesk.repository.model.ticket

data class Comment(
    val body: String?,
    val htmlBody: String?,
    val public: Boolean,
    val channelBack: String?,
    val uploads: List<String>,
    val channelSourceId: String?
)
