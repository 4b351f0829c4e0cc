/*
 * Describes one attachment: its type, name, size and resource reference; thumbnail and
 * width/height may be null.
 */
package com.zendesk.android.collaborationapiclient.model

public data class Attachment(
    public val id: String,
    public val contentType: String,
    public val filename: String,
    public val size: Int,
    public val contentResource: String,
    public val thumbnailResource: String?,
    public val width: Int?,
    public val height: Int?,
)
