package com.zendesk.android.adapter;

public interface SearchListAdapter {
    boolean isQueryEmpty();
}
