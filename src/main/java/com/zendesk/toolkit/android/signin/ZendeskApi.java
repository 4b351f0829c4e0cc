package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.model.signup.SignupPayload;

import retrofit2.Response;

import rx.Observable;

/**
 * In ZendeskApiClient, network calls fail with NoNetworkConnectionException as an Observable error
 * when offline. exchangeZendeskAccountByApplicationToken also throws IllegalArgumentException at
 * call time for bad arguments. isSubdomainAvailable and lookupSubdomain turn errors into results.
 * logout returns nothing.
 */
@SuppressWarnings("unused")
public interface ZendeskApi {

	/**
	 * Sends the verification code for two factor authentication.
	 */
	Observable<Response<Authentication>> sendVerificationCodeForTwoFactorAuthentication(String subdomain, String email, String deviceUuid, String deviceName, String pushToken, String authenticationCode);

	/**
	 * General authentication method.
	 */
	Observable<Response<AuthenticationWrapper>> authenticateWithZendeskCredentials(String subdomain, String email, String platform, String deviceuuid, String devicename, String password);

	/**
	 * Authentication method for Zendesk + Google Accounts.
	 */
	Observable<Response<Authentication>> exchangeGoogleTokenForZendesk(String subdomain, String googleIdToken, String platform, String deviceuuid, String devicename, String pushToken);

	/**
	 * Exchanges the current authentication for an application token.
	 */
	Observable<ApplicationToken> exchangeZendeskAccountByApplicationToken(String subdomain, AppConfiguration appConfiguration);

	/**
	 * Returns the user profile for the given Zendesk Account
	 */
	Observable<UserProfile> getUserProfile(ZendeskAccount zendeskAccount);

	/**
	 * Check if a given `subdomain` is available
	 */
	Observable<Boolean> isSubdomainAvailable(String subdomain, String name);

	/**
	 * Perform a logout. Used within the logout procedure.
	 */
	void logout(String subdomain, String accessToken);

	/**
	 * Check available remote authentication (login) providers for a given subdomain
	 */
	Observable<AuthenticationOptionResult> lookupSubdomain(String name);

	/**
	 * Signup a new account.
	 */
	Observable<SignupResult> signup(String subdomain, SignupPayload signupPayload);
}
