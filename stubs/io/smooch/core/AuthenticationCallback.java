// Stand-in for the maker's in-app messaging SDK (AuthenticationCallback): written from this app's callers.
package io.smooch.core;

/** Hands the SDK a fresh JWT after it reported an invalid one. */
public interface AuthenticationCallback { void updateToken(String jwt); }
