// Stand-in for the maker's java-common ErrorResponseAdapter: written from this app's callers.
package com.zendesk.service;

import java.util.ArrayList;
import java.util.List;

/** An error known only by its message (no HTTP exchange behind it). */
public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;

    public ErrorResponseAdapter(String reason) { this.reason = reason; }

    /** The error a ZendeskException carries, else one for the throwable (network error for an IOException). */
    public static ErrorResponse fromException(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof ZendeskException) return ((ZendeskException) c).errorResponse();
        }
        return RetrofitErrorResponse.throwable(t);
    }

    @Override public boolean isNetworkError() { return false; }
    @Override public boolean isConversionError() { return false; }
    @Override public boolean isHttpError() { return false; }
    @Override public int getStatus() { return -1; }
    @Override public String getReason() { return reason; }
    @Override public String getUrl() { return ""; }
    @Override public String getResponseBody() { return ""; }
    @Override public String getResponseBodyType() { return ""; }
    @Override public List<Header> getResponseHeaders() { return new ArrayList<>(); }
    @Override public String toString() { return "ErrorResponse{" + reason + "}"; }
}
