/*
 * Forwards a Retrofit call result to a ZendeskCallback. Each response falls into one of three
 * cases: a 202 response, any other non-successful response, or a success. On success the body
 * passes through the extractor before onSuccess. A transport failure becomes a throwable-based
 * error response.
 */
package com.zendesk.api2.adapter;

import com.zendesk.api2.SecondFactorErrorResponse;
import com.zendesk.service.RetrofitErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Treats a response with status 202 as an error, since it means a second authentication factor
 * is required and we didn't actually get what we asked for.
 */
public class TwoFactorAuthCallbackAdapter<E, F> implements Callback<E> {

    /**
     * A raw-typed identity extractor shared by all instances. The one-argument constructor uses
     * it, so there the callback receives the body unchanged.
     */
    protected static final RequestExtractor DEFAULT_EXTRACTOR = new DefaultExtractor<>();

    private final RequestExtractor<E, F> extractor;
    /**
     * Held weakly so a pending call does not keep the caller's callback alive. Once it has been
     * collected, results are dropped.
     */
    private final WeakReference<ZendeskCallback<F>> callback;

    public TwoFactorAuthCallbackAdapter(ZendeskCallback<F> callbackReference, RequestExtractor<E, F> extractor) {
        this.callback = new WeakReference<>(callbackReference);
        this.extractor = extractor;
    }

    public TwoFactorAuthCallbackAdapter(ZendeskCallback<F> callbackReference) {
        this(callbackReference, DEFAULT_EXTRACTOR);
    }

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        ZendeskCallback<F> callback = this.callback.get();
        if (callback != null) {
            // Checked before isSuccessful because 202 is in the 2xx range, which Retrofit reports
            // as successful.
            if (response.code() == 202) {
                callback.onError(new SecondFactorErrorResponse(response));
            } else if (!response.isSuccessful()) {
                callback.onError(RetrofitErrorResponse.response(response));
            } else {
                callback.onSuccess(this.extractor.extract(response.body()));
            }
        }
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        ZendeskCallback<F> callback = this.callback.get();
        if (callback != null) {
            callback.onError(RetrofitErrorResponse.throwable(t));
        }
    }

    public interface RequestExtractor<E, F> {
        F extract(E data);
    }

    static final class DefaultExtractor<E> implements RequestExtractor<E, E> {
        @Override
        public E extract(E data) {
            return data;
        }
    }

}
