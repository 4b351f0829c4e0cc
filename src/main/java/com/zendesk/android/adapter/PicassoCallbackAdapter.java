/*
 * Picasso Callback whose success and error handlers both do nothing.
 */
package com.zendesk.android.adapter;

import com.squareup.picasso.Callback;

public class PicassoCallbackAdapter implements Callback {
    @Override
    public void onSuccess() {
        // no-op
    }

    @Override
    public void onError(Exception e) {
        // no-op
    }
}
