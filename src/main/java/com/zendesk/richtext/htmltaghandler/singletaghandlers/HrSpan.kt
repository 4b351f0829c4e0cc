/*
 * Stateless marker span that HrTagHandler returns for hr tags.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class HrSpan : HtmlTagHandler.TagSpan
