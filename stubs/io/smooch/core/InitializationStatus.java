// Stand-in for the maker's in-app messaging SDK (InitializationStatus): written from this app's callers.
package io.smooch.core;

public enum InitializationStatus { SUCCESS, INVALID_ID, ERROR }
