/*
 * Abstract base holding the settings shared by client options: fetch and impression handlers, roxy
 * URL, network endpoints, dynamic property rule, proxy, fetch interval and the
 * signature-verification switch. Most are final and fixed by the protected constructor. The proxy
 * is set later through setProxyConfig, and the fetch interval is a protected field that subclasses
 * may change. Environment reads these values to choose its endpoint set.
 */
package io.rollout.client;

import io.rollout.logging.Logger;
import io.rollout.properties.DynamicPropertyRule;

import java.net.URL;

public abstract class OptionsBase {

    /**
     * Polling interval in seconds, used as the starting value of fetchIntervalInSeconds for every
     * instance.
     */
    public final static long FETCH_INTERVAL_DEFAULT_SEC = 60;

    private final ConfigurationFetchedHandler fetchedHandler;
    private final ImpressionHandler impressionHandler;

    /**
     * When non-null, Environment.fromOptions uses it in place of the network options; RoxOptions
     * always passes null.
     */
    private final URL roxyURL;

    private final NetworkConfigurationsOptions networkConfigurationsOptions;
    private final DynamicPropertyRule dynamicPropertyRule;

    /**
     * Not set by the constructor, so it stays null until setProxyConfig is called.
     */
    private IProxyConfig proxyConfig;
    protected long fetchIntervalInSeconds = FETCH_INTERVAL_DEFAULT_SEC;

    private final boolean disableSignatureVerification;


    protected OptionsBase(ConfigurationFetchedHandler fetchedHandler,
                          ImpressionHandler impressionHandler,
                          URL roxyURL,
                          NetworkConfigurationsOptions networkConfigurationsOptions,
                          DynamicPropertyRule dynamicPropertyRule,
                          boolean disableSignatureVerification) {
        this.fetchedHandler = fetchedHandler;
        this.impressionHandler = impressionHandler;
        this.roxyURL = roxyURL;

        this.networkConfigurationsOptions = networkConfigurationsOptions;
        this.dynamicPropertyRule = dynamicPropertyRule;
        this.disableSignatureVerification = disableSignatureVerification;
    }

    /**
     * Holds only protected fields for subclass builders to fill and has no build method; each
     * subclass decides which of these it passes to the options constructor.
     */
    public abstract static class Builder {
        protected ConfigurationFetchedHandler configurationFetchedHandler;
        protected ImpressionNotifier impressionNotifier;
        protected Logger logger;
        protected URL roxyURL;
        protected boolean disableSignatureVerification;

        protected NetworkConfigurationsOptions networkConfigurationsOptions;
        protected DynamicPropertyRule dynamicPropertyRule;
    }

    public ConfigurationFetchedHandler getConfigurationFetchedHandler() {
        return fetchedHandler;
    }

    protected ImpressionHandler getImpressionHandler() {
        return impressionHandler;
    }

    /**
     * Protected, yet readable by Environment.fromOptions because both share the package.
     */
    protected URL getRoxyURL() {
        return roxyURL;
    }

    public NetworkConfigurationsOptions getNetworkConfigurationsOptions() {
        return networkConfigurationsOptions;
    }

    public DynamicPropertyRule getDynamicPropertyRule() {
        return dynamicPropertyRule;
    }

    public IProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public void setProxyConfig(IProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }
    public long getFetchIntervalInSeconds() { return fetchIntervalInSeconds; }

    public boolean isDisableSignatureVerification() {
        return this.disableSignatureVerification;
    }
}
