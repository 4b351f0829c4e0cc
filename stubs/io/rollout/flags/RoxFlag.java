// Stand-in for the feature-flag SDK's RoxFlag (not served here): written from the callers in this tree.
package io.rollout.flags;

public class RoxFlag extends RoxStringBase {
    public RoxFlag() { this(false); }
    public RoxFlag(boolean defaultValue) { super(String.valueOf(defaultValue)); }

    @Override protected boolean accepts(String value) { return "true".equals(value) || "false".equals(value); }

    public boolean isEnabled() { return "true".equals(getStringValue()); }
}
