/*
 * The constructor builds one Retrofit instance from the base url, an OkHttp client with cache,
 * interceptors and delegate, and the converter and call adapters. create only asks that instance
 * for service proxies, so all services made from one adapter share the same client and cache.
 */
package com.zendesk.api2.adapter;

import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.api2.okhttp.DelegateBuilder;
import com.zendesk.api2.okhttp.OkHttpClientBuilder;
import com.zendesk.task.TaskCallAdapterFactory;

import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit for the account host: Gson bodies, {@link com.zendesk.api2.task.ZendeskTask} and RxJava results.
 */
public class DefaultApiAdapter implements ApiAdapter {

    private final Retrofit retrofit;

    public DefaultApiAdapter(String url, String cachePath, Executor callbackExecutor,
            DelegateBuilder delegateBuilder, Interceptor[] interceptors) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClientBuilder()
                        .setCachePath(cachePath)
                        .setInterceptors(interceptors)
                        .setDelegate(delegateBuilder)
                        .build())
                .addConverterFactory(new GsonConverterFactoryRouter(GsonBuilder.build()))
                .addCallAdapterFactory(TaskCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Without an executor, Retrofit keeps its platform default for callbacks, which on Android
        // is the main thread.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        retrofit = builder.build();
    }

    @Override
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
