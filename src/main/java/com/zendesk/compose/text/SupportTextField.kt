/*
 * Shared text-field settings: the 48dp minimum input height used by SearchBox, and keyboard
 * options that capitalize sentences.
 */
package com.zendesk.compose.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

object SupportTextField {

    val inputMinHeight = 48.dp

    val keyboardOptions =
        KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences)

}
