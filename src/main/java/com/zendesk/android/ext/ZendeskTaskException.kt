/*
 * Wraps an ErrorResponse in an exception whose message carries its HTTP status and reason.
 */
package com.zendesk.android.ext

import com.zendesk.service.ErrorResponse

class ZendeskTaskException(val errorResponse: ErrorResponse) :
    Exception("Received HTTP status code ${errorResponse.status} while executing ZendeskTask. Reason: ${errorResponse.reason}")
