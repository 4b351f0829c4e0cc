/*
 * Creates an ApiAdapter from a base URL, cache path, callback executor, optional delegate builder
 * and an interceptor chain. The debug flag, logging level and user agent are static fields shared
 * by every client. Builder.build checks and completes the settings, applies the static user agent
 * to the request interceptor, and installs the authentication handler in AuthenticationManager
 * before it creates the adapter. setUserAgent must run before build for the agent to reach the
 * interceptor.
 */
package com.zendesk.api2;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.adapter.DefaultApiAdapter;
import com.zendesk.api2.okhttp.DelegateBuilder;
import com.zendesk.api2.shared.RequestInterceptor;

import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class ZendeskClient {
    public static boolean debug;

    /**
     * Shared by all clients. Builder.setLogLevel writes this same static field, so the last call
     * wins.
     */
    private static HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;

    private static String sUserAgent;

    private ApiAdapter adapter;

    private AuthenticationHandler authenticationHandler;

    private ZendeskClient(String url,
                          String cachePath,
                          Executor callbackExecutor,
                          DelegateBuilder delegateBuilder,
                          Interceptor[] interceptors) {
        adapter = new DefaultApiAdapter(url,
                cachePath,
                callbackExecutor,
                delegateBuilder,
                interceptors);
    }

    public static void setUserAgent(String userAgent) {
        sUserAgent = userAgent;
    }

    public ApiAdapter getAdapter() {
        return adapter;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static HttpLoggingInterceptor.Level getLevel() {
        return level;
    }

    public static void setLevel(HttpLoggingInterceptor.Level level) {
        ZendeskClient.level = level;
    }

    public static class Builder {
        /**
         * When this is unset, addSaneValues uses the shared RequestInterceptor instance.
         */
        private RequestInterceptor interceptor;
        /**
         * Handed to AuthenticationManager on build, so leaving it unset clears the process-wide
         * handler.
         */
        private AuthenticationHandler authenticationHandler;
        private String baseUrl;
        private String cachePath;
        private Executor callbackExecutor;
        private Interceptor[] interceptors;
        private ApiAdapter apiAdapter;
        private DelegateBuilder delegateBuilder;

        public Builder() {

        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setRequestInterceptor(RequestInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setAuthenticationHandler(AuthenticationHandler handler) {
            this.authenticationHandler = handler;
            return this;
        }

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setCallbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        public Builder setLogLevel(HttpLoggingInterceptor.Level level) {
            ZendeskClient.level = level;
            return this;
        }

        /**
         * Add interceptors, argument needs to be of type interceptor so that
         * all the types passed have a common trait
         */
        public Builder addInterceptors(Interceptor... interceptors) {
            // A null or empty call keeps any interceptors added earlier. A non-empty call replaces
            // them instead of appending.
            if (interceptors != null && interceptors.length > 0) {
                this.interceptors = interceptors;
            }
            return this;
        }

        /**
         * Optional builder for the underlying request client.
         */
        public Builder setDelegateBuilder(DelegateBuilder requestClient) {
            this.delegateBuilder = requestClient;
            return this;
        }

        /**
         * Requires baseUrl. The RequestInterceptor (the shared instance when none is set) is
         * appended after any added interceptors, so two added ones become three with it last.
         */
        private void addSaneValues() {
            if (baseUrl == null) {
                throw new IllegalArgumentException("baseUrl must be set as a minimum");
            }

            if (interceptor == null) {
                interceptor = RequestInterceptor.getInstance();
            }
            // A builder built again (the app's one, at each sign-in) already ends with it.
            if (interceptors == null) {
                interceptors = new Interceptor[1];
                interceptors[0] = interceptor;
            } else if (interceptors[interceptors.length - 1] != interceptor) {
                Interceptor[] newInterceptors = new Interceptor[interceptors.length + 1];
                System.arraycopy(interceptors, 0, newInterceptors, 0, interceptors.length);
                newInterceptors[newInterceptors.length - 1] = interceptor;
                interceptors = newInterceptors;
            }
        }

        public ZendeskClient build() {
            addSaneValues();

            // When the interceptor is the shared instance, this user agent applies to every client
            // that uses that instance.
            if (sUserAgent != null) {
                interceptor.setUserAgent(sUserAgent);
            }

            // Replaces the process-wide handler on every build, even with null.
            AuthenticationManager.INSTANCE.init(authenticationHandler);

            return new ZendeskClient(baseUrl,
                    cachePath,
                    callbackExecutor,
                    delegateBuilder,
                    interceptors);
        }
    }

}
