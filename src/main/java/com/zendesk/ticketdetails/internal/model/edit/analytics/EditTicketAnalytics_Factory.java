/*
 * Supplies EditTicketAnalytics objects to Dagger. get() pulls an Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get() builds a new
 * instance, and nothing is cached here.
 */
package com.zendesk.ticketdetails.internal.model.edit.analytics;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTicketAnalytics_Factory implements Factory<EditTicketAnalytics> {
    /**
     * The Analytics is resolved lazily, once per get() call, not when the factory is constructed.
     */
    private final Provider<Analytics> analyticsProvider;

    public EditTicketAnalytics_Factory(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public EditTicketAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public static EditTicketAnalytics_Factory create(Provider<Analytics> provider) {
        return new EditTicketAnalytics_Factory(provider);
    }

    public static EditTicketAnalytics newInstance(Analytics analytics) {
        return new EditTicketAnalytics(analytics);
    }
}
