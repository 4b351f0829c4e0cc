package io.rollout.android;

import android.app.Application;
import android.content.Context;

import io.rollout.android.client.AndroidEntities;
import io.rollout.android.client.ApplicationLifecycleHandler;
import io.rollout.android.client.RoxOptions;
import io.rollout.android.reporting.AndroidDeviceProperties;
import io.rollout.client.Client;
import io.rollout.client.Core;
import io.rollout.client.CoreState;
import io.rollout.client.DynamicAPI;
import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.configuration.RoxContainer;
import io.rollout.exceptions.UserSpaceExceptionHandler;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.flags.FlagFreezeManager;
import io.rollout.flags.FlagFreezeManagerImpl;
import io.rollout.flags.FlagOverrides;
import io.rollout.flags.FlagOverridesImpl;
import io.rollout.flags.FlagOverridesSerializer;
import io.rollout.flags.Freeze;
import io.rollout.flags.RoxStringBase;
import io.rollout.io.FileStorageEntryFactory;
import io.rollout.io.InMemoryStorageEntry;
import io.rollout.io.Storage;
import io.rollout.io.StorageEntryFactory;
import io.rollout.io.StorageImpl;
import io.rollout.properties.CustomPropertyGenerator;
import io.rollout.properties.CustomPropertyGeneratorWithContext;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.annotation.Nonnull;

public class Rox {

    /**
     * These defaults serve calls made before setup, or when setup returns early without a key. The
     * freeze option is null here.
     */
    @Nonnull
    private static FlagFreezeManager freezeManager = new FlagFreezeManagerImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(), null);
    /**
     * The overrides are held in memory only until setup swaps in a file-backed entry.
     */
    @Nonnull
    private static FlagOverrides overrides = new FlagOverridesImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(), new InMemoryStorageEntry<>(), freezeManager);

    /**
     * Initialize SDK with default storage mechanism
     */
    public static Future<CoreState> setup(Application app) {
        return setup(app, null, null);
    }
    public static Future<CoreState> setup(Application app, String sdkKey) {
        return setup(app, sdkKey, null);
    }
    public static Future<CoreState> setup(Application app, RoxOptions roxOptions) {
        return setup(app, null, roxOptions);
    }
    public static Future<CoreState> setup(Application app, String sdkKey, RoxOptions options) {

        // Without caller options, the SDK runs at the silent verbosity level.
        final RoxOptions roxOptions = options != null? options : new RoxOptions.Builder
                ().withVerboseLevel(RoxOptions.VerboseLevel.VERBOSE_LEVEL_SILENT).build();

        AndroidSettings settings = new AndroidSettings(app, sdkKey, roxOptions.getProxyConfig());

        // Without a key nothing is set up. Freeze manager and overrides keep their defaults and no
        // lifecycle callbacks are registered. The returned task is not started here, and running
        // it does no work and yields CoreState.Initial.
        if (settings.getRoxKey() == null) {
            // no SDK key defined
            return new FutureTask<>(new Runnable() {
                @Override
                public void run() {

                }
            }, CoreState.Initial);
        }

        final String writableCachePath = settings.getWritableCachePath();

        // This factory backs both the SDK storage and the overrides entry below, so all of them
        // live under the writable cache path.
        StorageEntryFactory factory = new FileStorageEntryFactory(writableCachePath);

        final Storage storage =
                new StorageImpl(factory);

        AndroidDeviceProperties deviceProperties = new AndroidDeviceProperties(settings.getRoxKey(), app, roxOptions);

        TargetGroupLinkArchiver targetGroupLinkArchiver =
                new TargetGroupLinkArchiver(storage.getTargetGroupStorage());

        final Context context = app.getApplicationContext();
        ApplicationBuildConfig buildConfig = new ApplicationBuildConfig(context);
        // The embedded configuration is optional, and when the build has none, Core gets null
        // instead of an embedded cache.
        byte[] embededConfiguration = buildConfig.getEmbeddedConfiguration();
        final EmbeddedCacheConfiguration embeddedCacheConfiguration = embededConfiguration != null ?
                new EmbeddedCacheConfiguration(embededConfiguration, storage.getConfigurationStorage()) : null;

        // This must come before the overrides are built, because they take this manager. It must
        // also come before Core.setup, since the completion listener reads the static field.
        freezeManager = new FlagFreezeManagerImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(), roxOptions.getFreeze());

        // Overrides now persist under "io.rollout.overrides"/"values". The earlier in-memory entry
        // is not passed along, so the new instance does not receive it.
        overrides = new FlagOverridesImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(),
            factory.createEntry("io.rollout.overrides", "values", new FlagOverridesSerializer()),
                freezeManager);

        Future<CoreState> setupFuture = Core.setup(
                settings,
                roxOptions,
                deviceProperties,
                storage,
                targetGroupLinkArchiver,
                embeddedCacheConfiguration,
                new Core.SetupListener() {
                    @Override
                    public void onCoreSetupComplete() {
                        // Flags stay frozen until the core finishes setup, and then every freeze
                        // is released. The static field is read at call time, so a later setup's
                        // manager is the one unfrozen.
                        freezeManager.unfreeze();
                    }
        });

        ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler( new ApplicationLifecycleHandler
                .Events() {
            @Override
            public void onForegroundEvent() {
                // Foreground events before the client exists are ignored. Otherwise flags frozen
                // until foreground are released and a new fetch starts.
                final Core rox = Core.getInstance();
                final Client client = rox.getClient();
                if (client != null) {
                    freezeManager.unfreeze(Freeze.UntilForeground);
                    // Trigger fetch
                    client.setup();
                }
            }

            @Override
            public void onBackgroundEvent() {

            }
        });

        // One handler receives both activity and component callbacks. Each successful setup call
        // registers another handler, so repeated setups each trigger their own unfreeze and fetch
        // on foreground.
        app.registerActivityLifecycleCallbacks(handler);
        app.registerComponentCallbacks(handler);
        return setupFuture;
    }

    /**
     * Stop SDK and release allocated resources
     */
    public static void shutdown() {
        Core.shutdown();
    }

    /**
     * Register variants with the SDK
     */
    public static void register(final RoxContainer container) {
        // The empty string is the default namespace.
        Rox.register("", container);
    }

    /**
     * Register variants and custom properties with the SDK within a namespace.
     * Namespaces are a way to scope variants and custom properties
     * so that they do not conflict with variants/properties from other libraries
     * added to the application.
     */
    public static void register(final String namespace, final RoxContainer container) {
        Core.register(namespace, container);
    }

    /**
     * Set custom property of type string for the called context
     */
    public static void setCustomStringProperty(String propName, String val) {
        Core.setCustomStringProperty(propName, val);
    }

    /**
     * Set custom computed property result of type string for the called context
     */
    public static void setCustomComputedStringProperty(
            String propName,
            CustomPropertyGenerator<String> generator) {
        Core.setCustomComputedStringProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type string for the called context
     */
    public static void setCustomComputedStringProperty(
            String propName,
            CustomPropertyGeneratorWithContext<String> generator) {
        Core.setCustomComputedStringProperty(propName, generator);
    }

    /**
     * Set semantic version property of type string for the called context
     */
    public static void setCustomSemverProperty(String propName, String val) {
        Core.setCustomSemverProperty(propName, val);
    }

    /**
     * Set custom computed semantic version property result of type string for the called context
     */
    public static void setCustomComputedSemverProperty(
            String propName,
            CustomPropertyGenerator<String> generator) {
        Core.setCustomComputedSemverProperty(propName, generator);
    }

    /**
     * Set custom computed semantic version property result with context of type string for the called context
     */
    public static void setCustomComputedSemverProperty(
            String propName,
            CustomPropertyGeneratorWithContext<String> generator) {
        Core.setCustomComputedSemverProperty(propName, generator);
    }
    /**
     * Set custom property of type boolean for the called context
     */
    public static void setCustomBooleanProperty(String propName, boolean val) {
        Core.setCustomBooleanProperty(propName, val);
    }

    /**
     * Set custom computed property result of type boolean for the called context
     */
    public static void setCustomComputedBooleanProperty(
            String propName,
            CustomPropertyGenerator<Boolean> generator) {
        Core.setCustomComputedBooleanProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type boolean for the called context
     */
    public static void setCustomComputedBooleanProperty(
            String propName,
            CustomPropertyGeneratorWithContext<Boolean> generator) {
        Core.setCustomComputedBooleanProperty(propName, generator);
    }
    /**
     * Set custom property of type integer for the called context
     */
    public static void setCustomIntegerProperty(String propName, int val) {
        Core.setCustomIntegerProperty(propName, val);
    }

    /**
     * Set custom computed property result of type integer for the called context
     */
    public static void setCustomComputedIntegerProperty(
            String propName,
            CustomPropertyGenerator<Integer> generator) {
        Core.setCustomComputedIntegerProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type integer for the called context
     */
    public static void setCustomComputedIntegerProperty(
            String propName,
            CustomPropertyGeneratorWithContext<Integer> generator) {
        Core.setCustomComputedIntegerProperty(propName, generator);
    }
    /**
     * Set custom property of type double for the called context
     */
    public static void setCustomDoubleProperty(String propName, double val) {
        Core.setCustomDoubleProperty(propName, val);
    }

    /**
     * Set custom computed property result of type double for the called context
     */
    public static void setCustomComputedDoubleProperty(
            String propName,
            CustomPropertyGenerator<Double> generator) {
        Core.setCustomComputedDoubleProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type double for the called context
     */
    public static void setCustomComputedDoubleProperty(
            String propName,
            CustomPropertyGeneratorWithContext<Double> generator) {
        Core.setCustomComputedDoubleProperty(propName, generator);
    }

    /**
     * Set custom property of type date for the called context
     */
    public static void setCustomDateProperty(String propName, Date val) {
        Core.setCustomDateProperty(propName, val);
    }

    /**
     * Set custom computed property result of type date for the called context
     */
    public static void setCustomComputedDateProperty(
            String propName,
            CustomPropertyGenerator<Date> generator) {
        Core.setCustomComputedDateProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type date for the called context
     */
    public static void setCustomComputedDateProperty(
            String propName,
            CustomPropertyGeneratorWithContext<Date> generator) {
        Core.setCustomComputedDateProperty(propName, generator);
    }

    /**
     * Set custom property of type calendar for the called context
     */
    public static void setCustomCalendarProperty(String propName, Calendar val) {
        Core.setCustomCalendarProperty(propName, val);
    }

    /**
     * Set custom computed property result of type calendar for the called context
     */
    public static void setCustomComputedCalendarProperty(
            String propName,
            CustomPropertyGenerator<Calendar> generator) {
        Core.setCustomComputedCalendarProperty(propName, generator);
    }

    /**
     * Set custom computed property result with context of type calendar for the called context
     */
    public static void setCustomComputedCalendarProperty(
            String propName,
            CustomPropertyGeneratorWithContext<Calendar> generator) {
        Core.setCustomComputedCalendarProperty(propName, generator);
    }

    /**
     * Set global context
     */
    public static void setGlobalContext(io.rollout.context.Context context) {
        Core.setContext(context);
    }

    /**
     * Set custom error handler
     */
    public static void setUserspaceUnhandledErrorHandler(
            UserSpaceExceptionHandler handler) {
        Core.setUserSpaceExceptionHandler(handler);
    }

    /**
     * Returns the dynamic API
     */
    public static DynamicAPI dynamicAPI() {
        return Core.getDynamicAPI(new AndroidEntities());
    }

    /**
     * Unfreeze flag values
     */
    public static void unfreeze() {
        freezeManager.unfreeze();
    }
    /**
     * This releases only the flags frozen with the given freeze kind, while unfreeze() releases
     * all of them.
     */
    public static void unfreeze(String freeze) {
        freezeManager.unfreeze(freeze);
    }

    /**
     * Fetch configuration
     */
    public static void fetch() {
        Core.fetch();
    }

    /**
     * Get all registered featureFlags of all registered namespaces
     */
    public static Collection<RoxStringBase> getFlags() {
        // A null namespace returns flags from every namespace.
        return Core.getFeatureFlagsRepository().getFlagsForNamespace(null);
    }

    @Nonnull
    public static FlagOverrides getOverrides() {
        // Before setup, or when setup returned without a key, this is the in-memory instance.
        return overrides;
    }
}
