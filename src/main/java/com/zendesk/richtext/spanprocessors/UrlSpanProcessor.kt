/*
 * Converts URL spans into model spans by offering the URL to each injected link parser and using
 * the first non-null result; if none matches, it builds a plain link, resolving relative URLs
 * against an https base, and logs and returns Span.Unknown when the URL cannot be parsed.
 */
package com.zendesk.richtext.spanprocessors

import android.text.style.URLSpan
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.richtext.linkspanparsers.LinkSpanParser
import com.zendesk.richtext.model.Span
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import javax.inject.Inject

internal class UrlSpanProcessor @Inject constructor(
    private val linkSpanParsers: Set<@JvmSuppressWildcards LinkSpanParser>,
    private val crashlyticsLogger: CrashlyticsLogger
) : SpanProcessor<URLSpan> {

    override val clazz = URLSpan::class.java

    override fun process(span: URLSpan, start: Int, end: Int): Span {
        val url = span.url
        // The sequence is lazy, so parsers after the first match are never called; the set's
        // iteration order decides which parser wins when several match.
        return linkSpanParsers.asSequence()
            .mapNotNull { it.parse(url, start, end) }
            .firstOrNull() ?: tryCreateLinkSpan(start, end, url)
    }

    private fun tryCreateLinkSpan(start: Int, end: Int, urlText: String): Span {
        // Relative links are resolved against an https base
        return try {
            val redirectUri = URL("https://")
            val url = URL(redirectUri, urlText)
            Span.Link(start, end, url.toURI())
        } catch (mue: MalformedURLException) {
            handleException(mue)
        } catch (use: URISyntaxException) {
            handleException(use)
        }
    }

    private fun handleException(e: Exception): Span.Unknown {
        crashlyticsLogger.recordException(IllegalStateException("Cannot create span for url"))
        return Span.Unknown
    }
}
