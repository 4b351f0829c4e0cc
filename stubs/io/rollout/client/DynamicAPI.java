// Stand-in for the feature-flag SDK's DynamicAPI (not served here): written from the callers in this tree.
package io.rollout.client;

import io.rollout.android.client.AndroidEntities;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.RoxFlag;
import io.rollout.flags.RoxStringBase;

/** Flags read by name, without a container; unknown names are added with the given default. */
public class DynamicAPI {
    private final FeatureFlagsRepository flags;
    private final AndroidEntities entities;

    DynamicAPI(FeatureFlagsRepository flags, AndroidEntities entities) { this.flags = flags; this.entities = entities; }

    public boolean isEnabled(String name, boolean defaultValue) {
        RoxStringBase flag = flags.getFlag(name);
        if (!(flag instanceof RoxFlag)) flag = add(name, entities.createFlag(defaultValue));
        return ((RoxFlag) flag).isEnabled();
    }

    public String value(String name, String defaultValue) {
        RoxStringBase flag = flags.getFlag(name);
        return (flag != null ? flag : add(name, entities.createString(defaultValue))).getStringValue();
    }

    private RoxStringBase add(String name, RoxStringBase flag) {
        flag.setName(name);
        flags.addFlag(flag);
        return flag;
    }
}
