/*
 * Resolves the endpoint URLs the client talks to: configuration API and CDN, state API and CDN,
 * analytics and push. The six-argument constructor parses every string once, dropping a trailing
 * slash and keeping null as null; the other constructors and factories only choose which strings
 * to pass. fromOptions picks between a single roxy-based configuration URL and the endpoints in
 * NetworkConfigurationsOptions. The name labels which set was chosen, and the proxy and API-key
 * flag can be changed after construction.
 */
package io.rollout.client;

import java.net.MalformedURLException;
import java.net.URL;

public class Environment implements IEnvironment {

    private URL configApiURL;
    private URL analyticsURL;
    private URL sendStateApiURL;
    private URL configCDNURL;
    private URL sendStateCDNURL;
    private URL pushURL;
    private String name;

    private IProxyConfig proxyConfig = null;

    private boolean validateApiKey = true;

    /**
     * Argument order is config API, config CDN, state API, state CDN, analytics, push. Results go
     * into locals, and fields are assigned only after all six parse; a malformed string is
     * rethrown as a RuntimeException wrapping the MalformedURLException, so callers handle no
     * checked exception.
     */
    public Environment(String configApiURL, String configCDNURL, String sendStateApiURL, String sendStateCDNURL, String analyticsURL, String pushURL) {
        URL _configApiURL = null;
        URL _configCDNURL = null;
        URL _sendStateCDNURL = null;
        URL _sendStateApiURL = null;
        URL _analyticsURL = null;
        URL _pushURL = null;

        try {
            _configApiURL = parseUrl(configApiURL);
            _configCDNURL = parseUrl(configCDNURL);
            _sendStateCDNURL = parseUrl(sendStateCDNURL);
            _sendStateApiURL = parseUrl(sendStateApiURL);
            _analyticsURL = parseUrl(analyticsURL);
            _pushURL = parseUrl(pushURL);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        this.configApiURL = _configApiURL;
        this.analyticsURL = _analyticsURL;
        this.configCDNURL = _configCDNURL;
        this.sendStateCDNURL = _sendStateCDNURL;
        this.sendStateApiURL = _sendStateApiURL;
        this.pushURL = _pushURL;

        // Every environment built through this constructor is labelled CUSTOM; the no-argument
        // constructor overwrites this with PRODUCTION after delegating.
        this.name = "CUSTOM";
    }

    public Environment() {
        this("https://x-api.rollout.io/device/get_configuration", "https://conf.rollout.io", "https://x-api.rollout.io/device/update_state_store", "https://statestore.rollout.io", "https://analytic.rollout.io", "https://push.rollout.io/sse");
        this.name = "PRODUCTION";
    }

    /**
     * With a roxy URL, only the configuration API URL is set, formed by appending the
     * get_configuration path to the URL's string form. The other five endpoints stay null and
     * API-key validation is switched off. Otherwise all six endpoints come from the options'
     * NetworkConfigurationsOptions.
     */
    static Environment fromOptions(OptionsBase options) {
        if (options.getRoxyURL() != null) {
            final Environment env = new Environment(options.getRoxyURL() + "/device/get_configuration", null, null, null, null, null);
            env.validateApiKey = false;
            return env;
        }
        return new Environment(options.getNetworkConfigurationsOptions().getGetConfigApiEndpoint(), options.getNetworkConfigurationsOptions().getGetConfigCloudEndpoint(),
                options.getNetworkConfigurationsOptions().getSendStateApiEndpoint(), options.getNetworkConfigurationsOptions().getSendStateCloudEndpoint(),
                options.getNetworkConfigurationsOptions().getAnalyticsEndpoint(), options.getNetworkConfigurationsOptions().getPushNotificationEndpoint());

    }

    /**
     * A second fixed endpoint set. Because it goes through the six-argument constructor without
     * renaming, its name stays CUSTOM.
     */
    static Environment createCloudbees() {
        return new Environment("https://api.cloudbees.io/device/get_configuration",
                "https://rox-conf.cloudbees.io",
                "https://api.cloudbees.io/device/update_state_store",
                "https://rox-state.cloudbees.io",
                "https://fm-analytics.cloudbees.io",
                "https://sdk-notification-service.cloudbees.io/sse");
    }

    /**
     * Matches the second branch of fromOptions but ignores any roxy URL, leaving API-key
     * validation at its default of true.
     */
    public Environment(OptionsBase options) {
        this(options.getNetworkConfigurationsOptions().getGetConfigApiEndpoint(), options.getNetworkConfigurationsOptions().getGetConfigCloudEndpoint(),
                options.getNetworkConfigurationsOptions().getSendStateApiEndpoint(), options.getNetworkConfigurationsOptions().getSendStateCloudEndpoint(),
                options.getNetworkConfigurationsOptions().getAnalyticsEndpoint(), options.getNetworkConfigurationsOptions().getPushNotificationEndpoint());
    }


    /**
     * Null passes through as null, so an absent endpoint stays absent rather than failing. Only
     * one trailing slash is removed, so a value ending in two slashes keeps one.
     */
    private static URL parseUrl(String url) throws MalformedURLException {
        if (url == null) {
            return null;
        }

        // Strip a trailing slash.
        if (url.length() > 0 && url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }

        return new URL(url);
    }

    @Override
    public URL getConfigApiURL() {
        return configApiURL;
    }

    @Override
    public URL sendStateApiURL() {
        return sendStateApiURL;
    }

    @Override
    public URL getAnalyticsURL() {
        return analyticsURL;
    }

    @Override
    public URL getConfigCDNURL() {
        return configCDNURL;
    }

    @Override
    public URL sendStateCDNURL() {
        return sendStateCDNURL;
    }

    @Override
    public URL getPushURL() {
        return pushURL;
    }

    @Override
    public IProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public String getName() {
        return name;
    }

    /**
     * Shows only the name and the configuration API URL in parentheses, for example PRODUCTION
     * followed by that URL.
     */
    @Override
    public String toString() {
        return String.format("%s (%s)", getName(), getConfigApiURL());
    }

    @Override
    public void setProxyConfig(IProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }

    /**
     * Lets callers change validation after construction; fromOptions instead writes the field
     * directly to turn it off for roxy environments.
     */
    public void setShouldValidateApiKey(boolean shouldValidateApiKey) {
        this.validateApiKey = shouldValidateApiKey;
    }

    @Override
    public boolean shouldValidateApiKey() {
        return this.validateApiKey;
    }
}
