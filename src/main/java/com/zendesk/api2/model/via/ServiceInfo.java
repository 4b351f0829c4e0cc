/*
 * Holds read-only details of an integration service, as referenced by ViaSourceFromTo: two
 * capability flags plus a registered service name, its external id and an instance name. The class
 * declares no setters or constructor, so values are reached only through getters.
 */
package com.zendesk.api2.model.via;

public class ServiceInfo {

    private boolean supportsChannelback;
    private boolean supportsClickthrough;
    private String registeredIntegrationServiceName;
    private String registeredIntegrationServiceExternalId;
    private String integrationServiceInstanceName;

    public boolean isSupportsChannelback() {
        return supportsChannelback;
    }

    public boolean isSupportsClickthrough() {
        return supportsClickthrough;
    }

    public String getRegisteredIntegrationServiceName() {
        return registeredIntegrationServiceName;
    }

    public String getRegisteredIntegrationServiceExternalId() {
        return registeredIntegrationServiceExternalId;
    }

    public String getIntegrationServiceInstanceName() {
        return integrationServiceInstanceName;
    }
}
