// Stand-in for the feature-flag SDK's RoxStringBase (not served here): written from the callers in this tree.
package io.rollout.flags;

import io.rollout.client.Core;

/** A flag: named when its container is registered, valued by override, else configuration, else its default. */
public class RoxStringBase {
    private final String defaultValue;
    private volatile String name;

    protected RoxStringBase(String defaultValue) { this.defaultValue = defaultValue; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDefaultValue() { return defaultValue; }

    /** Whether a configured value fits this flag's type. */
    protected boolean accepts(String value) { return value != null; }

    public String getStringValue() { return Core.getFeatureFlagsRepository().valueOf(this); }
}
