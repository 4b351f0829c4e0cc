/*
 * parse delegates to Uri.parse, which accepts the string without validating it.
 */
package com.zendesk.base.androidFramework

import android.net.Uri

/**
 * Parses URI strings into [Uri]s; injected so view models can be tested without the framework.
 */
open class UriParser {

    open fun parse(uriString: String): Uri = Uri.parse(uriString)
}
