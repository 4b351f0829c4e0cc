/*
 * Holds the answer to a host lookup; agentLogins lists each sign-in choice as a LoginOption and is
 * null when the response has none.
 */
package com.zendesk.api2.model.lookup;

import java.util.List;

/**
 * The account found for a host: its URL and the ways its agents sign in.
 */
public class AccountLookup {

    private String url;
    private List<LoginOption> agentLogins;

    public String getUrl() {
        return url;
    }

    public List<LoginOption> getAgentLogins() {
        return agentLogins;
    }
}
