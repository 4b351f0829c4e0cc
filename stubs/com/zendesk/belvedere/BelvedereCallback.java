// Stand-in for the maker's Belvedere attachment picker (BelvedereCallback): written from this app's callers.
package com.zendesk.belvedere;

public abstract class BelvedereCallback<T> {
    public abstract void success(T result);
}
