/*
 * Looks up the account for the current session through a lookup service proxy. It can return the
 * unwrapped AccountLookup, or a Retrofit Response that keeps the HTTP status and the raw response.
 * Both methods build an anonymous Task that runs the lookup with the cancellation signal when the
 * task is called.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.internal.AccountLookupWrapper;
import com.zendesk.api2.model.lookup.AccountLookup;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.ResolveProvider;
import com.zendesk.api2.service.api.ApiLookupService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import javax.annotation.Nonnull;

import retrofit2.Response;

public class DefaultResolveProvider extends BaseProvider implements ResolveProvider {

    /**
     * Final proxy set once in the constructor.
     */
    private final ApiLookupService lookupService;

    public DefaultResolveProvider(ApiAdapter adapter) {
        lookupService = adapter.create(ApiLookupService.class);
    }

    @Override
    public ZendeskTask<AccountLookup> lookupAccount(final String authorizationHeader) {
        return ZendeskTask.from(new Task<AccountLookup>() {
            @Override
            public AccountLookup call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                AccountLookupWrapper accountLookupWrapper = lookupService.lookupAccount()
                                                                         .execute(cancellationSignal);
                // Returns just the lookup held in the wrapper.
                return accountLookupWrapper.getLookup();
            }
        });
    }

    @Override
    public ZendeskTask<Response<AccountLookup>> lookupAccountResponse(final String authorizationHeader) {
        return ZendeskTask.from(new Task<Response<AccountLookup>>() {
            @Override
            public Response<AccountLookup> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                Response<AccountLookupWrapper> response = lookupService.lookupAccountResponse()
                                                                       .execute(cancellationSignal);
                // On success, the response is rebuilt around the lookup pulled out of the wrapper
                // but keeps the same raw response, so status and headers pass through. Any other
                // outcome is rebuilt as an error Response from the original error body and raw
                // response.
                if (response != null && response.isSuccessful()) {
                    return Response.success(response.body().getLookup(), response.raw());
                } else {
                    return Response.error(response.errorBody(), response.raw());
                }
            }
        });
    }
}
