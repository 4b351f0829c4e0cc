package com.zendesk.richtext.htmltaghandler

import android.text.Editable
import android.text.Html
import javax.inject.Inject
import org.xml.sax.XMLReader

class TagHandler @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards HtmlTagHandler>
) : Html.TagHandler {
    /**
     * Tags waiting for their closing tag; a close pops the most recent entry only if it is that
     * tag's own.
     */
    private val openedTags: ArrayDeque<OpenedTag> = ArrayDeque()
    /**
     * The innermost open list; it keeps the list around it in its parent.
     */
    private var openedParentTag: OpenedTag? = null

    // Running number of the current list item within the open list
    var index: Int = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        // This method runs every time a tag opens or closes. The `output` parameter represents
        // the spanned text at that particular moment in time. Thus, to find the index of a tag as
        // it appears in the final version, we simply look at the length of output.

        if (opening) handleOpeningTag(tag, output)
        else handleClosingTag(tag, output)
    }

    private fun handleOpeningTag(tag: String, output: Editable) {
        // If no handler can handle a tag, nothing is pushed for it, and its closing tag finds no
        // entry of its own, so it pops none.
        val handler = handlers.firstOrNull { it.canHandle(tag) }
            ?: return

        when (tag) {
            "zendesk-support-listitem" -> {
                openedParentTag?.let {
                    // The item reuses its list's handler; pre-increment numbers the first item 1.
                    // Outside a list nothing is pushed.
                    openedTags.addLast(it.copy(tag = tag, start = output.length, index = ++index))
                }
            }

            "zendesk-support-ordered",
            "zendesk-support-unordered" -> {
                // The list tag pushes nothing itself; only its items receive spans. A list inside
                // another keeps the outer one and its running number to go back to when it closes.
                openedParentTag = OpenedTag(tag, handler, output.length, index, openedParentTag)
                index = 0
            }

            else -> {
                openedTags.addLast(OpenedTag(tag = tag, handler = handler, start = output.length))
            }
        }
    }

    private fun handleClosingTag(tag: String, output: Editable) {
        openedTags.takeIf { it.lastOrNull()?.tag == tag }?.removeLastOrNull()?.let {
            val start = it.start
            val end = output.length
            val text = output.subSequence(start, end).toString()
            val spanData = it.handler.provideSpanData(text, it.index)
            val span = spanData.span
            val flags = spanData.flags

            // The span covers the text emitted since the tag opened, e.g. start 4 and output
            // length 9 give five characters.
            output.setSpan(span, start, end, flags)
        }

        if (tag.isListItemTag()) {
            // The line break is added after the span is set, so it falls outside the item's span.
            output.appendLine()
        }

        if (tag.isListTag()) {
            // Closing a list goes back to the list around it and its numbering; after a top-level
            // list the next list starts again at 1.
            resetOrderedLists()
        }
    }

    private fun resetOrderedLists() {
        index = openedParentTag?.index ?: 0
        openedParentTag = openedParentTag?.parent
    }

    private fun String.isListTag(): Boolean {
        return this == "zendesk-support-ordered"
            || this == "zendesk-support-unordered"
    }

    private fun String.isListItemTag(): Boolean {
        return this == "zendesk-support-listitem"
    }

    /**
     * index is a list item's number, or for a list the number the list around it had reached; it
     * stays 0 for anything else. parent is the list around a list.
     */
    private data class OpenedTag(
        val tag: String,
        val handler: HtmlTagHandler,
        val start: Int,
        val index: Int = 0,
        val parent: OpenedTag? = null
    )
}
