/*
 * Presents a Retrofit response that asked for a second authentication factor as an ErrorResponse.
 * The status is fixed at 202, and the network, conversion and HTTP error flags are all false. The
 * URL, body, body type and headers are read from the wrapped response, with an empty string or
 * empty list returned when it is null.
 */
package com.zendesk.api2;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;

import retrofit2.Response;

public class SecondFactorErrorResponse implements ErrorResponse {

    private final Response response;

    public SecondFactorErrorResponse(Response response) {
        this.response = response;
    }

    @Override
    @Deprecated
    public boolean isNetworkError() {
        return false;
    }

    @Override
    public int getStatus() {
        // Fixed to match the 202 code that TwoFactorAuthCallbackAdapter turns into this type.
        return 202;
    }

    @Override
    public String getReason() {
        return null;
    }

    @Override
    public String getUrl() {
        if (response != null && response.raw().request() != null && response.raw().request().url() != null) {
            return response.raw().request().url().toString();
        }

        return "";
    }

    @Override
    @Deprecated
    public boolean isConversionError() {
        return false;
    }

    @Override
    public boolean isHttpError() {
        return false;
    }

    @Override
    public String getResponseBody() {
        if (response != null && response.errorBody() != null) {
            try {
                // An IOException while reading the body is swallowed, and the method falls through
                // to return an empty string.
                return new String(response.errorBody().bytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError("UTF-8 must be supported");
            } catch (IOException e) {
                // Silently fail
            }
        }

        return "";
    }

    @Override
    public String getResponseBodyType() {
        if (response != null && response.errorBody() != null) {
            return response.errorBody().contentType().toString();
        }

        return "";
    }

    @Override
    public List<Header> getResponseHeaders() {
        List<Header> headers = new ArrayList<>();

        if (response != null && response.headers() != null && response.headers().size() > 0) {

            Headers responseHeaders = response.headers();
            Set<String> names = responseHeaders.names();

            for (String name : names) {
                // OkHttp's Headers.get returns the last value for a name, so a header that repeats
                // gives one entry holding its last value.
                headers.add(new Header(name, responseHeaders.get(name)));
            }

        }

        return headers;
    }
}
