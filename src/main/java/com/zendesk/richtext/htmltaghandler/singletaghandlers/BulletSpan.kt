/*
 * Stateless marker span that UnorderedListTagHandler returns for unordered list tags.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler

class BulletSpan : HtmlTagHandler.TagSpan
