/*
 * Creates per-host API clients for the sign-in flow, building a fresh client from the subdomain in
 * every getter. The api2 providers go through a DefaultApiAdapter, while the exchange,
 * subdomain-availability and sign-up services go through Retrofit on a new OkHttp client. Both
 * stacks share one tracking-headers interceptor, placed ahead of RequestInterceptor's shared
 * instance. Sign-up calls are wrapped in ZendeskTasks that run the HTTP call synchronously when
 * the task runs and fail on any non-2xx status.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.adapter.DefaultApiAdapter;
import com.zendesk.api2.model.signup.SignupPayload;
import com.zendesk.api2.model.signup.SignupResponse;
import com.zendesk.api2.model.subdomainavailability.SubdomainAvailability;
import com.zendesk.api2.provider.AuthenticationProvider;
import com.zendesk.api2.provider.ResolveProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.provider.impl.DefaultAuthenticationProvider;
import com.zendesk.api2.provider.impl.DefaultResolveProvider;
import com.zendesk.api2.provider.impl.DefaultUserProvider;
import com.zendesk.api2.shared.RequestInterceptor;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.api2.util.SubdomainUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.Subscriber;

/**
 * Builds the clients of one account host for the sign-in. The host URL comes from
 * SubdomainUtil.cleanupSubdomainString, the same rule the app uses for its own client.
 */
class ZendeskApiProvider {

    /**
     * Made once per provider from the integration name and version, and reused by every client
     * this provider builds.
     */
    private final Interceptor trackingHeadersInterceptor;

    ZendeskApiProvider(String integrationName, String integrationVersion) {
        this.trackingHeadersInterceptor = new ZendeskTrackingHeadersInterceptor(integrationName, integrationVersion);
    }

    private static String baseUrl(String subdomain) {
        return SubdomainUtil.cleanupSubdomainString(subdomain);
    }

    /**
     * Each call builds a new adapter, so api2 providers from the same provider share no adapter
     * instance.
     */
    private ApiAdapter adapter(String subdomain) {
        return new DefaultApiAdapter(baseUrl(subdomain), null, null, null,
                new Interceptor[]{trackingHeadersInterceptor, RequestInterceptor.getInstance()});
    }

    private Retrofit retrofit(String subdomain) {
        // Retrofit requires a base URL that ends in "/", hence the appended slash. The service
        // paths begin with "/", so they resolve from the host root whatever path the base URL has.
        // OkHttp runs interceptors in the order added, so tracking headers go on before
        // RequestInterceptor; Gson decodes bodies, and the custom factory lets services return rx
        // Observables. Nothing is cached, so every call gets its own OkHttp client and connection
        // pool.
        return new Retrofit.Builder()
                .baseUrl(baseUrl(subdomain) + "/")
                .client(new OkHttpClient.Builder().addInterceptor(trackingHeadersInterceptor)
                        .addInterceptor(RequestInterceptor.getInstance()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ObservableCallAdapterFactory())
                .build();
    }

    AuthenticationProvider getAuthenticationProvider(String subdomain) {
        return new DefaultAuthenticationProvider(adapter(subdomain));
    }

    ResolveProvider getResolveProvider(String subdomain) {
        return new DefaultResolveProvider(adapter(subdomain));
    }

    UserProvider getUserProvider(String subdomain) {
        return new DefaultUserProvider(adapter(subdomain));
    }

    AuthenticationExchangeService getExchangeService(String subdomain) {
        return retrofit(subdomain).create(AuthenticationExchangeService.class);
    }

    /**
     * Both sign-up providers wrap the same SignupService interface, but each builds its own
     * Retrofit instance.
     */
    SubdomainAvailabilityProvider getSubdomainAvailabilityProvider(String subdomain) {
        return new SubdomainAvailabilityProvider(retrofit(subdomain).create(SignupService.class));
    }

    SignupProvider getSignupProvider(String subdomain) {
        return new SignupProvider(retrofit(subdomain).create(SignupService.class));
    }

    /**
     * Both methods return plain Calls, which are run through task below and not through the
     * Observable adapter.
     */
    interface SignupService {
        /**
         * The subdomain passed to getSubdomainAvailabilityProvider picks the host that is asked;
         * the name passed here is the one checked, sent as the subdomain query parameter.
         */
        @GET("/api/v2/accounts/available.json")
        Call<SubdomainAvailability> isSubdomainAvailable(@Query("subdomain") String subdomain);

        /**
         * The payload is serialised by the Gson converter into the JSON request body.
         */
        @POST("/api/v2/accounts.json")
        Call<SignupResponse> signup(@Body SignupPayload signupPayload);
    }

    /** Runs a call when its task runs; a non-2xx answer fails the task. */
    private static <T> ZendeskTask<T> task(final Call<T> call) {
        return ZendeskTask.from(new Task<T>() {
            @Override
            public T call(@Nonnull CancellationSignal signal) throws Exception {
                // execute is synchronous and blocks whichever thread runs the task.
                Response<T> response = call.execute();
                // isSuccessful means status 200 to 299, so a 409 becomes an HttpException that
                // carries the response, and callers can still read its code and error body.
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                // A 2xx answer with no body, such as 204, yields null here.
                return response.body();
            }
        });
    }

    /**
     * Thin wrapper so callers get a ZendeskTask instead of a raw Retrofit Call.
     */
    static class SubdomainAvailabilityProvider {
        private final SignupService service;

        SubdomainAvailabilityProvider(SignupService service) {
            this.service = service;
        }

        /**
         * Each call creates a fresh Call, so every returned task makes its own request.
         */
        ZendeskTask<SubdomainAvailability> isSubdomainAvailable(String name) {
            return task(service.isSubdomainAvailable(name));
        }
    }

    static class SignupProvider {
        private final SignupService service;

        SignupProvider(SignupService service) {
            this.service = service;
        }

        ZendeskTask<SignupResponse> signup(SignupPayload signupPayload) {
            return task(service.signup(signupPayload));
        }
    }

    /**
     * Lets a service method return rx.Observable: the call runs on subscription, and a non-2xx
     * answer is an HttpException.
     */
    private static class ObservableCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@Nonnull Type returnType, @Nonnull Annotation[] annotations, @Nonnull Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so it
            // tries the next factory or its built-in Call support.
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            // For Observable<SignupResponse> the body type is SignupResponse, which the Gson
            // converter then decodes; the return type must therefore be parameterised.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Observable<Object> adapt(@Nonnull final Call<Object> call) {
                    // Nothing runs until subscription, and each subscriber then runs its own
                    // request on the subscribing thread.
                    return Observable.create(new Observable.OnSubscribe<Object>() {
                        @Override
                        public void call(Subscriber<? super Object> subscriber) {
                            try {
                                // A Retrofit Call can be executed only once, so cloning gives each
                                // subscription a fresh Call; without it, a second subscription
                                // would throw.
                                Response<Object> response = call.clone().execute();
                                if (!response.isSuccessful()) {
                                    // HttpException is a RuntimeException, so the catch below
                                    // delivers it through onError just like an I/O failure.
                                    throw new HttpException(response);
                                }
                                subscriber.onNext(response.body());
                                subscriber.onCompleted();
                            } catch (IOException | RuntimeException e) {
                                // Only IOException and RuntimeException are caught; on success,
                                // onNext is called once and then onCompleted.
                                subscriber.onError(e);
                            }
                        }
                    });
                }
            };
        }
    }
}
