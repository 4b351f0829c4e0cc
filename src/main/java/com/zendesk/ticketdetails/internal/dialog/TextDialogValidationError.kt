/*
 * Shows a caption-sized error message in the theme's error color, built from a string resource
 * with the field title as its format argument. The preview renders it for "Password" inside
 * SupportTheme.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.ticketdetails.R

@Composable
internal fun TextDialogValidationError(
    title: String,
) {
    Text(
        text = stringResource(R.string.error_message_edit_ticket_properties_regex_input_error, title),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption
    )
}

@ColorModePreviews
@Composable
private fun Preview() {
    SupportTheme {
        TextDialogValidationError("Password")
    }
}
