/*
 * Callback contract that receives a Throwable for error handling.
 */
package com.zendesk.android.adapter;

public interface ErrorMessageBuilder {
    void handleError(final Throwable t);
}
