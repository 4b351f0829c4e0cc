/*
 * Polls background job status, either for one job by its path id or for several jobs through the
 * ids query string. The caller formats that string before the call, and both methods parse into
 * JobStatusWrapper.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.JobStatusWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiJobService {

    @GET("/api/v2/job_statuses/{id}.json")
    ZendeskTask<JobStatusWrapper> getJobStatus(@Header("Authorization") String authentication, @Path("id") String jobId);

    @GET("/api/v2/job_statuses/show_many.json")
    ZendeskTask<JobStatusWrapper> getJobStatuses(@Header("Authorization") String authentication, @Query("ids") String jobIds);
}
