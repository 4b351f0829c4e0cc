package com.zendesk.sideconversations.internal.topbar

/**
 * Wrapped so that a plain String or TopBarDescription cannot be passed where a title is expected.
 */
@JvmInline
internal value class TopBarTitle(val title: String)
