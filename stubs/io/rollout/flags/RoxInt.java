// Stand-in for the feature-flag SDK's RoxInt (not served here): written from the callers in this tree.
package io.rollout.flags;

public class RoxInt extends RoxStringBase {
    public RoxInt(int defaultValue) { super(String.valueOf(defaultValue)); }

    @Override protected boolean accepts(String value) { return value != null && value.matches("-?\\d{1,9}"); }

    public int getValue() { return Integer.parseInt(getStringValue()); }
}
