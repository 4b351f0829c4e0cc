// Stand-in for the feature-flag SDK's CoreState (not served here): written from the callers in this tree.
package io.rollout.client;

public enum CoreState { Initial, SettingUp, Set }
