/*
 * Reports whether the device has a connected active network. It asks ConnectivityManager on every
 * call and caches nothing. A missing service and no active network both count as offline.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityChecker {

    private final Context context;

    ConnectivityChecker(Context context) {
        this.context = context;
    }

    boolean hasNetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
