/*
 * Android Handler that turns a Message into a success or failure callback. It reads a Serializable
 * stored under the target class's simple name, or else an Exception stored under "Exception-msg",
 * or else reports an unexpected response, and then clears the message data.
 */
package com.zendesk.android.model;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

public abstract class ZDHandler<T> extends Handler {

    private Class<T> clazz;

    public ZDHandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void requestSuccess(T responseObject);

    public abstract void requestFailed(Exception ex);

    @Override
    public final void handleMessage(Message m) {
        T o = (T) m.getData().getSerializable(clazz.getSimpleName());
        if (o != null) {
            requestSuccess(o);
        } else {
            Serializable s = m.getData().getSerializable("Exception-msg");
            if (s instanceof Exception) {
                requestFailed((Exception) s);
            } else {
                requestFailed(new Exception("Unexpected response: " + (s == null ? "null" : s.getClass().getSimpleName()) + ", expected " + clazz.getSimpleName()));
            }
        }
        m.setData(null);
    }

}
