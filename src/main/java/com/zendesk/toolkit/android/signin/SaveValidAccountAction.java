/*
 * Filters accounts before storage: a null or invalid account is only logged, and a valid one is
 * passed to the ZendeskAccountStore's save. As an Action1, it can be attached to an Observable so
 * that a sign-in stream stores its result as a side effect.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.logger.Logger;

import rx.functions.Action1;

class SaveValidAccountAction implements Action1<ZendeskAccount> {

	private static final String TAG = "SaveAccountAction";

	private final ZendeskAccountStore zendeskAccountStore;

	SaveValidAccountAction(ZendeskAccountStore zendeskAccountStore) {
		this.zendeskAccountStore = zendeskAccountStore;
	}

	@Override
	public void call(ZendeskAccount zendeskAccount) {
		if (zendeskAccount == null || !zendeskAccount.isValid()) {
			Logger.d(TAG, "Not storing invalid ZendeskAccount");
		} else {
			Logger.d(TAG, "Storing valid ZendeskAccount");
			zendeskAccountStore.save(zendeskAccount);
		}
	}
}
