// Stand-in for the maker's in-app messaging SDK (AuthenticationDelegate): written from this app's callers.
package io.smooch.core;

public interface AuthenticationDelegate { void onInvalidAuth(AuthenticationError error, AuthenticationCallback callback); }
