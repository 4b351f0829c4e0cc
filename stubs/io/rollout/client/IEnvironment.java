// Stand-in for the feature-flag SDK's IEnvironment (not served here): written from the callers in this tree.
package io.rollout.client;

import java.net.URL;

public interface IEnvironment {
    URL getConfigApiURL();
    URL sendStateApiURL();
    URL getAnalyticsURL();
    URL getConfigCDNURL();
    URL sendStateCDNURL();
    URL getPushURL();
    IProxyConfig getProxyConfig();
    void setProxyConfig(IProxyConfig proxyConfig);
    boolean shouldValidateApiKey();
}
