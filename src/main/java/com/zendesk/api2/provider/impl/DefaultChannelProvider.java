/*
 * Loads the Twitter handles monitored for the account through an ApiChannelService created once
 * from the adapter. The returned task reads the authentication token when it runs and executes the
 * request with that task's cancellation signal. It then returns the list held in the response
 * wrapper.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.model.internal.MonitoredTwitterHandlesWrapper;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.api2.service.api.ApiChannelService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import java.util.List;

import javax.annotation.Nonnull;

public class DefaultChannelProvider extends BaseProvider implements ChannelProvider {

    private final ApiChannelService channelService;

    public DefaultChannelProvider(ApiAdapter adapter) {
        channelService = adapter.create(ApiChannelService.class);
    }

    @Override
    public ZendeskTask<List<MonitoredTwitterHandle>> getMonitoredTwitterHandles() {
        return ZendeskTask.from(
                new Task<List<MonitoredTwitterHandle>>() {
                    @Override
                    public List<MonitoredTwitterHandle> call(@Nonnull CancellationSignal signal) throws Exception {
                        MonitoredTwitterHandlesWrapper wrapper = channelService.getMonitoredTwitterHandles(getAuthenticationToken())
                                .execute(signal);
                        // Returns the wrapper's list as given, with no copy or null check here.
                        return wrapper.getMonitoredTwitterHandles();
                    }
                }
        );
    }

}
