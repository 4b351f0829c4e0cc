/*
 * Tags each outgoing HTTP request with a client label header and a client version header before
 * passing it down the interceptor chain.
 */
package com.zendesk.android.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {

    private static final String DATADOG_APM_CLIENT_IDENTIFIER = "X-Zendesk-Client";
    private static final String DATADOG_APM_CLIENT_LABEL = "mobile/android/apps/support";
    private static final String DATADOG_APM_CLIENT_VERSION = "X-Zendesk-Client-Version";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the request. header() replaces any existing value under the same name
        // rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header(DATADOG_APM_CLIENT_IDENTIFIER, DATADOG_APM_CLIENT_LABEL)
                .header(DATADOG_APM_CLIENT_VERSION, "2.8.14")
                .build();

        return chain.proceed(request);
    }
}
