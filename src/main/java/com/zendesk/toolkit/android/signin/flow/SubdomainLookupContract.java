/*
 * View and presenter pair for the subdomain step. The presenter reads the typed subdomain from the
 * view and drives its loading, error and privacy-policy display.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationOptionResultType;

interface SubdomainLookupContract {

    interface LookupView {
        String getInputSubdomain();

        void showLoading(boolean show);

        void showLookUpErrorMessage(AuthenticationOptionResultType errorType);

        void showPrivacyPolicy();
    }

    interface LookupPresenter {
        void onPrivacyPolicyButtonClicked();

        void onSubdomainLookup();
    }
}
