/*
 * A checked exception with a fixed message, so callers must catch it or declare it.
 */
package com.zendesk.toolkit.android.signin;

/**
 * A request was not sent because the device is offline.
 */
public class NoNetworkConnectionException extends Exception {

    public NoNetworkConnectionException() {
        super("No network connection");
    }
}
