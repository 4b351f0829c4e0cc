/*
 * Stateless marker span that CodeTagHandler returns for code tags.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class CodeSpan : HtmlTagHandler.TagSpan
