/*
 * Three shared composable lambdas. The first draws a composer text field filled with a fixed
 * message. The second takes that same first lambda as the content of a Surface. The third shows
 * the reply hint string on one line in body2 style, with an ellipsis when the text is too long.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.zendesk.compose.text.SupportTextFieldValue
import com.zendesk.conversations.R

/** Composable lambdas hoisted out of the composer text field: reply hint and preview content. */
@Suppress("ktlint:standard:property-naming", "ObjectPropertyName", "ObjectPropertyNaming")
object `ComposableSingletons$ComposerTextFieldKt` {
    /**
     * The selection range 0..0 both starts and ends at index 0, which is the message's first
     * character.
     */
    internal val `lambda$934684454`: @Composable () -> Unit = {
        val message = "We will consider this issue as soon as possible."
        ComposerTextField(
            text = SupportTextFieldValue(
                annotatedString = AnnotatedString(text = message),
                selection = IntRange(start = 0, endInclusive = 0),
            ),
        )
    }

    /**
     * This reuses the property above instead of a new lambda, so the Surface holds only that text
     * field.
     */
    internal val `lambda$_637479446`: @Composable () -> Unit = {
        Surface(content = `lambda$934684454`)
    }

    internal val `lambda$_1902571648`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.comment_write_a_reply_hint),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body2,
        )
    }
}
