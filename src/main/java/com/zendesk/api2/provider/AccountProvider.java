/*
 * Three read calls for the signed-in account, each returned as a ZendeskTask: its configuration,
 * its feature flags and the current user.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.settings.AccountConfig;
import com.zendesk.api2.model.settings.AccountFeatures;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.task.ZendeskTask;

public interface AccountProvider {

    ZendeskTask<AccountConfig> getAccountConfiguration();

    ZendeskTask<AccountFeatures> getAccountFeatures();

    ZendeskTask<User> getCurrentUser();
}
