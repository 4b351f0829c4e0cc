/*
 * Called once a subdomain lookup yields the subdomain and its authentication option.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationOption;

public interface SubdomainLookupListener {
    void onLookupSuccess(String subdomain, AuthenticationOption authenticationOption);
}
