package com.zendesk.android.adapter;

/**
 * Callback for taps on images shown inline in content.
 */
public interface InlineImageClickListener {

    /**
     * Handle a click on an inline image
     *
     * @param url String of image url
     */
    void onClick(String url);
}
