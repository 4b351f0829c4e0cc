package com.zendesk.android.adapter;

public interface ResultSender {
    void sendResult(int ticketCount);
}
