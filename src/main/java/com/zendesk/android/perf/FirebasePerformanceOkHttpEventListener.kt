/*
 * Records one Firebase HTTP metric for one OkHttp call. callStart creates and starts the metric
 * under a redacted URL, the response callbacks add the status, content type and sizes, and callEnd
 * or callFailed stops it. Because the metric lives in one field, an instance holds the state of a
 * single call at a time.
 */
package com.zendesk.android.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response

class FirebasePerformanceOkHttpEventListener @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
    private val accountSubdomainProvider: CachingAccountSubdomainProvider,
) : EventListener() {


    /**
     * Set only in callStart, so any other callback that runs before it throws.
     */
    private lateinit var metric: HttpMetric

    override fun callStart(call: Call) {
        val request = call.request()
        metric = firebasePerformance.newHttpMetric(
            getRedactedUrl(request),
            request.method,
        )
        metric.start()
        // A request with no body is recorded as 0 bytes.
        metric.requestPayloadSize = request.body?.contentLength() ?: 0
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        metric.responseContentType = response.header("Content-Type")
        metric.httpResponseCode = response.code
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        metric.responsePayloadSize = byteCount
    }

    override fun callEnd(call: Call) {
        metric.stop()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        metric.stop()
    }

    // Replaces the host when it contains the account subdomain, so the tracked URL doesn't expose it.
    private fun getRedactedUrl(request: Request): String {
        val url = request.url
        val subdomain = accountSubdomainProvider.getLastNotNullSubdomain()

        // This is a substring check. With subdomain "acme", host "acme.example.com" is replaced,
        // and so is any other host containing "acme".
        return if (subdomain != null && url.host.contains(subdomain)) {
            val securedHost = "subdomain.vendor.example"
            // Only the host changes. Scheme, path and query stay in the recorded URL.
            url.newBuilder().host(securedHost).toString()
        } else {
            url.toString()
        }
    }
}
