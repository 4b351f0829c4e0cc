// Stand-in for the feature-flag SDK's CustomPropertyGenerator (not served here): written from the callers in this tree.
package io.rollout.properties;

public interface CustomPropertyGenerator<T> { T generateProperty(); }
