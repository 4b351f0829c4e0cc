/*
 * Turns sign-in results into ZendeskAccount objects, returning null when a result should not
 * become an account. The two Response-based entry points share map, which requires an HTTP 200 and
 * a role accepted by UserRoleValidator before copying the fields. The OAuth entry point applies
 * its own checks to the OAuthResult.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.logger.Logger;

import retrofit2.Response;

final class ZendeskAccountMapper {

	private static final String TAG = "ZendeskAccountMapper";

	private ZendeskAccountMapper() {

	}

	private static ZendeskAccount buildAuthenticationModel(String subdomain, Authentication authentication) {
		// The subdomain is stored with its http prefix removed by SubdomainUtil, whereas
		// mapFromOAuthResult stores the subdomain unchanged.
		return new ZendeskAccount(authentication.getAccountId(), authentication.getUserId(),
				authentication.getUsername(), SubdomainUtil.removeHttpPrefixFromUrl(subdomain), authentication.getUserRole(),
				authentication.getAccessToken());
	}

	private static boolean isValidResponse(Response response) {
		// Only exactly 200 counts; another success code such as 201 is treated as a failure.
		return response != null && response.code() == 200;
	}

	private static boolean isValidRole(Authentication authentication) {
		return UserRoleValidator.isValidRole(authentication.getUserRole());
	}

	private static ZendeskAccount map(String subdomain, Response response, Authentication authentication) {
		// The response status is checked before the role, so a non-200 response returns null
		// without the authentication being examined.
		if (!isValidResponse(response)) {
			Logger.d(TAG, "Invalid response");
			return null;
		}
		if (!isValidRole(authentication)) {
			Logger.d(TAG, "Invalid role");
			return null;
		}
		return buildAuthenticationModel(subdomain, authentication);
	}

	static ZendeskAccount mapFromAuthentication(String subdomain, Response<Authentication> serviceResponse) {
		return map(subdomain, serviceResponse, serviceResponse.body());
	}

	static ZendeskAccount mapFromAuthenticationWrapper(String subdomain, Response<AuthenticationWrapper> serviceResponse) {
		return map(subdomain, serviceResponse, serviceResponse.body() == null ? null : serviceResponse.body().getAuthentication());
	}

	static ZendeskAccount mapFromOAuthResult(String subdomain, OAuthResult oAuthResult) {
		// Every condition must hold: a subdomain, a non-null valid result, a completed OAuth flow
		// and an accepted role. The first one that fails yields null.
		if (subdomain == null || oAuthResult == null || !oAuthResult.isValid() || !oAuthResult.isOAuthComplete() || !UserRoleValidator.isValidRole(oAuthResult.getUserRole())) {
			return null;
		}
		return new ZendeskAccount(oAuthResult.getAccountId(), oAuthResult.getUserId(), oAuthResult.getEmail(),
				subdomain, oAuthResult.getUserRole(), oAuthResult.getAccessToken());
	}
}
