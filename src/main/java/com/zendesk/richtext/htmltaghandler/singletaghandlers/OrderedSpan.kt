/*
 * Marker span for ordered lists, carrying the index passed by OrderedListTagHandler.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class OrderedSpan (
    val index: Int
) : HtmlTagHandler.TagSpan
