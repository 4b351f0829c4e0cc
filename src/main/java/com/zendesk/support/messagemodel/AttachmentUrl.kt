/*
 * Holds an attachment's location as a URL, with value-based equality.
 */
package com.zendesk.support.messagemodel

import java.net.URL

data class AttachmentUrl(val url: URL)
