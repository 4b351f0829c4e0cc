package com.zendesk.android.rx;

import rx.Scheduler;

/**
 * Provides RxJava schedulers that are specific to the app's infrastructure.
 */
public interface SchedulerProvider {
  /**
   * Returns RxJava 1 schedulers (rx package). Each implementation decides which threads back io()
   * and main().
   */
  Scheduler io();

  Scheduler main();
}
