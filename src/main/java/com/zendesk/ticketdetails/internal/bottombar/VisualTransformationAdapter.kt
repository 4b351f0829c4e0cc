/*
 * Wraps a plain function as a Compose VisualTransformation, and filter delegates straight to that
 * function.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class VisualTransformationAdapter(private val function: (AnnotatedString) -> TransformedText) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return function(text)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // Reusing one function instance is enough to make two adapters equal.
        return other is VisualTransformationAdapter && function == other.function
    }

    /**
     * The hash is derived from the function alone, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
