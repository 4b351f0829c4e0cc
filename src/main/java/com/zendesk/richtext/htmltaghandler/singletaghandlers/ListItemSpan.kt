/*
 * Stateless marker span that ListItemTagHandler returns for list item tags.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class ListItemSpan : HtmlTagHandler.TagSpan
