/*
 * Form-URL-encodes and decodes strings as UTF-8 for route arguments, so "a b/c" becomes "a+b%2Fc"
 * and back.
 */
@file:JvmName("SideConversationsNavigatorKt")

package com.zendesk.sideconversations.internal.navigation

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal fun String.encode(): String {
    return URLEncoder.encode(this, StandardCharsets.UTF_8.name())
}

fun String.decode(): String {
    return URLDecoder.decode(this, StandardCharsets.UTF_8.name())
}
