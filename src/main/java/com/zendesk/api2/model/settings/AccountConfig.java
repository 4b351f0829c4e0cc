/*
 * Groups the account, settings, subscription and deployments sections under one root; each getter
 * returns the stored reference directly, so a section never set comes back null.
 */
package com.zendesk.api2.model.settings;

public class AccountConfig {

    private Account account;
    private Settings settings;
    private Subscription subscription;
    private Deployments deployments;

    public Account getAccount() {
        return account;
    }

    public Settings getSettings() {
        return settings;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public Deployments getDeployments() {
        return deployments;
    }
}
