/*
 * Keeps a single account in the app's default SharedPreferences as an encrypted payload tied to
 * the package's certificate signature, with an in-memory copy in front of it. load fills the cache
 * from storage on first use. save replaces the cache at once and writes the payload in the
 * background. clear notifies the removal listener before dropping both the cache and the stored
 * payload.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class PreferencesAccountStore implements ZendeskAccountStore {

	private static final String PREFERENCES_KEY_ACCOUNT_PAYLOAD = "com.zendesk.toolkit.android.signin.accountOptions.keys.accountPayload";

	private final SharedPreferences sharedPreferences;
	private final String certificateSignature;
	/**
	 * Once set, load returns this without reading storage, so an account given to save is visible
	 * to load immediately, before its background write lands.
	 */
	private ZendeskAccount cachedAccount;
	private AccountRemovedListener accountRemovedListener;

	PreferencesAccountStore(Context context) {
		certificateSignature = SignatureReader.getCertificateSignature(context);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public void clear() {
		ZendeskAccount zendeskAccount = load();
		// For a missing or invalid account nothing happens: the listener is not told and the
		// stored key is left in place.
		if (zendeskAccount != null && zendeskAccount.isValid()) {
			if (accountRemovedListener != null) {
				accountRemovedListener.onAccountRemoved(load());
			}
			cachedAccount = null;
			sharedPreferences.edit().remove(PREFERENCES_KEY_ACCOUNT_PAYLOAD).apply();
		}
	}

	@Override
	public ZendeskAccount load() {
		if (cachedAccount != null) {
			return cachedAccount;
		}
		// A missing key gives a null payload to the decoder; if it returns null the cache stays
		// empty, so the next load reads storage again.
		String payload = sharedPreferences.getString(PREFERENCES_KEY_ACCOUNT_PAYLOAD, null);
		cachedAccount = EncryptedAccountDataBuilder.extractFromEncryptedPayload(certificateSignature, payload);
		return cachedAccount;
	}

	/**
	 * Makes a non-blocking save with RxJava
	 */
	@Override
	public void save(ZendeskAccount zendeskAccount) {
		this.cachedAccount = zendeskAccount;
		// Encryption and storing run off the caller's thread through subscribeOn, so save returns
		// before the payload is written.
		Observable.fromCallable(new BuildEncryptedPayload(zendeskAccount, certificateSignature))
				.onErrorReturn(new Func1<Throwable, String>() {
					@Override
					public String call(Throwable throwable) {
						// An encryption failure becomes a null payload, which StorePayloadAction
						// ignores; the stored value stays as before, while the cache already holds
						// the new account.
						return null;
					}
				})
				.doOnNext(new StorePayloadAction(sharedPreferences))
				.subscribeOn(Schedulers.computation())
				.observeOn(Schedulers.io())
				.subscribe();
	}

	@Override
	public void setAccountRemovedListener(AccountRemovedListener accountRemovedListener) {
		this.accountRemovedListener = accountRemovedListener;
	}

	private static class BuildEncryptedPayload implements Callable<String>{

		private final ZendeskAccount zendeskAccount;
		private final String certificateSignature;

		BuildEncryptedPayload(ZendeskAccount zendeskAccount, String certificateSignature) {
			this.zendeskAccount = zendeskAccount;
			this.certificateSignature = certificateSignature;
		}

		@Override
		public String call() throws IOException {
			return EncryptedAccountDataBuilder.buildEncryptedPayload(certificateSignature, zendeskAccount);
		}
	}

	private static class StorePayloadAction implements Action1<String> {

		private final SharedPreferences sharedPreferences;

		StorePayloadAction(SharedPreferences sharedPreferences) {
			this.sharedPreferences = sharedPreferences;
		}

		@Override
		public void call(String payload) {
			// Null marks a failed or empty encryption; skipping it keeps the previously stored
			// payload rather than writing null.
			if (payload == null) {
				return;
			}
			sharedPreferences.edit().putString(PREFERENCES_KEY_ACCOUNT_PAYLOAD, payload).apply();
		}
	}
}
