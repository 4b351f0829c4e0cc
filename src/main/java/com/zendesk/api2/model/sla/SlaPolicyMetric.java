/*
 * Holds one metric's stage and breach time, and the time left split into days, hours and minutes.
 * Every value is a reference type, so each one is null when the response omits it.
 */
package com.zendesk.api2.model.sla;

import java.util.Date;

/**
 * One SLA target of a ticket: the metric, its stage, when it breaches and the time left.
 */
public class SlaPolicyMetric {

    private Date breachAt;
    private String stage;
    private String metric;
    private Long days;
    private Long hours;
    private Long minutes;

    public Date getBreachAt() {
        return breachAt;
    }

    public String getStage() {
        return stage;
    }

    public String getMetric() {
        return metric;
    }

    public Long getDays() {
        return days;
    }

    public Long getHours() {
        return hours;
    }

    public Long getMinutes() {
        return minutes;
    }
}
