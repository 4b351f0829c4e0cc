/*
 * Bundles one response channel with its list of issues, its attachment settings and a flag saying
 * whether those issues may be ignored.
 */
package com.zendesk.ticketdetails.internal.model.channel

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsConfig
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssue

internal data class ResponseChannelConfig(
    val channel: ResponseChannel,
    val issues: List<ResponseChannelIssue>,
    val attachmentsConfig: AttachmentsConfig,
    val canIgnoreIssues: Boolean,
)
