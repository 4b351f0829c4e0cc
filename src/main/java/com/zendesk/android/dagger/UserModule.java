/*
 * Declares the Dagger bindings for objects that live for one signed-in user. A single ApiAdapter,
 * taken from the ZendeskScarlett instance, feeds every API provider built here. Those providers in
 * turn feed higher objects such as the notification settings manager, the view counter, the
 * followers repository and the quick-merge rules. Most methods carry @UserScope, so Dagger builds
 * each result once per user-scoped component and hands that same instance to every injection point
 * in it. The two grouper bindings and the account manager binding carry no scope, and the intent
 * launcher and views store are @Reusable.
 */
package com.zendesk.android.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.UserFieldsCache;
import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.api.provider.impl.DefaultNotificationsProvider;
import com.zendesk.android.api.tickets.grouping.SuspendedTicketGrouper;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.clientextension.api.provider.AppsProvider;
import com.zendesk.android.clientextension.api.provider.NotificationSettingsProvider;
import com.zendesk.android.clientextension.api.provider.impl.DefaultAppsProvider;
import com.zendesk.android.clientextension.api.provider.impl.DefaultNotificationSettingsProvider;
import com.zendesk.android.clientextension.api.service.api.ApiNotificationSettingsService;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.settings.LegacyNotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.NotificationSettingsSaveServiceLauncher;
import com.zendesk.android.settings.PushNotificationsInteractor;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract;
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersRepository;
import com.zendesk.android.ticketlist.sortheader.SortHandleDataProvider;
import com.zendesk.android.user.DefaultZendeskAccountManager;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.util.ZendeskClientUtil;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.android.viewcount.ViewCounterImpl;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.AccountProvider;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.api2.provider.AuthenticationProvider;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.SunCoProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.api2.provider.impl.DefaultAccountProvider;
import com.zendesk.api2.provider.impl.DefaultAttachmentProvider;
import com.zendesk.api2.provider.impl.DefaultAuthenticationProvider;
import com.zendesk.api2.provider.impl.DefaultChannelProvider;
import com.zendesk.api2.provider.impl.DefaultSearchProvider;
import com.zendesk.api2.provider.impl.DefaultSunCoProvider;
import com.zendesk.api2.provider.impl.DefaultSuspendedTicketProvider;
import com.zendesk.api2.provider.impl.DefaultTicketProvider;
import com.zendesk.api2.provider.impl.DefaultUserProvider;
import com.zendesk.api2.provider.impl.DefaultViewsProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * Holds no state of its own: each method only constructs or forwards an object. Dagger can
 * therefore call them in whatever order the dependency graph requires.
 */
@dagger.Module
public class UserModule {

	/**
	 * Built once per user scope and shared by every provider below that takes an ApiAdapter, so
	 * they all go through the same adapter configured from the ZendeskScarlett instance.
	 */
	@UserScope
	@Provides
    public ApiAdapter providesApiAdapter() {
        return ZendeskClientUtil.getApiAdapter(ZendeskScarlett.getInstance());
    }

	@UserScope
	@Provides
	public AccountProvider providesAccountProvider(ApiAdapter apiAdapter) {
		return new DefaultAccountProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public AttachmentDownloader providesAttachmentDownloader(LoginManager loginManager, OkHttpClient client) {
		return new AttachmentDownloader(loginManager, client);
	}

	@UserScope
	@Provides
	public TicketProvider providesTicketProvider(ApiAdapter apiAdapter) {
		return new DefaultTicketProvider(apiAdapter);
	}

    @UserScope
    @Provides
    public UserProvider providesUserProvider(ApiAdapter apiAdapter) {
        return new DefaultUserProvider(apiAdapter);
    }

	@UserScope
	@Provides
	public SunCoProvider providesSunCoProvider(ApiAdapter apiAdapter) {
		return new DefaultSunCoProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public ViewsProvider providesViewsProvider(ApiAdapter apiAdapter) {
		return new DefaultViewsProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public AuthenticationProvider providesAuthenticationProvider(ApiAdapter apiAdapter) {
		return new DefaultAuthenticationProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public SearchProvider providesSearchProvider(ApiAdapter apiAdapter) {
		return new DefaultSearchProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public NotificationSettingsProvider providesNotificationSettingsProvider(ApiAdapter apiAdapter) {
		// The adapter's create call produces an ApiNotificationSettingsService object, and the
		// provider receives only that service rather than the whole adapter.
		return new DefaultNotificationSettingsProvider(apiAdapter.create(ApiNotificationSettingsService.class));
	}

	@UserScope
	@Provides
	public NotificationsProvider providesNotificationsProvider(Resources resources, LoginManager loginManager, ApiAdapter apiAdapter) {
		// Built through a static create method rather than a constructor, and needs Resources and
		// the LoginManager as well as the adapter.
		return DefaultNotificationsProvider.create(resources, loginManager, apiAdapter);
	}

	@UserScope
    @Provides
    public ChannelProvider providesChannelProvider(ApiAdapter apiAdapter) {
        return new DefaultChannelProvider(apiAdapter);
    }

	@UserScope
	@Provides
	public AppsProvider providesAppsProvider(ApiAdapter apiAdapter) {
		return new DefaultAppsProvider(apiAdapter);
	}

	@UserScope
	@Provides
	@Named("viewTicketsSource")
	public DataSource<Ticket, Long> providesViewsTicketSource() {
		return new DataSource<>(DataSource.Type.VIEW_TICKETS);
	}

	@UserScope
	@Provides
	@Named("assignedTicketsSource")
	public DataSource<Ticket, Long> providesAssignedTicketSource() {
		return new DataSource<>(DataSource.Type.USER_ASSIGNED_TICKETS);
	}

	@UserScope
	@Provides
	@Named("requestedTicketsSource")
	public DataSource<Ticket, Long> providesRequestedTicketSource() {
		return new DataSource<>(DataSource.Type.USER_REQUESTED_TICKETS);
	}

	@UserScope
	@Provides
	@Named("ccdTicketsSource")
	public DataSource<Ticket, Long> providesCcdTicketSource() {
		return new DataSource<>(DataSource.Type.USER_CCD_TICKETS);
	}

	@UserScope
	@Provides
	@Named("followedTicketsSource")
	public DataSource<Ticket, Long> providesFollowedTicketSource() {
		return new DataSource<>(DataSource.Type.USER_FOLLOWED_TICKETS);
	}	
	
	@UserScope
	@Provides
	@Named("suspendedTicketsSource")
	public DataSource<SuspendedTicket, Long> providesSuspendedTicketsSource() {
		return new DataSource<>(DataSource.Type.SUSPENDED_TICKETS);
	}
	
	@UserScope
	@Provides
	@Named("incidentTicketSource")
	public DataSource<Ticket, Long> providesIncidentTicketsSource() {
		return new DataSource<>(DataSource.Type.INCIDENT_LIST_TICKETS);
	}

	@UserScope
	@Provides
	@Named("problemTicketsSource")
	public DataSource<Ticket, Long> providesProblemTicketsSource() {
		return new DataSource<>(DataSource.Type.PROBLEM_TICKETS);
	}

	@UserScope
	@Provides
	@Named("organizationTicketsSource")
	public DataSource<Ticket, Long> providesOrganizationTicketsSource() {
		return new DataSource<>(DataSource.Type.ORGANIZATION_TICKETS);
	}

	/**
	 * Each cache is created with no arguments and is user-scoped, so every class that injects it
	 * reads and writes the same instance for the life of the scope.
	 */
	@UserScope
	@Provides
	public TicketFieldsCache providesTicketCache() {
		return new TicketFieldsCache();
	}

	@UserScope
	@Provides
	public UserCache providesUserCache() {
		return new UserCache();
	}

	@UserScope
	@Provides
	public BrandsCache providesBrandsCache() {
		return new BrandsCache();
	}

	@UserScope
	@Provides
	public NotificationSettingsManager provideNotificationSettingsManager(Context context, NotificationSettingsProvider notificationSettingsProvider, NotificationSettingStorage notificationSettingStorage, PushNotificationsInteractor pushNotificationsInteractor, SmoochWrapper smoochWrapper, RemoteConfig remoteConfig) {
		return new NotificationSettingsManager(context, notificationSettingsProvider, notificationSettingStorage, pushNotificationsInteractor, smoochWrapper);
	}

	@UserScope
	@Provides
	public PushNotificationsInteractor providePushTokenProvider(NotificationSettingsSaveServiceLauncher serviceLauncher) {
		return new PushNotificationsInteractor(serviceLauncher);
	}

	@UserScope
	@Provides
	public NotificationSettingStorage provideNotificationSettingStorage(Context context, Gson gson, SharedPreferences sharedPreferences) {
		// Besides Gson and the injected SharedPreferences, the storage receives the object that
		// LegacyNotificationSettingStorage.get returns for the given context.
		return new NotificationSettingStorage(gson, sharedPreferences, LegacyNotificationSettingStorage.get(context));
	}

	@UserScope
	@Provides
	public AccountUtil providesAccountUtil(ZendeskAccountManager accountManager) {
		return new AccountUtil(accountManager);
	}

	@UserScope
	@Provides
	public TicketFormsCache providesTicketFormsCache() {
		return new TicketFormsCache();
	}

	@UserScope
	@Provides
	public MacrosCache providesMacrosCache() {
		return new MacrosCache();
	}

	@UserScope
	@Provides
	public XCorpAccountsCache providesXCorpAccountsCache() {
		return new XCorpAccountsCache();
	}

	@UserScope
	@Provides
	public AppRequirementsCache providesAppRequirementsCache() {
		return new AppRequirementsCache();
	}

	@UserScope
	@Provides
	public CustomTicketStatusesCache providesCustomTicketStatusesCache() {
		return new CustomTicketStatusesCache();
	}

	@UserScope
	@Provides
	public AttachmentProvider providesAttachmentProvider(ApiAdapter apiAdapter) {
		return new DefaultAttachmentProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public JobQueue providesJobQueue() {
		return new JobQueue();
	}

	@UserScope
	@Provides
	public SuspendedTicketProvider providesSuspendedTicketProvider(ApiAdapter apiAdapter) {
		return new DefaultSuspendedTicketProvider(apiAdapter);
	}

	@UserScope
	@Provides
	public ViewCounter provideViewCounter(ViewsProvider viewsProvider, Resources resources) {
		return new ViewCounterImpl(viewsProvider, resources);
	}

	@UserScope
	@Provides
	public FollowersDialogContract.Repository providesFollowersRepository(UserCache userCache, PreferencesProxy preferencesProvider, UserProvider userProvider) {
		return new FollowersRepository(userCache, preferencesProvider, userProvider);
	}

	@UserScope
	@Provides
	public QuickMergeRules providesQuickMergePermissionVerifier(@Named("viewTicketsSource") DataSource<Ticket, Long> viewTicketsDataSource, AccountUtil accountUtil, UserCache userCache) {
		return new QuickMergeRules(viewTicketsDataSource, accountUtil, userCache);
	}

	@UserScope
	@Provides
	public PolarisV1WorkaroundRules providesPolarisV1WorkaroundRules(ZendeskAccountManager accountManager) {
		return new PolarisV1WorkaroundRules(accountManager);
	}

	@Reusable
	@Provides
	public IntentLauncher providesIntentLauncher(Context applicationContext) {
		return new IntentLauncher(applicationContext);
	}

	@Reusable
	@Provides
	public ViewsStoreProxy providesViewsStore() {
		return new ViewsStoreProxy();
	}

	@UserScope
	@Provides
	public UserFieldsCache provideUserFieldsCache() {
		return new UserFieldsCache();
	}

	/**
	 * Has no scope, so each injection gets a new grouper starting from ViewGroupOption.DEFAULT.
	 * The user-scoped SortHandleDataProvider below keeps only the grouper it received when it was
	 * first built, so a grouper injected elsewhere is a different object.
	 */
	@Provides public TicketGrouper provideTicketGrouper() {
		return new TicketGrouper(ViewGroupOption.DEFAULT);
	}

	@Provides public SuspendedTicketGrouper provideSuspendedTicketGrouper() {
		return new SuspendedTicketGrouper(SuspendedViewGroupOption.DEFAULT);
	}

	/**
	 * Built once per user scope around the grouper and ResourceProvider it is first given. The
	 * SuspendedTicket version below follows the same pattern with SuspendedTicketGrouper.
	 */
	@UserScope @Provides public SortHandleDataProvider<Ticket, ViewGroupOption> provideTicketSortHandleDataProvider(TicketGrouper ticketGrouper, ResourceProvider resourceProvider) {
		return new SortHandleDataProvider<>(ticketGrouper, resourceProvider);
	}

	@UserScope @Provides public SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption> provideSuspendedSortHandleDataProvider(SuspendedTicketGrouper suspendedTicketGrouper, ResourceProvider resourceProvider) {
		return new SortHandleDataProvider<>(suspendedTicketGrouper, resourceProvider);
	}

	/**
	 * Binds the interface to the instance Dagger constructs for DefaultZendeskAccountManager. This
	 * method adds no scope of its own, so how long that instance lives depends on that class's own
	 * binding.
	 */
	@Provides public ZendeskAccountManager providesAccountManager(DefaultZendeskAccountManager manager) {
		return manager;
	}
}
