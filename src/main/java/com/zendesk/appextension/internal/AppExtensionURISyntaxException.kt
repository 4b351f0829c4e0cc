package com.zendesk.appextension.internal

import java.net.URISyntaxException

/**
 * Exception to report when a loading URL has a syntax error.
 **/
internal class AppExtensionURISyntaxException : URISyntaxException("Sending url is not allowed", "Error while parsing URL loaded by AppExtension.")
