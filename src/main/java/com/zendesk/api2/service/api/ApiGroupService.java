/*
 * Fetches assignable groups from a mobile endpoint outside /api/v2. The only input is the
 * Authorization value that the caller supplies.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.GroupsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ApiGroupService {

    /**
     * The groups tickets can be assigned to, each with its agents.
     */
    @GET("/api/mobile/account/groups/assignable.json")
    ZendeskTask<GroupsWrapper> getGroups(@Header("Authorization") String authentication);
}
