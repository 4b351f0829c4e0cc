/*
 * Reads the monitored Twitter handles with one authenticated GET that has no query parameters, so
 * every call asks for the same resource.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.MonitoredTwitterHandlesWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ApiChannelService {

    @GET("/api/v2/channels/twitter/monitored_twitter_handles.json")
    ZendeskTask<MonitoredTwitterHandlesWrapper> getMonitoredTwitterHandles(@Header("Authorization") String authentication);
}
