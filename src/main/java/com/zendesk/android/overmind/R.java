package com.zendesk.android.overmind;

public final class R  {
    private R() {
    }
}
