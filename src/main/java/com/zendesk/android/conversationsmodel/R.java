package com.zendesk.android.conversationsmodel;

public final class R {
    private R() {
    }
}
