/*
 * Response holder for the monitored handles list, which stays null when the response has no such
 * member.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.channels.MonitoredTwitterHandle;

import java.util.List;

/**
 * The account's monitored X (Twitter) handles.
 */
public class MonitoredTwitterHandlesWrapper {

    private List<MonitoredTwitterHandle> monitoredTwitterHandles;

    public List<MonitoredTwitterHandle> getMonitoredTwitterHandles() {
        return monitoredTwitterHandles;
    }
}
