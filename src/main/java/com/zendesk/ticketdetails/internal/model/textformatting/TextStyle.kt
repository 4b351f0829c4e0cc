/*
 * A closed set of text styles: bold, italic and underline.
 */
package com.zendesk.ticketdetails.internal.model.textformatting

internal sealed class TextStyle {
    object Bold : TextStyle()
    object Italic : TextStyle()
    object Underline : TextStyle()
}
