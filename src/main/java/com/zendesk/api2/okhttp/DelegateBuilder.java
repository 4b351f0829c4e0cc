/*
 * The app receives the prepared builder and builds the finished OkHttpClient itself.
 */
package com.zendesk.api2.okhttp;

import okhttp3.OkHttpClient;

/**
 * Lets the app finish the OkHttp client set up by {@link OkHttpClientBuilder}.
 */
public interface DelegateBuilder {
    OkHttpClient build(OkHttpClient.Builder builder);
}
