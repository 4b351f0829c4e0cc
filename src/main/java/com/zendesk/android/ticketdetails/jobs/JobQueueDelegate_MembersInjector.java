/*
 * Fills JobQueueDelegate's jobQueue field from a Provider of JobQueue.
 */
package com.zendesk.android.ticketdetails.jobs;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobQueueDelegate_MembersInjector
    implements MembersInjector<JobQueueDelegate> {
  private final Provider<JobQueue> jobQueueProvider;

  public JobQueueDelegate_MembersInjector(Provider<JobQueue> jobQueueProvider) {
    this.jobQueueProvider = jobQueueProvider;
  }

  public static MembersInjector<JobQueueDelegate> create(Provider<JobQueue> jobQueueProvider) {
    return new JobQueueDelegate_MembersInjector(jobQueueProvider);
  }

  @Override
  public void injectMembers(JobQueueDelegate instance) {
    // Asks the provider for a JobQueue on every call; whether the same instance comes back depends
    // on how the JobQueue binding is provided.
    injectJobQueue(instance, jobQueueProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.jobs.JobQueueDelegate.jobQueue")
  public static void injectJobQueue(JobQueueDelegate instance, JobQueue jobQueue) {
    instance.jobQueue = jobQueue;
  }
}
