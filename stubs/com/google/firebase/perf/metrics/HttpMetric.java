// Stand-in for Firebase Performance Monitoring (HttpMetric): written from this app's callers.
// Times one HTTP call with its sizes, status and content type, and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class HttpMetric {
    private final String url, method;
    private long requestPayloadSize = -1, responsePayloadSize = -1, startMs = -1, durationMs = -1;
    private int httpResponseCode;
    private String responseContentType;

    public HttpMetric(String url, String method) { this.url = url; this.method = method; }

    public void start() { if (startMs < 0) startMs = SystemClock.elapsedRealtime(); }

    public void stop() {
        if (startMs < 0 || durationMs >= 0) return;
        durationMs = SystemClock.elapsedRealtime() - startMs;
        // Stopping only writes this debug log line, whereas the real Firebase Performance
        // Monitoring class sends the finished metric to Firebase.
        Log.d("FirebasePerformance", method + " " + url + " -> " + httpResponseCode + " (" + responseContentType + "), "
                + requestPayloadSize + "/" + responsePayloadSize + " bytes, " + durationMs + " ms");
    }

    public long getRequestPayloadSize() { return requestPayloadSize; }
    public void setRequestPayloadSize(long bytes) { requestPayloadSize = bytes; }
    public long getResponsePayloadSize() { return responsePayloadSize; }
    public void setResponsePayloadSize(long bytes) { responsePayloadSize = bytes; }
    public int getHttpResponseCode() { return httpResponseCode; }
    public void setHttpResponseCode(int code) { httpResponseCode = code; }
    public String getResponseContentType() { return responseContentType; }
    public void setResponseContentType(String contentType) { responseContentType = contentType; }
    public long getDurationMs() { return durationMs; }
}
