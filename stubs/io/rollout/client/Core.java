// Stand-in for the feature-flag SDK's Core (not served here): written from the callers in this tree.
package io.rollout.client;

import io.rollout.android.AndroidSettings;
import io.rollout.android.reporting.AndroidDeviceProperties;
import io.rollout.android.client.AndroidEntities;
import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.configuration.RoxContainer;
import io.rollout.exceptions.UserSpaceExceptionHandler;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.RoxStringBase;
import io.rollout.flags.VariantsPubsub;
import io.rollout.io.Storage;
import io.rollout.logging.Logging;
import io.rollout.properties.CustomPropertyGenerator;
import io.rollout.properties.CustomPropertyGeneratorWithContext;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** The SDK core: registered flags, custom properties, and the client that applies configurations. */
public class Core {
    private static final FeatureFlagsRepository FLAGS = new FeatureFlagsRepository();
    private static final VariantsPubsub PUBSUB = new VariantsPubsub();
    private static final Core INSTANCE = new Core();
    private static final Map<String, Object> customProperties = new ConcurrentHashMap<>();
    private static volatile CoreState state = CoreState.Initial;
    private static volatile io.rollout.context.Context globalContext;
    private static volatile UserSpaceExceptionHandler userSpaceExceptionHandler;
    private volatile Client client;

    public interface SetupListener { void onCoreSetupComplete(); }

    public static class SetupException extends RuntimeException {
        public SetupException(String message) { super(message); }
    }

    public static Core getInstance() { return INSTANCE; }

    public Client getClient() { return client; }

    public static FeatureFlagsRepository getFeatureFlagsRepository() { return FLAGS; }

    public static VariantsPubsub getVariantsPubsub() { return PUBSUB; }

    /** Applies the configuration at hand and reports it to the options' handler; a second setup only warns. */
    public static synchronized Future<CoreState> setup(AndroidSettings settings, OptionsBase options, AndroidDeviceProperties deviceProperties,
                                                       Storage storage, TargetGroupLinkArchiver archiver,
                                                       EmbeddedCacheConfiguration embeddedConfiguration, SetupListener listener) {
        if (settings.getRoxKey().trim().isEmpty()) throw new SetupException("Invalid rollout apikey");
        if (state == CoreState.Initial) {
            state = CoreState.SettingUp;
            FLAGS.setImpressionHandler(options.getImpressionHandler());
            for (Map.Entry<String, String> e : deviceProperties.getProperties().entrySet()) customProperties.putIfAbsent(e.getKey(), e.getValue());
            INSTANCE.client = new Client(storage, archiver, embeddedConfiguration, options.getConfigurationFetchedHandler());
            INSTANCE.client.setup();
            state = CoreState.Set;
            if (listener != null) listener.onCoreSetupComplete();
        } else {
            Logging.getLogger().warn("Rox setup was already called");
        }
        // The task is run before it is returned, so get() on this future never waits in this stub;
        // in the SDK, setup goes on in the background and the future completes later.
        FutureTask<CoreState> done = new FutureTask<>(() -> state);
        done.run();
        return done;
    }

    public static synchronized void shutdown() {
        INSTANCE.client = null;
        state = CoreState.Initial;
    }

    public static void fetch() {
        Client c = INSTANCE.client;
        // This stub only applies the stored configuration again and reports it; the SDK's fetch
        // asks its service for a new configuration.
        if (c != null) c.setup();
    }

    /** Names each flag field of the container (namespace.field) and adds it to the repository. */
    public static void register(String namespace, RoxContainer container) {
        for (Class<?> type = container.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!RoxStringBase.class.isAssignableFrom(field.getType())) continue;
                try {
                    field.setAccessible(true);
                    RoxStringBase flag = (RoxStringBase) field.get(container);
                    if (flag == null) continue;
                    flag.setName(namespace == null || namespace.isEmpty() ? field.getName() : namespace + "." + field.getName());
                    FLAGS.addFlag(flag);
                } catch (IllegalAccessException e) {
                    Logging.getLogger().error("Could not register " + field, e);
                }
            }
        }
    }

    /** Applies a configuration: {"flags": {name: value}, "targetGroups": [...]}. */
    static void applyConfiguration(String json, TargetGroupLinkArchiver archiver) throws Exception {
        JSONObject config = new JSONObject(json);
        JSONObject flags = config.optJSONObject("flags");
        Map<String, String> values = new HashMap<>();
        if (flags != null) {
            for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(flags.get(key)));
            }
        }
        FLAGS.applyConfiguration(values);
        if (archiver != null && config.has("targetGroups")) archiver.archive(config.get("targetGroups").toString());
        PUBSUB.publish();
    }

    static void userSpaceError(String source, Exception e) {
        UserSpaceExceptionHandler h = userSpaceExceptionHandler;
        if (h != null) h.handleException(source, e);
        else Logging.getLogger().error("Error in " + source, e);
    }

    /** A custom property's current value (computed ones are computed now); null when unset. */
    public static Object getCustomProperty(String name) {
        Object p = customProperties.get(name);
        try {
            if (p instanceof CustomPropertyGenerator) return ((CustomPropertyGenerator<?>) p).generateProperty();
            if (p instanceof CustomPropertyGeneratorWithContext) return ((CustomPropertyGeneratorWithContext<?>) p).generateProperty(globalContext);
        } catch (Exception e) {
            userSpaceError("custom property " + name, e);
            return null;
        }
        return p;
    }

    private static void put(String name, Object value) {
        if (value == null) customProperties.remove(name); else customProperties.put(name, value);
    }

    public static void setCustomStringProperty(String name, String value) { put(name, value); }
    public static void setCustomComputedStringProperty(String name, CustomPropertyGenerator<String> g) { put(name, g); }
    public static void setCustomComputedStringProperty(String name, CustomPropertyGeneratorWithContext<String> g) { put(name, g); }
    public static void setCustomSemverProperty(String name, String value) { put(name, value); }
    public static void setCustomComputedSemverProperty(String name, CustomPropertyGenerator<String> g) { put(name, g); }
    public static void setCustomComputedSemverProperty(String name, CustomPropertyGeneratorWithContext<String> g) { put(name, g); }
    public static void setCustomBooleanProperty(String name, boolean value) { put(name, value); }
    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGenerator<Boolean> g) { put(name, g); }
    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGeneratorWithContext<Boolean> g) { put(name, g); }
    public static void setCustomIntegerProperty(String name, int value) { put(name, value); }
    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGenerator<Integer> g) { put(name, g); }
    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGeneratorWithContext<Integer> g) { put(name, g); }
    public static void setCustomDoubleProperty(String name, double value) { put(name, value); }
    public static void setCustomComputedDoubleProperty(String name, CustomPropertyGenerator<Double> g) { put(name, g); }
    public static void setCustomComputedDoubleProperty(String name, CustomPropertyGeneratorWithContext<Double> g) { put(name, g); }
    public static void setCustomDateProperty(String name, Date value) { put(name, value); }
    public static void setCustomComputedDateProperty(String name, CustomPropertyGenerator<Date> g) { put(name, g); }
    public static void setCustomComputedDateProperty(String name, CustomPropertyGeneratorWithContext<Date> g) { put(name, g); }
    public static void setCustomCalendarProperty(String name, Calendar value) { put(name, value); }
    public static void setCustomComputedCalendarProperty(String name, CustomPropertyGenerator<Calendar> g) { put(name, g); }
    public static void setCustomComputedCalendarProperty(String name, CustomPropertyGeneratorWithContext<Calendar> g) { put(name, g); }

    public static void setContext(io.rollout.context.Context context) { globalContext = context; }

    public static void setUserSpaceExceptionHandler(UserSpaceExceptionHandler handler) { userSpaceExceptionHandler = handler; }

    public static DynamicAPI getDynamicAPI(AndroidEntities entities) { return new DynamicAPI(FLAGS, entities); }
}
