/*
 * Holds one HTTP result as a status code, a header multimap and raw body bytes, built directly or
 * from an okhttp3 response. The body accessors decode the bytes as UTF-8 on every call and parse
 * that text as JSON with org.json when asked.
 */
package io.rollout.networking;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Response implements Serializable {

    private static final long serialVersionUID = -4621413553969908145L;
    private static final Charset charset = Charset.forName("UTF-8");

    private byte[] data;
    private Map<String, List<String>> headers;
    private int statusCode;

    public Response(int statusCode, Map<String, List<String>> headers, byte[] data) {
        this.data = data;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    /**
     * Reads the whole body into memory through bytes(); an IOException while reading reaches the
     * caller.
     */
    public static Response createFromNetworkResponse(io.rollout.okhttp3.Response networkResponse) throws IOException {
        return new Response(networkResponse.code(), networkResponse.headers().toMultimap(), networkResponse.body().bytes());
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public byte[] getData() {
        return data;
    }

    public String getString() {
        return new String(getData(), charset);
    }

    /**
     * Throws JSONException when the decoded body is not a JSON object, for example a body holding
     * a JSON array.
     */
    public JSONObject getJSONObject() throws JSONException {
        return new JSONObject(getString());
    }

    public JSONArray getJSONArray() throws JSONException {
        return new JSONArray(getString());
    }

    /**
     * Two responses are equal when their body bytes match, whatever their status codes or headers;
     * Arrays.equals counts two null bodies as equal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof Response)) {
            return false;
        }
        return Arrays.equals(getData(), ((Response) that).getData());
    }
}
