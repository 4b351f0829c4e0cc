package com.zendesk.android.navigation

import android.net.Uri
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

private fun Uri.encode(): String = toString().encode()

/**
 * Form-encodes as UTF-8, so a space becomes "+" and "/" becomes "%2F".
 */
private fun String.encode(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.name())

internal fun String.decode(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.name())

/**
 * Expects text produced by encode(); decoding reverses that encoding.
 */
internal fun String.decodeUri(): Uri = decode().let(Uri::parse)
