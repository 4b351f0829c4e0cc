package com.zendesk.conversations.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/** Wraps the response type dropdown preview content in a surface. */
@Suppress("ktlint:standard:enum-entry-name-case", "ObjectPropertyName", "ObjectPropertyNaming")
internal object ResponseTypeDropdownSurface {

    /**
     * Kotlin initializes ResponseTypeDropdownOptions on first access, so file order does not
     * matter here.
     */
    val content: @Composable () -> Unit = {
        Surface(content = ResponseTypeDropdownOptions.content)
    }
}
