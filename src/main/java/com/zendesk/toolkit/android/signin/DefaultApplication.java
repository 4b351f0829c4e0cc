/*
 * An enum with a single constant whose values back the AppConfiguration getters. getName returns
 * the id, so the two are always the same string. For SUPPORT the id and the client id are equal
 * and no token exchange is requested. As enum constants are singletons that serialize by name, the
 * Serializable contract of AppConfiguration is met without extra code.
 */
package com.zendesk.toolkit.android.signin;

/**
 * The apps this sign-in knows. The scheme must equal the app's toolkit_oauth_scheme string.
 */
public enum DefaultApplication implements AppConfiguration {

    SUPPORT("support", "support", "helpdeskagent", false);

    private final String id;
    private final String clientId;
    private final String oAuthScheme;
    private final boolean requiresTokenExchange;

    DefaultApplication(String id, String clientId, String oAuthScheme, boolean requiresTokenExchange) {
        this.id = id;
        this.clientId = clientId;
        this.oAuthScheme = oAuthScheme;
        this.requiresTokenExchange = requiresTokenExchange;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getOAuthScheme() {
        return oAuthScheme;
    }

    @Override
    public boolean requiresTokenExchange() {
        return requiresTokenExchange;
    }
}
