// Stand-in for the maker's in-app messaging SDK (LoginResult): written from this app's callers.
package io.smooch.core;

public enum LoginResult { SUCCESS, ERROR }
