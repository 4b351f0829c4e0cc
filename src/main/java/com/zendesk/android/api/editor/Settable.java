/*
 * Holds a value plus a flag set by setValue, so an explicitly stored null can be told apart from a
 * value never set.
 */
package com.zendesk.android.api.editor;

import com.zendesk.logger.Logger;

public class Settable<T> implements Cloneable {

    private static final String TAG = Settable.class.getSimpleName();
    private boolean isSet = false;
    private T value;

    public boolean isSet() {
        return isSet;
    }

    public T getValue() {
        return value;
    }

    @Override
    public Settable<T> clone() {
        try {
            // Object.clone copies shallowly, so the clone shares the same value reference and
            // isSet flag state.
            return (Settable<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.w(TAG, "Error cloning Settable", e);
            return null;
        }
    }

    public void setValue(T value) {
        this.value = value;
        this.isSet = true;
    }
}
