/*
 * Fire-and-forget. An empty subdomain or token returns without doing anything. Otherwise
 * LogoutManager.logout runs on an RxJava io worker, and nothing reports back to the caller.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;

import com.zendesk.util.StringUtils;

import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Ends the signed-out session on the server in the background; the result is not awaited.
 */
final class LogoutService {

    private LogoutService() {}

    static void logout(Context context, final String subdomain, final String accessToken) {
        if (StringUtils.isEmpty(subdomain) || StringUtils.isEmpty(accessToken)) {
            return;
        }
        Schedulers.io().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                LogoutManager.logout(subdomain, accessToken);
            }
        });
    }
}
