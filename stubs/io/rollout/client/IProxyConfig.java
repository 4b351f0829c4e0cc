// Stand-in for the feature-flag SDK's IProxyConfig (not served here): written from the callers in this tree.
package io.rollout.client;

public interface IProxyConfig {
    String getHost();
    int getPort();
}
