package com.zendesk.android.base;

/**
 * Implemented by MVP views. initPresenter is where each view sets up its presenter.
 */
public interface BaseView {

    /**
     * Initialize the presenter override.
     */
    void initPresenter();
}
