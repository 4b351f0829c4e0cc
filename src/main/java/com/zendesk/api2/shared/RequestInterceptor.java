/*
 * Adds fixed and configurable headers and a locale query parameter to each outgoing OkHttp
 * request, and after the response arrives reports access failures to the authentication handler
 * held by AuthenticationManager. One shared instance holds the user agent, locale and extra
 * headers; the setters change that state and the change applies to requests intercepted
 * afterwards. Extra headers build up in one map, and User-Agent and Accept are written into the
 * same map on each call. The response is returned to the chain unchanged whether or not the error
 * path runs.
 */
package com.zendesk.api2.shared;

import com.zendesk.api2.AuthenticationManager;
import com.zendesk.util.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String USER_AGENT_HEADER = "User-Agent";
    private static final String ACCEPT_HEADER = "Accept";
    private static final String APPLICATION_JSON_HEADER = "application/json";
    private static final String LOCALE_QUERY_PARAM = "locale";

    private static final String DEFAULT_USER_AGENT = "Zendesk for Java";

    /**
     * Created lazily by the first getInstance call and returned by each later one.
     */
    private static RequestInterceptor instance;
    private String userAgent;
    /**
     * Headers applied to every request; entries added through addAdditionalRequestHeaders stay for
     * the life of the instance.
     */
    private Map<String, String> headerMap;
    private Locale currentLocale;

    public static RequestInterceptor getInstance() {
        if (instance == null) {
            instance = new RequestInterceptor();
        }
        return instance;
    }

    private RequestInterceptor() {
        this.headerMap = new HashMap<>();
        // Requests use the JVM default locale until setLocale is called.
        this.currentLocale = Locale.getDefault();
    }

    public void setLocale(Locale locale) {
        this.currentLocale = locale;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void addAdditionalRequestHeaders(Map<String, String> additionalHeaders) {
        // A null or empty map leaves the headers as they are; a key that is already present gets
        // the new value.
        if (additionalHeaders != null && additionalHeaders.size() > 0) {
            headerMap.putAll(additionalHeaders);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Written on every call, so a User-Agent or Accept passed as an additional header is
        // replaced here; a userAgent that fails StringUtils.hasLength falls back to the default
        // name.
        headerMap.put(USER_AGENT_HEADER,
                StringUtils.hasLength(userAgent)
                        ? userAgent
                        : DEFAULT_USER_AGENT);
        headerMap.put(ACCEPT_HEADER, APPLICATION_JSON_HEADER);

        Request original = chain.request();

        Request.Builder builder = original.newBuilder();
        for (String headerKey : headerMap.keySet()) {
            // addHeader appends a value and does not replace it, so a header already on the
            // original request keeps its value as well.
            builder.addHeader(headerKey, headerMap.get(headerKey));
        }

        // The locale is sent as its language tag, for example Locale.US gives locale=en-US.
        builder.url(original.url().newBuilder()
                .addQueryParameter(LOCALE_QUERY_PARAM, currentLocale.toLanguageTag())
                .build());

        Response response = chain.proceed(builder.build());
        // Codes 401, 403 and 450 go through handleError first; the response is returned either
        // way.
        if (isHttpAccessError(response.code())) {
            handleError(response);
        }
        return response;
    }

    void handleError(Response response) {
        // The handler is told only when one is registered and it reports the request URL as one to
        // check for auth errors; it then receives the response body.
        if (response != null && AuthenticationManager.INSTANCE.getAuthenticationHandler() != null
                && AuthenticationManager.INSTANCE.getAuthenticationHandler().checkRequestForAuthErrors(response.request().url())) {
            AuthenticationManager.INSTANCE.getAuthenticationHandler().authenticationFailure(response.body());
        }
    }

    private boolean isHttpAccessError(int code) {
        return code == HttpURLConnection.HTTP_UNAUTHORIZED
                || code == HttpURLConnection.HTTP_FORBIDDEN
                || code == 450;
    }
}
