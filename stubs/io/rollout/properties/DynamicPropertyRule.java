// Stand-in for the feature-flag SDK's DynamicPropertyRule (not served here): written from the callers in this tree.
package io.rollout.properties;

/** Supplies a property no custom property names. */
public interface DynamicPropertyRule { Object invoke(String propName, io.rollout.context.Context context); }
