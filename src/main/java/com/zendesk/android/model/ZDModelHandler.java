/*
 * Handler for a ZDModelObject request. On success it passes the Request to the subclass's
 * handleSuccessfulRequest and rethrows any JSONException unchecked. On failure it logs the error,
 * sends it to every handler of the model object, and then clears them.
 */
package com.zendesk.android.model;

import android.util.Log;

import com.zendesk.android.http.Request;

import org.json.JSONException;

abstract class ZDModelHandler<T> extends ZDHandler<Request> {

    private ZDModelObject<T> modelObject;

    public ZDModelHandler(ZDModelObject<T> modelObject) {
        super(Request.class);
        this.modelObject = modelObject;
    }

    @Override
    public void requestSuccess(Request responseObject) {
        try {
            handleSuccessfulRequest(responseObject);
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    abstract void handleSuccessfulRequest(Request responseObject)
            throws JSONException;

    @Override
    public void requestFailed(Exception ex) {
        Log.e("ZDModelHandler", "Request error.", ex);
        modelObject.sendToAllHandlers(ex);
        modelObject.clearHandlers();
    }

}
