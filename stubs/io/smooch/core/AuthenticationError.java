// Stand-in for the maker's in-app messaging SDK (AuthenticationError): written from this app's callers.
package io.smooch.core;

public class AuthenticationError {
    private final String message;

    AuthenticationError(String message) { this.message = message; }

    public String getMessage() { return message; }
    @Override public String toString() { return "AuthenticationError{" + message + "}"; }
}
