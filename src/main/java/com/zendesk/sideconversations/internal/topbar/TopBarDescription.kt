/*
 * Wraps the top bar's description text as its own type, distinct from plain strings.
 */
package com.zendesk.sideconversations.internal.topbar

@JvmInline
internal value class TopBarDescription(val description: String)
