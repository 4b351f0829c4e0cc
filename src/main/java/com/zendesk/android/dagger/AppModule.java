/*
 * Declares how the app's shared services are built for Dagger injection. Android system services
 * and resources come from the injected Context, JSON handling comes from one Gson instance, and
 * several objects come from existing singletons or static accessors. Methods marked @Singleton run
 * once per component and their result is reused, @Reusable results may be cached, and the
 * remaining methods run on every injection. Some bindings feed others: Gson goes into both storage
 * providers, and Resources goes into the ResourcesProvider.
 */
package com.zendesk.android.dagger;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.prefs.CurrentUserStore;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.resources.DefaultResourcesProvider;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.AppSchedulerProvider;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.DefaultLoggedInStorage;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.MemoryCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.storage.SystemStorage;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.base.AndroidLogger;
import com.zendesk.base.androidFramework.UriParser;
import com.zendesk.base.network.NetworkStateProvider;
import com.zendesk.base.time.DateTimeProvider;
import com.zendesk.base.time.DateTimeProviderImpl;

import dagger.Provides;
import dagger.Reusable;

import java.text.Collator;
import java.util.concurrent.ThreadFactory;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    @Provides
    ZendeskScarlett providesZendeskScarlett() {
        return ZendeskScarlett.getInstance();
    }

    @Provides
    @Singleton
    ThreadFactory providesThreadFactory() {
        // Each thread this factory makes gets priority 10, which equals Thread.MAX_PRIORITY, and
        // the same fixed name. As a singleton, one factory serves every injection point.
        return r -> {
            Thread t = new Thread(r);
            t.setPriority(10);
            t.setName("ZendeskScarlett Thread");
            return t;
        };
    }

    @Provides
    @Singleton
    public Gson providesGson() {
        // Built once per component, so the storage bindings below receive the same configured
        // Gson.
        return GsonBuilder.build();
    }

    @Provides
    @Singleton
    public LoggedInStorage provideUserScopedStorage(Gson gson, MemoryCache memoryCache, SharedPreferences sharedPrefs) {
        return new DefaultLoggedInStorage(gson, sharedPrefs, memoryCache);
    }

    @Provides
    public PreferencesProxy providePreferencesProxy(CurrentUserStore currentUserStore) {
        return new PreferencesProxy(currentUserStore);
    }

    @Provides
    public Preferences providePreferences() {
        return Preferences.INSTANCE;
    }

    @Provides
    public TicketEditors ticketEditors() {
        return TicketEditors.get();
    }

    @Provides
    ClipboardManager providesClipboardManager(Context context) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, the name the platform uses for
        // its ClipboardManager.
        return (ClipboardManager) context.getSystemService("clipboard");
    }

    @Provides
    PrerequisiteService providesPrerequisiteService(Context context) {
        return new PrerequisiteService(context);
    }

    @Provides
    PackageManager providesPackageManager(Context context) {
        return context.getPackageManager();
    }

    @Provides
    ResourcesProvider providesResourceProvider(Resources resources) {
        return new DefaultResourcesProvider(resources);
    }

    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    SystemStorage provideSystemStorage(Context context, Gson gson) {
        return SystemStorage.get(context, gson);
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    @Singleton
    public FlagsContainer providesFlagsContainer() {
        return new FlagsContainer();
    }

    @Provides
    public NotificationManager providesNotificationManager(Context context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        return (NotificationManager) context.getSystemService("notification");
    }

    @Provides
    public NotificationManagerCompat providesNotificationManagerCompat(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    public TicketUserPermissionsVerifier provideTicketUserPermissionsVerifier() {
        return new TicketUserPermissionsVerifier();
    }

    @Provides
    @Reusable
    public CommentSortOrderStorage commentSortOrderStorage(LoggedInStorage loggedInStorage) {
        return new CommentSortOrderStorage(loggedInStorage);
    }

    @Provides
    public FirebasePerformance firebasePerformance() {
        return FirebasePerformance.getInstance();
    }

    @Provides
    public Collator collator() {
        return Collator.getInstance();
    }

    @Provides
    public DateTimeProvider provideDateTimeProvider() {
        return new DateTimeProviderImpl();
    }

    @Provides
    public AndroidLogger providesAndroidLogger() {
        return new AndroidLogger(false);
    }

    @Provides
    public NetworkStateProvider providesNetworkStateProvider(Context context) {
        return NetworkStateProvider.create(context);
    }

    @Provides
    public UriParser providesUriParser() {
        return new UriParser();
    }
}
