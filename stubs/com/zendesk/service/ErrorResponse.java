// Stand-in for the maker's java-common ErrorResponse: written from this app's callers.
package com.zendesk.service;

import java.util.List;

public interface ErrorResponse {
    boolean isNetworkError();
    boolean isConversionError();
    boolean isHttpError();
    int getStatus();
    String getReason();
    String getUrl();
    String getResponseBody();
    String getResponseBodyType();
    List<Header> getResponseHeaders();
}
