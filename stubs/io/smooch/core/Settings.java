// Stand-in for the maker's in-app messaging SDK (Settings): written from this app's callers.
package io.smooch.core;

public class Settings {
    private final String integrationId;
    private String fileProviderAuthorities;
    private AuthenticationDelegate authenticationDelegate;

    public Settings(String integrationId) { this.integrationId = integrationId; }

    public String getIntegrationId() { return integrationId; }
    public String getFileProviderAuthorities() { return fileProviderAuthorities; }
    public void setFileProviderAuthorities(String authorities) { this.fileProviderAuthorities = authorities; }
    public AuthenticationDelegate getAuthenticationDelegate() { return authenticationDelegate; }
    public void setAuthenticationDelegate(AuthenticationDelegate delegate) { this.authenticationDelegate = delegate; }
}
