// Stand-in for the maker's in-app messaging SDK (LogoutResult): written from this app's callers.
package io.smooch.core;

public enum LogoutResult { SUCCESS, ERROR }
