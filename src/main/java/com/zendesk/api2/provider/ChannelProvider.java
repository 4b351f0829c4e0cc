/*
 * One call that lists the monitored Twitter handles as a ZendeskTask.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface ChannelProvider {

    ZendeskTask<List<MonitoredTwitterHandle>> getMonitoredTwitterHandles();
}
