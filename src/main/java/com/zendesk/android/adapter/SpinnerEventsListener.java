package com.zendesk.android.adapter;

public interface SpinnerEventsListener {
    void onSpinnerOpened();
    void onSpinnerClosed();
}
