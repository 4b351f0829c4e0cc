/*
 * Reads and replaces an agent's voice availability at one path: GET reads it and PUT writes it.
 * The update sends the same TalkStatusInformation type that it receives back, serialized as the
 * body by the converter on the Retrofit instance.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.talk.TalkStatusInformation;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiTalkStatusService {

    @GET("/api/v2/channels/voice/availabilities/{id}.json")
    ZendeskTask<TalkStatusInformation> getTalkStatusInformation(@Header("Authorization") String authentication, @Path("id") Long agentId);

    @PUT("/api/v2/channels/voice/availabilities/{id}.json")
    ZendeskTask<TalkStatusInformation> updateTalkStatusInformation(@Header("Authorization") String authentication, @Path("id") Long agentId,
            @Body TalkStatusInformation information);
}
