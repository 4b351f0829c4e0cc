/*
 * Looks up background job statuses through an ApiJobService created once from the adapter, either
 * one job by id or several jobs in a single request. Both methods return tasks that read the
 * authentication token when they run and execute the request with the task's cancellation signal.
 * They then unwrap the status or the list of statuses from the response.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.job.JobStatus;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.JobStatusProvider;
import com.zendesk.api2.service.api.ApiJobService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

public class DefaultJobStatusProvider extends BaseProvider implements JobStatusProvider {

    private ApiJobService jobService;

    public DefaultJobStatusProvider(ApiAdapter adapter) {
        jobService = adapter.create(ApiJobService.class);
    }

    @Override
    public ZendeskTask<JobStatus> getJobStatus(final String jobId) {
        return ZendeskTask.from(new Task<JobStatus>() {
            @Override
            public JobStatus call(@Nonnull CancellationSignal signal) throws Exception {
                // A single id goes to getJobStatus and one JobStatus is unwrapped; the collection
                // overload below uses a separate endpoint.
                return jobService.getJobStatus(getAuthenticationToken(), jobId)
                        .execute(signal)
                        .getJobStatus();
            }
        });
    }

    @Override
    public ZendeskTask<List<JobStatus>> getJobStatus(final Collection<String> jobIds) {
        return ZendeskTask.from(new Task<List<JobStatus>>() {
            @Override
            public List<JobStatus> call(@Nonnull CancellationSignal signal) throws Exception {
                // The collection is copied into a list and joined only when the task runs, so
                // jobIds must stay valid until then; e.g. two ids go out as one comma-separated
                // parameter.
                String stringifiedIds = StringUtils.toCsvString(new ArrayList<>(jobIds));
                return jobService.getJobStatuses(getAuthenticationToken(), stringifiedIds)
                        .execute(signal)
                        .getJobStatuses();
            }
        });
    }

}
