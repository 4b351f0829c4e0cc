// Stand-in for the maker's java-common ZendeskException: written from this app's callers.
package com.zendesk.service;

import retrofit2.Response;

/** An unchecked failure that carries the ErrorResponse describing it. */
public class ZendeskException extends RuntimeException {
    private final ErrorResponse errorResponse;

    public ZendeskException(ErrorResponse errorResponse) {
        super(errorResponse.getReason());
        this.errorResponse = errorResponse;
    }

    /** Wrapping another ZendeskException keeps its error response (status, body). */
    public ZendeskException(Throwable cause) {
        super(cause);
        this.errorResponse = ErrorResponseAdapter.fromException(cause);
    }

    public ZendeskException(Response<?> response) { this(RetrofitErrorResponse.response(response)); }

    public ErrorResponse errorResponse() { return errorResponse; }
}
