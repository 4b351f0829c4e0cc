// Stand-in for the feature-flag SDK's CustomPropertyGeneratorWithContext (not served here): written from the callers in this tree.
package io.rollout.properties;

public interface CustomPropertyGeneratorWithContext<T> { T generateProperty(io.rollout.context.Context context); }
