/*
 * A Dagger factory that builds a ProblemTicketNavigator from the Activity its provider supplies.
 * Each get() call creates a new instance, and newInstance builds one directly when the activity is
 * already at hand.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProblemTicketNavigator_Factory implements Factory<ProblemTicketNavigator> {
  private final Provider<Activity> activityProvider;

  public ProblemTicketNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProblemTicketNavigator get() {
    // The activity is fetched from the provider again on every call instead of being cached.
    return newInstance(activityProvider.get());
  }

  public static ProblemTicketNavigator_Factory create(Provider<Activity> activityProvider) {
    return new ProblemTicketNavigator_Factory(activityProvider);
  }

  public static ProblemTicketNavigator newInstance(Activity activity) {
    return new ProblemTicketNavigator(activity);
  }
}
