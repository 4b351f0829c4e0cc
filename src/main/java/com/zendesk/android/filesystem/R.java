package com.zendesk.android.filesystem;

public final class R {
    private R() {
    }
}
