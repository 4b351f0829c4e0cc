package com.zendesk.android.base;

/**
 * Defines the basic interface of a presenter in an MVP architecture. Presenters should implement
 * this interface to ensure that, at a minimum, they get lifecycle calls on
 * {@code subscribe()} and {@code unSubscribe()}.
 *
 */
public interface BasePresenter {

    /**
     * subscribe and unSubscribe come in pairs, following the owning view's lifecycle.
     */
    void subscribe();

    void unSubscribe();

}
