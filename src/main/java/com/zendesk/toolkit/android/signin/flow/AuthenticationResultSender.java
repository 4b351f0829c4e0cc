/*
 * Reports the sign-in flow's end to the caller: either a bare result type, or the application
 * token that a token exchange produced.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.ApplicationToken;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;

/**
 * Hands the flow's outcome back to the app that started it.
 */
interface AuthenticationResultSender {
    void sendAuthenticationResultType(AuthenticationResultType resultType);

    void sendApplicationTokenExchangeResult(ApplicationToken applicationToken);
}
