// Stand-in for the feature-flag SDK's NetworkConfigurationsOptions (not served here): written from the callers in this tree.
package io.rollout.client;

public class NetworkConfigurationsOptions {
    private final String getConfigApiEndpoint, getConfigCloudEndpoint, sendStateApiEndpoint, sendStateCloudEndpoint,
            analyticsEndpoint, pushNotificationEndpoint;

    public NetworkConfigurationsOptions(String getConfigApiEndpoint, String getConfigCloudEndpoint, String sendStateApiEndpoint,
                                        String sendStateCloudEndpoint, String analyticsEndpoint, String pushNotificationEndpoint) {
        this.getConfigApiEndpoint = getConfigApiEndpoint; this.getConfigCloudEndpoint = getConfigCloudEndpoint;
        this.sendStateApiEndpoint = sendStateApiEndpoint; this.sendStateCloudEndpoint = sendStateCloudEndpoint;
        this.analyticsEndpoint = analyticsEndpoint; this.pushNotificationEndpoint = pushNotificationEndpoint;
    }

    public String getGetConfigApiEndpoint() { return getConfigApiEndpoint; }
    public String getGetConfigCloudEndpoint() { return getConfigCloudEndpoint; }
    public String getSendStateApiEndpoint() { return sendStateApiEndpoint; }
    public String getSendStateCloudEndpoint() { return sendStateCloudEndpoint; }
    public String getAnalyticsEndpoint() { return analyticsEndpoint; }
    public String getPushNotificationEndpoint() { return pushNotificationEndpoint; }
}
