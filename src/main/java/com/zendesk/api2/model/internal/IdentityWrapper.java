/*
 * Response holder for a single identity under the identity member.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.user.Identity;

/**
 * One user identity, as updated.
 */
public class IdentityWrapper {

    private Identity identity;

    public Identity getIdentity() {
        return identity;
    }
}
