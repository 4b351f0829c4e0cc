/*
 * Carries the image preview route's URI, already converted to a string.
 */
package com.zendesk.ticketdetails.internal.imagepreview

data class ImagePreviewViewModelInput(
    val contentUri: String
)
