/*
 * Fetches account configuration, account features and the current user through an
 * ApiAccountService built once from the adapter. The first two return the service's task directly
 * and read the authentication token when the method is called. getCurrentUser instead wraps the
 * call in a new task, so its token is read only when that task runs, and it unwraps the user from
 * the response.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.settings.AccountConfig;
import com.zendesk.api2.model.settings.AccountFeatures;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.provider.AccountProvider;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.service.api.ApiAccountService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.util.StringUtils;

import javax.annotation.Nonnull;

public class DefaultAccountProvider extends BaseProvider implements AccountProvider {

    private final ApiAccountService service;

    public DefaultAccountProvider(ApiAdapter adapter) {
        service = adapter.create(ApiAccountService.class);
    }

    @Override
    public ZendeskTask<AccountConfig> getAccountConfiguration() {
        // Sends the three include names together as one comma-separated request parameter.
        String defaultIncludes = StringUtils.toCsvString("settings", "subscription", "deployments");
        return service.getAccountConfiguration(getAuthenticationToken(), defaultIncludes);
    }

    @Override
    public ZendeskTask<AccountFeatures> getAccountFeatures() {
        return service.getAccountFeatures(getAuthenticationToken());
    }

    @Override
    public ZendeskTask<User> getCurrentUser() {
        return ZendeskTask.from(
            new Task<User>() {
                @Override
                public User call(@Nonnull CancellationSignal signal) throws Exception {

                    String defaultIncludes = StringUtils.toCsvString("organizations", "identities", "abilities", "roles");
                    // execute runs the request inside this task's call with the same cancellation
                    // signal, then the user is taken out of the response wrapper.
                    return service.getCurrentUser(getAuthenticationToken(), defaultIncludes)
                        .execute(signal)
                        .getCurrentUser();
                }
            }
        );
    }

}
