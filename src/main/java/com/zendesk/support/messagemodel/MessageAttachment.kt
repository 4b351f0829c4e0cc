/*
 * Value types describing a message attachment: its name, size in bytes, content location, malware
 * scan state, and the playback state of a call recording. The AttachmentResource factory turns a
 * URL string into either a parsed absolute URI or a MalformedUrl that keeps the text and the
 * reason.
 */
package com.zendesk.support.messagemodel

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException
import kotlin.time.Duration

data class AttachmentFilename(val filename: String)

/** Size in bytes. */
data class AttachmentSize(val size: Long)

/** Where an attachment's content is: a parsed URL, or the text that did not parse and why. */
sealed class AttachmentResource {
    data class Url(val uri: URI) : AttachmentResource()
    data class MalformedUrl(val value: String, val message: String?, val cause: Throwable?) : AttachmentResource()
}

/**
 * Never throws on bad syntax. A string with a scheme parses to Url. "files/a.png" parses but is
 * relative, so it becomes MalformedUrl with a message and no cause. A string containing a space
 * makes URI throw URISyntaxException, which is kept as the cause.
 */
fun AttachmentResource(value: String): AttachmentResource = try {
    val uri = URI(value)
    if (uri.isAbsolute) AttachmentResource.Url(uri) else AttachmentResource.MalformedUrl(value, "URI is not absolute: $value", null)
} catch (e: URISyntaxException) {
    AttachmentResource.MalformedUrl(value, e.message, e)
}

/**
 * A malformed resource gives null. A Url is re-parsed from its string form into an Android Uri.
 */
fun AttachmentResource.toUriOrNull(): Uri? = when (this) {
    is AttachmentResource.Url -> Uri.parse(uri.toString())
    is AttachmentResource.MalformedUrl -> null
}

enum class MalwareScanResult { MalwareFound, MalwareNotFound, NotScanned, FailedToScan, Unknown }

/**
 * Only MalwareFound counts; FailedToScan, NotScanned and Unknown all return false.
 */
fun MalwareScanResult.isMalwareFound(): Boolean = this == MalwareScanResult.MalwareFound

/** accessOverride: the agent chose to open the attachment although malware was found. */
data class MalwareMetadata(val scanResult: MalwareScanResult, val accessOverride: Boolean)

data class MessageAttachment(
    val id: AttachmentId,
    val eventId: EventId,
    val contentType: String,
    val filename: AttachmentFilename,
    val size: AttachmentSize,
    val contentResource: AttachmentResource,
    val thumbnailResource: AttachmentResource? = null,
    val heightPx: Int? = null,
    val widthPx: Int? = null,
    val malwareMetadata: MalwareMetadata,
)

/** State of the call recording being played. */
data class Playback(
    val recordingId: EventId,
    val isPlaying: Boolean,
    val currentPosition: Duration,
    val totalDuration: Duration,
)
