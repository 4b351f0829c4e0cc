/*
 * Dagger members injector that fills the six @Inject fields of TicketPropertiesActivity. The
 * constructor, or the equivalent static create, stores one Provider per field. injectMembers asks
 * each provider for a value in field declaration order and passes it to the matching static
 * setter, which writes directly into the activity's package-visible field. Each static setter can
 * also be called on its own to set a single field, and its @InjectedFieldSignature names the field
 * it targets.
 */
package com.zendesk.android.ticketdetails.properties;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.AccountUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketPropertiesActivity_MembersInjector
        implements MembersInjector<TicketPropertiesActivity> {

    /**
     * Providers are stored rather than values, so get() is called again on each injectMembers
     * call; whether that yields a new instance depends on how the binding is scoped.
     */
    private final Provider<AccountUtil> accountUtilProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<TicketEditors> ticketEditorsProvider;

    private final Provider<UserCache> userCacheProvider;

    private final Provider<BrandsCache> brandsCacheProvider;

    private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

    public TicketPropertiesActivity_MembersInjector(
            Provider<AccountUtil> accountUtilProvider,
            Provider<Analytics> analyticsProvider,
            Provider<TicketEditors> ticketEditorsProvider,
            Provider<UserCache> userCacheProvider,
            Provider<BrandsCache> brandsCacheProvider,
            Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
        this.accountUtilProvider = accountUtilProvider;
        this.analyticsProvider = analyticsProvider;
        this.ticketEditorsProvider = ticketEditorsProvider;
        this.userCacheProvider = userCacheProvider;
        this.brandsCacheProvider = brandsCacheProvider;
        this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    }

    /**
     * Static factory that does the same work as the constructor, with the providers in the same
     * order.
     */
    public static MembersInjector<TicketPropertiesActivity> create(
            Provider<AccountUtil> accountUtilProvider,
            Provider<Analytics> analyticsProvider,
            Provider<TicketEditors> ticketEditorsProvider,
            Provider<UserCache> userCacheProvider,
            Provider<BrandsCache> brandsCacheProvider,
            Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
        return new TicketPropertiesActivity_MembersInjector(
                accountUtilProvider,
                analyticsProvider,
                ticketEditorsProvider,
                userCacheProvider,
                brandsCacheProvider,
                ticketDetailsLauncherProvider);
    }

    @Override
    public void injectMembers(TicketPropertiesActivity instance) {
        // If a provider throws, the fields set before it stay set and the later fields stay
        // unassigned.
        injectAccountUtil(instance, accountUtilProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectTicketEditors(instance, ticketEditorsProvider.get());
        injectUserCache(instance, userCacheProvider.get());
        injectBrandsCache(instance, brandsCacheProvider.get());
        injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.accountUtil")
    public static void injectAccountUtil(TicketPropertiesActivity instance, AccountUtil accountUtil) {
        // A plain field write; it compiles because the field has package access and this class is
        // in the same package.
        instance.accountUtil = accountUtil;
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.analytics")
    public static void injectAnalytics(TicketPropertiesActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.ticketEditors")
    public static void injectTicketEditors(TicketPropertiesActivity instance,
            TicketEditors ticketEditors) {
        // Overwrites any value already in the field; calling the setter again replaces it.
        instance.ticketEditors = ticketEditors;
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.userCache")
    public static void injectUserCache(TicketPropertiesActivity instance, UserCache userCache) {
        instance.userCache = userCache;
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.brandsCache")
    public static void injectBrandsCache(TicketPropertiesActivity instance, BrandsCache brandsCache) {
        instance.brandsCache = brandsCache;
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity.ticketDetailsLauncher")
    public static void injectTicketDetailsLauncher(TicketPropertiesActivity instance,
            TicketDetailsLauncher ticketDetailsLauncher) {
        // Last field set by injectMembers, so the launcher is assigned only after the other five
        // setters have completed.
        instance.ticketDetailsLauncher = ticketDetailsLauncher;
    }
}
