/*
 * Chooses the fragment for each sign-in step. It holds no state, so every call builds a fresh
 * fragment from its arguments.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.os.Bundle;

import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationProvider;
import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;

/**
 * The order of the sign-in steps: subdomain, then password or OAuth, then the two-factor code.
 */
final class FragmentRouter {

    private FragmentRouter() {}

    static BaseFragment getLookupEntryPoint(Bundle fragmentArguments) {
        return SubdomainLookupFragment.newInstance(fragmentArguments);
    }

    static BaseFragment getAuthenticationFlowEntryPoint(String subdomain, AuthenticationOption authenticationOption) {
        // A missing option, or one whose provider is ZENDESK, means email and password sign-in.
        // Every other provider starts the OAuth redirect with that option.
        if (authenticationOption == null || authenticationOption.getAuthenticationProvider() == AuthenticationProvider.ZENDESK) {
            return ZendeskCredentialsFragment.newInstance(subdomain);
        }
        return OAuthRedirectFragment.newInstance(subdomain, authenticationOption);
    }

    /**
     * No result (the user chose the password instead of OAuth) leads to the password step, a
     * two-factor answer to the code step; anything else ends the flow (null).
     */
    static BaseFragment getNextAuthenticationFragment(String subdomain, AuthenticationResult authenticationResult) {
        if (authenticationResult == null) {
            return ZendeskCredentialsFragment.newInstance(subdomain);
        }
        if (authenticationResult.getResultType() == AuthenticationResultType.TWO_FACTOR_AUTHENTICATION) {
            return TwoFactorAuthenticationFragment.newInstance(subdomain, authenticationResult);
        }
        // Any result type other than TWO_FACTOR_AUTHENTICATION, SUCCESS among them, returns null,
        // so callers must check for null before showing a fragment.
        return null;
    }
}
