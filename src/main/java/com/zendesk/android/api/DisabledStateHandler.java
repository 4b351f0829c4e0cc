/*
 * Callback interface that reports a boolean disabled flag through onStateChange.
 */
package com.zendesk.android.api;

public interface DisabledStateHandler {
    void onStateChange(boolean disabled);
}
