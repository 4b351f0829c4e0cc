/*
 * Holds a ticket's SLA metrics. getPolicyMetrics never returns null: when no list was set, it
 * returns a new empty list on each call.
 */
package com.zendesk.api2.model.sla;

import java.util.ArrayList;
import java.util.List;

/**
 * The SLA targets of a ticket.
 */
public class Sla {

    private List<SlaPolicyMetric> policyMetrics;

    public Sla(List<SlaPolicyMetric> policyMetrics) {
        this.policyMetrics = policyMetrics;
    }

    public List<SlaPolicyMetric> getPolicyMetrics() {
        return policyMetrics == null ? new ArrayList<SlaPolicyMetric>() : policyMetrics;
    }
}
