/*
 * Assembles an OkHttpClient from optional settings: a disk cache, a list of interceptors and a
 * delegate that may finish the build. Setters store their values and return this for chaining.
 * build then applies the stored values to a fresh OkHttpClient.Builder, along with fixed 30-second
 * connect, read and write timeouts and, when ZendeskClient.debug is set, a logging interceptor.
 * Each build call starts from a new builder, so one instance can produce several clients from the
 * same settings.
 */
package com.zendesk.api2.okhttp;

import com.zendesk.api2.ZendeskClient;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientBuilder {

    public static final String TAG = OkHttpClientBuilder.class.getSimpleName();
    private static final long ONE_MEBIBYTE = 1024 * 1024;
    private Cache cache;
    private DelegateBuilder delegateBuilder;
    private List<Interceptor> interceptors;

    /**
     * Resolves the cache at once, touching the file system now rather than at build time; an
     * unusable path leaves cache null.
     */
    public OkHttpClientBuilder setCachePath(String cachePath) {
        this.cache = getCache(cachePath);
        return this;
    }

    /**
     * Replaces any earlier list; a null array leaves an empty list rather than null, so build
     * simply adds nothing.
     */
    public OkHttpClientBuilder setInterceptors(Interceptor... interceptors) {
        this.interceptors = new ArrayList<>();
        if (interceptors != null) {
            this.interceptors.addAll(Arrays.asList(interceptors));
        }
        return this;
    }

    public OkHttpClientBuilder setDelegate(DelegateBuilder delegateBuilder) {
        this.delegateBuilder = delegateBuilder;
        return this;
    }

    public OkHttpClient build() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                okBuilder.addInterceptor(interceptor);
            }
        }

        // A null cache here, from no path or an unusable one, leaves the client without a response
        // cache.
        okBuilder.cache(cache);
        okBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okBuilder.readTimeout(30, TimeUnit.SECONDS);
        okBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Added after the caller's interceptors, so the logger sees each request as those
        // interceptors have already changed it.
        if (ZendeskClient.debug) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(ZendeskClient.getLevel());
            okBuilder.addInterceptor(interceptor);
        }

        // The delegate receives the fully configured builder and decides which client to return,
        // so it can add settings or override those above.
        if (delegateBuilder != null) {
            return delegateBuilder.build(okBuilder);
        }

        return okBuilder.build();
    }

    private static List<ConnectionSpec> getTlsConnectionSpecs() {
        ConnectionSpec tlsSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        List<ConnectionSpec> specs = new ArrayList<>(1);
        specs.add(tlsSpec);

        return specs;
    }

    private Cache getCache(String cachePath) {
        // Every failure falls through to return null: an empty path, a directory that cannot be
        // created or written, a security exception, or an error from the Cache constructor.
        if (StringUtils.hasLength(cachePath)) {
            File cacheDirectory = new File(cachePath);
            boolean exists = false;
            boolean canWrite = false;
            try {
                exists = cacheDirectory.exists();
                if (!exists) {
                    exists = cacheDirectory.mkdirs();
                }
                canWrite = cacheDirectory.canWrite();
            } catch (SecurityException e) {
                Logger.e(TAG, "Could not check if cache directory exists", e);
            }

            if (exists && canWrite) {
                try {
                    // Create the cache with a maximum size of 32MiB
                    return new Cache(cacheDirectory, ONE_MEBIBYTE * 32);
                } catch (Exception e) {
                    Logger.w(TAG, "Error initialising cache directory: %s", e.getMessage());
                }
            }
        }
        return null;
    }

}
