/*
 * Describes an attachment size cap as either a byte count or no limit.
 */
package com.zendesk.ticketdetails.internal.model.attachements

internal sealed class AttachmentSizeLimit {

    internal data class InBytes(val bytes: Long) : AttachmentSizeLimit()

    internal object NoLimit : AttachmentSizeLimit()
}
