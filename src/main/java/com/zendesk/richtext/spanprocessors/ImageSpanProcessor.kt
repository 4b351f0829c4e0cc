/*
 * Turns image spans into inline images of a fixed 400 by 400 size, parsing the span's source
 * string as a URI; a missing or unparsable source yields Span.Unknown instead.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.ImageSpan
import com.zendesk.richtext.model.Span
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

internal class ImageSpanProcessor @Inject constructor() : SpanProcessor<ImageSpan> {

    override val clazz = ImageSpan::class.java

    override fun process(span: ImageSpan, start: Int, end: Int): Span =
        getURL(span)?.let { url ->
            Span.InlineImage(start, end, url, WIDTH, HEIGHT)
        } ?: Span.Unknown

    private fun getURL(span: ImageSpan): URI? {
        // TODO add the width and height
        return try {
            // A null source gives null without any parse attempt.
            span.source?.let { URI(it) }
        } catch (e: URISyntaxException) {
            null
        }
    }
    companion object {
        const val WIDTH = 400
        const val HEIGHT = 400
    }
}
