// Stand-in for the feature-flag SDK's RoxString (not served here): written from the callers in this tree.
package io.rollout.flags;

public class RoxString extends RoxStringBase {
    public RoxString(String defaultValue) { super(defaultValue); }

    public String getValue() { return getStringValue(); }
}
