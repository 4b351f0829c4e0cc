// Stand-in for the maker's java-common ZendeskCallback: written from this app's callers.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);
    public abstract void onError(ErrorResponse error);
}
