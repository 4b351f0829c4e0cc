/*
 * An OkHttp interceptor that stamps every outgoing request with four tracking headers. Client id
 * and client version are fixed, while integration name and version come from the constructor. Each
 * request is rebuilt with the headers and passed on down the chain.
 */
package com.zendesk.toolkit.android.signin;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Appends headers to Toolkit requests for tracking.
 */
class ZendeskTrackingHeadersInterceptor implements Interceptor {

    private final static String HEADER_NAME_CLIENT_ID = "X-Zendesk-Client";
    private final static String HEADER_VALUE_CLIENT_ID = "mobile/android/toolkit/signin";

    private final static String HEADER_NAME_CLIENT_VERSION = "X-Zendesk-Client-Version";
    private final static String HEADER_VALUE_CLIENT_VERSION = "4.1.3";

    private final static String HEADER_NAME_INTEGRATION_ID = "X-Zendesk-Integration";
    private final static String HEADER_VALUE_PREFIX_INTEGRATION_ID = "mobile/android/apps/";

    private final static String HEADER_NAME_INTEGRATION_VERSION = "X-Zendesk-Integration-Version";

    private final String integrationName;
    private final String integrationVersion;

    ZendeskTrackingHeadersInterceptor(String integrationName, String integrationVersion) {
        // The prefix is applied once here. For example, an integrationName of "foo" is sent as
        // "mobile/android/apps/foo".
        this.integrationName = HEADER_VALUE_PREFIX_INTEGRATION_ID + integrationName;
        this.integrationVersion = integrationVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // header() replaces any existing value with the same name, so a request that already
        // carries one of these headers still ends up with exactly one of each.
        Request modifiedRequest = originalRequest.newBuilder()
                .header(HEADER_NAME_CLIENT_ID, HEADER_VALUE_CLIENT_ID)
                .header(HEADER_NAME_CLIENT_VERSION, HEADER_VALUE_CLIENT_VERSION)
                .header(HEADER_NAME_INTEGRATION_VERSION, integrationVersion)
                .header(HEADER_NAME_INTEGRATION_ID, integrationName)
                .build();

        return chain.proceed(modifiedRequest);
    }
}
