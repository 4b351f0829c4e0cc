/*
 * Pairs an annotated string with its selection, held as an IntRange.
 */
package com.zendesk.compose.text

import androidx.compose.ui.text.AnnotatedString

data class SupportTextFieldValue(val annotatedString: AnnotatedString, val selection: IntRange)
