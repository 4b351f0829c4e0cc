/*
 * Carries the input type, and only this module can create one.
 */
package com.zendesk.richtext

data class RichTextParserConfiguration internal constructor(
    val input: InputType
)
