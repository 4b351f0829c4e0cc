/*
 * Classifies the billing backend string by exact, case-sensitive matches against two values.
 */
package com.zendesk.api2.model.settings;

import com.zendesk.util.StringUtils;

public class BillingSettings {

    private String backend;

    public String getBackend() {
        return backend;
    }

    /**
     * A null backend gives false; "Zuora" with a capital also gives false because equals is
     * case-sensitive.
     */
    public boolean isZurora() {
        return StringUtils.hasLength(backend) && "zuora".equals(backend);
    }

    public boolean isInternal() {
        return StringUtils.hasLength(backend) && "internal".equals(backend);
    }

}
