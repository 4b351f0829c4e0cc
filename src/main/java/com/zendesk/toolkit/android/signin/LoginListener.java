/*
 * The callback that AuthenticationListenerManager.notifyLogin runs.
 */
package com.zendesk.toolkit.android.signin;

public interface LoginListener {
    void onLogin();
}
