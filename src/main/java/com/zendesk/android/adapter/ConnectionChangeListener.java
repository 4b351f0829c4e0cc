/*
 * Callback that receives a flag telling whether a connection is available.
 */
package com.zendesk.android.adapter;

public interface ConnectionChangeListener {
    void onConnectionChanged(boolean hasConnection);
}
