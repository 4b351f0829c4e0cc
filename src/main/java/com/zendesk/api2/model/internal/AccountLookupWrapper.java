/*
 * Holds the single account lookup object from a response.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.lookup.AccountLookup;

public class AccountLookupWrapper {

    AccountLookup lookup;

    public AccountLookup getLookup() {
        return lookup;
    }
}
