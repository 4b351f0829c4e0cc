/*
 * Dagger module that only pulls in AccountSubdomainProviderModule's bindings and adds none of its
 * own.
 */
package com.zendesk.android.login;

@dagger.Module(includes = AccountSubdomainProviderModule.class)
public final class HiltWrapper_AccountSubdomainProviderModule {
}
