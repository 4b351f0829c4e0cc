/*
 * Splits the sign-in host into a view that shows fragments and finishes, and a presenter that is
 * told when the lookup or a step ends. Each report carries a success flag, the subdomain and,
 * where there is one, a result that may be null.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationResult;

interface AuthenticationContainerContract {

    interface ContainerView {
        boolean hasFragment();

        void show(BaseFragment fragment);

        void end();
    }

    interface ContainerPresenter {
        void onAuthenticationFragmentCanceled();

        void onAuthenticationFragmentCompleted(boolean isSuccess, String subdomain, AuthenticationResult authenticationResult);

        void onLookupFragmentCompleted(boolean isSuccess, String subdomain, AuthenticationOption authenticationOption);
    }
}
