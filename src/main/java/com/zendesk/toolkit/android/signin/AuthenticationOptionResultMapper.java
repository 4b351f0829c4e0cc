/*
 * Turns the HTTP response of an account lookup into an AuthenticationOptionResult that says
 * whether the account can be signed into, and with which provider. mapFromAccountLookupResponse is
 * the only non-private entry point. A null or unsuccessful response goes to buildForError, which
 * tells apart a missing subdomain, several forbidden reasons and a generic error. A successful
 * body goes to buildForSuccess, which sorts the agent login options by provider priority and
 * builds the option from the first one, plus a flag for whether Zendesk credentials are also
 * offered. The class holds no state and cannot be instantiated.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.enums.LoginType;
import com.zendesk.api2.model.lookup.AccountLookup;
import com.zendesk.api2.model.lookup.LoginOption;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

final class AuthenticationOptionResultMapper {

    /**
     * Error codes compared against the error field of a ServerError parsed from a 403 body; each
     * one selects a more specific result type than ACCESS_FORBIDDEN.
     */
    private static final String MOBILE_ACCESS_DISABLED = "MobileAccessDisabled";
    private static final String SUPPORT_PRODUCT_INACTIVE = "SupportProductInactive";
    private static final String IPADDRESS_REJECTED = "IPAddressRejected";

    private AuthenticationOptionResultMapper() {}

    /**
     * Maps a known server error code to its result type and falls back to defaultType for any
     * other code. error must be non-null, because a switch on a null String throws
     * NullPointerException; the caller checks this first.
     */
    private static AuthenticationOptionResultType buildAuthenticationOptionErrorType(String error,
                                                                                     AuthenticationOptionResultType defaultType) {
        switch (error) {
            case MOBILE_ACCESS_DISABLED:
                return AuthenticationOptionResultType.MOBILE_ACCESS_BLOCKED;
            case SUPPORT_PRODUCT_INACTIVE:
                return AuthenticationOptionResultType.SUPPORT_PRODUCT_INACTIVE;
            case IPADDRESS_REJECTED:
                return AuthenticationOptionResultType.IP_REJECTED;
            default:
                return defaultType;
        }
    }

    /**
     * A null response yields plain ERROR, and buildForSuccess also passes null for a missing body
     * or an empty option list. Only 404 and 403 are told apart; any other status, such as 401 or
     * 500, also yields ERROR. Every result built here carries no option.
     */
    private static AuthenticationOptionResult buildForError(Response<AccountLookup> accountLookupResponse) {
        if (accountLookupResponse == null) {
            return new AuthenticationOptionResult(AuthenticationOptionResultType.ERROR, null);
        }

        switch (accountLookupResponse.code()) {
            case HttpURLConnection.HTTP_NOT_FOUND:
                return new AuthenticationOptionResult(AuthenticationOptionResultType.SUBDOMAIN_NOT_FOUND, null);

            case HttpURLConnection.HTTP_FORBIDDEN:
                // For 403 the body is parsed for an error code, and ACCESS_FORBIDDEN is used when
                // parsing gives no object or no code. For example, an error of IPAddressRejected
                // yields IP_REJECTED, while an unrecognised code yields ACCESS_FORBIDDEN.
                ServerError serverError = ServerErrorBuilder.getInstance().buildServerError(accountLookupResponse);

                if (serverError != null && serverError.error != null) {
                    AuthenticationOptionResultType authenticationOptionResultType =
                            buildAuthenticationOptionErrorType(serverError.error,
                                    AuthenticationOptionResultType.ACCESS_FORBIDDEN);
                    return new AuthenticationOptionResult(authenticationOptionResultType, null);
                }
                return new AuthenticationOptionResult(AuthenticationOptionResultType.ACCESS_FORBIDDEN, null);

            default:
                return new AuthenticationOptionResult(AuthenticationOptionResultType.ERROR, null);
        }
    }

    /**
     * Builds the SUCCESS result from a lookup body, but falls back to the generic ERROR result
     * when the body is null or has no agent login options.
     */
    private static AuthenticationOptionResult buildForSuccess(AccountLookup accountLookup) {

        if (accountLookup == null) {
            return buildForError(null);
        }

        List<LoginOption> loginOptions = buildLoginOptions(accountLookup);

        if (loginOptions.isEmpty()) {
            return buildForError(null);
        }

        // After sorting, index 0 holds the highest-priority option, and it alone decides the
        // provider and the URL; the other options only feed the bypass flag. Example: logins
        // ZENDESK, GOOGLE, REMOTE sort to REMOTE, GOOGLE, ZENDESK, giving SSO_PROVIDER, the REMOTE
        // option's URL and a bypass flag of true.
        LoginOption option = loginOptions.get(0);
        AuthenticationProvider authenticationProvider = getLoginProvider(option.getService());
        String authenticationUrl = getAuthenticationUrl(option);
        String accountIdentifier = SubdomainUtil.removeHttpPrefixFromUrl(accountLookup.getUrl());
        boolean canBeBypassedByZendeskCredentials = canBeBypassedByZendeskCredentials(loginOptions);

        AuthenticationOption authenticationOption = new AuthenticationOption(
                accountIdentifier, authenticationProvider, authenticationUrl, canBeBypassedByZendeskCredentials
        );
        return new AuthenticationOptionResult(AuthenticationOptionResultType.SUCCESS, authenticationOption);
    }

    /**
     * Sorts the list returned by getAgentLogins in place with LoginOptionComparator and returns
     * that same list. A null or empty list becomes an immutable empty list, which the caller
     * treats as an error.
     */
    private static List<LoginOption> buildLoginOptions(AccountLookup accountLookup) {

        List<LoginOption> loginOptions = accountLookup.getAgentLogins();
        if (CollectionUtils.isEmpty(loginOptions)) {
            return Collections.emptyList();
        }

        Collections.sort(loginOptions, new LoginOptionComparator());
        return loginOptions;
    }

    /**
     * True when any option uses ZENDESK login. The scan runs from the end because ZENDESK sorts
     * after REMOTE, GOOGLE and OFFICE_365, but it visits every element until it finds a match, so
     * the result does not depend on the order.
     */
    private static boolean canBeBypassedByZendeskCredentials(List<LoginOption> orderedLoginOptions) {
        for (int i = orderedLoginOptions.size() - 1; i >= 0; i--) {
            if (orderedLoginOptions.get(i).getService() == LoginType.ZENDESK) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers the option's Zendesk URL when it has length, and otherwise returns its plain URL,
     * which may itself be null.
     */
    private static String getAuthenticationUrl(LoginOption loginOption) {
        if (loginOption == null) {
            return null;
        }

        String zendeskUrl = loginOption.getZendeskUrl();
        if (StringUtils.hasLength(zendeskUrl)) {
            return zendeskUrl;
        }

        return loginOption.getUrl();
    }

    /**
     * A null type and ZENDESK both map to ZENDESK, REMOTE maps to SSO_PROVIDER, and any LoginType
     * not listed also falls through to ZENDESK.
     */
    private static AuthenticationProvider getLoginProvider(LoginType loginType) {
        if (loginType == null) {
            return AuthenticationProvider.ZENDESK;
        }

        switch (loginType) {
            case GOOGLE:
                return AuthenticationProvider.GOOGLE;
            case OFFICE_365:
                return AuthenticationProvider.OFFICE_365;
            case REMOTE:
                return AuthenticationProvider.SSO_PROVIDER;
            case ZENDESK:
            default:
                return AuthenticationProvider.ZENDESK;
        }
    }

    static AuthenticationOptionResult mapFromAccountLookupResponse(Response<AccountLookup> authenticationOptionResponse) {

        if (authenticationOptionResponse == null || !authenticationOptionResponse.isSuccessful()) {
            return buildForError(authenticationOptionResponse);
        }

        AccountLookup accountLookup = authenticationOptionResponse.body();
        return buildForSuccess(accountLookup);
    }

    /**
     * Among the four listed login types, orders REMOTE first, then GOOGLE, then OFFICE_365, then
     * ZENDESK. Equal types compare as 0, and a first type outside these four compares as 0 with
     * anything. Both options need a non-null service, since the first is dereferenced by equals
     * and by the switch.
     */
    private static class LoginOptionComparator implements Comparator<LoginOption> {

        private static final int FIRST_AUTH_TYPE_HAS_PRIORITY = -1;
        private static final int SECOND_AUTH_TYPE_HAS_PRIORITY = 1;
        private static final int AUTH_TYPES_HAVE_SAME_PRIORITY = 0;

        @Override
        public int compare(LoginOption a, LoginOption b) {

            LoginType typeFromA = a.getService();
            LoginType typeFromB = b.getService();

            if (typeFromA.equals(typeFromB)) {
                return AUTH_TYPES_HAVE_SAME_PRIORITY;
            }

            switch (typeFromA) {
                case ZENDESK:
                    return typeFromB == LoginType.REMOTE
                            || typeFromB == LoginType.GOOGLE
                            || typeFromB == LoginType.OFFICE_365 ?
                            SECOND_AUTH_TYPE_HAS_PRIORITY : FIRST_AUTH_TYPE_HAS_PRIORITY;

                case REMOTE:
                    return FIRST_AUTH_TYPE_HAS_PRIORITY;

                case OFFICE_365:
                    return typeFromB == LoginType.REMOTE
                            || typeFromB == LoginType.GOOGLE ?
                            SECOND_AUTH_TYPE_HAS_PRIORITY : FIRST_AUTH_TYPE_HAS_PRIORITY;

                case GOOGLE:
                    return typeFromB == LoginType.REMOTE ?
                            SECOND_AUTH_TYPE_HAS_PRIORITY : FIRST_AUTH_TYPE_HAS_PRIORITY;

                default:
                    return AUTH_TYPES_HAVE_SAME_PRIORITY;
            }
        }
    }
}
