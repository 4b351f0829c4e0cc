/*
 * A singleton through INSTANCE with a private constructor. Exceptions go to the error log under a
 * fixed tag and message; messages go to the debug log under the caller's tag.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.logger.Logger;

/**
 * Used when the host app gives no error logger: writes to the debug log only.
 */
final class DummyErrorLogger implements ErrorLogger {

    static final DummyErrorLogger INSTANCE = new DummyErrorLogger();

    private DummyErrorLogger() {}

    @Override
    public void logException(Throwable e) {
        Logger.e("ErrorLogger", "Sign in error", e);
    }

    @Override
    public void logMessage(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
