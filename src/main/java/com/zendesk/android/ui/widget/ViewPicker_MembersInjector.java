/*
 * Fills ViewPicker's analytics field from a provider, and is what the constructor's inject call
 * applies. Each injectMembers call fetches a value from the provider, so whether instances share
 * one Analytics depends on that provider.
 */
package com.zendesk.android.ui.widget;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewPicker_MembersInjector implements MembersInjector<ViewPicker> {
    private final Provider<Analytics> analyticsProvider;

    public ViewPicker_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ViewPicker> create(Provider<Analytics> analyticsProvider) {
        return new ViewPicker_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(ViewPicker instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    @InjectedFieldSignature("com.zendesk.android.ui.widget.ViewPicker.analytics")
    public static void injectAnalytics(ViewPicker instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
