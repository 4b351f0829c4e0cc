package com.zendesk.api2.model.settings;

/**
 * The "deployments" object of the account configuration; no member of it is read.
 */
public class Deployments {
}
