/*
 * Implements ZendeskApi by turning calls on the providers of a ZendeskApiProvider into RxJava
 * Observables. Every method but logout checks connectivity before building a request, and when
 * offline it returns an Observable that fails with NoNetworkConnectionException. Several methods
 * map service models to this package's result types and replace some errors with fallback values,
 * so failures reach callers differently from one method to the next. The constructor sets the user
 * agent through a static call on ZendeskClient.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api.model.JweToken;
import android.content.Context;

import com.zendesk.api2.AuthenticationHandler;
import com.zendesk.api2.ZendeskClient;
import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.model.lookup.AccountLookup;
import com.zendesk.api2.model.signup.SignupPayload;
import com.zendesk.api2.model.signup.SignupResponse;
import com.zendesk.api2.model.subdomainavailability.SubdomainAvailability;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.StringUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class ZendeskApiClient implements ZendeskApi {

	private final Context context;
	private final AuthenticationHandler authenticationHandler;
	private final ConnectivityChecker connectivityChecker;
	private final ZendeskApiProvider apiProvider;

	ZendeskApiClient(Context context, AuthenticationHandler authenticationHandler, ConnectivityChecker connectivityChecker, ZendeskApiProvider apiProvider, String userAgent) {
		this.context = context;
		this.authenticationHandler = authenticationHandler;
		this.connectivityChecker = connectivityChecker;
		this.apiProvider = apiProvider;

		ZendeskClient.setUserAgent(userAgent);
	}

	@Override
	public Observable<Response<AuthenticationWrapper>> authenticateWithZendeskCredentials(String subdomain, String email, String platform, String deviceuuid, String devicename, String password) {
		// The offline failure is delivered through the Observable, not thrown, so it reaches the
		// subscriber's onError.
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		// The raw Response is returned rather than just the body, so callers can hand it to
		// ZendeskAccountMapper, which checks the status code.
		return ZendeskRxJavaAdapter.toObservable(
				apiProvider.getAuthenticationProvider(subdomain)
						.authenticateWithZendeskCredentialsResponse(email, platform, deviceuuid, devicename, password));
	}

	@Override
	public Observable<Response<Authentication>> exchangeGoogleTokenForZendesk(String subdomain, String googleIdToken, String platform, String deviceuuid, String devicename, String pushToken) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		return ZendeskRxJavaAdapter.toObservable(
				apiProvider.getAuthenticationProvider(subdomain)
						.authenticateWithPlayServices(googleIdToken, platform, deviceuuid, devicename, pushToken));
	}

	@Override
	public Observable<ApplicationToken> exchangeZendeskAccountByApplicationToken(final String subdomain, final AppConfiguration appConfiguration) {
		// Bad arguments are thrown synchronously, unlike the offline case, which arrives as an
		// Observable error; an empty subdomain fails before connectivity is checked.
		if (StringUtils.isEmpty(subdomain)) {
			throw new IllegalArgumentException("Invalid subdomain.");
		}
		if (appConfiguration == null) {
			throw new IllegalArgumentException("Application cannot be null.");
		}
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		// The authentication token is fetched from authenticationHandler when this method runs,
		// not when the Observable is subscribed. The returned JWE token is mapped to an
		// ApplicationToken for the same subdomain.
		return apiProvider.getExchangeService(subdomain)
				.exchangeZendeskTokenByApplicationToken(authenticationHandler.fetchAuthenticationToken(), appConfiguration.getId())
				.map(new Func1<JweToken, ApplicationToken>() {

					@Override
					public ApplicationToken call(JweToken jweToken) {
						return ApplicationTokenMapper.mapFromJweToken(subdomain, jweToken);
					}
				});
	}

	@Override
	public Observable<UserProfile> getUserProfile(final ZendeskAccount zendeskAccount) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}
		// Checked after connectivity, so an invalid account still fails when offline, but
		// otherwise gets an empty profile without any request.
		if (!zendeskAccount.isValid()) {
			return Observable.just(UserProfile.buildEmpty());
		}

		try {
			// User ids are held as strings; one that does not parse as a long, such as "abc", ends
			// in the catch below with an empty profile.
			final long userId = Long.parseLong(zendeskAccount.getUserId());
			return ZendeskRxJavaAdapter.toObservable(apiProvider.getUserProvider(zendeskAccount.getSubdomain())
					.getUserById(userId)).map(new Func1<User, UserProfile>() {
				@Override
				public UserProfile call(User user) {
					// A missing photo becomes an empty URL rather than null.
					String photoUrl = user.getPhoto() == null ? "" : user.getPhoto().getContentUrl();
					return new UserProfile(user.getName(), photoUrl);
				}
			}).onErrorResumeNext(new Func1<Throwable, Observable<? extends UserProfile>>() {
				@Override
				public Observable<? extends UserProfile> call(Throwable throwable) {
					// Detect expired tokens
					if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
						return Observable.error(new TokenRevokedException());
					}
					// Other errors, including those that are not HTTP errors, pass through
					// unchanged.
					return Observable.error(throwable);
				}
			});
		} catch (NumberFormatException e) {
			return Observable.just(UserProfile.buildEmpty());
		}
	}

	@Override
	public Observable<Boolean> isSubdomainAvailable(final String subdomain, final String name) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		return ZendeskRxJavaAdapter.toObservable(apiProvider.getSubdomainAvailabilityProvider(subdomain).isSubdomainAvailable(name))
				.map(new Func1<SubdomainAvailability, Boolean>() {

					@Override
					public Boolean call(SubdomainAvailability subdomainAvailability) {
						return subdomainAvailability.isSuccess();
					}
				})
				.onErrorReturn(new Func1<Throwable, Boolean>() {
					@Override
					public Boolean call(Throwable throwable) {
						// Any request or mapping error gives false, the same value as an
						// unsuccessful availability check; only the earlier offline check yields
						// an error.
						return Boolean.FALSE;
					}
				});
	}

	@Override
	public void logout(String subdomain, String accessTokenId) {
		// There is no connectivity check or Observable here; the work is passed to LogoutService
		// with the stored context.
		LogoutService.logout(context, subdomain, accessTokenId);
	}

	@Override
	public Observable<AuthenticationOptionResult> lookupSubdomain(String name) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		// The normalised name is used both to choose the provider and as the lookup argument.
		final String cleanedSubdomain = SubdomainUtil.cleanupSubdomainString(name, true);

		try {
			return ZendeskRxJavaAdapter.toObservable(apiProvider.getResolveProvider(cleanedSubdomain).lookupAccountResponse(cleanedSubdomain))
					.map(new Func1<Response<AccountLookup>, AuthenticationOptionResult> () {

						@Override
						public AuthenticationOptionResult call(Response<AccountLookup> serviceResponse) {
							return AuthenticationOptionResultMapper.mapFromAccountLookupResponse(serviceResponse);
						}
					})
					// Any lookup error is reported as an invalid subdomain
					.onErrorReturn(new Func1<Throwable, AuthenticationOptionResult>() {
						@Override
						public AuthenticationOptionResult call(Throwable throwable) {
							return AuthenticationOptionResult.buildForInvalidSubdomain();
						}
					});

		} catch (IllegalArgumentException e) {
			// The subdomain cannot be used to build a request
			return Observable.just(AuthenticationOptionResult.buildForInvalidSubdomain());
		}
	}

	@Override
	public Observable<Response<Authentication>> sendVerificationCodeForTwoFactorAuthentication(String subdomain, String email, String platform, String deviceuuid, String devicename, String verificationCode) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}

		return ZendeskRxJavaAdapter.toObservable(
				apiProvider.getAuthenticationProvider(subdomain)
						.sendSecondFactorAuthenticationResponse(email, platform, deviceuuid, devicename, verificationCode));
	}

	@Override
	public Observable<SignupResult> signup(String subdomain, SignupPayload signupPayload) {
		if (!connectivityChecker.hasNetworkConnection()) {
			return Observable.error(new NoNetworkConnectionException());
		}
		// Unlike lookupSubdomain and isSubdomainAvailable, errors are not replaced here, so
		// request failures reach the subscriber; each response is mapped through
		// SignupResponseMapper.
		return ZendeskRxJavaAdapter.toObservable(apiProvider.getSignupProvider(subdomain).signup(signupPayload))
				.map(new Func1<SignupResponse, SignupResult>() {
					@Override
					public SignupResult call(SignupResponse signupResponse) {
						return SignupResponseMapper.INSTANCE.map(signupResponse);
					}
				});
	}
}
