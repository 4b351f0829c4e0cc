/*
 * Holds the process-wide app object, reached through static accessors, plus the per-account REST
 * client and user component that are built at sign-in and cleared at sign-out.
 * ZendeskScarlett_MembersInjector fills the @Inject fields. setInstance must run before the static
 * accessors, which dereference instance without a null check. init runs the start-up initialisers
 * in a fixed order and builds the account components if someone is already signed in. After that,
 * setUpNewComponents and releaseUserComponent swap those components, and the getters return null
 * in between.
 */
package com.zendesk.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.auth.ZendeskAuthInitializer;
import com.zendesk.android.dagger.SingletonEntryPoint;
import com.zendesk.android.dagger.UserComponent;
import com.zendesk.android.dagger.UserComponentBuilder;
import com.zendesk.android.dagger.UserComponentEntryPoint;
import com.zendesk.android.migration.DataMigrator;
import com.zendesk.android.rollout.RolloutInitializer;
import com.zendesk.android.settings.theme.AppCompatThemeInitializer;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.android.ui.CoilInitializer;
import com.zendesk.android.ui.PicassoInitializer;
import com.zendesk.api2.ZendeskClient;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.base.UserAgentProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import dagger.hilt.EntryPoints;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Provider;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The app singleton: created by SupportApplication, injected from the singleton component, it owns the
 * user-scoped component and the REST client of the signed-in account and runs the start-up initialisers.
 */
public class ZendeskScarlett {

    /**
     * Built once when the class loads, as the manufacturer and model joined by one space.
     */
    public static final String DEVICE_NAME = Build.MANUFACTURER + " " + Build.MODEL;

    /**
     * Null until setInstance runs; before then getAppContext, getZdResources and getBaseCacheDir
     * throw NullPointerException.
     */
    private static ZendeskScarlett instance;

    @Inject Application application;
    /**
     * It is a provider, so setUpNewComponents calls get() on every run instead of holding one
     * builder.
     */
    @Inject Provider<UserComponentBuilder> userComponentBuilder;
    /**
     * Injected once and reused, so each setupZendeskClient call reconfigures this same builder
     * instance before build().
     */
    @Inject ZendeskClient.Builder zendeskClientBuilder;
    @Inject ZendeskAuthInitializer zendeskAuthInitializer;
    @Inject RolloutInitializer rolloutInitializer;
    @Inject DataMigrator dataMigrator;
    @Inject AppCompatThemeInitializer appCompatThemeInitializer;
    @Inject CoilInitializer coilInitializer;
    @Inject PicassoInitializer picassoInitializer;
    @Inject SmoochWrapper smoochWrapper;
    @Inject UserAgentProvider userAgentProvider;
    @Inject ZendeskRateApp zendeskRateApp;
    @Inject PrerequisiteService prerequisiteService;

    /**
     * Both stay null until setUpNewComponents runs and go back to null in releaseUserComponent.
     */
    private UserComponent userComponent;
    private ZendeskClient zendeskClient;

    public static ZendeskScarlett getInstance() {
        return instance;
    }

    public static void setInstance(ZendeskScarlett zendeskScarlett) {
        instance = zendeskScarlett;
    }

    public static Context getAppContext() {
        return instance.application;
    }

    public static Resources getZdResources() {
        return instance.application.getResources();
    }

    public static String getBaseCacheDir() {
        return instance.application.getCacheDir().getAbsolutePath();
    }

    /**
     * Runs once per process after injection. Sign-in comes first: the migrations and the session restore read
     * the signed-in account from it.
     */
    public void init() {
        zendeskAuthInitializer.init();
        rolloutInitializer.init();
        dataMigrator.executeMigrations();
        appCompatThemeInitializer.initTheme();
        coilInitializer.init();
        try {
            picassoInitializer.init();
        } catch (IllegalStateException alreadySet) {
            // Picasso's singleton outlives the Application when several are created in one process (tests).
        }
        // The rate-app rules Home and the feedback screen reset to: 30 ticket updates over 30 days.
        zendeskRateApp.init(Calendar.DAY_OF_MONTH, 30, 30);
        initSupportSdk();
        // With no signed-in account, no client or user component exists after init; they appear
        // only when setUpNewComponents runs later.
        if (isLoggedIn()) {
            setUpNewComponents(ZendeskAuth.getInstance().getAuthenticatedAccount().getSubdomain());
        }
        // Runs whether or not an account is signed in, after any account components are in place.
        initSmoochIfNotInitialisedAlready();
    }

    /** The support SDK files the feedback form on the feedback desk named in the resources. */
    private void initSupportSdk() {
        // The arguments are the desk URL, app id and OAuth client id, read from string resources
        // in that order. The next line hands this initialised core instance to the support SDK.
        Zendesk.INSTANCE.init(application, application.getString(R.string.feedback_desk_url),
                application.getString(R.string.feedback_desk_app_id), application.getString(R.string.feedback_desk_oauth_client_id));
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    public boolean isLoggedIn() {
        return ZendeskAuth.getInstance().isLoggedIn();
    }

    /**
     * A fresh REST client and user component for the account at this subdomain; the previous ones are dropped.
     * The account's data is then refreshed hourly in the background until sign-out cancels it.
     */
    public void setUpNewComponents(String subdomain) {
        // The order is the client, then the user component, then the scheduled fetch.
        setupZendeskClient(subdomain);
        userComponent = userComponentBuilder.get().build();
        prerequisiteService.scheduleDataFetch();
    }

    public void releaseUserComponent() {
        // After this, getUserComponent, getZendeskClient and getUserComponentEntryPoint all return
        // null until setUpNewComponents runs again.
        userComponent = null;
        zendeskClient = null;
    }

    public UserComponent getUserComponent() {
        return userComponent;
    }

    /** Null while no account is signed in. */
    public UserComponentEntryPoint getUserComponentEntryPoint() {
        return userComponent == null ? null : EntryPoints.get(userComponent, UserComponentEntryPoint.class);
    }

    public SingletonEntryPoint getSingletonEntryPoint() {
        // Looked up on the application graph, so it works whether or not an account is signed in.
        return EntryPoints.get(application, SingletonEntryPoint.class);
    }

    public ZendeskClient getZendeskClient() {
        return zendeskClient;
    }

    public void setupZendeskClient(String subdomain) {
        // SubdomainUtil cleans the subdomain before it becomes the base URL; the new client simply
        // replaces the previous one.
        zendeskClient = zendeskClientBuilder.setBaseUrl(SubdomainUtil.cleanupSubdomainString(subdomain)).build();
    }

    public void initSmoochIfNotInitialisedAlready() {
        smoochWrapper.initIfNotInitializedAlready(application);
    }

    public String getUserAgent() {
        return userAgentProvider.getUserAgent();
    }

    public String getAppVersion() {
        // Comes from BuildConfig and is fixed at build time.
        return BuildConfig.VERSION_NAME;
    }
}
