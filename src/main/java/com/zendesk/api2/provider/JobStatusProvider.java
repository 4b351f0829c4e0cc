/*
 * Fetches a background job's status by id, or the statuses of several jobs from a collection of
 * ids.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.job.JobStatus;
import com.zendesk.api2.task.ZendeskTask;
import java.util.Collection;
import java.util.List;

public interface JobStatusProvider {

    ZendeskTask<JobStatus> getJobStatus(String jobId);

    ZendeskTask<List<JobStatus>> getJobStatus(Collection<String> jobIds);
}
