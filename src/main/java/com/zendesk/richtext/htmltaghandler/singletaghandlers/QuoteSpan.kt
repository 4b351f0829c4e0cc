/*
 * Stateless marker span that QuoteTagHandler returns for blockquote tags.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class QuoteSpan : HtmlTagHandler.TagSpan
