/*
 * Supplies RxJava's io scheduler for background work and the Android main-thread scheduler for
 * delivering results.
 */
package com.zendesk.android.rx;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Work on RxJava's io pool, results on the Android main thread.
 */
public class AppSchedulerProvider implements SchedulerProvider {
  @Override
  public Scheduler io() {
    return Schedulers.io();
  }

  @Override
  public Scheduler main() {
    return AndroidSchedulers.mainThread();
  }
}
