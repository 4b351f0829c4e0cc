// Stand-in for the feature-flag SDK's FeatureFlagsRepository (not served here): written from the callers in this tree.
package io.rollout.flags;

import io.rollout.client.ImpressionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The registered flags and the configuration values that apply to them. */
public class FeatureFlagsRepository {
    private final Map<String, RoxStringBase> flags = Collections.synchronizedMap(new LinkedHashMap<String, RoxStringBase>());
    private volatile Map<String, String> configuration = Collections.emptyMap();
    private volatile FlagOverridesImpl overrides;
    private volatile FlagFreezeManager freezeManager;
    private volatile ImpressionHandler impressionHandler;

    public void addFlag(RoxStringBase flag) { flags.put(flag.getName(), flag); }

    public RoxStringBase getFlag(String name) { return flags.get(name); }

    /** Flags of a namespace ("" for the default one); null gives every flag. */
    public Collection<RoxStringBase> getFlagsForNamespace(String namespace) {
        Collection<RoxStringBase> out = new ArrayList<>();
        synchronized (flags) {
            for (RoxStringBase f : flags.values()) {
                int dot = f.getName().lastIndexOf('.');
                if (namespace == null || namespace.equals(dot < 0 ? "" : f.getName().substring(0, dot))) out.add(f);
            }
        }
        return out;
    }

    public void applyConfiguration(Map<String, String> values) { configuration = Collections.unmodifiableMap(new HashMap<>(values)); }

    public String getConfigurationValue(String name) { return configuration.get(name); }

    public void setImpressionHandler(ImpressionHandler handler) { impressionHandler = handler; }

    void setOverrides(FlagOverridesImpl o) { overrides = o; }

    void setFreezeManager(FlagFreezeManager m) { freezeManager = m; }

    /** Override, else the (possibly frozen) configured value when it fits the flag's type, else the default. */
    public String valueOf(RoxStringBase flag) {
        String name = flag.getName();
        FlagOverridesImpl o = overrides;
        String value;
        if (name != null && o != null && o.hasOverride(name)) {
            value = o.getOverride(name);
        } else {
            String configured = name == null ? null : configuration.get(name);
            value = flag.accepts(configured) ? configured : flag.getDefaultValue();
            FlagFreezeManager m = freezeManager;
            if (m != null && name != null) value = m.valueFor(flag, value);
        }
        ImpressionHandler h = impressionHandler;
        if (h != null && name != null) h.onImpression(name, value, null);
        return value;
    }
}
