// Stand-in for the feature-flag SDK's Response (not served here): written from the callers in this tree.
package io.rollout.okhttp3;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/** The SDK's shaded OkHttp response, here a view of a plain OkHttp one. */
public class Response {
    private final okhttp3.Response response;

    public Response(okhttp3.Response response) { this.response = response; }

    public int code() { return response.code(); }
    public Headers headers() { return response.headers(); }
    public ResponseBody body() { return response.body(); }
}
