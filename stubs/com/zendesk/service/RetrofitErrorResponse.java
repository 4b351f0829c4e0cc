// Stand-in for the maker's java-common RetrofitErrorResponse: written from this app's callers.
package com.zendesk.service;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** An error built from a failed Retrofit call: either its throwable or its non-2xx response. */
public class RetrofitErrorResponse implements ErrorResponse {
    private final Throwable throwable;
    private final Response<?> response;
    private String body;

    private RetrofitErrorResponse(Throwable throwable, Response<?> response) {
        this.throwable = throwable;
        this.response = response;
    }

    public static RetrofitErrorResponse throwable(Throwable t) { return new RetrofitErrorResponse(t, null); }

    public static RetrofitErrorResponse response(Response<?> r) { return new RetrofitErrorResponse(null, r); }

    @Override public boolean isNetworkError() { return throwable instanceof IOException; }
    @Override public boolean isConversionError() { return throwable != null && !isNetworkError(); }
    @Override public boolean isHttpError() { return response != null && !response.isSuccessful(); }
    @Override public int getStatus() { return response != null ? response.code() : -1; }

    @Override
    public String getReason() {
        if (throwable != null) return throwable.getMessage();
        return response != null ? response.message() : "";
    }

    @Override
    public String getUrl() {
        return response != null ? response.raw().request().url().toString() : "";
    }

    /** Read once and kept, so repeated calls see the same text. */
    @Override
    public synchronized String getResponseBody() {
        if (body == null) {
            body = "";
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                try { body = errorBody.string(); } catch (IOException ignored) { }
            }
        }
        return body;
    }

    @Override
    public String getResponseBodyType() {
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        return errorBody != null && errorBody.contentType() != null ? errorBody.contentType().toString() : "";
    }

    @Override
    public List<Header> getResponseHeaders() {
        List<Header> headers = new ArrayList<>();
        if (response != null) {
            for (int i = 0; i < response.headers().size(); i++) {
                headers.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
        }
        return headers;
    }

    @Override
    public String toString() { return "ErrorResponse{status=" + getStatus() + ", reason=" + getReason() + ", url=" + getUrl() + "}"; }
}
