/*
 * Implemented outside the HTTP layer and called by it: a token for each request, a URL filter, and
 * a callback for error bodies.
 */
package com.zendesk.api2;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * Supplies the Authorization header value of API requests and hears of access errors
 * (401, 403, 450) on the requests it claims.
 */
public interface AuthenticationHandler {

    String fetchAuthenticationToken();

    void authenticationFailure(ResponseBody errorBody);

    boolean checkRequestForAuthErrors(HttpUrl url);
}
