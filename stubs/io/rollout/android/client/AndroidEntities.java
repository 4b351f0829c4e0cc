// Stand-in for the feature-flag SDK's AndroidEntities (not served here): written from the callers in this tree.
package io.rollout.android.client;

import io.rollout.flags.RoxFlag;
import io.rollout.flags.RoxString;

/** Makes the flag objects the dynamic API adds. */
public class AndroidEntities {
    public RoxFlag createFlag(boolean defaultValue) { return new RoxFlag(defaultValue); }

    public RoxString createString(String defaultValue) { return new RoxString(defaultValue); }
}
